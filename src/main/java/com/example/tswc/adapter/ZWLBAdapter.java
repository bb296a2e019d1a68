/*
 * Binds one job-posting row: job name, salary, the release time formatted by
 * DateUtils.timeslashDataTow, and a summary line.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiGSJJ;
import com.example.tswc.tools.DateUtils;

public class ZWLBAdapter extends BaseQuickAdapter<ApiGSJJ.JobListBean, BaseViewHolder> {

    public ZWLBAdapter() {
        super(R.layout.item_zwlb);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiGSJJ.JobListBean testBean) {
        // The summary joins the classify name, knowledge and years with "|" as A|B|C; string
        // concatenation prints a null field as "null".
        holder.setText(R.id.tv_name, testBean.getJob_name())
                .setText(R.id.tv_ms, testBean.getJob_classify_name() + "|" + testBean.getJob_knowledge() + "|" + testBean.getJob_year())
                .setText(R.id.tv_xz, testBean.getJob_wage())
                .setText(R.id.tv_time, DateUtils.timeslashDataTow(testBean.getJob_release_time()));
    }
}
