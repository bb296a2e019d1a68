/*
 * Renders the ChildBean entries of an ApiHYLX.ListBean, one name per row, in the theme color when
 * the child's selected flag is set and in black otherwise. Unlike in ListParentAdapter, selection
 * is stored on each child, so several children can be highlighted at once.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiHYLX;

public class ListSonAdapter extends BaseQuickAdapter<ApiHYLX.ListBean.ChildBean, BaseViewHolder> {
    public ListSonAdapter() {
        super(R.layout.item_list_son);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiHYLX.ListBean.ChildBean item) {
        helper.setText(R.id.tv_name,item.getName());
        TextView tv_name = helper.getView(R.id.tv_name);
        if (item.isSelected()){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.zhuti));
        }else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
