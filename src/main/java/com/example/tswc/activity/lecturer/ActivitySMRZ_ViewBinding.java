/*
 * Binds the views of the ActivitySMRZ layout into the activity's fields and wires three clickable
 * views (tvNext, ivSfzzm, ivSfzfm) to the activity's single onViewClicked method. The constructor
 * looks up every view by id under a root view, and ButterKnife's required lookups throw if a view
 * is missing or has the wrong type. The three clickable views are also kept in this binding's own
 * fields so that unbind can detach their listeners later. unbind clears the activity's fields and
 * the listeners and can run only once per binding.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySMRZ_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the already-unbound flag checked there.
   */
  private ActivitySMRZ target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View tvNextView;

  private View ivSfzzmView;

  private View ivSfzfmView;

  @UiThread
  public ActivitySMRZ_ViewBinding(ActivitySMRZ target) {
    // Uses the window's decor view as the search root, so every id in the activity's content is
    // reachable; setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySMRZ_ViewBinding(final ActivitySMRZ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // One lookup serves both the field cast and the listener; the description string is what
    // appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so a second click on any of these
    // views before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which has to tell the views apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzzm, "field 'ivSfzzm' and method 'onViewClicked'");
    target.ivSfzzm = Utils.castView(view, R.id.iv_sfzzm, "field 'ivSfzzm'", ImageView.class);
    ivSfzzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_zjhm, "field 'etZjhm'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llZm = Utils.findRequiredViewAsType(source, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sfzfm, "field 'ivSfzfm' and method 'onViewClicked'");
    target.ivSfzfm = Utils.castView(view, R.id.iv_sfzfm, "field 'ivSfzfm'", ImageView.class);
    ivSfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYxq = Utils.findRequiredViewAsType(source, R.id.et_yxq, "field 'etYxq'", EditText.class);
    target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    target.ivSfzzmXj = Utils.findRequiredViewAsType(source, R.id.iv_sfzzm_xj, "field 'ivSfzzmXj'", ImageView.class);
    target.tvZmms = Utils.findRequiredViewAsType(source, R.id.tv_zmms, "field 'tvZmms'", TextView.class);
    target.ivSfzfmXj = Utils.findRequiredViewAsType(source, R.id.iv_sfzfm_xj, "field 'ivSfzfmXj'", ImageView.class);
    target.tvFmms = Utils.findRequiredViewAsType(source, R.id.tv_fmms, "field 'tvFmms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySMRZ target = this.target;
    // A second unbind throws instead of silently running again, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field leaves the activity holding no references to its views after
    // unbind.
    target.rxTitle = null;
    target.tvNext = null;
    target.ivSfzzm = null;
    target.etZjhm = null;
    target.etName = null;
    target.llZm = null;
    target.ivSfzfm = null;
    target.etYxq = null;
    target.llFm = null;
    target.ivSfzzmXj = null;
    target.tvZmms = null;
    target.ivSfzfmXj = null;
    target.tvFmms = null;

    // The views still hold listeners that capture target, so the listeners are removed before the
    // references are dropped.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivSfzzmView.setOnClickListener(null);
    ivSfzzmView = null;
    ivSfzfmView.setOnClickListener(null);
    ivSfzfmView = null;
  }
}
