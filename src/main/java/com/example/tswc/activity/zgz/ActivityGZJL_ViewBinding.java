/*
 * Binds the work-experience editing screen's views into its fields and routes clicks on the start
 * frame, end frame and save text to the screen's single onViewClicked handler. The two-argument
 * constructor looks up each view by id in the given source view and throws if one is missing or
 * has the wrong type. The one-argument form uses the window's decor view as that source. Clicked
 * views are also kept in private fields so unbind can detach their listeners, and unbind may run
 * only once per binding.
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

public class ActivityGZJL_ViewBinding implements Unbinder {
  private ActivityGZJL target;

  /**
   * Holds the start frame so unbind can remove its click listener; the next two fields do the same
   * for the end frame and the save text.
   */
  private View view2131296573;

  private View view2131296547;

  private View view2131297358;

  @UiThread
  public ActivityGZJL_ViewBinding(ActivityGZJL target) {
    // The decor view spans the whole window, so any id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGZJL_ViewBinding(final ActivityGZJL target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_start, "field 'flStart' and method 'onViewClicked'");
    target.flStart = Utils.castView(view, R.id.fl_start, "field 'flStart'", FrameLayout.class);
    view2131296573 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_end, "field 'flEnd' and method 'onViewClicked'");
    target.flEnd = Utils.castView(view, R.id.fl_end, "field 'flEnd'", FrameLayout.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etZw = Utils.findRequiredViewAsType(source, R.id.et_zw, "field 'etZw'", EditText.class);
    target.etMs = Utils.findRequiredViewAsType(source, R.id.et_ms, "field 'etMs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297358 = view;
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
    ActivityGZJL target = this.target;
    // A second call finds target already null and fails here, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvStart = null;
    target.flStart = null;
    target.tvEnd = null;
    target.flEnd = null;
    target.etName = null;
    target.etZw = null;
    target.etMs = null;
    target.tvSave = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which they
    // captured through target.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
  }
}
