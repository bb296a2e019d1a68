/*
 * Fills a ShowDialogFB's ivVideo, ivPhoto and flP fields with views found by id under a source
 * view, and sets them back to null on unbind. Without a source, the constructor searches the
 * dialog window's decor view, so the content must be set first. A missing id or a wrong view type
 * makes the lookup throw with the field named.
 */
package com.example.tswc.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ShowDialogFB_ViewBinding implements Unbinder {
  private ShowDialogFB target;

  @UiThread
  public ShowDialogFB_ViewBinding(ShowDialogFB target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDialogFB_ViewBinding(ShowDialogFB target, View source) {
    this.target = target;

    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.flP = Utils.findRequiredViewAsType(source, R.id.fl_p, "field 'flP'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDialogFB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.ivPhoto = null;
    target.flP = null;
  }
}
