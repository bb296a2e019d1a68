/*
 * Lists withdrawal records with the bank name, the amount always prefixed with "-", the formatted
 * extraction time and a payment-status label.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiTXJL;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;

public class TXJLAdapter extends BaseQuickAdapter<ApiTXJL.ListBean, BaseViewHolder> {


    public TXJLAdapter() {
        super(R.layout.item_txjl);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiTXJL.ListBean item) {
        helper.setText(R.id.tv_name, item.getBank_name())
                .setText(R.id.tv_money, "-" + DataUtils.mprice(item.getExtract_money()))
                .setText(R.id.tv_time, DateUtils.timedate(item.getExtract_time()))
        ;

        TextView tv_state =helper.getView(R.id.tv_state);

        // Status 0, 1 and 2 map to the pending, completed and rejected labels. Any other value
        // sets no text, so the view keeps what an earlier row left. Each check parses the string
        // again, and a non-numeric status throws NumberFormatException.
        if (Integer.parseInt(item.getPayment_status())==0){
            tv_state.setText("待打款");
        }else if (Integer.parseInt(item.getPayment_status())==1){
            tv_state.setText("已完成");
        }else if (Integer.parseInt(item.getPayment_status())==2){
            tv_state.setText("已驳回");
        }
    }
}
