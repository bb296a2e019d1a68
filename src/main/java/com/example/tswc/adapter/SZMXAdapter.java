/*
 * Lists money entries, showing the message, the formatted time, and the amount from
 * DataUtils.mprice with a sign chosen by the entry's numeric type.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSZMX;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;

public class SZMXAdapter extends BaseQuickAdapter<ApiSZMX.ListBean, BaseViewHolder> {

    public SZMXAdapter() {
        super(R.layout.item_yemx);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSZMX.ListBean item) {
        helper.setText(R.id.tv_type, item.getMsg())
                .setText(R.id.tv_time, DateUtils.timedate(item.getTime()))
              ;
        TextView tv_money =helper.getView(R.id.tv_money);
        // Types below 100 get "+" and types of 100 or more get "-", so "5" shows "+" and "120"
        // shows "-". A non-numeric type makes parseInt throw NumberFormatException.
        if (Integer.parseInt(item.getType())<100) {
            tv_money.setText("+"+DataUtils.mprice(item.getAmount()));
        }else{
            tv_money.setText("-"+DataUtils.mprice(item.getAmount()));
        }
    }
}
