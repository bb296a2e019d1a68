/*
 * Binds ActivitySJRZ's views in ButterKnife's generated form. fl_rzhy, fl_hylx and tv_next each
 * get a debouncing listener that forwards to onViewClicked. The same raw views are kept so
 * unbind() can detach the listeners after the target's fields are nulled.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySJRZ_ViewBinding implements Unbinder {
  private ActivitySJRZ target;

  /**
   * One field per clickable view. They are needed only by unbind().
   */
  private View flRzhyView;

  private View flHylxView;

  private View tvNextView;

  @UiThread
  public ActivitySJRZ_ViewBinding(ActivitySJRZ target) {
    // Finds views under the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySJRZ_ViewBinding(final ActivitySJRZ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvRzhy = Utils.findRequiredViewAsType(source, R.id.tv_rzhy, "field 'tvRzhy'", TextView.class);
    // Throws if the id is missing. The quoted text is used in that error and names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.fl_rzhy, "field 'flRzhy' and method 'onViewClicked'");
    target.flRzhy = Utils.castView(view, R.id.fl_rzhy, "field 'flRzhy'", FrameLayout.class);
    flRzhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_hylx only shows text, so it is bound with no listener.
    target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_hylx, "field 'flHylx' and method 'onViewClicked'");
    target.flHylx = Utils.castView(view, R.id.fl_hylx, "field 'flHylx'", FrameLayout.class);
    flHylxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // All three listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySJRZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() throw from the check above.
    this.target = null;

    target.rxTitle = null;
    target.tvRzhy = null;
    target.flRzhy = null;
    target.tvHylx = null;
    target.flHylx = null;
    target.tvNext = null;

    // Each listener is detached and its view reference dropped, so the old activity is no longer
    // held.
    flRzhyView.setOnClickListener(null);
    flRzhyView = null;
    flHylxView.setOnClickListener(null);
    flHylxView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
