/*
 * Fills item_sddjllb rows for resume submissions. Each row shows the applicant name, a delivery
 * time formatted by DateUtils.timesTwo, a years, knowledge and address line, a job and work-status
 * line, a photo loaded from the CDN, and a marker that depends on the read state.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSDDJLLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;

public class SDDJLLBAdapter extends BaseQuickAdapter<ApiSDDJLLB.ListBean, BaseViewHolder> {

    public SDDJLLBAdapter() {
        super(R.layout.item_sddjllb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSDDJLLB.ListBean item) {
        helper.setText(R.id.tv_name, item.getResume_name())
                .setText(R.id.tv_time, DateUtils.timesTwo(item.getDelivery_time()))
                .setText(R.id.tv_jj, item.getResume_year() + "年|" + item.getResume_knowledge() + "|" + item.getResume_address())
                .setText(R.id.tv_ms, item.getResume_job() + "|" + item.getResume_work_status());
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        ImageView ivNews = helper.getView(R.id.iv_news);
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + item.getResume_photo(), 0);
        // An is_read of "0" shows the iv_news marker and any other value hides it. Both states
        // must be set, because recycled rows would otherwise keep the previous row's marker.
        if ("0".equals(item.getIs_read())) {
            ivNews.setVisibility(View.VISIBLE);
        } else {
            ivNews.setVisibility(View.GONE);
        }
    }

}
