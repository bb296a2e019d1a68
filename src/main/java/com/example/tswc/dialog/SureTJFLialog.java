/*
 * Dialog with an input field and cancel and confirm views, built from sure_dialog_tjfl, with no
 * title view. Every constructor calls initview to inflate the layout and look the views up. The
 * class attaches no listeners, so the caller wires both buttons through setSureListener and
 * setCancelListener and reads the input through getEtInput().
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

public class SureTJFLialog extends RxDialog {
    EditText etInput;
    TextView tvQuxian;
    TextView tvQueren;

    public SureTJFLialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public SureTJFLialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public SureTJFLialog(Context context) {
        super(context);
        initview();
    }

    public SureTJFLialog(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }


    public EditText getEtInput() {
        return etInput;
    }

    /**
     * Swapping the field does not put the new EditText on screen. Afterward, getEtInput returns
     * that replacement, not the field the user types into.
     */
    public void setEtInput(EditText etInput) {
        this.etInput = etInput;
    }

    /**
     * Replaces any earlier listener on the confirm view. With none set, tapping it does nothing,
     * because the class adds no default.
     */
    public  void setSureListener(View.OnClickListener sureListener) {
        tvQueren.setOnClickListener(sureListener);

    }
    public void setCancelListener(View.OnClickListener cancelListener) {
        tvQuxian.setOnClickListener(cancelListener);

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

    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sure_dialog_tjfl, null);
        etInput = (EditText) view.findViewById(R.id.et_input);
        tvQuxian = (TextView) view.findViewById(R.id.tv_quxian);
        tvQueren = (TextView) view.findViewById(R.id.tv_queren);
        setContentView(view);
    }
}
