/*
 * Single-input dialog from sure_dialog_edittext, with a title, an edit field, a back icon and a
 * confirm view. The back icon dismisses the dialog. The confirm view gets no listener here, so
 * callers attach one through getTvQueren() and read the text from getEtInput().
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureDialogEdittext extends RxDialog {

    TextView tvTitle;
    EditText etInput;
    /**
     * Has no getter. Its only behaviour is the dismiss listener set in initview.
     */
    ImageView ivBack;
    TextView tvQueren;

    public SureDialogEdittext(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureDialogEdittext(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureDialogEdittext(Context context) {
        super(context);
        initview();
    }

    public SureDialogEdittext(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }


    public EditText getEtInput() {
        return etInput;
    }

    /**
     * Replacing the field does not move the new view into the layout. The view on screen stays the
     * one that was inflated.
     */
    public void setEtInput(EditText etInput) {
        this.etInput = etInput;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }


    public TextView getTvQueren() {
        return tvQueren;
    }

    public void setTvQueren(TextView tvQueren) {
        this.tvQueren = tvQueren;
    }

    /**
     * Runs from every constructor after super because it reads mContext.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog_edittext, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        etInput = (EditText) view.findViewById(R.id.et_input);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvQueren = (TextView) view.findViewById(R.id.tv_queren);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        getWindow().setDimAmount(0);
        setContentView(view);
    }
}
