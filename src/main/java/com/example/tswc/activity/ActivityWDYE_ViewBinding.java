/*
 * Finds ActivityWDYE's balance text, title bar and three clickable text views inside a source view
 * and assigns them to its fields. Each clickable view is looked up untyped, cast into its field,
 * and kept in its own view field for cleanup. Each one gets a debounced listener that passes the
 * clicked view to onViewClicked, which switches on its id. unbind clears the fields and removes
 * all three listeners.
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

public class ActivityWDYE_ViewBinding implements Unbinder {
  private ActivityWDYE target;

  /**
   * Holds the tv_tixian view so unbind can remove its listener.
   */
  private View view2131297407;

  /**
   * Holds the tv_yemx view so unbind can remove its listener.
   */
  private View view2131297469;

  /**
   * Holds the tv_txjl view so unbind can remove its listener.
   */
  private View view2131297416;

  @UiThread
  public ActivityWDYE_ViewBinding(ActivityWDYE target) {
    // When only the activity is given, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDYE_ViewBinding(final ActivityWDYE target, View source) {
    this.target = target;

    View view;
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the three views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yemx, "field 'tvYemx' and method 'onViewClicked'");
    target.tvYemx = Utils.castView(view, R.id.tv_yemx, "field 'tvYemx'", TextView.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txjl, "field 'tvTxjl' and method 'onViewClicked'");
    target.tvTxjl = Utils.castView(view, R.id.tv_txjl, "field 'tvTxjl'", TextView.class);
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDYE target = this.target;
    // Because target is set to null below, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYe = null;
    target.tvTixian = null;
    target.tvYemx = null;
    target.tvTxjl = null;
    target.rxTitle = null;

    // Removing each listener drops that view's reference back to the activity.
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
  }
}
