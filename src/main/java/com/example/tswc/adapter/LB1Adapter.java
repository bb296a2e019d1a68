/*
 * Draws a single-choice category list: each row shows its name. The row whose layout position
 * equals currentItem gets the theme color on its text and on its tv_zhu marker; all other rows get
 * dark grey text and a white marker.
 */
package com.example.tswc.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiFL;

public class LB1Adapter extends BaseQuickAdapter<ApiFL.ListBean, BaseViewHolder> {
    public LB1Adapter() {
        super(R.layout.item_fllb1);
    }
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int currentItem;

    @Override
    protected void convert(BaseViewHolder helper, ApiFL.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_zhu=helper.getView(R.id.tv_zhu);
        if (currentItem == helper.getLayoutPosition()) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tv_zhu.setBackgroundResource(R.color.zhuti);
        } else {
            tv_name.setTextColor(Color.parseColor("#222222"));
            tv_zhu.setBackgroundResource(R.color.white);
        }
    }

    /**
     * Only stores the index, and rows recolor when they are next bound, so the list must be
     * refreshed after this call for the change to show.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
