/*
 * Binds ActivityLJRZ's single tv_ljrz TextView and forwards its clicks, debounced, to the
 * no-argument onViewClicked. unbind clears the field, detaches the listener and drops the target,
 * and it throws if called twice.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityLJRZ_ViewBinding implements Unbinder {
  private ActivityLJRZ target;

  /**
   * Kept so unbind can remove the click listener that the constructor set.
   */
  private View tvLjrzView;

  @UiThread
  public ActivityLJRZ_ViewBinding(ActivityLJRZ target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLJRZ_ViewBinding(final ActivityLJRZ target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ljrz, "field 'tvLjrz' and method 'onViewClicked'");
    target.tvLjrz = Utils.castView(view, R.id.tv_ljrz, "field 'tvLjrz'", TextView.class);
    tvLjrzView = view;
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
    ActivityLJRZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLjrz = null;

    tvLjrzView.setOnClickListener(null);
    tvLjrzView = null;
  }
}
