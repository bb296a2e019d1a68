/*
 * Draws the same checklist row as ListAdapterDX, but for welfare entries: it shows each
 * ApiFelfareList.ListBean's welfare name and picks the box drawable from its selected flag.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiFelfareList;

public class ListAdapterDuoX extends BaseQuickAdapter<ApiFelfareList.ListBean, BaseViewHolder> {
    public ListAdapterDuoX() {
        super(R.layout.item_list_dx);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiFelfareList.ListBean item) {
        helper.setText(R.id.tv_name,item.getWelfare_name());
        ImageView imageView=helper.getView(R.id.checkBox);
        // Both branches set an image, so a recycled row never keeps the previous item's check
        // state.
        if (item.isSelected()){
            imageView.setImageResource(R.drawable.checkbox_true);
        }else {
            imageView.setImageResource(R.drawable.checkbox_false);
        }
    }
}
