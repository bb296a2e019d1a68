/*
 * Connects ActivityWDFS's three view fields to the views with ids swipeLayout, recyclerView and
 * rx_title, and clears those fields again in unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup fails if its id is missing or the view has a different
 * type.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityWDFS_ViewBinding implements Unbinder {
  private ActivityWDFS target;

  @UiThread
  public ActivityWDFS_ViewBinding(ActivityWDFS target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDFS_ViewBinding(ActivityWDFS target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDFS target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.rxTitle = null;
  }
}
