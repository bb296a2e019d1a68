/*
 * Butter Knife binding for ActivityMJHDBJ: finds each view by id under a root view, stores it in
 * the activity's fields, and sends clicks on tv_jian, tv_jia, tv_jian2 and tv_jia2 to
 * onViewClicked through debouncing listeners. unbind nulls those fields and detaches the
 * listeners, and can run only once per binding.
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

public class ActivityMJHDBJ_ViewBinding implements Unbinder {
  private ActivityMJHDBJ target;

  /**
   * Held so unbind can still remove the click listeners after the activity's fields have been
   * nulled.
   */
  private View tvJianView;
  private View tvJiaView;
  private View tvJian2View;
  private View tvJia2View;

  @UiThread
  public ActivityMJHDBJ_ViewBinding(ActivityMJHDBJ target) {
    // Uses the window's decor view as root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMJHDBJ_ViewBinding(final ActivityMJHDBJ target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView calls throw when an id is absent or the view has the wrong
    // type, naming the field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    tvJianView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked, where
    // each click changes man or deduct by one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    tvJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jian2, "field 'tvJian2' and method 'onViewClicked'");
    target.tvJian2 = Utils.castView(view, R.id.tv_jian2, "field 'tvJian2'", TextView.class);
    tvJian2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jia2, "field 'tvJia2' and method 'onViewClicked'");
    target.tvJia2 = Utils.castView(view, R.id.tv_jia2, "field 'tvJia2'", TextView.class);
    tvJia2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMJHDBJ target = this.target;
    // target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvJian = null;
    target.tvNumber = null;
    target.tvJia = null;
    target.tvJian2 = null;
    target.tvNumber2 = null;
    target.tvJia2 = null;
    target.tvPosition = null;

    // Each view is reached through its saved reference, since the matching target field was nulled
    // above.
    tvJianView.setOnClickListener(null);
    tvJianView = null;
    tvJiaView.setOnClickListener(null);
    tvJiaView = null;
    tvJian2View.setOnClickListener(null);
    tvJian2View = null;
    tvJia2View.setOnClickListener(null);
    tvJia2View = null;
  }
}
