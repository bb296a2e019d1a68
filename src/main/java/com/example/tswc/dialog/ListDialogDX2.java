/*
 * Shows a vertical list of strings and reports a string the moment its row is tapped, with no
 * selection state or confirm step. initview inflates the layout and lets ButterKnife fill the
 * annotated view fields. It then hands mList to an inner adapter that writes each string into one
 * row. Only the list constructor sets mList before initview; the other constructors pass a null
 * list to the adapter.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.RDialog;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;

import java.util.List;

public class ListDialogDX2 extends RDialog {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_pa2)
    LinearLayout llPa2;
    @BindView(R.id.ll_pa)
    LinearLayout llPa;
    /**
     * Receives the tapped string; while it is null, taps do nothing.
     */
    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    List<String> mList;

    public ListDialogDX2(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ListDialogDX2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public ListDialogDX2(Context context, List<String> list) {
        super(context);
        mList = list;
        initview();
    }

    public ListDialogDX2(Context context, float scale, int gravity) {
        super(context, scale, gravity);
        initview();
    }

    public LinearLayout getLlPa2() {
        return llPa2;
    }

    /**
     * Replaces only the field reference; the view already in the dialog layout is neither changed
     * nor re-parented.
     */
    public void setLlPa2(LinearLayout llPa2) {
        this.llPa2 = llPa2;
    }

    public LinearLayout getLlPa() {
        return llPa;
    }

    public void setLlPa(LinearLayout llPa) {
        this.llPa = llPa;
    }

    private void initview() {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.list_dialog_dx2, (ViewGroup) null);
        // Must run before mRecyclerView is used below, because the annotated fields are null until
        // ButterKnife fills them from this inflated view.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        // 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
        layoutManager.setOrientation(1);
        this.mRecyclerView.setLayoutManager(layoutManager);
        this.mRecyclerView.setHasFixedSize(true);
        ListAdapterDX2 mAdapter = new ListAdapterDX2();
        this.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(this.mList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is the string shown in the tapped row; the dialog stays open after the
                // callback.
                String bean = (String) adapter.getItem(position);
                if (ListDialogDX2.this.mOnAddressPickerSureListener != null) {
                    ListDialogDX2.this.mOnAddressPickerSureListener.onSureClick(bean);
                }

            }
        });
        this.setContentView(view);
    }


    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.mOnAddressPickerSureListener = listener;
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String bean);
    }

    /**
     * Non-static inner class, so each instance holds a reference to its dialog; it binds each
     * string to the tv_name text view of item_list_dx2.
     */
    public class ListAdapterDX2 extends BaseQuickAdapter<String, BaseViewHolder> {
        public ListAdapterDX2() {
            super(R.layout.item_list_dx2);
        }

        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }
}
