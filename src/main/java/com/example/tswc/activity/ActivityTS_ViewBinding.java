/*
 * Binds ActivityTS's five view fields and routes clicks on the submit label to onViewClicked. It
 * keeps that label's view so unbind can detach the listener as well as nulling the fields.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTS_ViewBinding implements Unbinder {
  private ActivityTS target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View tvSubView;

  @UiThread
  public ActivityTS_ViewBinding(ActivityTS target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTS_ViewBinding(final ActivityTS target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    // A debouncing listener drops rapid repeat taps, which limits double submissions from the
    // submit label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvXzzs = Utils.findRequiredViewAsType(source, R.id.tv_xzzs, "field 'tvXzzs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSub = null;
    target.etInput = null;
    target.mRecyclerView = null;
    target.rxTitle = null;
    target.tvXzzs = null;

    // Detaching the listener drops the anonymous class's hold on the target activity.
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
