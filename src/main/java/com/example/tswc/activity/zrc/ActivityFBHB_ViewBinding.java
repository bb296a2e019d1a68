/*
 * Binds the image of ActivityFBHB to its field and routes its clicks to onViewClicked. unbind
 * clears both the field and the listener.
 */
package com.example.tswc.activity.zrc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityFBHB_ViewBinding implements Unbinder {
  private ActivityFBHB target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View ivFbView;

  @UiThread
  public ActivityFBHB_ViewBinding(ActivityFBHB target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFBHB_ViewBinding(final ActivityFBHB target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.iv_fb, "field 'ivFb' and method 'onViewClicked'");
    target.ivFb = Utils.castView(view, R.id.iv_fb, "field 'ivFb'", ImageView.class);
    ivFbView = view;
    // The debouncing listener drops repeated clicks that follow closely, so a fast double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFBHB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFb = null;

    // Removing the listener drops its reference to the target, so the view no longer calls into
    // it.
    ivFbView.setOnClickListener(null);
    ivFbView = null;
  }
}
