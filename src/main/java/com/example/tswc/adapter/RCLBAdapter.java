/*
 * Fills item_rclb rows for talent resumes. Each row shows the name, the add_time as returned, a
 * line of years with a year suffix plus knowledge name and city, a line of job and wage, and a
 * photo loaded from the CDN.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSXRC;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class RCLBAdapter extends BaseQuickAdapter<ApiSXRC.TalentsListBean, BaseViewHolder> {

    public RCLBAdapter() {
        super(R.layout.item_rclb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSXRC.TalentsListBean item) {
        helper.setText(R.id.tv_name, item.getResume_name())
                .setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_jj, item.getResume_year() + "年|" + item.getKnowledge_name() + "|" + DataUtils.dataIsEmpty(item.getCity()))
                .setText(R.id.tv_ms, item.getResume_job() + "|" + item.getWage_name());
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + item.getResume_photo(), 0, false);
    }

}
