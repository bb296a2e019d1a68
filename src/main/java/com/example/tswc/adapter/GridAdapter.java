/*
 * Shows a grid of selectable text tags, and each cell styles itself from its item's selected flag.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.TestBean;

public class GridAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public GridAdapter() {
        super(R.layout.item_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_title, item.getName());
        TextView tv_title = helper.getView(R.id.tv_title);
        // Selected items get the theme's rounded background with white text, and others a grey
        // background with black text; both branches set both values, so a reused cell never keeps
        // the previous item's look.
        if (item.isSelected()) {
            tv_title.setBackgroundResource(R.drawable.yuanjiao_zhuti_5);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_title.setBackgroundResource(R.drawable.yuanjiao_hui_8);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
