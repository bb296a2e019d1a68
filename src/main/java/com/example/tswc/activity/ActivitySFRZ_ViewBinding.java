/*
 * Binds ActivitySFRZ's title bar and RecyclerView fields to views in its layout, and clears them
 * again in unbind.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySFRZ_ViewBinding implements Unbinder {
  private ActivitySFRZ target;

  @UiThread
  public ActivitySFRZ_ViewBinding(ActivitySFRZ target) {
    // Uses the window's decor view as the lookup root, since it contains the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySFRZ_ViewBinding(ActivitySFRZ target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, naming the field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySFRZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerview = null;
  }
}
