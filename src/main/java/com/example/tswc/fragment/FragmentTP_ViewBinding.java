/*
 * Fills the fragment's banner field from the view with id banner, cast to Banner. unbind releases
 * it so the fragment no longer holds the view.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.youth.banner.Banner;

public class FragmentTP_ViewBinding implements Unbinder {
  private FragmentTP target;

  @UiThread
  public FragmentTP_ViewBinding(FragmentTP target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTP target = this.target;
    // Rejects a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
