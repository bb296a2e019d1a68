/*
 * Connects ActivityYSJLSX's annotated fields and click handler to its views, and later disconnects
 * them. The constructor looks up each required view under the given root, stores it in the
 * activity and attaches a debouncing listener. Every listener forwards the click to the single
 * onViewClicked(View), which tells the buttons apart by id. unbind clears the activity's fields
 * and the listeners, and must run at most once.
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
import com.vondear.rxui.view.RxTitle;

public class ActivityYSJLSX_ViewBinding implements Unbinder {
  private ActivityYSJLSX target;

  private View view2131297385;

  private View view2131297192;

  private View view2131297333;

  @UiThread
  public ActivityYSJLSX_ViewBinding(ActivityYSJLSX target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYSJLSX_ViewBinding(final ActivityYSJLSX target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    // Kept so unbind can detach this view's listener after the activity fields are cleared.
    view2131297385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    view2131297333 = view;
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
    ActivityYSJLSX target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvQuery = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131297385.setOnClickListener(null);
    view2131297385 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
