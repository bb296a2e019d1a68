/*
 * Finds the required RecyclerView with id recyclerview in an ActivityMSZYSP's layout and stores it
 * in the activity's recyclerView field. Unbind nulls that field again.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityMSZYSP_ViewBinding implements Unbinder {
  private ActivityMSZYSP target;

  @UiThread
  public ActivityMSZYSP_ViewBinding(ActivityMSZYSP target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMSZYSP_ViewBinding(ActivityMSZYSP target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMSZYSP target = this.target;
    // this.target is nulled just below, so any repeat call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
