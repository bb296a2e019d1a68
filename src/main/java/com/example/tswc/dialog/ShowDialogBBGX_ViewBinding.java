/*
 * Wires a ShowDialogBBGX dialog's four TextView fields to the views with matching ids under a
 * source view, and nulls them again on unbind. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's content must already be set when it runs. unbind works once
 * per binding; a second call throws because the first one cleared target.
 */
package com.example.tswc.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ShowDialogBBGX_ViewBinding implements Unbinder {
  private ShowDialogBBGX target;

  @UiThread
  public ShowDialogBBGX_ViewBinding(ShowDialogBBGX target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDialogBBGX_ViewBinding(ShowDialogBBGX target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvGxContent = Utils.findRequiredViewAsType(source, R.id.tv_gx_content, "field 'tvGxContent'", TextView.class);
    target.tvLjgx = Utils.findRequiredViewAsType(source, R.id.tv_ljgx, "field 'tvLjgx'", TextView.class);
    target.tvYhzs = Utils.findRequiredViewAsType(source, R.id.tv_yhzs, "field 'tvYhzs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDialogBBGX target = this.target;
    // A repeated unbind fails fast here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvGxContent = null;
    target.tvLjgx = null;
    target.tvYhzs = null;
  }
}
