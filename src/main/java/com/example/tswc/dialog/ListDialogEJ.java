/*
 * Shows a two-level picker: a parent list of ApiHYLX entries and, beside it, the children of the
 * chosen parent. Tapping a child makes it the single selection and reports its name and index to
 * the OnSureListener. Only the constructor taking a list fills mList before initview runs, so the
 * other constructors show an empty picker. When mList has entries, the first parent's children are
 * shown at start, and list then tracks the child list on screen for the child click handler's
 * selection loop.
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
import com.example.tswc.adapter.ListParentAdapter;
import com.example.tswc.adapter.ListSonAdapter;
import com.example.tswc.bean.ApiHYLX;

import java.util.ArrayList;
import java.util.List;

public class ListDialogEJ extends RDialog {
    /**
     * Caller's list, held by reference rather than copied.
     */
    List<ApiHYLX.ListBean> mList;
    RecyclerView mRecyclerview2;
    TextView tv_title;
    private OnSureListener mOnSureListener;
    String title = "";
    /**
     * Child list currently shown in the second RecyclerView; replaced on each parent tap.
     */
    ArrayList<ApiHYLX.ListBean.ChildBean> list = new ArrayList<>();

    public ListDialogEJ(Context context) {
        super(context);
        initview();
    }

    public ListDialogEJ(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ListDialogEJ(Context context, List<ApiHYLX.ListBean> list1) {
        super(context);
        mList = new ArrayList<>();
        // Must be assigned before initview, which reads mList once to fill both adapters.
        mList = list1;
        initview();
    }


    public ListDialogEJ(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_ej, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        mRecyclerview2 = view.findViewById(R.id.recyclerview2);
        tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));             //设置RecyclerView布局管理器为线性布局，也可以设置为GridLayoutManager或者StaggeredGridLayoutManager
        recyclerView.setHasFixedSize(true);                                           //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        mRecyclerview2.setLayoutManager(new LinearLayoutManager(mContext));             //设置RecyclerView布局管理器为线性布局，也可以设置为GridLayoutManager或者StaggeredGridLayoutManager
        mRecyclerview2.setHasFixedSize(true);                                           //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        ListParentAdapter mAdapter = new ListParentAdapter();
        ListSonAdapter mAdapter2 = new ListSonAdapter();
        recyclerView.setAdapter(mAdapter);
        mRecyclerview2.setAdapter(mAdapter2);
        mAdapter.setNewData(mList);
        // Guards against a null mList from the other constructors and against an empty list; in
        // either case the child list stays empty.
        if (mList != null && !mList.isEmpty()) {
            list = mList.get(0).getChild();
            mAdapter2.setNewData(list);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiHYLX.ListBean item = (ApiHYLX.ListBean) adapter.getItem(position);
                mRecyclerview2.setVisibility(View.VISIBLE);
                list = item.getChild();
                // The parent adapter is given the tapped position and then refreshed, so it can
                // redraw which parent is current.
                mAdapter.setCurrentItem(position);
                mAdapter2.setNewData(list);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiHYLX.ListBean.ChildBean item = (ApiHYLX.ListBean.ChildBean) adapter.getItem(position);

                // Single selection within the shown child list: tapping position 2 of four
                // children marks only child 2 and clears 0, 1 and 3. The flags stay on the child
                // beans, so returning to that parent later shows the same child marked.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                        title = list.get(i).getName();
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                mAdapter2.notifyDataSetChanged();
                // The listener is called on every child tap, and the dialog stays open.
                mOnSureListener.onSureClick(item.getName(), item.getIndex());
            }
        });
        setContentView(view);

    }

    public void setOnAddressPickerSure(OnSureListener onAddressPickerSure) {
        this.mOnSureListener = onAddressPickerSure;
    }

    public interface OnSureListener {
        void onSureClick(String name, String index);
    }

}
