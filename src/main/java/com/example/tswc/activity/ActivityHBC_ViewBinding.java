/*
 * Wires ActivityHBC's views by id, routes clicks on tv_zr, tv_jian and tv_jia to its
 * onViewClicked, and undoes both on unbind. A lookup throws when an id is missing or has the wrong
 * type, and the message names the field. The three clickable views are also kept in fields here,
 * so that unbind can remove their listeners after clearing the activity's own references.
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
import com.vondear.rxui.view.RxSeekBar;
import com.vondear.rxui.view.RxTitle;

public class ActivityHBC_ViewBinding implements Unbinder {
  private ActivityHBC target;

  /**
   * Kept only so unbind can detach their click listeners; the activity's copies of these views are
   * nulled first.
   */
  private View tvZrView;
  private View tvJianView;
  private View tvJiaView;

  @UiThread
  public ActivityHBC_ViewBinding(ActivityHBC target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHBC_ViewBinding(final ActivityHBC target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvHbye = Utils.findRequiredViewAsType(source, R.id.tv_hbye, "field 'tvHbye'", TextView.class);
    // findRequiredView followed by castView lets the same view be both stored in a field and given
    // a listener. The message names both, because the view is needed for each.
    view = Utils.findRequiredView(source, R.id.tv_zr, "field 'tvZr' and method 'onViewClicked'");
    target.tvZr = Utils.castView(view, R.id.tv_zr, "field 'tvZr'", TextView.class);
    tvZrView = view;
    // DebouncingOnClickListener debounces rapid repeated taps before calling onViewClicked, so a
    // quick double tap on plus or minus steps once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = Utils.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    tvJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    tvJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", RxSeekBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHBC target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvHbye = null;
    target.tvZr = null;
    target.tvJian = null;
    target.tvNumber = null;
    target.tvJia = null;
    target.mSeekbar = null;
    target.tvContent = null;

    // The listeners reach the activity through target, so they are removed to release it.
    tvZrView.setOnClickListener(null);
    tvZrView = null;
    tvJianView.setOnClickListener(null);
    tvJianView = null;
    tvJiaView.setOnClickListener(null);
    tvJiaView = null;
  }
}
