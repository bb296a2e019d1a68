/*
 * Connects FXLBAdapter's annotated view fields to the views inside one row. The constructor looks
 * up each view by id under the given row root and assigns it, and unbind clears them all again.
 * FXLBAdapter calls ButterKnife.bind for every row it binds, and that call builds a new instance
 * of this class for the row.
 */
package com.example.tswc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.mylibrary.ExpandableTextView;
import com.example.tswc.R;

public class FXLBAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private FXLBAdapter target;

  @UiThread
  public FXLBAdapter_ViewBinding(FXLBAdapter target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type; if it does not, the
    // lookup fails with an error naming the field in the description string.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.ivMsbq = Utils.findRequiredViewAsType(source, R.id.iv_msbq, "field 'ivMsbq'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJlname = Utils.findRequiredViewAsType(source, R.id.tv_jlname, "field 'tvJlname'", TextView.class);
    target.tv_gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvZf = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FXLBAdapter target = this.target;
    // A second unbind is rejected, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Drops every view reference so the adapter no longer holds this row's views.
    target.iv_photo = null;
    target.ivMsbq = null;
    target.tvName = null;
    target.tvJlname = null;
    target.tv_gz = null;
    target.etv = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.tvXx = null;
    target.tvDz = null;
    target.iv_video = null;
    target.ll_video = null;
    target.ll = null;
    target.tvZf = null;
  }
}
