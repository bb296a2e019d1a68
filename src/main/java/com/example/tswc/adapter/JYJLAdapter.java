/*
 * Fills one education-history row from an ApiJL.EduListBean with the school name, a start-end
 * period and a knowledge|professional summary.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiJL;
import com.example.tswc.tools.DateUtils;

public class JYJLAdapter extends BaseQuickAdapter<ApiJL.EduListBean, BaseViewHolder> {
    /**
     * The caller chooses the layout, so it must contain tv_gsmc, tv_time and tv_gzms, because
     * convert writes to those ids.
     */
    public JYJLAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiJL.EduListBean item) {
        holder.setText(R.id.tv_gsmc,item.getEducation_school())
                .setText(R.id.tv_time, DateUtils.timeslashDataNY(item.getEducation_start())+"-"+DateUtils.timeslashDataNY(item.getEducation_end()))
                .setText(R.id.tv_gzms,item.getEducation_knowledge()+"|"+item.getEducation_professional());
    }
}
