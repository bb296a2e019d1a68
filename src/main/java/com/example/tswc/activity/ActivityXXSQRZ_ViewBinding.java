/*
 * Binds ActivityXXSQRZ's views to its fields and routes clicks on six of them to its
 * onViewClicked. The constructor looks up each id under the given root view and writes the result
 * straight into the activity's fields. The six clickable views get debouncing listeners, and the
 * binding also keeps them in its own fields so unbind can detach the listeners later. unbind must
 * run at most once after construction: it nulls the activity's fields, removes the six listeners
 * and throws on a second call.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXXSQRZ_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects that it has
   * already run.
   */
  private ActivityXXSQRZ target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity's own field is nulled
   * separately.
   */
  private View viewFlXxlx;

  private View viewIvLogo;

  private View viewBtnNext;

  private View viewTvBz;

  private View viewFlXxsx;

  private View viewFlXxdz;

  @UiThread
  public ActivityXXSQRZ_ViewBinding(ActivityXXSQRZ target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXXSQRZ_ViewBinding(final ActivityXXSQRZ target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string only names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvXxlx = Utils.findRequiredViewAsType(source, R.id.tv_xxlx, "field 'tvXxlx'", TextView.class);
    // Clickable views are fetched untyped first so the same View reference can be cast into the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.fl_xxlx, "field 'flXxlx' and method 'onViewClicked'");
    target.flXxlx = Utils.castView(view, R.id.fl_xxlx, "field 'flXxlx'", FrameLayout.class);
    viewFlXxlx = view;
    // All six listeners forward to the same onViewClicked, so the activity must tell the views
    // apart by v.getId(); the debouncing base class drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etXxmc = Utils.findRequiredViewAsType(source, R.id.et_xxmc, "field 'etXxmc'", EditText.class);
    target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    viewIvLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bz, "field 'tvBz' and method 'onViewClicked'");
    target.tvBz = Utils.castView(view, R.id.tv_bz, "field 'tvBz'", TextView.class);
    viewTvBz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvXxsx = Utils.findRequiredViewAsType(source, R.id.tv_xxsx, "field 'tvXxsx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xxsx, "field 'flXxsx' and method 'onViewClicked'");
    target.flXxsx = Utils.castView(view, R.id.fl_xxsx, "field 'flXxsx'", FrameLayout.class);
    viewFlXxsx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXxrzxy = Utils.findRequiredViewAsType(source, R.id.tv_xxrzxy, "field 'tvXxrzxy'", TextView.class);
    target.llXxrzxy = Utils.findRequiredViewAsType(source, R.id.ll_xxrzxy, "field 'llXxrzxy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_xxdz, "field 'flXxdz' and method 'onViewClicked'");
    target.flXxdz = Utils.castView(view, R.id.fl_xxdz, "field 'flXxdz'", FrameLayout.class);
    viewFlXxdz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivJtdt = Utils.findRequiredViewAsType(source, R.id.iv_jtdt, "field 'ivJtdt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXXSQRZ target = this.target;
    // A second unbind fails loudly instead of doing nothing, which exposes double-unbind bugs in
    // the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind hits the check above.
    this.target = null;

    target.rxTitle = null;
    target.tvXxlx = null;
    target.flXxlx = null;
    target.etXxmc = null;
    target.etLxr = null;
    target.etLxdh = null;
    target.etXxdz = null;
    target.ivLogo = null;
    target.btnNext = null;
    target.tvBz = null;
    target.checkbox = null;
    target.tvXxsx = null;
    target.flXxsx = null;
    target.tvXxrzxy = null;
    target.llXxrzxy = null;
    target.flXxdz = null;
    target.ivJtdt = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    viewFlXxlx.setOnClickListener(null);
    viewFlXxlx = null;
    viewIvLogo.setOnClickListener(null);
    viewIvLogo = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvBz.setOnClickListener(null);
    viewTvBz = null;
    viewFlXxsx.setOnClickListener(null);
    viewFlXxsx = null;
    viewFlXxdz.setOnClickListener(null);
    viewFlXxdz = null;
  }
}
