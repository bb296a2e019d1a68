/*
 * Shows a two-level category picker over ApiXXFL entries, using its own parent and son adapters.
 * Tapping a parent shows its sons; tapping a son makes it the single selection and reports both
 * the parent and the son to the OnSureListener. name_f and id_f hold the current parent, set from
 * the first parent at start and from each tapped parent after that. This way the callback pairs
 * the son with the parent whose sons are on screen. Only the constructor taking a list fills
 * mList; otherwise the picker starts empty.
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
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiXXFL;

import java.util.ArrayList;
import java.util.List;

public class ListDialogXXFL extends RDialog {
    List<ApiXXFL.ListBean> mList;
    RecyclerView mRecyclerview2;
    TextView tv_title;
    private OnSureListener mOnSureListener;
    String title = "";
    /**
     * Sons of the parent currently shown; the son click handler updates the selection flags on
     * these.
     */
    List<ApiXXFL.ListBean.SonBean> list;
    /**
     * Name and id of the parent whose sons are shown; paired with the tapped son in the callback.
     */
    String name_f="";
    String id_f="";
    public ListDialogXXFL(Context context) {
        super(context);
        initview();
    }

    public ListDialogXXFL(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ListDialogXXFL(Context context, List<ApiXXFL.ListBean> list1) {
        super(context);
        mList = new ArrayList<>();
        // Held by reference, and must be set before initview reads it.
        mList = list1;
        initview();
    }


    public ListDialogXXFL(Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        // Preselects the first parent's sons and identity, though no parent row is highlighted
        // yet, because the parent adapter's currentItem starts at -1.
        if (mList != null && !mList.isEmpty()) {
            mAdapter2.setNewData(mList.get(0).getSon());
            list = mList.get(0).getSon();
            name_f=mList.get(0).getName();
            id_f=mList.get(0).getId();
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiXXFL.ListBean item = (ApiXXFL.ListBean) adapter.getItem(position);
                mRecyclerview2.setVisibility(View.VISIBLE);
                list = item.getSon();
                name_f=item.getName();
                id_f=item.getId();

                mAdapter.setCurrentItem(position);
                mAdapter2.setNewData(list);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiXXFL.ListBean.SonBean item = (ApiXXFL.ListBean.SonBean) adapter.getItem(position);

                // Single selection among the shown sons. With parents A (id 1) and B (id 2),
                // tapping B and then son 1 of B marks only that son and calls back with B, 2, and
                // that son's name and id.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelected(true);
                        title = list.get(i).getName();
                    } else {
                        list.get(i).setSelected(false);
                    }
                }
                mAdapter2.notifyDataSetChanged();
                mOnSureListener.onSureClick(name_f,id_f,item.getName(), item.getId());
            }
        });
        setContentView(view);

    }

    public void setOnAddressPickerSure(OnSureListener onAddressPickerSure) {
        this.mOnSureListener = onAddressPickerSure;
    }

    public interface OnSureListener {
        void onSureClick(String name, String id,String name2, String id2);
    }




    public class ListParentAdapter extends BaseQuickAdapter<ApiXXFL.ListBean, BaseViewHolder> {
        /**
         * Index of the highlighted parent row; -1 matches no position, so nothing is highlighted
         * until setCurrentItem is called.
         */
        private int currentItem = -1;

        public ListParentAdapter() {
            super(R.layout.item_list_parent);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ApiXXFL.ListBean item) {
            helper.setText(R.id.tv_name, item.getName());
            TextView textView = helper.getView(R.id.tv_name);
            // Compares against the holder's layout position, so after setCurrentItem the whole
            // adapter must be refreshed for the old and new rows to recolor, as the parent click
            // handler does.
            if (currentItem == helper.getLayoutPosition()) {//选中项的字体颜色为主题色
                textView.setTextColor(mContext.getResources().getColor(R.color.zhuti));

            } else {//未选中则默认字体和颜色
                textView.setTextColor(mContext.getResources().getColor(R.color.black));
            }

        }

        /**
         * Only stores the index; it does not redraw.
         */
        public void setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
        }

    }

    /**
     * Lists the sons of one parent; unlike the parent adapter it keeps no position and reads
     * selection from each bean.
     */
    public class ListSonAdapter extends BaseQuickAdapter<ApiXXFL.ListBean.SonBean, BaseViewHolder> {

        public ListSonAdapter() {
            super(R.layout.item_list_son);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ApiXXFL.ListBean.SonBean item) {

            helper.setText(R.id.tv_name, item.getName());
            TextView tv_name = helper.getView(R.id.tv_name);
            // Color follows the son's own selected flag, which the dialog's son click handler sets
            // before refreshing this adapter.
            if (item.isSelected()) {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.zhuti));

            } else {
                tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }

    }

}
