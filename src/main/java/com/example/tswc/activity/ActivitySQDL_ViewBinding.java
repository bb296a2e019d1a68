/*
 * Connects an ActivitySQDL to the views of its window: sixteen target fields get the matching
 * views, and nine of those views route their clicks to the activity's single onViewClicked method.
 * The constructor must run after the activity's layout is set, because every lookup is required
 * and fails when an id is absent or its view has the wrong type. The private view fields keep
 * their own reference to each clickable view, so that unbind can first null the activity's fields
 * and then still detach each click listener.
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

public class ActivitySQDL_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private ActivitySQDL target;

  /**
   * Each of these holds one clickable view, kept apart from the target's fields so its listener
   * can still be removed after those fields are nulled.
   */
  private View view2131296677;

  private View view2131296593;

  private View view2131296678;

  private View view2131296679;

  private View view2131296680;

  private View view2131296681;

  private View view2131296580;

  private View view2131296367;

  private View view2131296591;

  @UiThread
  public ActivitySQDL_ViewBinding(ActivitySQDL target) {
    // The window's decor view is the search root, so every id looked up below must be somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySQDL_ViewBinding(final ActivitySQDL target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description when the id is missing or the view is not an
    // RxTitle, so a layout mismatch fails at bind time rather than later.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The view is looked up once and then cast, so the same instance serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_icon1, "field 'ivIcon1' and method 'onViewClicked'");
    target.ivIcon1 = Utils.castView(view, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    view2131296677 = view;
    // All nine listeners forward to the same onViewClicked, so the activity has to tell the
    // sources apart by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no click handling.
    target.etYyzzfr = Utils.findRequiredViewAsType(source, R.id.et_yyzzfr, "field 'etYyzzfr'", EditText.class);
    target.tvYyzzyxq = Utils.findRequiredViewAsType(source, R.id.tv_yyzzyxq, "field 'tvYyzzyxq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_yyzzyxq, "field 'flYyzzyxq' and method 'onViewClicked'");
    target.flYyzzyxq = Utils.castView(view, R.id.fl_yyzzyxq, "field 'flYyzzyxq'", FrameLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon2, "field 'ivIcon2' and method 'onViewClicked'");
    target.ivIcon2 = Utils.castView(view, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon3, "field 'ivIcon3' and method 'onViewClicked'");
    target.ivIcon3 = Utils.castView(view, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon4, "field 'ivIcon4' and method 'onViewClicked'");
    target.ivIcon4 = Utils.castView(view, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon5, "field 'ivIcon5' and method 'onViewClicked'");
    target.ivIcon5 = Utils.castView(view, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXkznc = Utils.findRequiredViewAsType(source, R.id.et_xkznc, "field 'etXkznc'", EditText.class);
    target.etXkzfr = Utils.findRequiredViewAsType(source, R.id.et_xkzfr, "field 'etXkzfr'", EditText.class);
    target.tvXkzyxq = Utils.findRequiredViewAsType(source, R.id.tv_xkzyxq, "field 'tvXkzyxq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xkzyxq, "field 'flXkzyxq' and method 'onViewClicked'");
    target.flXkzyxq = Utils.castView(view, R.id.fl_xkzyxq, "field 'flXkzyxq'", FrameLayout.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same entry point as the icons and frames.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXzqy = Utils.findRequiredViewAsType(source, R.id.tv_xzqy, "field 'tvXzqy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xzqy, "field 'flXzqy' and method 'onViewClicked'");
    target.flXzqy = Utils.castView(view, R.id.fl_xzqy, "field 'flXzqy'", FrameLayout.class);
    view2131296591 = view;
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
    ActivitySQDL target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.rxTitle = null;
    target.ivIcon1 = null;
    target.etYyzzfr = null;
    target.tvYyzzyxq = null;
    target.flYyzzyxq = null;
    target.ivIcon2 = null;
    target.ivIcon3 = null;
    target.ivIcon4 = null;
    target.ivIcon5 = null;
    target.etXkznc = null;
    target.etXkzfr = null;
    target.tvXkzyxq = null;
    target.flXkzyxq = null;
    target.btnSub = null;
    target.tvXzqy = null;
    target.flXzqy = null;

    // The listeners capture the target, so removing them stops the views from reaching the
    // activity through their click handlers.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
