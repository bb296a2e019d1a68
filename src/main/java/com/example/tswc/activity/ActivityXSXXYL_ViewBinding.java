/*
 * Binds ActivityXSXXYL's eighteen view fields to views under a root view and clears them again in
 * unbind. Unlike the XSRZ binding, it attaches no click listeners, so the fl_ containers are held
 * only as fields and unbind has no listeners to remove.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXSXXYL_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a second unbind throw.
     */
    private ActivityXSXXYL target;

    /**
     * Looks views up from the window's decor view, so the activity must have called setContentView
     * first.
     */
    @UiThread
    public ActivityXSXXYL_ViewBinding(ActivityXSXXYL target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required and typed: a missing id, or a view that is not the named class or a
     * subclass, throws at bind time with the quoted field name in the message. Because the lookups
     * are typed, the et_ ids only need to be some TextView here.
     */
    @UiThread
    public ActivityXSXXYL_ViewBinding(ActivityXSXXYL target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", TextView.class);
        target.cbNv = Utils.findRequiredViewAsType(source, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
        target.cbNan = Utils.findRequiredViewAsType(source, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.flDate = Utils.findRequiredViewAsType(source, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", TextView.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", TextView.class);
        target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
        target.flGj = Utils.findRequiredViewAsType(source, R.id.fl_gj, "field 'flGj'", FrameLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", TextView.class);
        target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", TextView.class);
        target.flZdxx = Utils.findRequiredViewAsType(source, R.id.fl_zdxx, "field 'flZdxx'", FrameLayout.class);
        target.tvDqjyjd = Utils.findRequiredViewAsType(source, R.id.tv_dqjyjd, "field 'tvDqjyjd'", TextView.class);
        target.flDqjyjd = Utils.findRequiredViewAsType(source, R.id.fl_dqjyjd, "field 'flDqjyjd'", FrameLayout.class);
    }

    /**
     * Throws if already unbound, clears the target reference first, then nulls each field so the
     * activity holds no views after teardown. Subclasses that override it must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        ActivityXSXXYL target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.etName = null;
        target.etAge = null;
        target.cbNv = null;
        target.cbNan = null;
        target.tvDate = null;
        target.flDate = null;
        target.etHeight = null;
        target.etWeight = null;
        target.tvGj = null;
        target.flGj = null;
        target.tvAddress = null;
        target.flAddress = null;
        target.etSchool = null;
        target.etCard = null;
        target.flZdxx = null;
        target.tvDqjyjd = null;
        target.flDqjyjd = null;
    }
}
