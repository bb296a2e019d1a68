/*
 * Renders selectable chips from TestBean items: a selected item gets the theme rounded background
 * with white text, and an unselected one gets the grey rounded background with black text.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.TestBean;

public class ListAdapterGDSX extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public ListAdapterGDSX() {
        super(R.layout.item_list_gdsx);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_title,item.getName());
        TextView tv_title=helper.getView(R.id.tv_title);
        // Each branch resets both the background and the text color, because recycled rows would
        // otherwise keep the last item's look.
        if (item.isSelected()){
            tv_title.setBackgroundResource(R.drawable.yuanjiao_zhuti_5);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            tv_title.setBackgroundResource(R.drawable.yuanjiao_hui_8);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
