/*
 * Binding class for ActivityPSYSZ: it fills the title, name, phone and next fields from a root
 * view and routes clicks on name, phone and next to the single onViewClicked(View). It must be
 * built after setContentView. unbind nulls the fields, detaches all three listeners and can run
 * only once.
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

public class ActivityPSYSZ_ViewBinding implements Unbinder {
  private ActivityPSYSZ target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener after the
   * activity's fields are cleared.
   */
  private View tvNameView;

  private View tvPhoneView;

  private View tvNextView;

  @UiThread
  public ActivityPSYSZ_ViewBinding(ActivityPSYSZ target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPSYSZ_ViewBinding(final ActivityPSYSZ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The name field is bound as an EditText, matching the activity's field type, while phone is
    // bound as a TextView.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", EditText.class);
    tvNameView = view;
    // All three listeners pass the tapped view, and onViewClicked switches on its id to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Debouncing here drops rapid repeat taps on next, so a double tap does not send the add or
    // edit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPSYSZ target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvNext = null;

    // Each listener holds the activity, so all three are detached to drop those references.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
