/*
 * Binds ActivityZWXQ's views for ButterKnife. The constructor looks up each view by id in the
 * source view, casts it and stores it in the activity's fields. It also wires the address block,
 * the company block and the apply button to onViewClicked. The three click views are kept so that
 * unbind, which may run only once, can detach their listeners and clear every field.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityZWXQ_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already released.
   */
  private ActivityZWXQ target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View flAddressClickTarget;

  private View flGsClickTarget;

  private View tvLjtdClickTarget;

  @UiThread
  public ActivityZWXQ_ViewBinding(ActivityZWXQ target) {
    // Activity form: it binds against the window's decor view, so setContentView must already have
    // run, as ActivityZWXQ does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityZWXQ_ViewBinding(final ActivityZWXQ target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // description string names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvZwmc = Utils.findRequiredViewAsType(source, R.id.tv_zwmc, "field 'tvZwmc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    target.tvGzjy = Utils.findRequiredViewAsType(source, R.id.tv_gzjy, "field 'tvGzjy'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // A view that also gets a click handler is found once, cast for its field and stored as the
    // click target.
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onViewClicked'");
    target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    flAddressClickTarget = view;
    // The debouncing listener filters rapid repeat taps before passing the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGsnc = Utils.findRequiredViewAsType(source, R.id.tv_gsnc, "field 'tvGsnc'", TextView.class);
    target.tvGsms = Utils.findRequiredViewAsType(source, R.id.tv_gsms, "field 'tvGsms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gs, "field 'flGs' and method 'onViewClicked'");
    target.flGs = Utils.castView(view, R.id.fl_gs, "field 'flGs'", FrameLayout.class);
    flGsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZwms = Utils.findRequiredViewAsType(source, R.id.tv_zwms, "field 'tvZwms'", TextView.class);
    target.tvGwzz = Utils.findRequiredViewAsType(source, R.id.tv_gwzz, "field 'tvGwzz'", TextView.class);
    target.tvGwzzMs = Utils.findRequiredViewAsType(source, R.id.tv_gwzz_ms, "field 'tvGwzzMs'", TextView.class);
    target.tvRzyq = Utils.findRequiredViewAsType(source, R.id.tv_rzyq, "field 'tvRzyq'", TextView.class);
    target.tvRzyqMs = Utils.findRequiredViewAsType(source, R.id.tv_rzyq_ms, "field 'tvRzyqMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ljtd, "field 'tvLjtd' and method 'onViewClicked'");
    target.tvLjtd = Utils.castView(view, R.id.tv_ljtd, "field 'tvLjtd'", TextView.class);
    tvLjtdClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flowlayoutLs = Utils.findRequiredViewAsType(source, R.id.flowlayout_ls, "field 'flowlayoutLs'", TagFlowLayout.class);
    target.ivYtzzp = Utils.findRequiredViewAsType(source, R.id.iv_ytzzp, "field 'ivYtzzp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityZWXQ target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.rxTitle = null;
    target.tvZwmc = null;
    target.tvTime = null;
    target.tvXz = null;
    target.tvXl = null;
    target.tvGzjy = null;
    target.tvAddress = null;
    target.flAddress = null;
    target.tvGsnc = null;
    target.tvGsms = null;
    target.flGs = null;
    target.tvZwms = null;
    target.tvGwzz = null;
    target.tvGwzzMs = null;
    target.tvRzyq = null;
    target.tvRzyqMs = null;
    target.tvLjtd = null;
    target.flowlayoutLs = null;
    target.ivYtzzp = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the activity.
    flAddressClickTarget.setOnClickListener(null);
    flAddressClickTarget = null;
    flGsClickTarget.setOnClickListener(null);
    flGsClickTarget = null;
    tvLjtdClickTarget.setOnClickListener(null);
    tvLjtdClickTarget = null;
  }
}
