/*
 * Binding class for ActivityPSYLB: it fills the title, list, refresh-layout and add-button fields
 * from a root view and routes add-button clicks to onViewClicked. It must be built after the
 * layout is inflated. unbind nulls those fields, detaches the listener and works only once.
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

public class ActivityPSYLB_ViewBinding implements Unbinder {
  private ActivityPSYLB target;

  /**
   * Kept so unbind can detach the listener even after the activity's tvAdd field is cleared.
   */
  private View tvAddView;

  @UiThread
  public ActivityPSYLB_ViewBinding(ActivityPSYLB target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPSYLB_ViewBinding(final ActivityPSYLB target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the tvAdd field and its click hookup. The debouncing listener drops
    // rapid repeat taps, so a double tap does not open the form twice.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPSYLB target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvAdd = null;

    // The listener captures the activity, so removing it breaks the link from the view back to the
    // activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
