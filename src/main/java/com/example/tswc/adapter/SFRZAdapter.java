/*
 * Shows a TestBean's name and age in the tv_name and tv_ms views of each item_sfrz row.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.TestBean;

public class SFRZAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public SFRZAdapter() {
        super(R.layout.item_sfrz);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_ms, item.getAge());
    }

}
