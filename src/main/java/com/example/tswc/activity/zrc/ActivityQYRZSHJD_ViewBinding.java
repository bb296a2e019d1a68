/*
 * Binds the views of ActivityQYRZSHJD, as ButterKnife.bind does. The constructor looks up each
 * view by id under the given root and assigns it to the activity's fields. It also attaches a
 * debounced click listener to tv_cxtj that calls the activity's onViewClicked. unbind clears those
 * fields and the listener, and a second call throws IllegalStateException.
 */
package com.example.tswc.activity.zrc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQYRZSHJD_ViewBinding implements Unbinder {
  private ActivityQYRZSHJD target;

  private View tvCxtjView;

  @UiThread
  public ActivityQYRZSHJD_ViewBinding(ActivityQYRZSHJD target) {
    // When no root is given, the window's decor view is used, so every view in the activity layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityQYRZSHJD_ViewBinding(final ActivityQYRZSHJD target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvShjg = Utils.findRequiredViewAsType(source, R.id.tv_shjg, "field 'tvShjg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cxtj, "field 'tvCxtj' and method 'onViewClicked'");
    target.tvCxtj = Utils.castView(view, R.id.tv_cxtj, "field 'tvCxtj'", TextView.class);
    // Kept so unbind can detach the click listener from this exact view.
    tvCxtjView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShjj = Utils.findRequiredViewAsType(source, R.id.ll_shjj, "field 'llShjj'", FrameLayout.class);
    target.llShz = Utils.findRequiredViewAsType(source, R.id.ll_shz, "field 'llShz'", FrameLayout.class);
    target.tvJjyy = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'tvJjyy'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityQYRZSHJD target = this.target;
    // `target` is nulled on the first call, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvShjg = null;
    target.tvCxtj = null;
    target.llShjj = null;
    target.llShz = null;
    target.tvJjyy = null;
    target.tvSubmit = null;
    target.tvAudit = null;

    tvCxtjView.setOnClickListener(null);
    tvCxtjView = null;
  }
}
