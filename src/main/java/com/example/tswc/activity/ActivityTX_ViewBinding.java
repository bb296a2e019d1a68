/*
 * Binds ActivityTX's views by id into its fields and sends taps on three of them, tv_qbtx, tv_sub
 * and tv_bj, to the single handler onViewClicked(View), which gets the tapped view so it can tell
 * them apart. The fields below keep those three views until unbind(), which nulls every bound
 * field and removes the listeners. The constructor must run after the layout is set, because every
 * lookup is required and throws when an id is absent or the view has the wrong type.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTX_ViewBinding implements Unbinder {
  private ActivityTX target;

  /**
   * These three views are kept only so that unbind() can clear their click listeners.
   */
  private View view2131297324;
  private View view2131297388;
  private View view2131297148;

  @UiThread
  public ActivityTX_ViewBinding(ActivityTX target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTX_ViewBinding(final ActivityTX target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitme = Utils.findRequiredViewAsType(source, R.id.tv_titme, "field 'tvTitme'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // findRequiredView followed by castView lets the same view object serve both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_qbtx, "field 'tvQbtx' and method 'onViewClicked'");
    target.tvQbtx = Utils.castView(view, R.id.tv_qbtx, "field 'tvQbtx'", TextView.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell which of the three views was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvSxf = Utils.findRequiredViewAsType(source, R.id.tv_sxf, "field 'tvSxf'", TextView.class);
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bj, "field 'tvBj' and method 'onViewClicked'");
    target.tvBj = Utils.castView(view, R.id.tv_bj, "field 'tvBj'", TextView.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTX target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind() throws rather than running twice.
    this.target = null;

    target.ivImg = null;
    target.tvTitme = null;
    target.tvName = null;
    target.etMoney = null;
    target.tvQbtx = null;
    target.tvSub = null;
    target.rxTitle = null;
    target.tvSxf = null;
    target.tvYe = null;
    target.tvBj = null;
    target.tvText = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
  }
}
