/*
 * Fills a ShowDialogFB2's tvVideo, tvPhoto and flP fields with views found by id under a source
 * view, and sets them back to null on unbind. Without a source, the constructor searches the
 * dialog window's decor view, so the content must be set first. A missing id or a wrong view type
 * makes the lookup throw with the field named.
 */
package com.example.tswc.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ShowDialogFB2_ViewBinding implements Unbinder {
  private ShowDialogFB2 target;

  @UiThread
  public ShowDialogFB2_ViewBinding(ShowDialogFB2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDialogFB2_ViewBinding(ShowDialogFB2 target, View source) {
    this.target = target;

    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.flP = Utils.findRequiredViewAsType(source, R.id.fl_p, "field 'flP'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDialogFB2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideo = null;
    target.tvPhoto = null;
    target.flP = null;
  }
}
