/*
 * ButterKnife binding for ActivitySPFL: it assigns the title, list, swipe layout and add button
 * fields from the source root and routes debounced clicks on the add button to the no-argument
 * onViewClicked. unbind clears those fields and the listener, and it throws if called a second
 * time.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySPFL_ViewBinding implements Unbinder {
  private ActivitySPFL target;

  private View view7f090371;

  @UiThread
  public ActivitySPFL_ViewBinding(ActivitySPFL target) {
    // The decor view is the lookup root, so this needs setContentView to have run first, as in
    // ActivitySPFL.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySPFL_ViewBinding(final ActivitySPFL target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no View here, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySPFL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvAdd = null;

    // The stored view reference exists only so its listener can be detached here.
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
  }
}
