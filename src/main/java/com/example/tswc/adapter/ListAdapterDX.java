/*
 * Renders a checklist of TestBean names and picks the checked or unchecked box drawable from each
 * item's selected flag. The flag is only read here, so a change to it shows only after the row is
 * bound again.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.TestBean;

public class ListAdapterDX extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public ListAdapterDX() {
        super(R.layout.item_list_dx);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_name,item.getName());
        ImageView imageView=helper.getView(R.id.checkBox);
        if (item.isSelected()){
            imageView.setImageResource(R.drawable.checkbox_true);
        }else {
            imageView.setImageResource(R.drawable.checkbox_false);
        }
    }
}
