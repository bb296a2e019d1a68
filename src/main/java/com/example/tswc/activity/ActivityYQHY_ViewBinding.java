/*
 * Assigns ActivityYQHY's view fields to the views found by id under a root view, and routes clicks
 * on the three clickable views to onViewClicked through debouncing listeners. Each clickable view
 * is also kept in its own field so that unbind can detach its listener. unbind nulls the
 * activity's view fields, removes those listeners and throws IllegalStateException if called a
 * second time. The one-argument constructor uses the window's decor view as the root.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYQHY_ViewBinding implements Unbinder {
  private ActivityYQHY target;

  /**
   * Kept only so that unbind can remove this view's click listener; viewMdm and viewHdgz serve the
   * same purpose.
   */
  private View viewWxfx;

  private View viewMdm;

  private View viewHdgz;

  @UiThread
  public ActivityYQHY_ViewBinding(ActivityYQHY target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYQHY_ViewBinding(final ActivityYQHY target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // Clickable views are looked up as plain views first, because the listener is attached to that
    // view, and then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.ll_wxfx, "field 'llWxfx' and method 'onViewClicked'");
    target.llWxfx = Utils.castView(view, R.id.ll_wxfx, "field 'llWxfx'", LinearLayout.class);
    viewWxfx = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open the share
    // dialog twice or start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mdm, "field 'llMdm' and method 'onViewClicked'");
    target.llMdm = Utils.castView(view, R.id.ll_mdm, "field 'llMdm'", LinearLayout.class);
    viewMdm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLjhd = Utils.findRequiredViewAsType(source, R.id.tv_ljhd, "field 'tvLjhd'", TextView.class);
    target.tvLjyq = Utils.findRequiredViewAsType(source, R.id.tv_ljyq, "field 'tvLjyq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hdgz, "field 'tvHdgz' and method 'onViewClicked'");
    target.tvHdgz = Utils.castView(view, R.id.tv_hdgz, "field 'tvHdgz'", TextView.class);
    viewHdgz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYQHY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject any later unbind.
    this.target = null;

    target.rxTitle = null;
    target.llWxfx = null;
    target.llMdm = null;
    target.tvLjhd = null;
    target.tvLjyq = null;
    target.tvHdgz = null;
    target.ivHead = null;

    // Removing the listeners drops the references to the activity that they hold through target.
    viewWxfx.setOnClickListener(null);
    viewWxfx = null;
    viewMdm.setOnClickListener(null);
    viewMdm = null;
    viewHdgz.setOnClickListener(null);
    viewHdgz = null;
  }
}
