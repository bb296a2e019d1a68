/*
 * Binds five required views of an ActivityFBPhoto and sends clicks on the tv_back and tv_fb text
 * views to its single onViewClicked handler. The two clickable views are also kept in fields of
 * this binding, so that unbind can detach their listeners after it nulls the activity's fields.
 * Construction needs the layout already set, and unbind may run only once.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityFBPhoto_ViewBinding implements Unbinder {
  private ActivityFBPhoto target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View tvBackView;
  private View tvFbView;

  @UiThread
  public ActivityFBPhoto_ViewBinding(ActivityFBPhoto target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFBPhoto_ViewBinding(final ActivityFBPhoto target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The description names both the field and the method, so the
    // error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // This listener drops clicks that arrive before it re-enables itself on the main thread, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fb, "field 'tvFb' and method 'onViewClicked'");
    target.tvFb = Utils.castView(view, R.id.tv_fb, "field 'tvFb'", TextView.class);
    tvFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFBPhoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvFb = null;
    target.mRecyclerView = null;
    target.etInput = null;

    // Listeners are detached after the target is cleared, so a late click cannot reach the
    // released activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvFbView.setOnClickListener(null);
    tvFbView = null;
  }
}
