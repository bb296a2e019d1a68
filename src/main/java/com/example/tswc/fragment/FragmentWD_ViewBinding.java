/*
 * Attaches the FragmentWD layout's views to the fragment's fields and sends clicks from ten of
 * them to the fragment's single onViewClicked handler. unbind then undoes all of it. The
 * constructor finds each view by id in source, casts it to the field's type and assigns it on
 * target. For each clickable view it also keeps its own reference and installs a debouncing
 * listener. The binding is good for one unbind: after that the target's fields are null and the
 * listeners are detached.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentWD_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared and makes a second unbind throw.
   */
  private FragmentWD target;

  /**
   * Each of the ten view fields keeps a clickable view apart from the target's own field, so
   * unbind can still detach its listener after it has nulled the target's fields.
   */
  private View flSettingsView;

  private View llYeView;

  private View llXfView;

  private View ivSqdlView;

  private View tvLoginView;

  private View tvQbddView;

  private View tvDzfView;

  private View tvDxxView;

  private View tvYwcView;

  private View tvTkView;

  @UiThread
  public FragmentWD_ViewBinding(final FragmentWD target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value only matters until it is stored in the
    // matching field of this binding.
    View view;
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvGs = Utils.findRequiredViewAsType(source, R.id.tv_gs, "field 'tvGs'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Clickable views are looked up untyped first, so the same view can be cast into the target's
    // field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.fl_settings, "field 'flSettings' and method 'onViewClicked'");
    target.flSettings = Utils.castView(view, R.id.fl_settings, "field 'flSettings'", FrameLayout.class);
    flSettingsView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches onViewClicked once. The handler
    // gets the tapped view and has to tell the ten views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ye, "field 'llYe' and method 'onViewClicked'");
    target.llYe = Utils.castView(view, R.id.ll_ye, "field 'llYe'", LinearLayout.class);
    llYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'tvXf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xf, "field 'llXf' and method 'onViewClicked'");
    target.llXf = Utils.castView(view, R.id.ll_xf, "field 'llXf'", LinearLayout.class);
    llXfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDlzx = Utils.findRequiredViewAsType(source, R.id.ll_dlzx, "field 'llDlzx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sqdl, "field 'ivSqdl' and method 'onViewClicked'");
    target.ivSqdl = Utils.castView(view, R.id.iv_sqdl, "field 'ivSqdl'", ImageView.class);
    ivSqdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBbgj = Utils.findRequiredViewAsType(source, R.id.text_bbgj, "field 'textBbgj'", TextView.class);
    // The field name mRecycler and the id recyclerView differ, so renaming either one means
    // changing this line.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycler'", RecyclerView.class);
    target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLogin = Utils.findRequiredViewAsType(source, R.id.fl_login, "field 'flLogin'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qbdd, "field 'tvQbdd' and method 'onViewClicked'");
    target.tvQbdd = Utils.castView(view, R.id.tv_qbdd, "field 'tvQbdd'", TextView.class);
    tvQbddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dzf, "field 'tvDzf' and method 'onViewClicked'");
    target.tvDzf = Utils.castView(view, R.id.tv_dzf, "field 'tvDzf'", TextView.class);
    tvDzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dxx, "field 'tvDxx' and method 'onViewClicked'");
    target.tvDxx = Utils.castView(view, R.id.tv_dxx, "field 'tvDxx'", TextView.class);
    tvDxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ywc, "field 'tvYwc' and method 'onViewClicked'");
    target.tvYwc = Utils.castView(view, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    tvYwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk, "field 'tvTk' and method 'onViewClicked'");
    target.tvTk = Utils.castView(view, R.id.tv_tk, "field 'tvTk'", TextView.class);
    tvTkView = view;
    // Last of the ten clickable views; every one calls the same target method, so a new clickable
    // view needs a matching case there.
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
    FragmentWD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTel = null;
    target.tvWz = null;
    target.tvGs = null;
    target.llAdd = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.flSettings = null;
    target.tvYe = null;
    target.llYe = null;
    target.tvXf = null;
    target.llXf = null;
    target.llDlzx = null;
    target.ivSqdl = null;
    target.textBbgj = null;
    target.mRecycler = null;
    target.srfl = null;
    target.tvLogin = null;
    target.flLogin = null;
    target.tvQbdd = null;
    target.tvDzf = null;
    target.tvDxx = null;
    target.tvYwc = null;
    target.tvTk = null;

    // Uses the binding's own references because the target's fields were nulled above. Removing
    // the listeners also drops the anonymous listeners' captured references to the fragment.
    flSettingsView.setOnClickListener(null);
    flSettingsView = null;
    llYeView.setOnClickListener(null);
    llYeView = null;
    llXfView.setOnClickListener(null);
    llXfView = null;
    ivSqdlView.setOnClickListener(null);
    ivSqdlView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvQbddView.setOnClickListener(null);
    tvQbddView = null;
    tvDzfView.setOnClickListener(null);
    tvDzfView = null;
    tvDxxView.setOnClickListener(null);
    tvDxxView = null;
    tvYwcView.setOnClickListener(null);
    tvYwcView = null;
    tvTkView.setOnClickListener(null);
    tvTkView = null;
  }
}
