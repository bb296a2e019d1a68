/*
 * Fills the fragment's recyclerview field from the view with id recyclerview, failing at bind time
 * if it is absent or not a RecyclerView. unbind nulls it again.
 */
package com.example.tswc.fragment.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentSYZW_ViewBinding implements Unbinder {
  private FragmentSYZW target;

  @UiThread
  public FragmentSYZW_ViewBinding(FragmentSYZW target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSYZW target = this.target;
    // Once target is null, further unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
