/*
 * Shows a vertical single-choice list of strings in a dialog and reports the chosen string when
 * the confirm text is tapped. Every constructor ends in initview, which wraps each string in a
 * TestBean and preselects the first. initview also wires two listeners that share the title field:
 * a row tap moves the selection and updates title, and a confirm tap passes title to the
 * registered listener. Only the four-argument constructor supplies strings; the other constructors
 * build an empty list, so title stays an empty string.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.ListAdapterDX;
import com.example.tswc.bean.TestBean;
import com.vondear.rxui.view.dialog.RxDialog;

import java.util.ArrayList;
import java.util.List;

public class ListDialogDX extends RxDialog {
    /**
     * Receives the confirmed string; if it is still null, a confirm tap does nothing.
     */
    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    TextView tv_sure;
    TextView tv_title;
    /**
     * Name of the currently selected row, written by initview and by row taps and read on confirm;
     * with an empty list it stays "".
     */
    String title = "";
    List<String> mList = new ArrayList<>();

    public ListDialogDX(Context context) {
        super(context);
        initview();
    }


    /**
     * mList must be assigned before initview runs, since initview reads it once to build the rows;
     * strings added to the passed list later do not become rows.
     */
    public ListDialogDX(Context context, float scale, int gravity, List<String> mList) {
        super(context, scale, gravity);
        this.mList = new ArrayList<>();

        this.mList = mList;

        initview();


    }


    public ListDialogDX(Context context, int themeResId) {
        super(context, themeResId);

        initview();
    }


    public ListDialogDX(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * tv_title is always set by the time a constructor returns, because every constructor calls
     * initview.
     */
    public void setTv_title(String tv_title) {
        this.tv_title.setText(tv_title);
    }

    public TextView getTv_sure() {
        return tv_sure;
    }

    public void setTv_sure(String tv_sure) {
        this.tv_sure.setText(tv_sure);
    }

    private void initview() {


        View view = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_dx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        tv_title = view.findViewById(R.id.tv_title);
        tv_sure = view.findViewById(R.id.tv_sure);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        ListAdapterDX mAdapter = new ListAdapterDX();
        recyclerview.setAdapter(mAdapter);
        List<TestBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            String mStr = mList.get(i);
            TestBean bean = new TestBean(mStr);
            // the first entry starts out selected
            if (i == 0) {
                bean.setSelected(true);
                title = mStr;
            }
            list.add(bean);
        }
        mAdapter.setNewData(list);
        // Tapping row 2 of A, B, C clears the flags on A and B, sets the flag on C and makes title
        // "C"; notifyDataSetChanged then redraws every row so the old highlight disappears.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                        title = list.get(i).getName();
                    } else {
                        list.get(i).setSelected(false);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        setContentView(view);


        // Confirm does not dismiss the dialog; closing it is left to the listener or the user.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnAddressPickerSureListener != null) {
                    mOnAddressPickerSureListener.onSureClick(title);
                }

            }
        });

    }


    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.mOnAddressPickerSureListener = listener;
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String title);
    }
}
