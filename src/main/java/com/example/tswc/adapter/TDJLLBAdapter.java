/*
 * Lists job entries with the job and company name, a summary line, the location and the formatted
 * delivery time. A status-dependent label shows either the wage or a stopped-hiring notice.
 */
package com.example.tswc.adapter;

import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiTDJLLB;
import com.example.tswc.tools.DateUtils;

public class TDJLLBAdapter extends BaseQuickAdapter<ApiTDJLLB.ListBean, BaseViewHolder> {


    public TDJLLBAdapter() {
        super(R.layout.item_gzlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiTDJLLB.ListBean item) {
        helper.setText(R.id.tv_name, item.getJob_name())
                .setText(R.id.tv_gsname, item.getCompany_name())
                .setText(R.id.tv_ms, item.getCompany_attribute_name() + "|" + item.getJob_knowledge() + "|" + item.getJob_year())
                .setText(R.id.tv_dz, item.getCity_name() + "-" + item.getCounty_name())
                .setText(R.id.tv_time, DateUtils.timeslashDataTow(item.getDelivery_time()))
        ;

        TextView tv_yx =helper.getView(R.id.tv_yx);
        // Status "0" shows the wage in the zhuti colour, and any other status shows 停止招聘 in grey.
        // Both branches set the text and the colour, so a recycled row is fully reset.
        if ("0".equals(item.getJob_status())) {

            tv_yx.setText(item.getJob_wage());
            tv_yx.setTextColor(mContext.getResources().getColor(R.color.zhuti));
        }else{
            tv_yx.setText("停止招聘");
            tv_yx. setTextColor(mContext.getResources().getColor(R.color.grey_color3));
        }
    }
}
