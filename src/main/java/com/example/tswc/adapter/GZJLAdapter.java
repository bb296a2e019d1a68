/*
 * Shows one work-experience entry per row: company, position, description, and a start-end period
 * formatted as year and month by DateUtils.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiJL;
import com.example.tswc.tools.DateUtils;

/**
 * 工作经历
 */
public class GZJLAdapter extends BaseQuickAdapter<ApiJL.WorkListBean, BaseViewHolder> {

    /**
     * The caller chooses the row layout, which is expected to contain tv_gsmc, tv_zwmc, tv_time
     * and tv_gzms.
     */
    public GZJLAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiJL.WorkListBean item) {
        helper.setText(R.id.tv_gsmc,item.getWork_company())
        .setText(R.id.tv_zwmc,item.getWork_position())
        .setText(R.id.tv_time, DateUtils.timeslashDataNY(item.getWork_start())+"-"+DateUtils.timeslashDataNY(item.getWork_end()))
        .setText(R.id.tv_gzms,item.getWork_desc());
    }
}
