/*
 * Binds ActivityGHNC's title bar, input field and submit view from a root view, which is the decor
 * view by default. The submit view's taps reach onViewClicked through a debouncing listener.
 * unbind clears the fields and that listener and throws if called a second time.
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

public class ActivityGHNC_ViewBinding implements Unbinder {
  private ActivityGHNC target;

  private View tvSubClickView;

  @UiThread
  public ActivityGHNC_ViewBinding(ActivityGHNC target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGHNC_ViewBinding(final ActivityGHNC target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // tv_sub serves as both the tvSub field and the click source, so it is looked up once.
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubClickView = view;
    // Debouncing drops rapid repeat taps, which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGHNC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etInput = null;
    target.tvSub = null;

    // Clearing the listener releases its captured reference to the activity.
    tvSubClickView.setOnClickListener(null);
    tvSubClickView = null;
  }
}
