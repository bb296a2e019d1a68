/*
 * Binds ActivityXSRZ's view fields to views found by id under a root view, and routes clicks on
 * seven of them to the activity's single onViewClicked method. The constructor assigns each field
 * and keeps the clickable views in private fields. unbind reverses both steps. Construct it once,
 * on the UI thread, after the layout is set, and call unbind at most once, since a second call
 * throws.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXSRZ_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ActivityXSRZ target;

    /**
     * Each of these seven fields keeps a clickable view, so unbind can still remove its listener
     * after the activity's own field has been cleared.
     */
    private View cbNvView;
    private View cbNanView;
    private View flDateView;
    private View flGjView;
    private View flAddressView;
    private View btnSubView;
    private View flDqjyjdView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    @UiThread
    public ActivityXSRZ_ViewBinding(ActivityXSRZ target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing under source or the view has the wrong
     * class, and the quoted description goes into the message. A layout change that drops or
     * retypes any of these ids therefore fails here at bind time, not later.
     */
    @UiThread
    public ActivityXSRZ_ViewBinding(final ActivityXSRZ target, View source) {
        this.target = target;

        View view;
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
        // Clickable views are found untyped first and then cast, so the same object can be stored
        // in the target field and kept here for its listener.
        view = Utils.findRequiredView(source, R.id.cb_nv, "field 'cbNv' and method 'onViewClicked'");
        target.cbNv = Utils.castView(view, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
        cbNvView = view;
        // All seven listeners call the same onViewClicked, which has to tell the views apart by
        // the one passed in, for example by its id. The debouncing base class drops a repeat click
        // that arrives before the first one's dispatch completes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_nan, "field 'cbNan' and method 'onViewClicked'");
        target.cbNan = Utils.castView(view, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
        cbNanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvDate gets no listener; clicks for the date are taken on flDate instead.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_date, "field 'flDate' and method 'onViewClicked'");
        target.flDate = Utils.castView(view, R.id.fl_date, "field 'flDate'", FrameLayout.class);
        flDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
        target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_gj, "field 'flGj' and method 'onViewClicked'");
        target.flGj = Utils.castView(view, R.id.fl_gj, "field 'flGj'", FrameLayout.class);
        flGjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onViewClicked'");
        target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
        flAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
        btnSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
        target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
        // flZdxx is bound without a click listener, unlike the other FrameLayouts here, so there
        // is no stored view for it to clear in unbind.
        target.flZdxx = Utils.findRequiredViewAsType(source, R.id.fl_zdxx, "field 'flZdxx'", FrameLayout.class);
        target.tvDqjyjd = Utils.findRequiredViewAsType(source, R.id.tv_dqjyjd, "field 'tvDqjyjd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_dqjyjd, "field 'flDqjyjd' and method 'onViewClicked'");
        target.flDqjyjd = Utils.castView(view, R.id.fl_dqjyjd, "field 'flDqjyjd'", FrameLayout.class);
        flDqjyjdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Fails fast on a second call, then nulls the target's fields before detaching the listeners.
     * Subclasses that override it must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        ActivityXSRZ target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a later call hits the check above.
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
        target.etXxdz = null;
        target.btnSub = null;
        target.etSchool = null;
        target.etCard = null;
        target.flZdxx = null;
        target.tvDqjyjd = null;
        target.flDqjyjd = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so a
        // view that outlives the activity does not keep it reachable.
        cbNvView.setOnClickListener(null);
        cbNvView = null;
        cbNanView.setOnClickListener(null);
        cbNanView = null;
        flDateView.setOnClickListener(null);
        flDateView = null;
        flGjView.setOnClickListener(null);
        flGjView = null;
        flAddressView.setOnClickListener(null);
        flAddressView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
        flDqjyjdView.setOnClickListener(null);
        flDqjyjdView = null;
    }
}
