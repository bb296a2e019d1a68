/*
 * Loading dialog that inflates the loading_dialog layout, keeps its hint text view, and starts the
 * loading animation on its image while the dialog is built, before show. Every constructor
 * forwards its arguments to RDialog and then runs the same setup.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.RDialog;
import com.example.tswc.R;

public class LoadingDialog extends RDialog {
    private ImageView mImageView;
    private Animation mLoadingAnim;
    TextView tvTitle;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public LoadingDialog(Context context) {
        super(context);
        initview();
    }

    public LoadingDialog(Context context, float width, int themeResId) {
        super(context, width, themeResId);
        initview();
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Only swaps the reference that getTvTitle returns; the text view inflated into the layout
     * stays on screen, so change the shown hint through the view from getTvTitle.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.loading_dialog, null);
        tvTitle= view.findViewById(R.id.text_loading_hit);
        mImageView = view.findViewById(R.id.image_loading);
        mLoadingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        mImageView.startAnimation(mLoadingAnim);
        setContentView(view);
    }
}
