/*
 * Confirm dialog from sure_dialog_sfz with a title, content text, image and one confirm view.
 * initview runs from every constructor and looks the four views up before setContentView. Callers
 * fill the views through the getters and give the confirm view its action with setSureListener.
 * The class sets no listener and never dismisses itself.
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

public class SureDialogSFZ extends RxDialog {

    TextView tvTitle;
    TextView tvContent;
    ImageView ivPhoto;
    TextView tvSure;

    public SureDialogSFZ(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialogSFZ(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialogSFZ(Context context) {
        super(context);
        initview();
    }

    public SureDialogSFZ(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }

    /**
     * Passing null clears the click listener. The dialog closes on confirm only if the given
     * listener calls dismiss.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        tvSure.setOnClickListener(sureListener);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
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

    public void setIvPhoto(ImageView ivPhoto) {
        this.ivPhoto = ivPhoto;
    }

    public TextView getTvSure() {
        return tvSure;
    }

    /**
     * Replacing tvSure after setSureListener leaves the listener on the old view, which is the one
     * still visible.
     */
    public void setTvSure(TextView tvSure) {
        this.tvSure = tvSure;
    }

    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog_sfz, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        setContentView(view);
    }
}
