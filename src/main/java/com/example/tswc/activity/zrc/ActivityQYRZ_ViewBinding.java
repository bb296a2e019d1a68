/*
 * Binds the views of an ActivityQYRZ layout to that activity's fields and sends clicks on eight of
 * them to its single onViewClicked method. The constructor finds each required view by id under a
 * root view, casts it to the declared widget type and stores it on the target. Views that take
 * clicks are also kept in this object's own fields so unbind can detach their listeners later.
 * unbind clears the target's view fields and then the listeners, and it may run only once: a
 * second call throws.
 */
package com.example.tswc.activity.zrc;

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

public class ActivityQYRZ_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private ActivityQYRZ target;

  /**
   * Each ...ClickView field holds the view that got a listener, because unbind nulls the target's
   * own field first and still has to remove the listener afterwards.
   */
  private View ivIcon1ClickView;

  private View flYyzzyxqClickView;

  private View ivIcon2ClickView;

  private View ivIcon3ClickView;

  private View ivIcon4ClickView;

  private View ivIcon5ClickView;

  private View flXkzyxqClickView;

  private View btnSubClickView;

  @UiThread
  public ActivityQYRZ_ViewBinding(ActivityQYRZ target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityQYRZ_ViewBinding(final ActivityQYRZ target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted text names the field in that error; any fields after the failing one stay
    // unset.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // For clickable views the lookup and the cast are separate steps, so the same View reference
    // can fill the field, be saved for unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_icon1, "field 'ivIcon1' and method 'onViewClicked'");
    target.ivIcon1 = Utils.castView(view, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    ivIcon1ClickView = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once; the clicked view is passed on so
    // the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are only looked up and cast.
    target.etYyzzfr = Utils.findRequiredViewAsType(source, R.id.et_yyzzfr, "field 'etYyzzfr'", EditText.class);
    target.tvYyzzyxq = Utils.findRequiredViewAsType(source, R.id.tv_yyzzyxq, "field 'tvYyzzyxq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_yyzzyxq, "field 'flYyzzyxq' and method 'onViewClicked'");
    target.flYyzzyxq = Utils.castView(view, R.id.fl_yyzzyxq, "field 'flYyzzyxq'", FrameLayout.class);
    flYyzzyxqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon2, "field 'ivIcon2' and method 'onViewClicked'");
    target.ivIcon2 = Utils.castView(view, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    ivIcon2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon3, "field 'ivIcon3' and method 'onViewClicked'");
    target.ivIcon3 = Utils.castView(view, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
    ivIcon3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon4, "field 'ivIcon4' and method 'onViewClicked'");
    target.ivIcon4 = Utils.castView(view, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
    ivIcon4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon5, "field 'ivIcon5' and method 'onViewClicked'");
    target.ivIcon5 = Utils.castView(view, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
    ivIcon5ClickView = view;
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
    flXkzyxqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound the same way as the other clickable views and shares the same
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubClickView = view;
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
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled below while any later call sees null and throws.
    ActivityQYRZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the layout's views be freed even if the activity object is
    // still held somewhere.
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

    // Listeners are removed through the saved views because the target's fields are already null
    // by this point.
    ivIcon1ClickView.setOnClickListener(null);
    ivIcon1ClickView = null;
    flYyzzyxqClickView.setOnClickListener(null);
    flYyzzyxqClickView = null;
    ivIcon2ClickView.setOnClickListener(null);
    ivIcon2ClickView = null;
    ivIcon3ClickView.setOnClickListener(null);
    ivIcon3ClickView = null;
    ivIcon4ClickView.setOnClickListener(null);
    ivIcon4ClickView = null;
    ivIcon5ClickView.setOnClickListener(null);
    ivIcon5ClickView = null;
    flXkzyxqClickView.setOnClickListener(null);
    flXkzyxqClickView = null;
    btnSubClickView.setOnClickListener(null);
    btnSubClickView = null;
  }
}
