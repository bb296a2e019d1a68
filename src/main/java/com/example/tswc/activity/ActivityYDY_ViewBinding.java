/*
 * Looks up the required ViewPager in an ActivityYDY's view tree and assigns it to the activity's
 * viewPager field. Unbind nulls that field and the binding's own reference, so calling it a second
 * time throws.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityYDY_ViewBinding implements Unbinder {
  private ActivityYDY target;

  @UiThread
  public ActivityYDY_ViewBinding(ActivityYDY target) {
    // With no explicit root, the whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYDY_ViewBinding(ActivityYDY target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYDY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
