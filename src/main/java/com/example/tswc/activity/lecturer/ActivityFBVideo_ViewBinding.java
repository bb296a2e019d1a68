/*
 * Connects ActivityFBVideo's fields to the views in its layout and sends clicks on the back,
 * publish, video and play views to onViewClicked. The view2131297144, view2131297196,
 * view2131296717 and view2131296650 fields keep those clickable views so that unbind can detach
 * their listeners and null every field.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityFBVideo_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private ActivityFBVideo target;

    private View view2131297144;
    private View view2131297196;
    private View view2131296717;
    private View view2131296650;

    @UiThread
    public ActivityFBVideo_ViewBinding(ActivityFBVideo target) {
        // Looks views up under the window's decor view, so it must run after setContentView, as
        // ButterKnife.bind does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityFBVideo_ViewBinding(final ActivityFBVideo target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, so a renamed or removed
        // id fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        view2131297144 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // handled, which keeps the publish tap from firing twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are just cast and assigned.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fb, "field 'tvFb' and method 'onViewClicked'");
        target.tvFb = Utils.castView(view, R.id.tv_fb, "field 'tvFb'", TextView.class);
        view2131297196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        view2131296717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bf, "field 'ivBf' and method 'onViewClicked'");
        target.ivBf = Utils.castView(view, R.id.iv_bf, "field 'ivBf'", ImageView.class);
        view2131296650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityFBVideo target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind hits the check above.
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvFb = null;
        target.etInput = null;
        target.ivVideo = null;
        target.tvDuration = null;
        target.ivBf = null;

        // Listeners are removed so the views no longer hold the activity through these anonymous
        // listeners.
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131296717.setOnClickListener(null);
        view2131296717 = null;
        view2131296650.setOnClickListener(null);
        view2131296650 = null;
    }
}
