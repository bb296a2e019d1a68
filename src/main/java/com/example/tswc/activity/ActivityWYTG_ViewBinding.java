/*
 * Links an ActivityWYTG's views to its fields by looking each one up by id in a source view. Taps
 * on the save text view go to the activity's onViewClicked through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the source, and unbind clears the
 * fields and the listener and may run only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityWYTG_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ActivityWYTG target;

    /**
     * Kept apart from target.tvSave so unbind can still detach the click listener after it nulls
     * the field.
     */
    private View tvSaveView;

    @UiThread
    public ActivityWYTG_ViewBinding(ActivityWYTG target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityWYTG_ViewBinding(final ActivityWYTG target, View source) {
        this.target = target;

        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.ivEwm = Utils.findRequiredViewAsType(source, R.id.iv_ewm, "field 'ivEwm'", ImageView.class);
        View view;
        // Looked up without a cast first so the same view serves both the field and the listener.
        // A missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityWYTG target = this.target;
        // Calling unbind twice throws here rather than touching a target that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rxTitle = null;
        target.ivEwm = null;
        target.tvSave = null;
        target.llSave = null;

        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
