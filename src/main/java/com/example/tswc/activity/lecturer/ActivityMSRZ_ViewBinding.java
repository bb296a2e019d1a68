/*
 * Connects an ActivityMSRZ screen to its layout. The constructor looks up each view by resource id
 * and stores it in a field of the activity. Five views get click listeners that forward to the
 * activity's onViewClicked: the tx frame, both check boxes, the save text and the bjtp image.
 * Those five views are also kept here so unbind can detach their listeners. unbind reverses this
 * work once, clearing the activity's fields and listeners; a second call throws.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityMSRZ_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ActivityMSRZ target;

  /**
   * Kept apart from target.flTx because unbind nulls the activity's fields first and still needs
   * these views to remove their listeners.
   */
  private View flTxListenedView;

  private View cbNvListenedView;

  private View cbNanListenedView;

  private View tvSaveListenedView;

  private View ivBjtpListenedView;

  @UiThread
  public ActivityMSRZ_ViewBinding(ActivityMSRZ target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMSRZ_ViewBinding(final ActivityMSRZ target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the field description if
    // the id is not under source or the view is not of the given class.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // For clickable views, the lookup and the cast are split so the same View object can be stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.fl_tx, "field 'flTx' and method 'onViewClicked'");
    target.flTx = Utils.castView(view, R.id.fl_tx, "field 'flTx'", FrameLayout.class);
    flTxListenedView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // this one, so a fast double tap calls onViewClicked once. The clicked view is passed through
    // so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flName = Utils.findRequiredViewAsType(source, R.id.fl_name, "field 'flName'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_nv, "field 'cbNv' and method 'onViewClicked'");
    target.cbNv = Utils.castView(view, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
    cbNvListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_nan, "field 'cbNan' and method 'onViewClicked'");
    target.cbNan = Utils.castView(view, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
    cbNanListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flAge = Utils.findRequiredViewAsType(source, R.id.fl_age, "field 'flAge'", FrameLayout.class);
    target.flCh = Utils.findRequiredViewAsType(source, R.id.fl_ch, "field 'flCh'", FrameLayout.class);
    target.etGrjj = Utils.findRequiredViewAsType(source, R.id.et_grjj, "field 'etGrjj'", EditText.class);
    target.flGrjj = Utils.findRequiredViewAsType(source, R.id.fl_grjj, "field 'flGrjj'", FrameLayout.class);
    target.etZycj = Utils.findRequiredViewAsType(source, R.id.et_zycj, "field 'etZycj'", EditText.class);
    target.flZycj = Utils.findRequiredViewAsType(source, R.id.fl_zycj, "field 'flZycj'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bjtp, "field 'ivBjtp' and method 'onViewClicked'");
    target.ivBjtp = Utils.castView(view, R.id.iv_bjtp, "field 'ivBjtp'", ImageView.class);
    ivBjtpListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flBjtp = Utils.findRequiredViewAsType(source, R.id.fl_bjtp, "field 'flBjtp'", FrameLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etCh = Utils.findRequiredViewAsType(source, R.id.et_ch, "field 'etCh'", EditText.class);
    target.flXb = Utils.findRequiredViewAsType(source, R.id.fl_xb, "field 'flXb'", FrameLayout.class);
    target.tvJjzs = Utils.findRequiredViewAsType(source, R.id.tv_jjzs, "field 'tvJjzs'", TextView.class);
    target.tvZycjzs = Utils.findRequiredViewAsType(source, R.id.tv_zycjzs, "field 'tvZycjzs'", TextView.class);
    target.ivJd = Utils.findRequiredViewAsType(source, R.id.iv_jd, "field 'ivJd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method can still reach
    // the activity.
    ActivityMSRZ target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivPhoto = null;
    target.flTx = null;
    target.flName = null;
    target.cbNv = null;
    target.cbNan = null;
    target.tvSave = null;
    target.flAge = null;
    target.flCh = null;
    target.etGrjj = null;
    target.flGrjj = null;
    target.etZycj = null;
    target.flZycj = null;
    target.ivBjtp = null;
    target.flBjtp = null;
    target.etName = null;
    target.etAge = null;
    target.etCh = null;
    target.flXb = null;
    target.tvJjzs = null;
    target.tvZycjzs = null;
    target.ivJd = null;

    // The listeners are removed through the saved views because the matching activity fields were
    // nulled above. Each anonymous listener holds the activity, so leaving them in place would
    // keep it reachable from the views.
    flTxListenedView.setOnClickListener(null);
    flTxListenedView = null;
    cbNvListenedView.setOnClickListener(null);
    cbNvListenedView = null;
    cbNanListenedView.setOnClickListener(null);
    cbNanListenedView = null;
    tvSaveListenedView.setOnClickListener(null);
    tvSaveListenedView = null;
    ivBjtpListenedView.setOnClickListener(null);
    ivBjtpListenedView = null;
  }
}
