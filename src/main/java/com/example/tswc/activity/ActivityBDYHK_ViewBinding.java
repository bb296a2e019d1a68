/*
 * Links ActivityBDYHK's annotated fields to views found by id under a root view, and sends taps on
 * tv_type and tv_bd to the activity's onViewClicked. The constructor must run before the activity
 * reads those fields; unbind reverses each step and may be called only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityBDYHK_ViewBinding implements Unbinder {
  private ActivityBDYHK target;

  /**
   * These are kept only so that unbind can detach the click listeners it set.
   */
  private View viewTvType;

  private View viewTvBd;

  @UiThread
  public ActivityBDYHK_ViewBinding(ActivityBDYHK target) {
    // Without an explicit root, views are looked up under the window's decor view, which covers
    // the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBDYHK_ViewBinding(final ActivityBDYHK target, View source) {
    this.target = target;

    View view;
    target.etKhm = Utils.findRequiredViewAsType(source, R.id.et_khm, "field 'etKhm'", EditText.class);
    target.etYhkh = Utils.findRequiredViewAsType(source, R.id.et_yhkh, "field 'etYhkh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    // The debouncing listener drops repeated taps that arrive too fast after one another, so a
    // double tap on tv_bd sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bd, "field 'tvBd' and method 'onViewClicked'");
    target.tvBd = Utils.castView(view, R.id.tv_bd, "field 'tvBd'", TextView.class);
    viewTvBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etQryhkh = Utils.findRequiredViewAsType(source, R.id.et_qryhkh, "field 'etQryhkh'", EditText.class);
    target.etSfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'etSfzh'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBDYHK target = this.target;
    // A second call finds target already null and throws instead of silently unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity outlives them.
    target.etKhm = null;
    target.etYhkh = null;
    target.tvType = null;
    target.tvBd = null;
    target.rxTitle = null;
    target.etQryhkh = null;
    target.etSfzh = null;

    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvBd.setOnClickListener(null);
    viewTvBd = null;
  }
}
