/*
 * Fills the dialog's view fields by looking up each view by id in a root view, and clears them
 * again on unbind. The one-argument constructor uses the dialog window's decor view as that root.
 */
package com.example.tswc.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ShowDialogHFPLFirst_ViewBinding implements Unbinder {
  private ShowDialogHFPLFirst target;

  @UiThread
  public ShowDialogHFPLFirst_ViewBinding(ShowDialogHFPLFirst target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDialogHFPLFirst_ViewBinding(ShowDialogHFPLFirst target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the root or the view has a different
    // type, instead of leaving the field null.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHfs = Utils.findRequiredViewAsType(source, R.id.tv_hfs, "field 'tvHfs'", TextView.class);
    target.etXpl = Utils.findRequiredViewAsType(source, R.id.et_xpl, "field 'etXpl'", EditText.class);
    target.tvFb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tvFb'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tv_xx, "field 'tvXx'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDialogHFPLFirst target = this.target;
    // Unbinding twice throws; the target is cleared first, so the check catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the dialog drop its references to the views.
    target.mSwipeRefreshLayout = null;
    target.recyclerview = null;
    target.ivBack = null;
    target.tvHfs = null;
    target.etXpl = null;
    target.tvFb = null;
    target.tvXx = null;
    target.ll = null;
  }
}
