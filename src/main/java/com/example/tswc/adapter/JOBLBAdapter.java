/*
 * Fills one job-listing row from an ApiJob.ListBean with the job title, company, wage, location,
 * release time and a summary line built from three fields.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiJob;
import com.example.tswc.tools.DateUtils;

public class JOBLBAdapter extends BaseQuickAdapter<ApiJob.ListBean, BaseViewHolder> {
    public JOBLBAdapter() {
        super(R.layout.item_gzlb);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiJob.ListBean bean) {
        // The summary joins company attribute, knowledge and years with '|', and the location
        // joins city and county with '-'; string concatenation turns a null field into the text
        // null, for example 'A-null'.
        holder.setText(R.id.tv_name,bean.getJob_name())
                .setText(R.id.tv_gsname,bean.getJob_company_name())
                .setText(R.id.tv_ms,bean.getCompany_arrtibute_name()+"|"+bean.getJob_knowledge()+"|"+bean.getJob_year())
                .setText(R.id.tv_yx,bean.getJob_wage())
                .setText(R.id.tv_dz,bean.getCity_name()+"-"+bean.getCounty_name())
                .setText(R.id.tv_time, DateUtils.timeslashDataTow(bean.getJob_release_time()));
    }
}
