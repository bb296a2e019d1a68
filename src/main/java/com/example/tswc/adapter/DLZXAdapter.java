/*
 * Fills each item_dlzx row with the school name, the total user count, and two prices (order price
 * and agent price) formatted by DataUtils.mprice. It sets no images and no click handlers.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiYXLB;
import com.example.tswc.tools.DataUtils;

/**
 *
 * 代理中心
 *
 */
public class DLZXAdapter extends BaseQuickAdapter<ApiYXLB.ListBean, BaseViewHolder> {
    public DLZXAdapter() {
        super(R.layout.item_dlzx);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiYXLB.ListBean bean) {
        helper.setText(R.id.tv_dpmc,bean.getSchool_name())
                .setText(R.id.tv_xfsr, DataUtils.mprice(bean.getSchool_order_price()));
        helper.setText(R.id.tv_gkxss, bean.getTotal_user_count())
                .setText(R.id.tv_dlsr, DataUtils.mprice(bean.getAgent_price()));
    }
}
