/*
 * Connects a VideoListAdapter to the views under a given root view and later disconnects them. The
 * constructor looks up each view by resource id with ButterKnife's Utils.findRequiredViewAsType
 * and stores it in the matching adapter field. unbind then nulls those same fields. The
 * constructor must run before the adapter reads any of these fields, and unbind works only once
 * per binding.
 */
package com.example.tswc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.example.tswc.tools.MyJzvdStd2;

public class VideoListAdapter_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once it is null, this binding counts as already cleared.
   */
  private VideoListAdapter target;

  @UiThread
  public VideoListAdapter_ViewBinding(VideoListAdapter target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has a different class, so the layout
    // must contain all fourteen views. The quoted text only names the field in that error.
    target.mp_video = Utils.findRequiredViewAsType(source, R.id.mp_video, "field 'mp_video'", MyJzvdStd2.class);
    target.flStartStop = Utils.findRequiredViewAsType(source, R.id.fl_start_stop, "field 'flStartStop'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSd = Utils.findRequiredViewAsType(source, R.id.iv_sd, "field 'ivSd'", ImageView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMs = Utils.findRequiredViewAsType(source, R.id.iv_ms, "field 'ivMs'", ImageView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    target.flGz = Utils.findRequiredViewAsType(source, R.id.fl_gz, "field 'flGz'", FrameLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", TextView.class);
    target.tvZf = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled before the view fields are
    // cleared.
    VideoListAdapter target = this.target;
    // A second unbind finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the adapter no longer holds these views.
    target.mp_video = null;
    target.flStartStop = null;
    target.ivBack = null;
    target.ivSd = null;
    target.ivStart = null;
    target.tvName = null;
    target.ivMs = null;
    target.tvMs = null;
    target.ivPhoto = null;
    target.tvGz = null;
    target.flGz = null;
    target.tvDz = null;
    target.tvXx = null;
    target.tvZf = null;
  }
}
