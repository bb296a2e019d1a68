/*
 * Binds ActivityYSJLXQ's seven annotated view fields to views found under a root, and clears them
 * again on unbind. There are no click handlers, so unbind only sets the fields to null, and a
 * second call throws because target is already null.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYSJLXQ_ViewBinding implements Unbinder {
  private ActivityYSJLXQ target;

  @UiThread
  public ActivityYSJLXQ_ViewBinding(ActivityYSJLXQ target) {
    // Passes the activity's decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYSJLXQ_ViewBinding(ActivityYSJLXQ target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has the wrong type, and the error
    // message names the field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDqzt = Utils.findRequiredViewAsType(source, R.id.tv_dqzt, "field 'tvDqzt'", TextView.class);
    target.tvSksj = Utils.findRequiredViewAsType(source, R.id.tv_sksj, "field 'tvSksj'", TextView.class);
    target.tvSkje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tvSkje'", TextView.class);
    target.tvJysm = Utils.findRequiredViewAsType(source, R.id.tv_jysm, "field 'tvJysm'", TextView.class);
    target.tvJydh = Utils.findRequiredViewAsType(source, R.id.tv_jydh, "field 'tvJydh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYSJLXQ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvMoney = null;
    target.tvDqzt = null;
    target.tvSksj = null;
    target.tvSkje = null;
    target.tvJysm = null;
    target.tvJydh = null;
  }
}
