/*
 * Fills the seven annotated view fields of ShowDialogZZ by id lookup under a source view, and
 * nulls them again in unbind. ShowDialogZZ reaches the two-argument constructor through
 * ButterKnife.bind(this, view), passing its inflated layout. The one-argument form searches the
 * dialog window's decor view instead.
 */
package com.example.tswc.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ShowDialogZZ_ViewBinding implements Unbinder {
    private ShowDialogZZ target;

    @UiThread
    public ShowDialogZZ_ViewBinding(ShowDialogZZ target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowDialogZZ_ViewBinding(ShowDialogZZ target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the error
        // message names the field.
        target.etXfs = Utils.findRequiredViewAsType(source, R.id.et_xfs, "field 'etXfs'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvDfName = Utils.findRequiredViewAsType(source, R.id.tv_df_name, "field 'tvDfName'", TextView.class);
        target.llTjrxx = Utils.findRequiredViewAsType(source, R.id.ll_tjrxx, "field 'llTjrxx'", LinearLayout.class);
        target.ivZz = Utils.findRequiredViewAsType(source, R.id.iv_zz, "field 'ivZz'", ImageView.class);
        target.ivBlck = Utils.findRequiredViewAsType(source, R.id.iv_blck, "field 'ivBlck'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowDialogZZ target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's click and text listeners that read these fields would meet
        // null.
        target.etXfs = null;
        target.etPhone = null;
        target.ivPhoto = null;
        target.tvDfName = null;
        target.llTjrxx = null;
        target.ivZz = null;
        target.ivBlck = null;
    }
}
