/*
 * Renders a plain list of TestBean names in item_list_son rows. Text is in the theme color when
 * the item's selected flag is set and black otherwise, so the selection state lives on the beans
 * rather than in the adapter.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.TestBean;

public class ListAdapterSSQ extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public ListAdapterSSQ() {
        super(R.layout.item_list_son);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        if (item.isSelected()){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.zhuti));
        }else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
