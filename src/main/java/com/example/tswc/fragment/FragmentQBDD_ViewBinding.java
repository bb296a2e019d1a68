/*
 * Looks up the fragment's RecyclerView (id recyclerView) and SwipeRefreshLayout (id swipeLayout)
 * in the given root view. It stores them in the fragment's fields, and fails at bind time if
 * either id is missing or has the wrong type. unbind sets both fields back to null.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentQBDD_ViewBinding implements Unbinder {
  private FragmentQBDD target;

  @UiThread
  public FragmentQBDD_ViewBinding(FragmentQBDD target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentQBDD target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
