/*
 * Binds FragmentSP's jz_video view into its jzvdStd field on construction. unbind clears both that
 * field and the kept target, so calling unbind a second time throws IllegalStateException.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.example.tswc.tools.MyJzvdStd;

public class FragmentSP_ViewBinding implements Unbinder {
  private FragmentSP target;

  @UiThread
  public FragmentSP_ViewBinding(FragmentSP target, View source) {
    this.target = target;

    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", MyJzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
  }
}
