/*
 * Title-plus-input dialog with cancel and confirm views, built from the sure_dialog_zjzz layout by
 * initview in every constructor. It sets no listeners itself. setSureListener and
 * setCancelListener attach the caller's actions, and the dialog closes only if those actions call
 * dismiss. The entered text is read through getEtInput().
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class SureETDialog extends RxDialog {

    TextView tvTitle;
    EditText etInput;
    TextView tvQuxian;
    TextView tvQueren;

    public SureETDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureETDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureETDialog(Context context) {
        super(context);
        initview();
    }

    public SureETDialog(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }


    public EditText getEtInput() {
        return etInput;
    }

    public void setEtInput(EditText etInput) {
        this.etInput = etInput;
    }

    /**
     * Attaches to whichever view tvQueren holds at call time. A view set through setTvQueren that
     * is not in the layout never receives clicks.
     */
    public  void setSureListener(View.OnClickListener sureListener) {
        tvQueren.setOnClickListener(sureListener);

    }
    public void setCancelListener(View.OnClickListener cancelListener) {
        tvQuxian.setOnClickListener(cancelListener);

    }
    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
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
     * All four lookups finish before any caller can reach the getters, because initview runs
     * inside each constructor right after super.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog_zjzz, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        etInput = (EditText) view.findViewById(R.id.et_input);
        tvQuxian = (TextView) view.findViewById(R.id.tv_quxian);
        tvQueren = (TextView) view.findViewById(R.id.tv_queren);
        setContentView(view);
    }
}
