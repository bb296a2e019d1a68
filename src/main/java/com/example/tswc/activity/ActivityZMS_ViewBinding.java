/*
 * Binds views in an ActivityZMS layout to its fields with ButterKnife and routes taps on iv_photo,
 * tv_rz and iv_back to the target's onViewClicked. Each listener passes the tapped view, so one
 * handler can tell the three sources apart by id. The constructor throws if an id is missing or
 * has the wrong type. unbind may run only once: it clears the four target fields and detaches the
 * three listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityZMS_ViewBinding implements Unbinder {
  private ActivityZMS target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them after nulling those fields. iv_back has no target field at all.
   */
  private View view2131296695;

  private View view2131297353;

  private View view2131296649;

  @UiThread
  public ActivityZMS_ViewBinding(ActivityZMS target) {
    // Searches the whole window from its decor view, so setContentView must already have run or
    // every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityZMS_ViewBinding(final ActivityZMS target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view2131296695 = view;
    // The listener captures the final target parameter, so the view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rz, "field 'tvRz' and method 'onViewClicked'");
    target.tvRz = Utils.castView(view, R.id.tv_rz, "field 'tvRz'", TextView.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Bound only for its click: no target field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityZMS target = this.target;
    // A null target means unbind already ran; a repeat call throws here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvRz = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
  }
}
