/*
 * Two-button confirm dialog built from sure_dialog, with title, content, cancel and confirm text
 * views. Every constructor inflates the layout in initview. Callers fill the title and content
 * through the getters and attach actions with setSureListener and setCancelListener. Neither
 * button has a listener of its own or dismisses the dialog.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureDialog extends RxDialog {
    TextView tvTitle;

    TextView tvContent;
    TextView tvQuxian;
    TextView tvQueren;

    public SureDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialog(Context context) {
        super(context);
        initview();
    }

    public SureDialog(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }

    /**
     * The listener goes on whatever tvQueren holds at call time. If a setter swapped in another
     * view first, the listener lands on that view, which is not on screen.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        tvQueren.setOnClickListener(sureListener);
    }
    public  void setCancelListener(View.OnClickListener cancelListener) {
        tvQuxian.setOnClickListener(cancelListener);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Changes only the field, not the inflated layout.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvQuxian() {
        return tvQuxian;
    }

    public void setTvQuxian(TextView tvQuxian) {
        this.tvQuxian = tvQuxian;
    }

    public TextView getTvQueren() {
        return tvQueren;
    }

    public void setTvQueren(TextView tvQueren) {
        this.tvQueren = tvQueren;
    }

    /**
     * The views are looked up on the inflated root before setContentView, so the fields are ready
     * as soon as the constructor returns.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvQuxian = (TextView) view.findViewById(R.id.tv_quxian);
        tvQueren = (TextView) view.findViewById(R.id.tv_queren);
        setContentView(view);
    }
}
