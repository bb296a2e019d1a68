/*
 * Looks up the title, list and refresh views of ActivitySZMS by id and assigns them to its fields,
 * then clears those fields in unbind. The one-argument constructor uses the window's decor view as
 * the root to search.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySZMS_ViewBinding implements Unbinder {
  private ActivitySZMS target;

  @UiThread
  public ActivitySZMS_ViewBinding(ActivitySZMS target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySZMS_ViewBinding(ActivitySZMS target, View source) {
    this.target = target;

    // The text names the field in the error raised when a view with this id is missing or has the
    // wrong type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySZMS target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
