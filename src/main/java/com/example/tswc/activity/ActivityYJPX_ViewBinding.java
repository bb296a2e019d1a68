/*
 * Assigns ActivityYJPX's view fields to the views found by id under a root view, and fails if a
 * required view is missing or has another type. The one-argument constructor uses the activity
 * window's decor view as that root. unbind sets the same fields back to null and may run only
 * once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYJPX_ViewBinding implements Unbinder {
  private ActivityYJPX target;

  @UiThread
  public ActivityYJPX_ViewBinding(ActivityYJPX target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYJPX_ViewBinding(ActivityYJPX target, View source) {
    this.target = target;

    // Each lookup passes a description of its field, so a missing or mistyped view is reported by
    // field name.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJye = Utils.findRequiredViewAsType(source, R.id.tv_jye, "field 'tvJye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYJPX target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvPm = null;
    target.tvZj = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvJye = null;
  }
}
