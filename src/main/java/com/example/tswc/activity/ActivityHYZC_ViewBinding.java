/*
 * Binds ActivityHYZC's eleven view fields by id and routes debounced taps on tv_yzm, tv_zc and
 * tv_zcxy to the activity's single onViewClicked, which switches on the tapped view's id. The
 * three clickable views are also kept here, so unbind can remove their listeners after nulling
 * every bound field. A second unbind throws.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityHYZC_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null doubles as the already-cleared flag.
   */
  private ActivityHYZC target;

  /**
   * Kept only so unbind can detach the listener; the activity's own field is nulled separately.
   */
  private View tvYzmView;

  private View tvZcView;

  private View tvZcxyView;

  @UiThread
  public ActivityHYZC_ViewBinding(ActivityHYZC target) {
    // Searches the decor view, so call it only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHYZC_ViewBinding(final ActivityHYZC target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws here, before the
    // activity ever uses the field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmView = view;
    // The same handler serves all three clickable views, and passing the clicked view lets it tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.etTjr = Utils.findRequiredViewAsType(source, R.id.et_tjr, "field 'etTjr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tvZc' and method 'onViewClicked'");
    target.tvZc = Utils.castView(view, R.id.tv_zc, "field 'tvZc'", TextView.class);
    tvZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The referrer panel, photo and name are bound here, although the activity only fills them
    // after a referrer lookup.
    target.llTjrxx = Utils.findRequiredViewAsType(source, R.id.ll_tjrxx, "field 'llTjrxx'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTjrnc = Utils.findRequiredViewAsType(source, R.id.tv_tjrnc, "field 'tvTjrnc'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_zcxy, "field 'tvZcxy' and method 'onViewClicked'");
    target.tvZcxy = Utils.castView(view, R.id.tv_zcxy, "field 'tvZcxy'", TextView.class);
    tvZcxyView = view;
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
    ActivityHYZC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails the check above instead of nulling the fields twice.
    this.target = null;

    target.rxTitle = null;
    target.tvYzm = null;
    target.etYzm = null;
    target.etTjr = null;
    target.tvZc = null;
    target.llTjrxx = null;
    target.ivPhoto = null;
    target.tvTjrnc = null;
    target.tvMs = null;
    target.checkbox = null;
    target.tvZcxy = null;

    // Removing the listeners drops each anonymous listener's hold on the activity.
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    tvZcView.setOnClickListener(null);
    tvZcView = null;
    tvZcxyView.setOnClickListener(null);
    tvZcxyView = null;
  }
}
