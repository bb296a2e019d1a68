/*
 * Binds each ApiWDXY.ListBean into an item_wdxy row. It copies name, integral and total_out_cash
 * as text and formats regtime with DateUtils.timesTwo.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiWDXY;
import com.example.tswc.tools.DateUtils;

public class WDXYAdapter extends BaseQuickAdapter<ApiWDXY.ListBean, BaseViewHolder> {


    public WDXYAdapter() {
        super(R.layout.item_wdxy);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiWDXY.ListBean testBean) {
        // The bean values are set exactly as returned with no number formatting; only the
        // registration time is converted.
        helper.setText(R.id.tv_name, testBean.getName())
                .setText(R.id.tv_number, testBean.getIntegral())
                .setText(R.id.tv_jf, testBean.getTotal_out_cash())
        .setText(R.id.tv_time, DateUtils.timesTwo(testBean.getRegtime()));
    }

}
