/*
 * ButterKnife binding for SKLSAdapter. The constructor finds the four views by id inside source
 * and stores them in the adapter's fields, throwing if one is missing or has the wrong type, and
 * unbind nulls them again.
 */
package com.example.tswc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class SKLSAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter until unbind clears it; a null value means the bindings are already gone.
   */
  private SKLSAdapter target;

  @UiThread
  public SKLSAdapter_ViewBinding(SKLSAdapter target, View source) {
    this.target = target;

    target.ivSztp = Utils.findRequiredViewAsType(source, R.id.iv_sztp, "field 'ivSztp'", ImageView.class);
    target.tvSznc = Utils.findRequiredViewAsType(source, R.id.tv_sznc, "field 'tvSznc'", TextView.class);
    target.ivMs = Utils.findRequiredViewAsType(source, R.id.iv_ms, "field 'ivMs'", ImageView.class);
    target.tvSzms = Utils.findRequiredViewAsType(source, R.id.tv_szms, "field 'tvSzms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SKLSAdapter target = this.target;
    // Once target has been cleared, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSztp = null;
    target.tvSznc = null;
    target.ivMs = null;
    target.tvSzms = null;
  }
}
