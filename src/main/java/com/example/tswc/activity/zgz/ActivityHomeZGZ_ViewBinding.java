/*
 * Binds the home screen's container, two tab buttons, radio group and publish button into the
 * activity's fields by id, throwing if a view is missing or has another type. None of these views
 * gets a listener here, so unbind only clears the fields, and it throws if called a second time.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityHomeZGZ_ViewBinding implements Unbinder {
  private ActivityHomeZGZ target;

  @UiThread
  public ActivityHomeZGZ_ViewBinding(ActivityHomeZGZ target) {
    // With only the activity given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHomeZGZ_ViewBinding(ActivityHomeZGZ target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.rbSy = Utils.findRequiredViewAsType(source, R.id.rb_sy, "field 'rbSy'", RadioButton.class);
    target.rbWd = Utils.findRequiredViewAsType(source, R.id.rb_wd, "field 'rbWd'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.btnFb = Utils.findRequiredViewAsType(source, R.id.btn_fb, "field 'btnFb'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHomeZGZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.rbSy = null;
    target.rbWd = null;
    target.rg = null;
    target.btnFb = null;
  }
}
