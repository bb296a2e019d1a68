/*
 * Connects a ListDialogDX_SX to its views: the constructor looks up the two clickable rows and the
 * tag flow layout by id, assigns them to the target's fields, and sends clicks on both rows to the
 * target's onViewClicked. The two rows are also kept here so unbind can detach their listeners.
 * unbind may run only once, because a second call throws.
 */
package com.example.tswc.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ListDialogDX_SX_ViewBinding implements Unbinder {
  private ListDialogDX_SX target;

  private View llPa2View;
  private View llPaView;

  @UiThread
  public ListDialogDX_SX_ViewBinding(ListDialogDX_SX target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListDialogDX_SX_ViewBinding(final ListDialogDX_SX target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_pa2, "field 'llPa2' and method 'onViewClicked'");
    target.llPa2 = Utils.castView(view, R.id.ll_pa2, "field 'llPa2'", LinearLayout.class);
    llPa2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pa, "field 'llPa' and method 'onViewClicked'");
    target.llPa = Utils.castView(view, R.id.ll_pa, "field 'llPa'", LinearLayout.class);
    llPaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayoutLs = Utils.findRequiredViewAsType(source, R.id.flowlayout_ls, "field 'flowlayoutLs'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDialogDX_SX target = this.target;
    // Clearing target is what marks the binding as spent, so a repeat call fails here before it
    // touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPa2 = null;
    target.llPa = null;
    target.flowlayoutLs = null;

    llPa2View.setOnClickListener(null);
    llPa2View = null;
    llPaView.setOnClickListener(null);
    llPaView = null;
  }
}
