/*
 * ButterKnife binding for FragmentFL: the constructor looks up recyclerview and recyclerview2 in
 * the inflated view and assigns them to the two list fields, throwing if either is missing or not
 * a RecyclerView. unbind nulls both fields and clears the target.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentFL_ViewBinding implements Unbinder {
  private FragmentFL target;

  @UiThread
  public FragmentFL_ViewBinding(FragmentFL target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFL target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
  }
}
