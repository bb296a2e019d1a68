/*
 * Connects ActivityHome's annotated view fields to views found by id under a root view, and routes
 * clicks on the btn_fb button to onViewClicked. unbind nulls those fields and removes the click
 * listener.
 */
package com.example.tswc.activity.zrc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityHome_ViewBinding implements Unbinder {
  private ActivityHome target;

  private View btnFbView;

  @UiThread
  public ActivityHome_ViewBinding(ActivityHome target) {
    // Uses the window's decor view as the root when no root is passed in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHome_ViewBinding(final ActivityHome target, View source) {
    this.target = target;

    View view;
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.rbSy = Utils.findRequiredViewAsType(source, R.id.rb_sy, "field 'rbSy'", RadioButton.class);
    target.rbWd = Utils.findRequiredViewAsType(source, R.id.rb_wd, "field 'rbWd'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // This view is looked up untyped first because it is both stored in a field and given a
    // listener; it is kept in btnFbView so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.btn_fb, "field 'btnFb' and method 'onViewClicked'");
    target.btnFb = Utils.castView(view, R.id.btn_fb, "field 'btnFb'", Button.class);
    btnFbView = view;
    // The debouncing listener filters rapid repeated clicks before delegating to the activity.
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
    ActivityHome target = this.target;
    // unbind works only once; the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.rbSy = null;
    target.rbWd = null;
    target.rg = null;
    target.btnFb = null;

    btnFbView.setOnClickListener(null);
    btnFbView = null;
  }
}
