/*
 * Fills ActivityGSJJ's eight view fields from its layout and clears them on unbind(). No listeners
 * are attached here, so unbinding only nulls fields. Each lookup throws IllegalStateException if
 * its id is missing or the view has another type.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityGSJJ_ViewBinding implements Unbinder {
  private ActivityGSJJ target;

  @UiThread
  public ActivityGSJJ_ViewBinding(ActivityGSJJ target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGSJJ_ViewBinding(ActivityGSJJ target, View source) {
    // Kept so unbind() can reach the activity; a null value marks the binding as already cleared.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvGssx = Utils.findRequiredViewAsType(source, R.id.tv_gssx, "field 'tvGssx'", TextView.class);
    target.tvGsrs = Utils.findRequiredViewAsType(source, R.id.tv_gsrs, "field 'tvGsrs'", TextView.class);
    target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
    target.tvGsmc = Utils.findRequiredViewAsType(source, R.id.tv_gsmc, "field 'tvGsmc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGSJJ target = this.target;
    // A second unbind() throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any use of these fields from the activity sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvGssx = null;
    target.tvGsrs = null;
    target.tvHylx = null;
    target.tvGsmc = null;
  }
}
