/*
 * Fills one ApiMZHD activity row with a '满赠活动' label numbered from 1, the man_send_cash amount
 * formatted by DataUtils.mprice, click hooks on tv_delete and tv_updata, and a nested vertical
 * list of the activity's dishes.
 */
package com.example.tswc.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiMZHD;
import com.example.tswc.tools.DataUtils;

public class MZHDAdapter extends BaseQuickAdapter<ApiMZHD.ListBean, BaseViewHolder> {
    public MZHDAdapter() {
        super(R.layout.item_mzhd);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiMZHD.ListBean bean) {
        holder.setText(R.id.tv_index,"满赠活动"+(holder.getLayoutPosition()+1))
                .setText(R.id.tv_man,DataUtils.mprice(bean.getMan_send_cash()))
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_updata);
        // Each bind creates a new layout manager and a new MZHDSonAdapter for the nested list,
        // replacing whatever a recycled row held, and only then passes in the dishes through
        // setNewData.
        RecyclerView recyclerView=holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MZHDSonAdapter adapter=new MZHDSonAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(bean.getDishes_list());
    }
}
