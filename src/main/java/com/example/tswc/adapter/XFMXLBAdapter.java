/*
 * Binds each ApiXFMXLB.ListBean record into an item_xfmxlb row with its message, formatted time
 * and an amount that carries a sign.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiXFMXLB;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;

public class XFMXLBAdapter extends BaseQuickAdapter<ApiXFMXLB.ListBean, BaseViewHolder> {


    public XFMXLBAdapter() {
        super(R.layout.item_xfmxlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiXFMXLB.ListBean testBean) {
        helper.setText(R.id.tv_name, testBean.getMsg())
                .setText(R.id.tv_time, DateUtils.timesTwo(testBean.getTime()))
        ;
        TextView textView = helper.getView(R.id.tv_xf);
        // parseInt throws for a null or non-numeric type, which aborts this bind. Type "5" gives a
        // plus sign and type "100" or more gives a minus sign, each followed by DataUtils.mprice
        // of the amount.
        if (Integer.parseInt(testBean.getType()) < 100) {
//            type 小于100为加，否则为减；金额不含正负号，根据type判断
            textView.setText("+" + DataUtils.mprice(testBean.getAmount()));
        } else {
            textView.setText("-"+DataUtils.mprice(testBean.getAmount()));
        }
    }

}
