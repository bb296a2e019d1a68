/*
 * Binds the single title-bar field of ActivityZZJS to R.id.rx_title and clears it in unbind. No
 * listeners are attached, so unbind has nothing else to release.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityZZJS_ViewBinding implements Unbinder {
  private ActivityZZJS target;

  @UiThread
  public ActivityZZJS_ViewBinding(ActivityZZJS target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityZZJS_ViewBinding(ActivityZZJS target, View source) {
    this.target = target;

    // Throws if rx_title is missing from the layout or is not an RxTitle.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityZZJS target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
  }
}
