/*
 * Lists job postings for management, each row showing the title, company, a
 * category|education|years line, pay, address and release time, plus edit and recruit buttons. The
 * type passed to the constructor sets the recruit button's label on every row.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiGZLB;
import com.example.tswc.tools.DateUtils;

public class GZGLLBAdapter extends BaseQuickAdapter<ApiGZLB.ListBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime: 0 selects the label "停止招聘" and any other value selects
     * "招聘".
     */
    private int type;

    public GZGLLBAdapter(int type) {
        super(R.layout.item_gzgllb);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiGZLB.ListBean item) {
        // Clicks on tv_bj and tv_zp go to the adapter's child-click listener; the three
        // description fields are joined with "|", giving for example "a|b|c".
        helper.setText(R.id.tv_name, item.getJob_name())
                .setText(R.id.tv_gsname, item.getCompany_name())
                .setText(R.id.tv_ms, item.getJob_classify() + "|" + item.getJob_knowledge() + "|" + item.getJob_year())
                .setText(R.id.tv_yx, item.getJob_wage())
                .setText(R.id.tv_dz, item.getAddress())
                .setText(R.id.tv_time, DateUtils.timesTwo(item.getJob_release_time()))
                .addOnClickListener(R.id.tv_bj)
                .addOnClickListener(R.id.tv_zp);


        if (type==0){
            helper.setText(R.id.tv_zp,"停止招聘");
        }else {
            helper.setText(R.id.tv_zp,"招聘");
        }
    }
}
