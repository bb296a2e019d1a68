/*
 * Wires the views of ActivityDDXQ's layout into that activity's fields, routes taps on tv_cz to
 * its no-argument onViewClicked, and undoes all of it in unbind. Construction looks up every id
 * under one root view and casts each view to its field's type, so it has to run after the
 * activity's content view is set. Only tv_cz gets a listener, and that view is kept in tvCzView so
 * unbind can detach it. unbind may run only once; after that the binding cannot be used again.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDDXQ_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here is how a second unbind is
     * detected.
     */
    private ActivityDDXQ target;

    /**
     * Keeps the tv_cz view apart from target.tvCz so its listener can still be removed after the
     * activity field has been nulled.
     */
    private View tvCzView;

    @UiThread
    public ActivityDDXQ_ViewBinding(ActivityDDXQ target) {
        // Searches from the window's decor view, so any id in the activity's whole view tree is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDDXQ_ViewBinding(final ActivityDDXQ target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view has another type, so a layout that drops or retypes one of these ids fails
        // here, at bind time.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvSfje = Utils.findRequiredViewAsType(source, R.id.tv_sfje, "field 'tvSfje'", TextView.class);
        target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
        target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
        target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
        target.tvTksj = Utils.findRequiredViewAsType(source, R.id.tv_tksj, "field 'tvTksj'", TextView.class);
        // Found untyped first because the same view serves both the field and the listener;
        // castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_cz, "field 'tvCz' and method 'onViewClicked'");
        target.tvCz = Utils.castView(view, R.id.tv_cz, "field 'tvCz'", TextView.class);
        tvCzView = view;
        // The debouncing base drops a repeat tap that arrives before the previous one is released,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        target.rlZfsj = Utils.findRequiredViewAsType(source, R.id.rl_zfsj, "field 'rlZfsj'", RelativeLayout.class);
        target.rlTksj = Utils.findRequiredViewAsType(source, R.id.rl_tksj, "field 'rlTksj'", RelativeLayout.class);
        target.tvJjyy = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'tvJjyy'", TextView.class);
        target.llJjyy = Utils.findRequiredViewAsType(source, R.id.ll_jjyy, "field 'llJjyy'", LinearLayout.class);
        target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
        target.rlZffs = Utils.findRequiredViewAsType(source, R.id.rl_zffs, "field 'rlZffs'", RelativeLayout.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDDXQ target = this.target;
        // A second call fails loudly instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops referencing the activity and any later call hits
        // the check above.
        this.target = null;

        target.rxTitle = null;
        target.tvState = null;
        target.ivPhoto = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvSfje = null;
        target.tvDdbh = null;
        target.tvXdsj = null;
        target.tvZfsj = null;
        target.tvTksj = null;
        target.tvCz = null;
        target.flBottom = null;
        target.rlZfsj = null;
        target.rlTksj = null;
        target.tvJjyy = null;
        target.llJjyy = null;
        target.tvZffs = null;
        target.rlZffs = null;
        target.ivState = null;

        // The anonymous listener captured target, so removing it breaks the path from the view
        // back to the activity.
        tvCzView.setOnClickListener(null);
        tvCzView = null;
    }
}
