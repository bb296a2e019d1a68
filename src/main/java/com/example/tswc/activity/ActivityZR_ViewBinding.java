/*
 * Binds the title bar, amount field, balance label and submit button of ActivityZR to its fields,
 * and forwards submit taps to onViewClicked, which takes no view argument. unbind clears the four
 * fields and the one listener, and throws if called a second time.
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

public class ActivityZR_ViewBinding implements Unbinder {
  private ActivityZR target;

  /**
   * Holds the submit view so its listener can still be removed after target.tvSub has been nulled.
   */
  private View view2131297388;

  @UiThread
  public ActivityZR_ViewBinding(ActivityZR target) {
    // Looks up views from the window's decor view, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityZR_ViewBinding(final ActivityZR target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvZhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tvZhye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    view2131297388 = view;
    // The debouncing listener drops a click that arrives before its re-enable callback has run, so
    // such a repeat does not start a second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityZR target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etMoney = null;
    target.tvZhye = null;
    target.tvSub = null;

    // Detaching the listener releases the captured target from the view.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
