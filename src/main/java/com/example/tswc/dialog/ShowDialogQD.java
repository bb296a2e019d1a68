/*
 * A simple dialog whose content comes from show_dialog_qd. Every constructor calls initview, which
 * inflates the layout, keeps references to the image and text views, makes the image dismiss the
 * dialog, and sets the content. Callers fill the text through getTvContent.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShowDialogQD extends RxDialog {
    ImageView ivblck;
    TextView tvContent;

    public ShowDialogQD(Context context) {
        super(context);
        initview();
    }

    public ShowDialogQD(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ShowDialogQD(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    /**
     * Returns the image view from the inflated layout, which already has the dismiss listener.
     */
    public ImageView getIvblck() {
        return ivblck;
    }

    /**
     * Replaces only the stored reference. The view in the layout and its dismiss listener stay
     * unchanged.
     */
    public void setIvblck(ImageView ivblck) {
        this.ivblck = ivblck;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * Like setIvblck, this changes which view getTvContent returns, not what the dialog displays.
     */
    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public ShowDialogQD(Context context, float dim_amount, int gravity) {
        super(context, dim_amount, gravity);
        initview();
    }

    /**
     * Must run after the superclass constructor, since it uses mContext from the parent dialog.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_qd, null);
        ivblck = (ImageView) view.findViewById(R.id.iv_blck);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        // Tapping the image is the dialog's own way to close. Other closing depends on RxDialog
        // settings.
        ivblck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
