/*
 * ButterKnife binding for ActivitySPFB: it looks up each required view under the source root,
 * casts it and assigns it to the activity's fields. Clicks on the category row, the picture and
 * the submit button go through debouncing listeners to onViewClicked. Those three views are kept
 * in fields so unbind can detach their listeners, and unbind then nulls every field.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySPFB_ViewBinding implements Unbinder {
  private ActivitySPFB target;

  private View view7f090150;

  private View view7f0901c7;

  private View view7f09006a;

  @UiThread
  public ActivitySPFB_ViewBinding(ActivitySPFB target) {
    // Uses the window's decor view as the root, so the layout must already be set; ActivitySPFB
    // calls ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySPFB_ViewBinding(final ActivitySPFB target, View source) {
    this.target = target;

    View view;
    // A "required" lookup fails with an exception naming the field when the id is missing from the
    // layout, instead of leaving the field null.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvSpfl = Utils.findRequiredViewAsType(source, R.id.tv_spfl, "field 'tvSpfl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xzspfl, "field 'flXzspfl' and method 'onViewClicked'");
    target.flXzspfl = Utils.castView(view, R.id.fl_xzspfl, "field 'flXzspfl'", FrameLayout.class);
    view7f090150 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another,
    // which keeps a double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCpmc = Utils.findRequiredViewAsType(source, R.id.et_cpmc, "field 'etCpmc'", EditText.class);
    target.etCsjg = Utils.findRequiredViewAsType(source, R.id.et_csjg, "field 'etCsjg'", EditText.class);
    target.etSpms = Utils.findRequiredViewAsType(source, R.id.et_spms, "field 'etSpms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_spzst, "field 'ivSpzst' and method 'onViewClicked'");
    target.ivSpzst = Utils.castView(view, R.id.iv_spzst, "field 'ivSpzst'", ImageView.class);
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f09006a = view;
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
    ActivitySPFB target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvSpfl = null;
    target.flXzspfl = null;
    target.etCpmc = null;
    target.etCsjg = null;
    target.etSpms = null;
    target.ivSpzst = null;
    target.btnNext = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
