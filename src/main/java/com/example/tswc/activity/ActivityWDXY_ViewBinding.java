/*
 * Finds ActivityWDXY's title bar, recycler view and four text views inside a source view and
 * assigns them to its fields. It also routes clicks on the details text view to onViewClicked.
 * That clickable view is kept in view2131297435 so unbind can remove its listener as well as clear
 * the fields.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityWDXY_ViewBinding implements Unbinder {
  private ActivityWDXY target;

  private View view2131297435;

  @UiThread
  public ActivityWDXY_ViewBinding(ActivityWDXY target) {
    // When only the activity is given, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDXY_ViewBinding(final ActivityWDXY target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvWdxf = Utils.findRequiredViewAsType(source, R.id.tv_wdxf, "field 'tvWdxf'", TextView.class);
    // findRequiredView keeps the untyped view for attaching the listener, and castView supplies
    // the typed value for the field.
    view = Utils.findRequiredView(source, R.id.tv_xfmx, "field 'tvXfmx' and method 'onViewClicked'");
    target.tvXfmx = Utils.castView(view, R.id.tv_xfmx, "field 'tvXfmx'", TextView.class);
    view2131297435 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks and forwards the rest
    // through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvWdxy = Utils.findRequiredViewAsType(source, R.id.tv_wdxy, "field 'tvWdxy'", TextView.class);
    target.tvHddjf = Utils.findRequiredViewAsType(source, R.id.tv_hddjf, "field 'tvHddjf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDXY target = this.target;
    // Because target is set to null below, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.tvWdxf = null;
    target.tvXfmx = null;
    target.tvWdxy = null;
    target.tvHddjf = null;

    // Removing the listener drops the view's reference back to the activity.
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
  }
}
