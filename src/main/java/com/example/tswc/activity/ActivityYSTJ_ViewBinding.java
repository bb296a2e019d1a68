/*
 * ButterKnife binding for ActivityYSTJ: the constructor looks up each annotated view by id, checks
 * its type, and assigns it to the activity's fields, while unbind() releases them. It must run
 * after setContentView, because the lookups search the inflated view tree.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Holds the target only between construction and unbind(), so a second unbind() is detected.
 */
public class ActivityYSTJ_ViewBinding implements Unbinder {
  private ActivityYSTJ target;

  @UiThread
  public ActivityYSTJ_ViewBinding(ActivityYSTJ target) {
    // Uses the window's decor view as the search root, so every view inflated into the activity
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYSTJ_ViewBinding(ActivityYSTJ target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has a different class, so the layout must contain all thirteen ids.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvJrys = Utils.findRequiredViewAsType(source, R.id.tv_jrys, "field 'tvJrys'", TextView.class);
    target.tvByys = Utils.findRequiredViewAsType(source, R.id.tv_byys, "field 'tvByys'", TextView.class);
    target.tvLjys = Utils.findRequiredViewAsType(source, R.id.tv_ljys, "field 'tvLjys'", TextView.class);
    target.rbJr = Utils.findRequiredViewAsType(source, R.id.rb_jr, "field 'rbJr'", RadioButton.class);
    target.rbZr = Utils.findRequiredViewAsType(source, R.id.rb_zr, "field 'rbZr'", RadioButton.class);
    target.rbJ7t = Utils.findRequiredViewAsType(source, R.id.rb_j7t, "field 'rbJ7t'", RadioButton.class);
    target.rbJ30t = Utils.findRequiredViewAsType(source, R.id.rb_j30t, "field 'rbJ30t'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvCjr = Utils.findRequiredViewAsType(source, R.id.tv_cjr, "field 'tvCjr'", TextView.class);
    target.tvDds = Utils.findRequiredViewAsType(source, R.id.tv_dds, "field 'tvDds'", TextView.class);
    target.tvWms = Utils.findRequiredViewAsType(source, R.id.tv_wms, "field 'tvWms'", TextView.class);
    target.tvDdzq = Utils.findRequiredViewAsType(source, R.id.tv_ddzq, "field 'tvDdzq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYSTJ target = this.target;
    // A second call throws because target was already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above also catches a repeated call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rxTitle = null;
    target.tvJrys = null;
    target.tvByys = null;
    target.tvLjys = null;
    target.rbJr = null;
    target.rbZr = null;
    target.rbJ7t = null;
    target.rbJ30t = null;
    target.rg = null;
    target.tvCjr = null;
    target.tvDds = null;
    target.tvWms = null;
    target.tvDdzq = null;
  }
}
