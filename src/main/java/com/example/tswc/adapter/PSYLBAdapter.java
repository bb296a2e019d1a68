/*
 * Shows each distribution name in the shared item_spfl row. The name and delete views are
 * registered as child-click targets, so whoever sets the adapter's child-click listener decides
 * what they do.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiPSYLB;

public class PSYLBAdapter extends BaseQuickAdapter<ApiPSYLB.ListBean, BaseViewHolder> {

    public PSYLBAdapter() {
        super(R.layout.item_spfl);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiPSYLB.ListBean item) {
        helper.setText(R.id.tv_flmc, item.getDistribution_name())
                .addOnClickListener(R.id.tv_flmc)
                .addOnClickListener(R.id.tv_delete);
    }

}
