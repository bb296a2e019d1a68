/*
 * Connects ActivityFMSZY's fields to its layout views and sends clicks on back and tv_gz to
 * onViewClicked. The view2131296326 and view2131297224 fields keep these two clickable views so
 * that unbind can remove their listeners. The other five fields are only looked up and cast.
 */
package com.example.tswc.activity.lecturer;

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

public class ActivityFMSZY_ViewBinding implements Unbinder {
    private ActivityFMSZY target;

    private View view2131296326;
    private View view2131297224;

    @UiThread
    public ActivityFMSZY_ViewBinding(ActivityFMSZY target) {
        // Uses the decor view of the activity's window, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityFMSZY_ViewBinding(final ActivityFMSZY target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if iv_img is missing or is not an ImageView, so layout and
        // field types must stay in step.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view2131296326 = view;
        // Debounced listener: a second tap arriving before the first is handled is ignored, so
        // back or tv_gz cannot open two screens at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llTs = Utils.findRequiredViewAsType(source, R.id.ll_ts, "field 'llTs'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tvGz' and method 'onViewClicked'");
        target.tvGz = Utils.castView(view, R.id.tv_gz, "field 'tvGz'", TextView.class);
        view2131297224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFs = Utils.findRequiredViewAsType(source, R.id.tv_fs, "field 'tvFs'", TextView.class);
    }

    /**
     * Single-use: after the first call target is null, and calling again throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ActivityFMSZY target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImg = null;
        target.back = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.llTs = null;
        target.tvGz = null;
        target.tvFs = null;

        // Listeners are detached before the references are dropped, so the views stop pointing
        // back at the activity.
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131297224.setOnClickListener(null);
        view2131297224 = null;
    }
}
