/*
 * Shows a dialog built from the show_dialog_bzyd layout that the user cannot close with the back
 * key or by touching outside it. Each of the four constructors passes its arguments to RxDialog
 * and then calls initview. initview inflates the layout, keeps its iv_but image for getImageView,
 * applies the two cancel settings and sets the content view.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShowDialogBZYD extends RxDialog {
    private ImageView imageView;

    public ShowDialogBZYD(Context context, int themeResId) {
        super(context, themeResId);
        initview();

    }

    public ShowDialogBZYD(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();

    }

    public ShowDialogBZYD(Context context) {
        super(context);
        initview();

    }

    public ShowDialogBZYD(Context context, float widthProportion, int styleId) {
        super(context, widthProportion, styleId);
        /**
         *
         * 初始化视图 一定要在最后
         */
        initview();
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Only replaces the field; the dialog keeps showing the image view that was inflated.
     */
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    private void initview() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_bzyd, null);
        imageView = inflate.findViewById(R.id.iv_but);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(inflate);

    }


}
