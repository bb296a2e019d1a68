/*
 * Finds the title bar and the switch in an ActivityJLSZ's view tree and stores them in its fields,
 * then clears those fields on unbind. A missing id or a view of the wrong type makes the lookup
 * throw with the field name.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityJLSZ_ViewBinding implements Unbinder {
  private ActivityJLSZ target;

  @UiThread
  public ActivityJLSZ_ViewBinding(ActivityJLSZ target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityJLSZ_ViewBinding(ActivityJLSZ target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.offon = Utils.findRequiredViewAsType(source, R.id.offon, "field 'offon'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityJLSZ target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.offon = null;
  }
}
