/*
 * Binds the nine view fields of ActivityGYWM by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup throws if the id is missing or the view is not of the declared type.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityGYWM_ViewBinding implements Unbinder {
  private ActivityGYWM target;

  @UiThread
  public ActivityGYWM_ViewBinding(ActivityGYWM target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGYWM_ViewBinding(ActivityGYWM target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message, when the view is absent or has
    // the wrong type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.tvGgh = Utils.findRequiredViewAsType(source, R.id.tv_ggh, "field 'tvGgh'", TextView.class);
    target.tvLldz = Utils.findRequiredViewAsType(source, R.id.tv_lldz, "field 'tvLldz'", TextView.class);
    target.tvBqxx = Utils.findRequiredViewAsType(source, R.id.tv_bqxx, "field 'tvBqxx'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGYWM target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rxTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvGw = null;
    target.tvGgh = null;
    target.tvLldz = null;
    target.tvBqxx = null;
    target.tvPhone = null;
    target.rlPhone = null;
  }
}
