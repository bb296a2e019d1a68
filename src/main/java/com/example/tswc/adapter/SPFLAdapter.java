/*
 * Shows each dish classify name in item_spfl, the same layout PSYLBAdapter uses. The name and
 * delete views are registered for child clicks, which the adapter's owner handles.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSPFL;

public class SPFLAdapter extends BaseQuickAdapter<ApiSPFL.ListBean, BaseViewHolder> {

    public SPFLAdapter() {
        super(R.layout.item_spfl);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSPFL.ListBean item) {
        helper.setText(R.id.tv_flmc, item.getDishes_classify_name())
                .addOnClickListener(R.id.tv_flmc)
                .addOnClickListener(R.id.tv_delete);
    }

}
