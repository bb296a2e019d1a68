/*
 * Fills the fragment's recyclerView field from the view whose id is recyclerview, all lower case
 * unlike the field. It fails at bind time if that view is missing or of the wrong type, and sets
 * the field back to null on unbind.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentXGSP_ViewBinding implements Unbinder {
  private FragmentXGSP target;

  @UiThread
  public FragmentXGSP_ViewBinding(FragmentXGSP target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXGSP target = this.target;
    // Once target is null, every further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
