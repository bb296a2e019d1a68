/*
 * Binds ActivityJYJL's ten views by id into its fields and routes clicks on four of them (the
 * level, start and end rows and the save text) to onViewClicked through debouncing listeners.
 * Those four views are also kept here, so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityJYJL_ViewBinding implements Unbinder {
  private ActivityJYJL target;

  /**
   * Saved click sources. Only these need cleanup beyond nulling fields, because their listeners
   * capture the activity.
   */
  private View flXlView;
  private View flStartView;
  private View flEndView;
  private View tvSaveView;

  @UiThread
  public ActivityJYJL_ViewBinding(ActivityJYJL target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJYJL_ViewBinding(final ActivityJYJL target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_xl, "field 'flXl' and method 'onViewClicked'");
    target.flXl = Utils.castView(view, R.id.fl_xl, "field 'flXl'", FrameLayout.class);
    flXlView = view;
    // Drops a click that arrives before the listener's re-enable post has run on the main thread;
    // otherwise it forwards the view, whose id selects the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etXx = Utils.findRequiredViewAsType(source, R.id.et_xx, "field 'etXx'", EditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_start, "field 'flStart' and method 'onViewClicked'");
    target.flStart = Utils.castView(view, R.id.fl_start, "field 'flStart'", FrameLayout.class);
    flStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_end, "field 'flEnd' and method 'onViewClicked'");
    target.flEnd = Utils.castView(view, R.id.fl_end, "field 'flEnd'", FrameLayout.class);
    flEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etZy = Utils.findRequiredViewAsType(source, R.id.et_zy, "field 'etZy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityJYJL target = this.target;
    // Fails on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvXl = null;
    target.flXl = null;
    target.etXx = null;
    target.tvStart = null;
    target.flStart = null;
    target.tvEnd = null;
    target.flEnd = null;
    target.etZy = null;
    target.tvSave = null;

    // Removing the listeners releases the activity reference they captured; the saved views are
    // then dropped as well.
    flXlView.setOnClickListener(null);
    flXlView = null;
    flStartView.setOnClickListener(null);
    flStartView = null;
    flEndView.setOnClickListener(null);
    flEndView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
