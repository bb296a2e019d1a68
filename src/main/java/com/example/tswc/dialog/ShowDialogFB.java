/*
 * Shows a dialog from the show_dialog_fb layout with a video image, a photo image and an fl_p
 * frame; tapping the frame dismisses the dialog. Every constructor lets RxDialog set up first and
 * then runs initview. initview inflates the layout, binds the three fields, attaches the frame's
 * dismiss listener and sets the content. Callers reach the two images through their getters.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShowDialogFB extends RxDialog {
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.fl_p)
    FrameLayout flP;
    public ShowDialogFB(Context context, int themeResId) {
        super(context, themeResId);
        initview();

    }

    public ShowDialogFB(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();

    }

    public ShowDialogFB(Context context) {
        super(context);
        initview();

    }

    public ShowDialogFB(Context context, float widthProportion, int styleId) {
        super(context, widthProportion, styleId);
        /**
         *
         * 初始化视图 一定要在最后
         */
        initview();
    }

    public ImageView getIvVideo() {
        return ivVideo;
    }

    /**
     * Setters only swap the field; the dialog keeps showing the views that were inflated and
     * bound.
     */
    public void setIvVideo(ImageView ivVideo) {
        this.ivVideo = ivVideo;
    }

    public ImageView getIvPhoto() {
        return ivPhoto;
    }

    public void setIvPhoto(ImageView ivPhoto) {
        this.ivPhoto = ivPhoto;
    }

    private void initview() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_fb, null);
        // Binding has to come before the next statement, because flP stays null until the inflated
        // view has been bound.
        ButterKnife.bind(this, inflate);
         flP .setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 ShowDialogFB.this.dismiss();
             }
         });
        setContentView(inflate);

    }

}
