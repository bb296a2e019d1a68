/*
 * Binds the swipe layout (id swipeLayout) and the list (id recyclerview) into the fragment's
 * fields, throwing at bind time if either view is absent or of another type. unbind clears both
 * fields, in the same order they were set.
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

public class FragmentXSPJ_ViewBinding implements Unbinder {
  private FragmentXSPJ target;

  @UiThread
  public FragmentXSPJ_ViewBinding(FragmentXSPJ target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXSPJ target = this.target;
    // Nulling target first means unbind works once. A repeat call throws instead of clearing
    // fields on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
