/** Stand-in for RxTool's RxDialogSureCancel (not served by any registry): title, message and 取消/确定, built in code;
 *  both buttons dismiss until a listener is set. */
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialog {
    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvSure;
    private final TextView mTvCancel;

    public RxDialogSureCancel(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mTvTitle = row(context, "", 18, Color.BLACK);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvContent = row(context, "", 15, Color.DKGRAY);
        mTvCancel = row(context, "取消", 16, Color.GRAY);
        mTvSure = row(context, "确定", 16, Color.parseColor("#1E88E5"));
        mTvCancel.setOnClickListener(v -> dismiss());
        mTvSure.setOnClickListener(v -> dismiss());
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(mTvCancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(mTvSure, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(mTvTitle);
        root.addView(mTvContent);
        root.addView(buttons);
        setContentView(root);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        getWindow().setLayout(width, -2);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
