/*
 * Connects an XXLBAdapter's view fields to the views under a given root, then clears them again.
 * The constructor resolves twelve ids with Utils.findRequiredViewAsType, checking each view
 * against its expected class. unbind nulls the same twelve fields, and a second unbind throws.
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

public class XXLBAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. Once it is null, the bindings count as cleared.
   */
  private XXLBAdapter target;

  @UiThread
  public XXLBAdapter_ViewBinding(XXLBAdapter target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class. The quoted field
    // name only labels that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tvPl'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHf = Utils.findRequiredViewAsType(source, R.id.tv_hf, "field 'tvHf'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.tvWdpl = Utils.findRequiredViewAsType(source, R.id.tv_wdpl, "field 'tvWdpl'", TextView.class);
    target.llWdpl = Utils.findRequiredViewAsType(source, R.id.ll_wdpl, "field 'llWdpl'", LinearLayout.class);
    target.ivHd = Utils.findRequiredViewAsType(source, R.id.iv_hd, "field 'ivHd'", ImageView.class);
    target.ivSp = Utils.findRequiredViewAsType(source, R.id.iv_sp, "field 'ivSp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the views, so the binding is marked used. The local copy still
    // reaches the adapter to clear its fields.
    XXLBAdapter target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the adapter stops holding this row's views.
    target.tvName = null;
    target.tvPl = null;
    target.tvTime = null;
    target.tvHf = null;
    target.tvImg = null;
    target.tvContent = null;
    target.ivPhoto = null;
    target.llVideo = null;
    target.tvWdpl = null;
    target.llWdpl = null;
    target.ivHd = null;
    target.ivSp = null;
  }
}
