/*
 * Connects ActivitySetting's annotated fields to views found under a root view and sends clicks
 * from seven of them to onViewClicked. The one-argument constructor uses the window's decor view
 * as that root. Each required view is looked up by id and cast, failing with the quoted field
 * description if it is absent or of the wrong type. The clickable views are also kept here so
 * unbind can clear their listeners after nulling the target's fields; unbind may run only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySetting_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind call throw.
   */
  private ActivitySetting target;

  /**
   * Each of these view fields keeps a clickable view so that unbind can detach its listener.
   */
  private View rlWdtxView;

  private View rlNcView;

  private View rlSjhView;

  private View tvTcdlView;

  private View ivAvatarView;

  private View rlBbgxView;

  private View rlQchcView;

  @UiThread
  public ActivitySetting_ViewBinding(ActivitySetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySetting_ViewBinding(final ActivitySetting target, View source) {
    this.target = target;

    View view;
    // RxTitle has no click handler, so only the target field is set and no view is kept here.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.rl_wdtx, "field 'rlWdtx' and method 'onViewClicked'");
    target.rlWdtx = Utils.castView(view, R.id.rl_wdtx, "field 'rlWdtx'", RelativeLayout.class);
    rlWdtxView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nc, "field 'rlNc' and method 'onViewClicked'");
    target.rlNc = Utils.castView(view, R.id.rl_nc, "field 'rlNc'", RelativeLayout.class);
    rlNcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sjh, "field 'rlSjh' and method 'onViewClicked'");
    target.rlSjh = Utils.castView(view, R.id.rl_sjh, "field 'rlSjh'", RelativeLayout.class);
    rlSjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tcdl, "field 'tvTcdl' and method 'onViewClicked'");
    target.tvTcdl = Utils.castView(view, R.id.tv_tcdl, "field 'tvTcdl'", TextView.class);
    tvTcdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These text views only display data, so no listener is attached and no reference is kept for
    // unbind.
    target.tvNc = Utils.findRequiredViewAsType(source, R.id.tv_nc, "field 'tvNc'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.tvTjr = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tvTjr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBbh = Utils.findRequiredViewAsType(source, R.id.tv_bbh, "field 'tvBbh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bbgx, "field 'rlBbgx' and method 'onViewClicked'");
    target.rlBbgx = Utils.castView(view, R.id.rl_bbgx, "field 'rlBbgx'", RelativeLayout.class);
    rlBbgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQchc = Utils.findRequiredViewAsType(source, R.id.tv_qchc, "field 'tvQchc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qchc, "field 'rlQchc' and method 'onViewClicked'");
    target.rlQchc = Utils.castView(view, R.id.rl_qchc, "field 'rlQchc'", RelativeLayout.class);
    rlQchcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails fast. It then nulls every bound field so the
   * activity stops holding its views, and removes the listeners, each of which captured target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivitySetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.rlWdtx = null;
    target.rlNc = null;
    target.rlSjh = null;
    target.tvTcdl = null;
    target.tvNc = null;
    target.tvSjh = null;
    target.tvTjr = null;
    target.mIvAvatar = null;
    target.tvBbh = null;
    target.rlBbgx = null;
    target.tvQchc = null;
    target.rlQchc = null;

    // The kept views still reference listeners that call into the activity; setting them to null
    // breaks that link.
    rlWdtxView.setOnClickListener(null);
    rlWdtxView = null;
    rlNcView.setOnClickListener(null);
    rlNcView = null;
    rlSjhView.setOnClickListener(null);
    rlSjhView = null;
    tvTcdlView.setOnClickListener(null);
    tvTcdlView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    rlBbgxView.setOnClickListener(null);
    rlBbgxView = null;
    rlQchcView.setOnClickListener(null);
    rlQchcView = null;
  }
}
