/*
 * Looks up ActivityWDDD's tab bar, pager and title bar by id and stores them in its fields, then
 * nulls them in unbind(). The one-argument constructor searches the window's decor view, so the
 * content view must already be set. A missing or wrongly typed view throws.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityWDDD_ViewBinding implements Unbinder {
  private ActivityWDDD target;

  @UiThread
  public ActivityWDDD_ViewBinding(ActivityWDDD target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDDD_ViewBinding(ActivityWDDD target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDDD target = this.target;
    // target doubles as the bound flag, so unbind() may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.rxTitle = null;
  }
}
