/*
 * Shows job postings read-only, one per row: title, company, a category|education|years summary,
 * pay, address and the release time formatted by DateUtils.timesTwo. Unlike GZGLLBAdapter, it
 * registers no child clicks.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiGZLB;
import com.example.tswc.tools.DateUtils;

public class GZLBAdapter extends BaseQuickAdapter<ApiGZLB.ListBean, BaseViewHolder> {


    public GZLBAdapter() {
        super(R.layout.item_gzlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiGZLB.ListBean item) {
        // The parts are joined as returned, so a null part appears as the text "null" in the
        // summary.
        helper.setText(R.id.tv_name, item.getJob_name())
                .setText(R.id.tv_gsname, item.getCompany_name())
                .setText(R.id.tv_ms, item.getJob_classify() + "|" + item.getJob_knowledge() + "|" + item.getJob_year())
                .setText(R.id.tv_yx, item.getJob_wage())
                .setText(R.id.tv_dz, item.getAddress())
                .setText(R.id.tv_time, DateUtils.timesTwo(item.getJob_release_time()));
    }
}
