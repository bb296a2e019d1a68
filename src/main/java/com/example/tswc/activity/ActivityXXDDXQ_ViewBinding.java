/*
 * Binds ActivityXXDDXQ's annotated fields to views in a layout and routes taps on tvSjh, tvTt2 and
 * tvTt1 to its onViewClicked, using ButterKnife's helpers. The constructor looks up each view by
 * id, checks its type and assigns it to the target. It also keeps the three clickable views so
 * that unbind can detach their listeners. unbind clears every bound field on the target and can
 * run only once per binding.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXXDDXQ_ViewBinding implements Unbinder {
  /**
   * Held until unbind; unbind sets it to null and uses that to detect a second call.
   */
  private ActivityXXDDXQ target;

  /**
   * These three views are kept here only so that unbind can remove their click listeners.
   */
  private View tvSjhView;
  private View tvTt2View;
  private View tvTt1View;

  @UiThread
  public ActivityXXDDXQ_ViewBinding(ActivityXXDDXQ target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXXDDXQ_ViewBinding(final ActivityXXDDXQ target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    // Lookup and cast are done in two steps because the same view object is also needed for the
    // listener and for tvSjhView.
    view = Utils.findRequiredView(source, R.id.tv_sjh, "field 'tvSjh' and method 'onViewClicked'");
    target.tvSjh = Utils.castView(view, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    tvSjhView = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so a double
    // tap does not send two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKwxz = Utils.findRequiredViewAsType(source, R.id.tv_kwxz, "field 'tvKwxz'", TextView.class);
    target.tvCjsl = Utils.findRequiredViewAsType(source, R.id.tv_cjsl, "field 'tvCjsl'", TextView.class);
    target.llJcxx = Utils.findRequiredViewAsType(source, R.id.ll_jcxx, "field 'llJcxx'", LinearLayout.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvXdsh = Utils.findRequiredViewAsType(source, R.id.tv_xdsh, "field 'tvXdsh'", TextView.class);
    target.tvPssj = Utils.findRequiredViewAsType(source, R.id.tv_pssj, "field 'tvPssj'", TextView.class);
    target.rlPssj = Utils.findRequiredViewAsType(source, R.id.rl_pssj, "field 'rlPssj'", RelativeLayout.class);
    target.tvSdsj = Utils.findRequiredViewAsType(source, R.id.tv_sdsj, "field 'tvSdsj'", TextView.class);
    target.rlSdsj = Utils.findRequiredViewAsType(source, R.id.rl_sdsj, "field 'rlSdsj'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tt2, "field 'tvTt2' and method 'onViewClicked'");
    target.tvTt2 = Utils.castView(view, R.id.tv_tt2, "field 'tvTt2'", TextView.class);
    tvTt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tt1, "field 'tvTt1' and method 'onViewClicked'");
    target.tvTt1 = Utils.castView(view, R.id.tv_tt1, "field 'tvTt1'", TextView.class);
    tvTt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDb = Utils.findRequiredViewAsType(source, R.id.rl_db, "field 'rlDb'", RelativeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    target.tvShr = Utils.findRequiredViewAsType(source, R.id.tv_shr, "field 'tvShr'", TextView.class);
    target.tvShrsjh = Utils.findRequiredViewAsType(source, R.id.tv_shrsjh, "field 'tvShrsjh'", TextView.class);
    target.llPsxx = Utils.findRequiredViewAsType(source, R.id.ll_psxx, "field 'llPsxx'", LinearLayout.class);
    target.tvBzxx = Utils.findRequiredViewAsType(source, R.id.tv_bzxx, "field 'tvBzxx'", TextView.class);
    target.rlXdsj = Utils.findRequiredViewAsType(source, R.id.rl_xdsj, "field 'rlXdsj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXXDDXQ target = this.target;
    // A second unbind fails here instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the field clean-up below, so this binding no longer
    // holds the activity.
    this.target = null;

    target.rxTitle = null;
    target.tvBiaoti = null;
    target.textView = null;
    target.tvName = null;
    target.tvDz = null;
    target.tvSjh = null;
    target.recyclerview = null;
    target.tvYh = null;
    target.tvPrice = null;
    target.tvKwxz = null;
    target.tvCjsl = null;
    target.llJcxx = null;
    target.tvDdbh = null;
    target.tvXdsh = null;
    target.tvPssj = null;
    target.rlPssj = null;
    target.tvSdsj = null;
    target.rlSdsj = null;
    target.tvTt2 = null;
    target.tvTt1 = null;
    target.rlDb = null;
    target.mainContent = null;
    target.tvShr = null;
    target.tvShrsjh = null;
    target.llPsxx = null;
    target.tvBzxx = null;
    target.rlXdsj = null;

    // Removes each listener, because each listener object holds the activity through target, then
    // drops the stored view.
    tvSjhView.setOnClickListener(null);
    tvSjhView = null;
    tvTt2View.setOnClickListener(null);
    tvTt2View = null;
    tvTt1View.setOnClickListener(null);
    tvTt1View = null;
  }
}
