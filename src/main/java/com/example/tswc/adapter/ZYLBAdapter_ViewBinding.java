/*
 * Copies the fifteen item views of a ZYLBAdapter layout into that adapter's fields, and clears
 * them again. The constructor searches the given source view for each resource id, casts the match
 * to the field's declared type and assigns it. unbind nulls the same fields in the same order. The
 * constructor must run first, and unbind can run only once per instance, because a second call
 * finds target already null and throws.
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

public class ZYLBAdapter_ViewBinding implements Unbinder {
  /**
   * Adapter whose fields are filled in. unbind sets it to null, which also records that the
   * bindings are gone.
   */
  private ZYLBAdapter target;

  @UiThread
  public ZYLBAdapter_ViewBinding(ZYLBAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is not under source or the view has
    // another type. The quoted text names the field in that error.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJlname = Utils.findRequiredViewAsType(source, R.id.tv_jlname, "field 'tvJlname'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    // The layout entry for etv must be the library's ExpandableTextView, or this cast fails.
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", FrameLayout.class);
    target.tvZf = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first, so the fields below can still be reached after
    // this.target is cleared.
    ZYLBAdapter target = this.target;
    // Makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before nulling the fields means any later call is caught by the check above.
    this.target = null;

    // Nulling every bound field drops the adapter's hold on these views once they are unbound.
    target.iv_photo = null;
    target.tvName = null;
    target.tvJlname = null;
    target.tv_delete = null;
    target.etv = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.tvXx = null;
    target.tvDz = null;
    target.iv_video = null;
    target.ll = null;
    target.ivState = null;
    target.flVideo = null;
    target.video = null;
    target.tvZf = null;
  }
}
