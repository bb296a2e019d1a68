/*
 * Connects ActivityFBZW's annotated fields to views in its layout and routes clicks to
 * onViewClicked. The constructor looks up each view by id and casts it to the field's type. For
 * the five picker rows and the submit button it also installs a debouncing click listener and
 * keeps that view in a field. unbind() reverses this by nulling the target's view fields and
 * removing those listeners, and it may run only once.
 */
package com.example.tswc.activity.zrc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityFBZW_ViewBinding implements Unbinder {
  private ActivityFBZW target;

  private View viewSshy;
  private View viewXzfw;
  private View viewFldy;
  private View viewXlyq;
  private View viewGznx;
  private View viewSub;

  @UiThread
  public ActivityFBZW_ViewBinding(ActivityFBZW target) {
    // Uses the activity's decor view as the lookup root, so any id in the window's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFBZW_ViewBinding(final ActivityFBZW target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes the lookup fail here instead of leaving the
    // field null.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etZwmc = Utils.findRequiredViewAsType(source, R.id.et_zwmc, "field 'etZwmc'", EditText.class);
    target.tvSshy = Utils.findRequiredViewAsType(source, R.id.tv_sshy, "field 'tvSshy'", TextView.class);
    // Clickable views are found once, cast into the target's field and also kept in viewSshy and
    // its siblings, so unbind can remove the listener after the target's field is cleared.
    view = Utils.findRequiredView(source, R.id.fl_sshy, "field 'flSshy' and method 'onViewClicked'");
    target.flSshy = Utils.castView(view, R.id.fl_sshy, "field 'flSshy'", FrameLayout.class);
    viewSshy = view;
    // The debouncing listener hands the click to doClick; all six listeners call the same
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXzfw = Utils.findRequiredViewAsType(source, R.id.tv_xzfw, "field 'tvXzfw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xzfw, "field 'flXzfw' and method 'onViewClicked'");
    target.flXzfw = Utils.castView(view, R.id.fl_xzfw, "field 'flXzfw'", FrameLayout.class);
    viewXzfw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFldy = Utils.findRequiredViewAsType(source, R.id.tv_fldy, "field 'tvFldy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_fldy, "field 'flFldy' and method 'onViewClicked'");
    target.flFldy = Utils.castView(view, R.id.fl_fldy, "field 'flFldy'", FrameLayout.class);
    viewFldy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXlyq = Utils.findRequiredViewAsType(source, R.id.tv_xlyq, "field 'tvXlyq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xlyq, "field 'flXlyq' and method 'onViewClicked'");
    target.flXlyq = Utils.castView(view, R.id.fl_xlyq, "field 'flXlyq'", FrameLayout.class);
    viewXlyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGznx = Utils.findRequiredViewAsType(source, R.id.tv_gznx, "field 'tvGznx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gznx, "field 'flGznx' and method 'onViewClicked'");
    target.flGznx = Utils.castView(view, R.id.fl_gznx, "field 'flGznx'", FrameLayout.class);
    viewGznx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGwzz = Utils.findRequiredViewAsType(source, R.id.et_gwzz, "field 'etGwzz'", EditText.class);
    // flGwzz and flGwyq are bound but get no listener, so they appear neither in onViewClicked nor
    // in unbind's listener removal.
    target.flGwzz = Utils.findRequiredViewAsType(source, R.id.fl_gwzz, "field 'flGwzz'", FrameLayout.class);
    target.etGwyq = Utils.findRequiredViewAsType(source, R.id.et_gwyq, "field 'etGwyq'", EditText.class);
    target.flGwyq = Utils.findRequiredViewAsType(source, R.id.fl_gwyq, "field 'flGwyq'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFBZW target = this.target;
    // Clearing target just below means a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field so the activity no longer holds views after unbinding; the
    // dialogs, lists and job_* fields are left as they are.
    target.rxTitle = null;
    target.etZwmc = null;
    target.tvSshy = null;
    target.flSshy = null;
    target.tvXzfw = null;
    target.flXzfw = null;
    target.tvFldy = null;
    target.flFldy = null;
    target.tvXlyq = null;
    target.flXlyq = null;
    target.tvGznx = null;
    target.flGznx = null;
    target.etGwzz = null;
    target.flGwzz = null;
    target.etGwyq = null;
    target.flGwyq = null;
    target.btnSub = null;

    // Each kept view loses its listener, which refers to the target, before the reference to it is
    // dropped.
    viewSshy.setOnClickListener(null);
    viewSshy = null;
    viewXzfw.setOnClickListener(null);
    viewXzfw = null;
    viewFldy.setOnClickListener(null);
    viewFldy = null;
    viewXlyq.setOnClickListener(null);
    viewXlyq = null;
    viewGznx.setOnClickListener(null);
    viewGznx = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
  }
}
