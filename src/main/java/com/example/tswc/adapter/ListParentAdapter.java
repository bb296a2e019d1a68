/*
 * Renders the parent level of an ApiHYLX list: each row shows its name, and the row whose layout
 * position equals currentItem is drawn in the theme color. setCurrentItem only stores the index,
 * so rows change color when they are next bound.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiHYLX;

public class ListParentAdapter extends BaseQuickAdapter<ApiHYLX.ListBean, BaseViewHolder> {
    public ListParentAdapter() {
        super(R.layout.item_list_parent);
    }

    /**
     * -1 matches no layout position, so no row is highlighted until setCurrentItem is called.
     */
    private int currentItem=-1;

    @Override
    protected void convert(BaseViewHolder helper, ApiHYLX.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_name = helper.getView(R.id.tv_name);
        if (currentItem == helper.getLayoutPosition()) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.zhuti));
        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
