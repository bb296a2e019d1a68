/*
 * Fills one item_pjlb row per rated comment. Each row shows the reviewer name, the course name in
 * parentheses, the comment text, a time formatted by DateUtils.timesTwo, a star rating taken from
 * the score, and an avatar loaded from Cofig.CDN followed by the photo path.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiPJLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.Arith;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;

public class PJLBAdapter extends BaseQuickAdapter<ApiPJLB.ListBean, BaseViewHolder> {

    public PJLBAdapter() {
        super(R.layout.item_pjlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiPJLB.ListBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_kcname, "(" + item.getCourse_name() + ")")
                .setText(R.id.tv_content, item.getComment_content())
                .setText(R.id.tv_time, DateUtils.timesTwo(item.getComment_time()));
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        ImageView ivAvatar = helper.getView(R.id.iv_tx);
        // The score goes through Double.valueOf and is passed to Arith.div together with 10.0. The
        // double result is then narrowed to float, because RatingBar takes a float rating.
        ratingBar.setRating((float) Arith.div(Double.valueOf(item.getComment_score()), 10.0));
        DataUtils.MyGlide(mContext, ivAvatar, Cofig.CDN + item.getPhoto(), 2);
    }

}
