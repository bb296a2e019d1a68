/*
 * Binds the eighteen view fields of ActivityXYXXYL by id under a source view and nulls them again
 * in unbind. Unlike the other two bindings here, it attaches no click listeners, so it keeps no
 * views beyond the target itself. A missing id or a view of the wrong type fails in the
 * constructor. A second unbind call throws, because target is already null.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXYXXYL_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings have been released.
   */
  private ActivityXYXXYL target;

  @UiThread
  public ActivityXYXXYL_ViewBinding(ActivityXYXXYL target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXYXXYL_ViewBinding(ActivityXYXXYL target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The et_ ids are bound as TextView, so any TextView subclass, EditText included, passes the
    // type check.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", TextView.class);
    // The check boxes are bound without a listener; ActivityXYXXYL itself makes them unclickable
    // once the data arrives.
    target.cbNv = Utils.findRequiredViewAsType(source, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
    target.cbNan = Utils.findRequiredViewAsType(source, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
    target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    target.flGj = Utils.findRequiredViewAsType(source, R.id.fl_gj, "field 'flGj'", FrameLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRxsj = Utils.findRequiredViewAsType(source, R.id.tv_rxsj, "field 'tvRxsj'", TextView.class);
    target.flRxsj = Utils.findRequiredViewAsType(source, R.id.fl_rxsj, "field 'flRxsj'", FrameLayout.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", TextView.class);
    target.flXxmc = Utils.findRequiredViewAsType(source, R.id.fl_xxmc, "field 'flXxmc'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tvXxmc = Utils.findRequiredViewAsType(source, R.id.tv_xxmc, "field 'tvXxmc'", TextView.class);
    target.etKcmc = Utils.findRequiredViewAsType(source, R.id.et_kcmc, "field 'etKcmc'", TextView.class);
    target.flSxkc = Utils.findRequiredViewAsType(source, R.id.fl_sxkc, "field 'flSxkc'", FrameLayout.class);
    target.tvBysj = Utils.findRequiredViewAsType(source, R.id.tv_bysj, "field 'tvBysj'", TextView.class);
    target.flBysj = Utils.findRequiredViewAsType(source, R.id.fl_bysj, "field 'flBysj'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls the target before clearing the fields, so the null check turns a repeat call
    // into an exception.
    ActivityXYXXYL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are released here, because this binding has no listeners to remove.
    target.rxTitle = null;
    target.etName = null;
    target.etAge = null;
    target.cbNv = null;
    target.cbNan = null;
    target.tvGj = null;
    target.flGj = null;
    target.tvAddress = null;
    target.tvRxsj = null;
    target.flRxsj = null;
    target.etCard = null;
    target.flXxmc = null;
    target.mRecyclerView = null;
    target.tvXxmc = null;
    target.etKcmc = null;
    target.flSxkc = null;
    target.tvBysj = null;
    target.flBysj = null;
  }
}
