/*
 * Links an ActivityXFMX's title, list, total, filter and refresh views to its fields by id, and
 * routes taps on the filter area to the activity's onViewClicked through a debouncing listener.
 * The one-argument constructor uses the window's decor view as the source, and unbind clears
 * everything once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXFMX_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a second unbind call throw.
   */
  private ActivityXFMX target;

  /**
   * Holds the filter area view so its listener can be removed in unbind after the llSx field is
   * cleared.
   */
  private View llSxView;

  @UiThread
  public ActivityXFMX_ViewBinding(ActivityXFMX target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXFMX_ViewBinding(final ActivityXFMX target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvXf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'tvXf'", TextView.class);
    View view;
    // Looked up uncast because this one view is both stored as a FrameLayout field and given the
    // click listener. A missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.ll_sx, "field 'llSx' and method 'onViewClicked'");
    target.llSx = Utils.castView(view, R.id.ll_sx, "field 'llSx'", FrameLayout.class);
    llSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXFMX target = this.target;
    // A repeated unbind fails here instead of nulling fields on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.tvXf = null;
    target.llSx = null;
    target.tvSx = null;
    target.ivImg = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity held through
    // target.
    llSxView.setOnClickListener(null);
    llSxView = null;
  }
}
