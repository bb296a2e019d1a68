/*
 * Builds a dialog from the show_dialog_sm layout, which holds a WebView and a confirm text view.
 * Every constructor inflates and wires that layout through initview. By default the confirm view
 * dismisses the dialog, and setSureListener swaps that listener out. getWeb_base hands the WebView
 * to callers so they can load content into it.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShowDialogSM extends RxDialog {

    TextView tvQueren;
    public ShowDialogSM(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ShowDialogSM(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public ShowDialogSM(Context context) {
        super(context);
        initview();
    }

    public ShowDialogSM(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }

    public WebView getWeb_base() {
        return web_base;
    }

    /**
     * Only the field changes. The WebView already placed in the content view stays on screen.
     */
    public void setWeb_base(WebView web_base) {
        this.web_base = web_base;
    }

    WebView web_base;
    /**
     * This replaces the dismiss listener set in initview, so the dialog stops closing on confirm
     * unless the given listener calls dismiss itself.
     */
    public  void setSureListener(View.OnClickListener sureListener) {
        tvQueren.setOnClickListener(sureListener);

    }

    public TextView getTvQueren() {
        return tvQueren;
    }

    public void setTvQueren(TextView tvQueren) {
        this.tvQueren = tvQueren;
    }

    /**
     * Lookups run against the inflated view rather than the window because setContentView is
     * called last. initview reads mContext, so each constructor calls it after super.
     */
    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_sm, null);
        web_base=view.findViewById(R.id.web_base);
        tvQueren=view.findViewById(R.id.tv_queren);
        tvQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
