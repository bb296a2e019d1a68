/*
 * Dialog fragment base that inflates the subclass layout in onCreateView, hands a ViewHolder over
 * it to convertView, and in onStart sizes the window from the values set earlier by setSize.
 */
package com.example.tswc.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框 Fragment 基类：子类给出布局（setUpLayoutId）并在 convertView 里设置其中的控件；
 * setSize 以像素设宽高，0 表示宽度铺满、高度自适应。
 */
public abstract class BaseDialog extends DialogFragment {
    /**
     * Both default to 0, so a dialog that is never given setSize fills the width and wraps its
     * height.
     */
    private int width, height;

    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialog dialog);

    /**
     * Returns this so calls can chain; the values take effect at the next onStart, because only
     * onStart reads them.
     */
    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @LayoutRes int layoutId = setUpLayoutId();
        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog may be null, so the window is looked up only when a dialog exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width > 0 ? width : WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
