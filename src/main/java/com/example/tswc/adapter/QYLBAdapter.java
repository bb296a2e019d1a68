/*
 * Shows a company's name in item_qylb rows, plus a summary line that joins its attribute, amount
 * and classify values with vertical bars, as in A|B|C.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiQYLB;

public class QYLBAdapter extends BaseQuickAdapter<ApiQYLB.ListBean, BaseViewHolder> {

    public QYLBAdapter() {
        super(R.layout.item_qylb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiQYLB.ListBean item) {
        helper.setText(R.id.tv_name, item.getCompany_name())
                .setText(R.id.tv_ms, item.getCompany_attribute() + "|" + item.getCompany_amount() + "|" + item.getCompany_classify());
    }

}
