/*
 * ButterKnife view binding for ShowDialogHFPL. It assigns twelve views found by id in source to
 * that dialog's fields, or in the window decor view when only the dialog is given. unbind nulls
 * the same twelve fields and throws if it is called again. Unlike the ShowDialogHFPLSecond
 * binding, it has no ll field.
 */
package com.example.tswc.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ShowDialogHFPL_ViewBinding implements Unbinder {
  private ShowDialogHFPL target;

  @UiThread
  public ShowDialogHFPL_ViewBinding(ShowDialogHFPL target) {
    // The lookup uses the window decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDialogHFPL_ViewBinding(ShowDialogHFPL target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type, so the layout must contain
    // all twelve ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZs = Utils.findRequiredViewAsType(source, R.id.tv_zs, "field 'tvZs'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHfs = Utils.findRequiredViewAsType(source, R.id.tv_hfs, "field 'tvHfs'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etXpl = Utils.findRequiredViewAsType(source, R.id.et_xpl, "field 'etXpl'", EditText.class);
    target.tvFb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tvFb'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDialogHFPL target = this.target;
    // target is cleared before the fields, so repeated unbind calls fail fast instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvZs = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvHfs = null;
    target.recyclerview = null;
    target.etXpl = null;
    target.tvFb = null;
    target.ivBack = null;
    target.tvXx = null;
  }
}
