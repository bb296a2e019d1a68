/*
 * Connects ActivityXXSQRZ2's annotated fields to the views of its layout and routes clicks on
 * eight of those views to its onViewClicked method. The constructor looks up each view by id,
 * casts it to the field's type and stores it in the activity, and keeps its own references to the
 * clickable views. unbind reverses this by clearing the activity's fields and removing the
 * listeners through those kept references, and it may be called only once.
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

public class ActivityXXSQRZ2_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private ActivityXXSQRZ2 target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View ivIcon1;
  private View flYyzzyxq;
  private View ivIcon2;
  private View ivIcon3;
  private View ivIcon4;
  private View ivIcon5;
  private View flXkzyxq;
  private View btnSub;

  @UiThread
  public ActivityXXSQRZ2_ViewBinding(ActivityXXSQRZ2 target) {
    // Uses the window's decor view as the root for lookups, so each id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXXSQRZ2_ViewBinding(final ActivityXXSQRZ2 target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, and the quoted description names the
    // field in the message, so the layout and the fields must stay in step.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // Views with a click handler are first found untyped, so the same reference can be stored in
    // this class and then cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.iv_icon1, "field 'ivIcon1' and method 'onViewClicked'");
    target.ivIcon1 = Utils.castView(view, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    ivIcon1 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, so a
    // fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYyzzfr = Utils.findRequiredViewAsType(source, R.id.et_yyzzfr, "field 'etYyzzfr'", EditText.class);
    target.tvYyzzyxq = Utils.findRequiredViewAsType(source, R.id.tv_yyzzyxq, "field 'tvYyzzyxq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_yyzzyxq, "field 'flYyzzyxq' and method 'onViewClicked'");
    target.flYyzzyxq = Utils.castView(view, R.id.fl_yyzzyxq, "field 'flYyzzyxq'", FrameLayout.class);
    flYyzzyxq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon2, "field 'ivIcon2' and method 'onViewClicked'");
    target.ivIcon2 = Utils.castView(view, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    ivIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon3, "field 'ivIcon3' and method 'onViewClicked'");
    target.ivIcon3 = Utils.castView(view, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    ivIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon4, "field 'ivIcon4' and method 'onViewClicked'");
    target.ivIcon4 = Utils.castView(view, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
    ivIcon4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon5, "field 'ivIcon5' and method 'onViewClicked'");
    target.ivIcon5 = Utils.castView(view, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
    ivIcon5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no listener; they are only stored in the activity.
    target.etXkznc = Utils.findRequiredViewAsType(source, R.id.et_xkznc, "field 'etXkznc'", EditText.class);
    target.etXkzfr = Utils.findRequiredViewAsType(source, R.id.et_xkzfr, "field 'etXkzfr'", EditText.class);
    target.tvXkzyxq = Utils.findRequiredViewAsType(source, R.id.tv_xkzyxq, "field 'tvXkzyxq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xkzyxq, "field 'flXkzyxq' and method 'onViewClicked'");
    target.flXkzyxq = Utils.castView(view, R.id.fl_xkzyxq, "field 'flXkzyxq'", FrameLayout.class);
    flXkzyxq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXXSQRZ2 target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later call hits the check above.
    this.target = null;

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

    // Listeners are removed so the views no longer hold handlers that call into the activity.
    ivIcon1.setOnClickListener(null);
    ivIcon1 = null;
    flYyzzyxq.setOnClickListener(null);
    flYyzzyxq = null;
    ivIcon2.setOnClickListener(null);
    ivIcon2 = null;
    ivIcon3.setOnClickListener(null);
    ivIcon3 = null;
    ivIcon4.setOnClickListener(null);
    ivIcon4 = null;
    ivIcon5.setOnClickListener(null);
    ivIcon5 = null;
    flXkzyxq.setOnClickListener(null);
    flXkzyxq = null;
    btnSub.setOnClickListener(null);
    btnSub = null;
  }
}
