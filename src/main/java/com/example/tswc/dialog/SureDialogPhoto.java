/*
 * Dialog from sure_dialog_photo that shows an image and a content text. It has no buttons or
 * listeners of its own. Callers fill both views through getIvPhoto and getTvContent and close the
 * dialog from their own code.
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

public class SureDialogPhoto extends RxDialog {

    TextView tvContent;
    ImageView ivPhoto;

    public SureDialogPhoto(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialogPhoto(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialogPhoto(Context context) {
        super(context);
        initview();
    }

    public SureDialogPhoto(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }


    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public ImageView getIvPhoto() {
        return ivPhoto;
    }

    /**
     * Setters only swap the field. Content set on a replaced view does not appear, because the
     * layout still holds the inflated one.
     */
    public void setIvPhoto(ImageView ivPhoto) {
        this.ivPhoto = ivPhoto;
    }

    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog_photo, null);
        ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        setContentView(view);
    }
}
