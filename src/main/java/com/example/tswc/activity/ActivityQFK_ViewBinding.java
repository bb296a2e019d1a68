/*
 * Binds ActivityQFK's view fields to the views with matching ids under a root view and routes
 * clicks on tv_qfk to onViewClicked. The constructor must run after the layout is set, because
 * each lookup is required and ButterKnife throws if a view is missing or has the wrong type.
 * unbind clears the fields and the listener and may run only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQFK_ViewBinding implements Unbinder {
  private ActivityQFK target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's tvQfk field
   * has been nulled.
   */
  private View tvQfkView;

  @UiThread
  public ActivityQFK_ViewBinding(ActivityQFK target) {
    // Searches the whole window by starting at the decor view, so it works once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityQFK_ViewBinding(final ActivityQFK target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up once and then cast, because the same view is both a field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_qfk, "field 'tvQfk' and method 'onViewClicked'");
    target.tvQfk = Utils.castView(view, R.id.tv_qfk, "field 'tvQfk'", TextView.class);
    tvQfkView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so one fast double tap does not create two orders.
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
    ActivityQFK target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvJs = null;
    target.tvPrice = null;
    target.mRecyclerView = null;
    target.tvQfk = null;

    // Removing the listener drops the click closure's reference to the activity.
    tvQfkView.setOnClickListener(null);
    tvQfkView = null;
  }
}
