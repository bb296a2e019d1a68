/*
 * Inflates a share layout with three option rows and a back text, and makes the back text close
 * the dialog. Callers attach click handlers to the first two rows through setWXListener and
 * setWXPYQListener, or reach all three rows through the getters; the third row gets no handler in
 * this class.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.dialog.RxDialog;

public class ShareDialog  extends RxDialog {

    LinearLayout ll_wx;
    LinearLayout ll_wxpyq;
    LinearLayout ll_jb;
    /**
     * Every constructor inflates the layout through initview, so the rows exist before any setter
     * is used.
     */
    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public ShareDialog(Context context) {
        super(context);
        initview();
    }

    public ShareDialog(Context context, float dimAmount, int themeResId) {
        super(context, dimAmount, themeResId);
        initview();
    }

    /**
     * Sets or replaces the click handler of the first inflated row; the dialog does not dismiss
     * itself on this click.
     */
    public void setWXListener(View.OnClickListener listener){
        ll_wx.setOnClickListener(listener);
    }

    public void setWXPYQListener(View.OnClickListener listener){
        ll_wxpyq.setOnClickListener(listener);
    }

    public LinearLayout getLl_wx() {
        return ll_wx;
    }

    /**
     * Only swaps the field; the given view is not placed in the layout, and later listener calls
     * attach to it instead of the inflated row.
     */
    public void setLl_wx(LinearLayout ll_wx) {
        this.ll_wx = ll_wx;
    }

    public LinearLayout getLl_wxpyq() {
        return ll_wxpyq;
    }

    public void setLl_wxpyq(LinearLayout ll_wxpyq) {
        this.ll_wxpyq = ll_wxpyq;
    }

    public LinearLayout getLl_jb() {
        return ll_jb;
    }

    public void setLl_jb(LinearLayout ll_jb) {
        this.ll_jb = ll_jb;
    }

    /**
     * Finds the three rows and wires the back text to dismiss before setting the content view.
     */
    private void initview() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.share_dialog, null);

        ll_wx = v.findViewById(R.id.ll_wx);
        ll_wxpyq = v.findViewById(R.id.ll_wxpyq);
        ll_jb = v.findViewById(R.id.ll_jb);
        TextView textView = v.findViewById(R.id.tv_back);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(v);
    }

}
