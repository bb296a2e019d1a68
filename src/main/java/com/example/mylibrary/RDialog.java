/*
 * Project dialog base that only forwards each of its four constructors to RxDialog, so subclasses
 * get RxDialog's behaviour unchanged.
 */
package com.example.mylibrary;

import android.content.Context;
import android.content.DialogInterface;

import com.vondear.rxui.view.dialog.RxDialog;

/** 项目内的对话框基类：沿用 RxDialog 的构造、mContext 和 setFullScreen() */
public class RDialog extends RxDialog {

    public RDialog(Context context) {
        super(context);
    }

    public RDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * alpha and gravity are passed through untouched; how they are applied is up to RxDialog.
     */
    public RDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
    }
}
