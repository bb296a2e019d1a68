/*
 * Shows a dialog from the show_dialog_fb2 layout with video and photo text entries and an fl_p
 * frame; tapping the frame dismisses the dialog. Every constructor lets RxDialog set up first and
 * then runs initview. initview inflates the layout, binds the three fields, attaches the frame's
 * dismiss listener and sets the content. Callers reach the two texts through their getters.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShowDialogFB2 extends RxDialog {
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.fl_p)
    FrameLayout flP;
    public ShowDialogFB2(Context context, int themeResId) {
        super(context, themeResId);
        initview();

    }

    public ShowDialogFB2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();

    }

    public ShowDialogFB2(Context context) {
        super(context);
        initview();

    }

    public ShowDialogFB2(Context context, float widthProportion, int styleId) {
        super(context, widthProportion, styleId);
        /**
         *
         * 初始化视图 一定要在最后
         */
        initview();
    }

    public TextView getTvVideo() {
        return tvVideo;
    }

    /**
     * Setters only swap the field; the dialog keeps showing the views that were inflated and
     * bound.
     */
    public void setTvVideo(TextView tvVideo) {
        this.tvVideo = tvVideo;
    }

    public TextView getTvPhoto() {
        return tvPhoto;
    }

    public void setTvPhoto(TextView tvPhoto) {
        this.tvPhoto = tvPhoto;
    }

    private void initview() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_fb2, null);
        // Binding has to come before the next statement, because flP stays null until the inflated
        // view has been bound.
        ButterKnife.bind(this, inflate);
        flP .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialogFB2.this.dismiss();
            }
        });
        setContentView(inflate);

    }

}
