/*
 * Binds ActivityGHSJH's title bar, two input fields and two tappable text views from a root view,
 * which is the decor view by default. Both tappable views call the same onViewClicked, passing the
 * tapped view so that its id can pick the branch. Each tappable view is kept in its own field, so
 * unbind can detach both listeners and null all five bound fields; a second unbind throws.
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

public class ActivityGHSJH_ViewBinding implements Unbinder {
  private ActivityGHSJH target;

  private View tvYzmClickView;

  private View tvSubClickView;

  @UiThread
  public ActivityGHSJH_ViewBinding(ActivityGHSJH target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGHSJH_ViewBinding(final ActivityGHSJH target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tv_yzm is looked up once, then used as the tvYzm field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmClickView = view;
    // The tapped view is passed on, which the activity's id switch relies on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // The same local variable is reused for tv_sub; the earlier view is already saved in
    // tvYzmClickView.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClickView = view;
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
    ActivityGHSJH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etPhone = null;
    target.tvYzm = null;
    target.etYzm = null;
    target.tvSub = null;

    // Both listeners are removed, so neither keeps a reference to the activity.
    tvYzmClickView.setOnClickListener(null);
    tvYzmClickView = null;
    tvSubClickView.setOnClickListener(null);
    tvSubClickView = null;
  }
}
