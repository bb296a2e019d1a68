/*
 * Fills one activity row from an ApiMJHDLB.ListBean: the man and deduct amounts formatted by
 * DataUtils.mprice, a '活动' label numbered from 1, and child click hooks on the ll_bj area and the
 * delete button.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiMJHDLB;
import com.example.tswc.tools.DataUtils;

public class MJHDAdapter extends BaseQuickAdapter<ApiMJHDLB.ListBean, BaseViewHolder> {
    public MJHDAdapter() {
        super(R.layout.item_mjhd);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiMJHDLB.ListBean bean) {
        // Adapter position 0 gives the label '活动1', and position 2 gives '活动3'.
        int position=holder.getAdapterPosition()+1;
        holder.setText(R.id.tv_m,DataUtils.mprice(bean.getMan_cash()))
                .setText(R.id.tv_j,DataUtils.mprice(bean.getDeduct_cash()))
                .setText(R.id.tv_hdxh,"活动"+position)
                .addOnClickListener(R.id.ll_bj)
                .addOnClickListener(R.id.delete);
    }
}
