/*
 * Binds FragmentXXSL's webBase field to the web_base view of the inflated layout, and unbind
 * clears that field. The stored target is also nulled, so a second unbind throws
 * IllegalStateException.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentXXSL_ViewBinding implements Unbinder {
  private FragmentXXSL target;

  @UiThread
  public FragmentXXSL_ViewBinding(FragmentXXSL target, View source) {
    this.target = target;

    target.webBase = Utils.findRequiredViewAsType(source, R.id.web_base, "field 'webBase'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXXSL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webBase = null;
  }
}
