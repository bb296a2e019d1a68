/*
 * Binds the required RecyclerView with id recyclerview to an ActivitySP's recyclerView field, and
 * nulls it on unbind.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivitySP_ViewBinding implements Unbinder {
  private ActivitySP target;

  @UiThread
  public ActivitySP_ViewBinding(ActivitySP target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySP_ViewBinding(ActivitySP target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
