/*
 * Shows the show_dialog_yd layout as a dialog that neither the back press nor an outside touch can
 * close. It exposes its one image view so that callers can attach a click handler that acts on or
 * dismisses it.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShowDialogYD extends RxDialog {
    public ShowDialogYD(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ShowDialogYD(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public ShowDialogYD(Context context) {
        super(context);
        initview();
    }

    public ShowDialogYD(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }


    private ImageView imageView;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_yd, null);
        imageView=view.findViewById(R.id.iv_but);
        // With both flags off, the dialog stays until code calls dismiss, for example from a
        // listener the caller puts on getImageView().
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(view);
    }
}
