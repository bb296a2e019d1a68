/*
 * Connects ActivityJLXX's annotated view fields to views found by id under a root view, and routes
 * clicks on the tv_call view to onViewClicked. Every field except tvCall is looked up and cast in
 * one step. tvCall is looked up first as a plain View because it also receives the click listener.
 * unbind nulls all the fields and detaches that listener, and it may run only once.
 */
package com.example.tswc.activity.zrc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityJLXX_ViewBinding implements Unbinder {
  private ActivityJLXX target;

  private View tvCallView;

  @UiThread
  public ActivityJLXX_ViewBinding(ActivityJLXX target) {
    // Without an explicit root, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJLXX_ViewBinding(final ActivityJLXX target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view has another
    // type, and the failure message names the field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvGzzt = Utils.findRequiredViewAsType(source, R.id.tv_gzzt, "field 'tvGzzt'", TextView.class);
    target.tvLjws = Utils.findRequiredViewAsType(source, R.id.tv_ljws, "field 'tvLjws'", TextView.class);
    target.flGrxx = Utils.findRequiredViewAsType(source, R.id.fl_grxx, "field 'flGrxx'", FrameLayout.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvGzdd = Utils.findRequiredViewAsType(source, R.id.tv_gzdd, "field 'tvGzdd'", TextView.class);
    target.llQzyx = Utils.findRequiredViewAsType(source, R.id.ll_qzyx, "field 'llQzyx'", LinearLayout.class);
    target.recyclerGzjl = Utils.findRequiredViewAsType(source, R.id.recycler_gzjl, "field 'recyclerGzjl'", RecyclerView.class);
    target.llGzjl = Utils.findRequiredViewAsType(source, R.id.ll_gzjl, "field 'llGzjl'", LinearLayout.class);
    target.recyclerJyjl = Utils.findRequiredViewAsType(source, R.id.recycler_jyjl, "field 'recyclerJyjl'", RecyclerView.class);
    target.llJyjl = Utils.findRequiredViewAsType(source, R.id.ll_jyjl, "field 'llJyjl'", LinearLayout.class);
    // The description names both the field and the click method, so a failure message shows both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    // Kept so unbind can clear the listener on the same view object.
    tvCallView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap opens one call dialog
    // rather than two.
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
    ActivityJLXX target = this.target;
    // Calling unbind a second time throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvSx = null;
    target.tvMs = null;
    target.tvSjh = null;
    target.tvGzzt = null;
    target.tvLjws = null;
    target.flGrxx = null;
    target.tvZw = null;
    target.tvXz = null;
    target.tvGzdd = null;
    target.llQzyx = null;
    target.recyclerGzjl = null;
    target.llGzjl = null;
    target.recyclerJyjl = null;
    target.llJyjl = null;
    target.tvCall = null;

    // Removing the listener drops its reference to the activity, and then the stored view is
    // released.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
  }
}
