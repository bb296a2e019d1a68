/*
 * Binds one date group: the group's time string as its title, and a nested vertical list of that
 * group's records shown through YSJLAdapter.
 */
package com.example.tswc.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiTJLB;

public class YSJLParentAdapter extends BaseQuickAdapter<ApiTJLB, BaseViewHolder> {

    public YSJLParentAdapter() {
        super(R.layout.item_ysjl_parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiTJLB tjlb) {
        helper.setText(R.id.tv_title, tjlb.getTime());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and child adapter are created on every bind, so a recycled group
        // row drops the previous group's items and shows only tjlb's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        YSJLAdapter adapter = new YSJLAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(tjlb.getList());
    }
}
