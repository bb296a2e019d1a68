/*
 * Binds ActivityResultTX's title, image, text and button fields to views with matching ids under a
 * root view, and routes clicks on tv_next to onViewClicked. Every lookup is required and fails if
 * the id is missing or has the wrong type. unbind clears the fields, removes the listener and may
 * run only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityResultTX_ViewBinding implements Unbinder {
  private ActivityResultTX target;

  /**
   * Kept so unbind can remove the click listener after the activity's tvNext field is nulled.
   */
  private View tvNextView;

  @UiThread
  public ActivityResultTX_ViewBinding(ActivityResultTX target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityResultTX_ViewBinding(final ActivityResultTX target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Looked up once and then cast, because the view is both the tvNext field and the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener ignores a repeat click arriving before the previous one is handled,
    // so finish is not requested twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityResultTX target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvNext = null;

    // Removing the listener drops the closure's reference to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
