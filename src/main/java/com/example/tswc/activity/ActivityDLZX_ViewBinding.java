/*
 * Binds ActivityDLZX's fields to the views in its layout, attaches click handling to six of them,
 * and reverses both in unbind. Every lookup is by id under one root. If an id is missing or has
 * the wrong type, the error names the quoted field. Each of the six clickable views gets its own
 * debouncing listener, but all of them call the same onViewClicked(v) and pass in the tapped view,
 * so the activity can switch on its id. Each clickable view is also kept in a private field, so
 * unbind can remove its listener after the activity's fields are gone.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDLZX_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which makes a second unbind throw.
     */
    private ActivityDLZX target;

    /**
     * One field per clickable view (tv_tx, tv_szmx, fl_ckyx, fl_ckms, fl_ckqy, fl_ckyj). unbind
     * needs these because it clears the matching activity fields first.
     */
    private View txClickView;
    private View szmxClickView;
    private View ckyxClickView;
    private View ckmsClickView;
    private View ckqyClickView;
    private View ckyjClickView;

    @UiThread
    public ActivityDLZX_ViewBinding(ActivityDLZX target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDLZX_ViewBinding(final ActivityDLZX target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming field 'rxTitle' if rx_title is missing from source
        // or is not an RxTitle.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvCwsr = Utils.findRequiredViewAsType(source, R.id.tv_cwsr, "field 'tvCwsr'", TextView.class);
        // Each clickable view is found untyped, cast for its field, and then given the listener as
        // the same instance. The shared local view is reassigned for each of the six.
        view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
        target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
        txClickView = view;
        // The listener passes v, the clicked view, rather than a fixed id, so one handler serves
        // all six and dispatches on v.getId(). The debouncing base drops a repeat tap that comes
        // before the previous one is released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_szmx, "field 'tvSzmx' and method 'onViewClicked'");
        target.tvSzmx = Utils.castView(view, R.id.tv_szmx, "field 'tvSzmx'", TextView.class);
        szmxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvYxsl = Utils.findRequiredViewAsType(source, R.id.tv_yxsl, "field 'tvYxsl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_ckyx, "field 'flCkyx' and method 'onViewClicked'");
        target.flCkyx = Utils.castView(view, R.id.fl_ckyx, "field 'flCkyx'", FrameLayout.class);
        ckyxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMssl = Utils.findRequiredViewAsType(source, R.id.tv_mssl, "field 'tvMssl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_ckms, "field 'flCkms' and method 'onViewClicked'");
        target.flCkms = Utils.castView(view, R.id.fl_ckms, "field 'flCkms'", FrameLayout.class);
        ckmsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvQysl = Utils.findRequiredViewAsType(source, R.id.tv_qysl, "field 'tvQysl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_ckqy, "field 'flCkqy' and method 'onViewClicked'");
        target.flCkqy = Utils.castView(view, R.id.fl_ckqy, "field 'flCkqy'", FrameLayout.class);
        ckqyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvYjpx = Utils.findRequiredViewAsType(source, R.id.tv_yjpx, "field 'tvYjpx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_ckyj, "field 'flCkyj' and method 'onViewClicked'");
        target.flCkyj = Utils.castView(view, R.id.fl_ckyj, "field 'flCkyj'", FrameLayout.class);
        ckyjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining text views only display values and get no listener.
        target.tvJye = Utils.findRequiredViewAsType(source, R.id.tv_jye, "field 'tvJye'", TextView.class);
        target.tvQyndtsl = Utils.findRequiredViewAsType(source, R.id.tv_qyndtsl, "field 'tvQyndtsl'", TextView.class);
        target.tvXysl = Utils.findRequiredViewAsType(source, R.id.tv_xysl, "field 'tvXysl'", TextView.class);
        target.tvXsrs = Utils.findRequiredViewAsType(source, R.id.tv_xsrs, "field 'tvXsrs'", TextView.class);
        target.tvHysl = Utils.findRequiredViewAsType(source, R.id.tv_hysl, "field 'tvHysl'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDLZX target = this.target;
        // Guards against a second call, since the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.tvCwsr = null;
        target.tvTx = null;
        target.tvSzmx = null;
        target.tvYxsl = null;
        target.flCkyx = null;
        target.tvMssl = null;
        target.flCkms = null;
        target.tvQysl = null;
        target.flCkqy = null;
        target.tvYjpx = null;
        target.flCkyj = null;
        target.tvJye = null;
        target.tvQyndtsl = null;
        target.tvXysl = null;
        target.tvXsrs = null;
        target.tvHysl = null;

        // Each listener is detached and its reference dropped, so none of the six views keeps the
        // activity reachable through a listener that captured target.
        txClickView.setOnClickListener(null);
        txClickView = null;
        szmxClickView.setOnClickListener(null);
        szmxClickView = null;
        ckyxClickView.setOnClickListener(null);
        ckyxClickView = null;
        ckmsClickView.setOnClickListener(null);
        ckmsClickView = null;
        ckqyClickView.setOnClickListener(null);
        ckqyClickView = null;
        ckyjClickView.setOnClickListener(null);
        ckyjClickView = null;
    }
}
