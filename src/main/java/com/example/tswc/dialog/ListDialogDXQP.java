/*
 * Presents category items as a tappable single-choice list and reports each tap straight away. The
 * constructor taking ApiFLLB.ListBean items copies each item's name and index into a new TestBean;
 * the other constructors start from an empty list. A row tap moves the selection highlight to that
 * row and immediately calls the listener with the tapped bean's name and getAge() value. The back
 * icon closes the dialog, and nothing is preselected.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.RDialog;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.ListAdapterDX;
import com.example.tswc.bean.ApiFLLB;
import com.example.tswc.bean.TestBean;

import java.util.ArrayList;
import java.util.List;

public class ListDialogDXQP extends RDialog {
    /**
     * Called without a null check on every row tap, so setOnAddressPickerSure must be called
     * before the user can tap a row.
     */
    private OnSureListener mOnSureListener;
    TextView tv_title;
    String title = "";
    List<ApiFLLB.ListBean> mList = new ArrayList<>();

    public ListDialogDXQP(Context context) {
        super(context);
        initview();
    }


    public ListDialogDXQP(Context context, List<ApiFLLB.ListBean> mList) {
        super(context);
        this.mList = new ArrayList<>();
        // Assigned before initview because initview reads mList once to build the rows.
        this.mList = mList;
        initview();
    }


    public ListDialogDXQP(Context context, int themeResId) {
        super(context, themeResId);

        initview();
    }


    public ListDialogDXQP(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(String tv_title) {
        this.tv_title.setText(tv_title);
    }


    private void initview() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_dxqp, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        // The back icon is the only close control wired here; tapping a row leaves the dialog
        // open.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        ListAdapterDX mAdapter = new ListAdapterDX();
        recyclerview.setAdapter(mAdapter);
        List<TestBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {

            // Rows keep the source order, so row i shows the name of mList.get(i).
            list.add(new TestBean(mList.get(i).getName(), mList.get(i).getIndex()));
        }
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetched before the loop; the callback below reports this bean, while title only
                // records the same name.
                TestBean mBean = (TestBean) adapter.getItem(position);
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                        title = list.get(i).getName();
                    } else {
                        list.get(i).setSelected(false);
                    }
                }

                mAdapter.notifyDataSetChanged();

                mOnSureListener.onSureClick(mBean.getName(),mBean.getAge());
            }
        });

        setContentView(view);


    }


    public void setOnAddressPickerSure(OnSureListener listener) {
        this.mOnSureListener = listener;
    }

    public interface OnSureListener {
        void onSureClick(String str,String id);
    }
}
