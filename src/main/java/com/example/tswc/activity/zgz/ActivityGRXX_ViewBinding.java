/*
 * Binds ActivityGRXX's view fields to views in its layout, and sends clicks on eleven of those
 * views to the activity's single onViewClicked(View) handler, which gets the clicked view so it
 * can tell them apart. The constructor must run after the activity's content view is set, because
 * it looks up each id in the decor view and fails if one is missing or has the wrong type.
 * unbind() undoes this once: it clears the activity's fields and detaches every listener. The
 * per-view fields kept here exist only so unbind() can reach the clickable views again.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityGRXX_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, which is how a second unbind()
   * is detected.
   */
  private ActivityGRXX target;

  /**
   * Raw views that were given click listeners, kept so unbind() can remove those listeners. Each
   * holds the same object as the matching cast field on the target.
   */
  private View flTxView;
  private View flNameView;
  private View cbNvView;
  private View cbNanView;
  private View flCsrqView;
  private View flPhoneView;
  private View flXlView;
  private View flGzStartView;
  private View flGzStateView;
  private View flXzdView;
  private View tvSaveView;

  /**
   * Form for activities; both constructors must run on the main thread, as the annotation states.
   */
  @UiThread
  public ActivityGRXX_ViewBinding(ActivityGRXX target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's inflated hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGRXX_ViewBinding(final ActivityGRXX target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched once, cast into the target field,
    // remembered in its own field, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class, so a layout change shows up at bind time
    // rather than as a later null.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // The description names both the field and the method, so a missing-view error also points at
    // the click binding.
    view = Utils.findRequiredView(source, R.id.fl_tx, "field 'flTx' and method 'onViewClicked'");
    target.flTx = Utils.castView(view, R.id.fl_tx, "field 'flTx'", FrameLayout.class);
    flTxView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one is handled
    // and clicks are re-enabled on the next main-thread pass, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_name, "field 'flName' and method 'onViewClicked'");
    target.flName = Utils.castView(view, R.id.fl_name, "field 'flName'", FrameLayout.class);
    flNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both checkboxes get a click listener rather than a checked-change listener, so the handler
    // runs on user taps and not when the checked state is set in code.
    view = Utils.findRequiredView(source, R.id.cb_nv, "field 'cbNv' and method 'onViewClicked'");
    target.cbNv = Utils.castView(view, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
    cbNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_nan, "field 'cbNan' and method 'onViewClicked'");
    target.cbNan = Utils.castView(view, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
    cbNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCsrq = Utils.findRequiredViewAsType(source, R.id.tv_csrq, "field 'tvCsrq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_csrq, "field 'flCsrq' and method 'onViewClicked'");
    target.flCsrq = Utils.castView(view, R.id.fl_csrq, "field 'flCsrq'", FrameLayout.class);
    flCsrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_phone, "field 'flPhone' and method 'onViewClicked'");
    target.flPhone = Utils.castView(view, R.id.fl_phone, "field 'flPhone'", FrameLayout.class);
    flPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xl, "field 'flXl' and method 'onViewClicked'");
    target.flXl = Utils.castView(view, R.id.fl_xl, "field 'flXl'", FrameLayout.class);
    flXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGzStart = Utils.findRequiredViewAsType(source, R.id.tv_gz_start, "field 'tvGzStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gz_start, "field 'flGzStart' and method 'onViewClicked'");
    target.flGzStart = Utils.castView(view, R.id.fl_gz_start, "field 'flGzStart'", FrameLayout.class);
    flGzStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGzState = Utils.findRequiredViewAsType(source, R.id.tv_gz_state, "field 'tvGzState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gz_state, "field 'flGzState' and method 'onViewClicked'");
    target.flGzState = Utils.castView(view, R.id.fl_gz_state, "field 'flGzState'", FrameLayout.class);
    flGzStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXzd = Utils.findRequiredViewAsType(source, R.id.tv_xzd, "field 'tvXzd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xzd, "field 'flXzd' and method 'onViewClicked'");
    target.flXzd = Utils.castView(view, R.id.fl_xzd, "field 'flXzd'", FrameLayout.class);
    flXzdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSave is the only bound TextView that is also clickable; it reaches the same onViewClicked
    // as the frame rows.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    // Reads target into a local first so the field can be cleared before the work, making a repeat
    // call fail fast.
    ActivityGRXX target = this.target;
    // Calling unbind() a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference on the activity; after this, any use of these fields from the
    // activity throws NullPointerException.
    target.rxTitle = null;
    target.ivPhoto = null;
    target.flTx = null;
    target.tvName = null;
    target.flName = null;
    target.cbNv = null;
    target.cbNan = null;
    target.tvCsrq = null;
    target.flCsrq = null;
    target.tvPhone = null;
    target.flPhone = null;
    target.tvXl = null;
    target.flXl = null;
    target.tvGzStart = null;
    target.flGzStart = null;
    target.tvGzState = null;
    target.flGzState = null;
    target.tvXzd = null;
    target.flXzd = null;
    target.tvSave = null;

    // Removing the listeners drops the anonymous callbacks, each of which holds the activity, so
    // views that outlive the binding no longer keep the activity reachable.
    flTxView.setOnClickListener(null);
    flTxView = null;
    flNameView.setOnClickListener(null);
    flNameView = null;
    cbNvView.setOnClickListener(null);
    cbNvView = null;
    cbNanView.setOnClickListener(null);
    cbNanView = null;
    flCsrqView.setOnClickListener(null);
    flCsrqView = null;
    flPhoneView.setOnClickListener(null);
    flPhoneView = null;
    flXlView.setOnClickListener(null);
    flXlView = null;
    flGzStartView.setOnClickListener(null);
    flGzStartView = null;
    flGzStateView.setOnClickListener(null);
    flGzStateView = null;
    flXzdView.setOnClickListener(null);
    flXzdView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
