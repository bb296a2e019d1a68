/*
 * Binds one record row inside a dated group: the message, the formatted time and a signed amount.
 * Tapping the row opens ActivityYSJLXQ for that record.
 */
package com.example.tswc.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityYSJLXQ;
import com.example.tswc.bean.ApiTJLB;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;

public class YSJLAdapter extends BaseQuickAdapter<ApiTJLB.ListBean, BaseViewHolder> {

    public YSJLAdapter() {
        super(R.layout.item_ysjl);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiTJLB.ListBean testBean) {
        helper.setText(R.id.tv_type, testBean.getMsg())
                .setText(R.id.tv_time, DateUtils.timedate(testBean.getTime()));
        TextView tv_money = helper.getView(R.id.tv_money);
        RelativeLayout rl = helper.getView(R.id.rl);
        // The listener captures this bind's bean and sends its order index as the "order_index"
        // extra; rebinding a recycled row replaces the listener.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActivityYSJLXQ.class);
                intent.putExtra("order_index", testBean.getOrder_index());
                mContext.startActivity(intent);
            }
        });
        // The type must parse as an integer; below 100 gives "+", otherwise "-". For example, "99"
        // shows "+" and "100" shows "-".
        if (Integer.parseInt(testBean.getType()) < 100) {
            tv_money.setText("+" + DataUtils.mprice(testBean.getAmount()));
        } else {
            tv_money.setText("-" + DataUtils.mprice(testBean.getAmount()));
        }
    }
}
