/*
 * Shows a generic message dialog with a content text, cancel and confirm texts, a further text and
 * an image, all found from one inflated layout. Callers fill the views through the getters and
 * attach handlers to confirm and cancel with setSureListener and setCancelListener; the class
 * itself sets no click handlers.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShowDialog extends RxDialog {

    TextView tvContent;
    TextView tvQuxian;
    TextView tvQueren;
    TextView tvXian;
    ImageView imageView;

    public TextView getTvXian() {
        return tvXian;
    }

    public void setTvXian(TextView tvXian) {
        this.tvXian = tvXian;
    }

    /**
     * Every constructor ends in initview, so all five views are found before a caller touches
     * them.
     */
    public ShowDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ShowDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public ShowDialog(Context context) {
        super(context);
        initview();
    }

    public ShowDialog(Context context, float dimAmount, int themeResId) {
        super(context, dimAmount, themeResId);
        initview();
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * Setters such as this one only swap the field; the view given is not placed in the layout.
     */
    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }


    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * No handler is set on the buttons by this class, so a listener that should close the dialog
     * has to call dismiss itself.
     */
    public void setSureListener(View.OnClickListener listener) {
        tvQueren.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        tvQuxian.setOnClickListener(listener);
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
     * Looks up every view in the one inflated layout before setContentView.
     */
    private void initview() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.show_dialog, null);
        tvContent = v.findViewById(R.id.tv_content);
        tvQuxian = v.findViewById(R.id.tv_quxian);
        tvQueren = v.findViewById(R.id.tv_queren);
        tvXian = v.findViewById(R.id.tv_xian);
        imageView = v.findViewById(R.id.iv_img);
        //设置Dialog布局
        setContentView(v);
    }

}
