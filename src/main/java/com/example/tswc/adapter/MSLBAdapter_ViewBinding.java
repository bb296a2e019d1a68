/*
 * Connects MSLBAdapter's thirteen view fields to the views under a source view and disconnects
 * them again. The constructor looks up each id and stores the cast view on the target. unbind
 * clears the target reference and every field, and each binding can be cleared only once.
 */
package com.example.tswc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class MSLBAdapter_ViewBinding implements Unbinder {
  private MSLBAdapter target;

  @UiThread
  public MSLBAdapter_ViewBinding(MSLBAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the row layout must contain all of these ids.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivMsbq = Utils.findRequiredViewAsType(source, R.id.iv_msbq, "field 'ivMsbq'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJlname = Utils.findRequiredViewAsType(source, R.id.tv_jlname, "field 'tvJlname'", TextView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.tvZps = Utils.findRequiredViewAsType(source, R.id.tv_zps, "field 'tvZps'", TextView.class);
    target.tvHzs = Utils.findRequiredViewAsType(source, R.id.tv_hzs, "field 'tvHzs'", TextView.class);
    target.tvFss = Utils.findRequiredViewAsType(source, R.id.tv_fss, "field 'tvFss'", TextView.class);
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.llJj = Utils.findRequiredViewAsType(source, R.id.ll_jj, "field 'llJj'", LinearLayout.class);
    target.tvZycj = Utils.findRequiredViewAsType(source, R.id.tv_zycj, "field 'tvZycj'", TextView.class);
    target.llZycj = Utils.findRequiredViewAsType(source, R.id.ll_zycj, "field 'llZycj'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MSLBAdapter target = this.target;
    // A second unbind finds target already null and throws, which enforces the single clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the adapter from holding on to the row's views.
    target.ivPhoto = null;
    target.ivMsbq = null;
    target.tvName = null;
    target.tvJlname = null;
    target.tvGz = null;
    target.tvZps = null;
    target.tvHzs = null;
    target.tvFss = null;
    target.tvJj = null;
    target.llJj = null;
    target.tvZycj = null;
    target.llZycj = null;
    target.ll = null;
  }
}
