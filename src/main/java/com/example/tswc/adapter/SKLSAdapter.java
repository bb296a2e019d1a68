/*
 * Shows a course's teachers in item_skls rows: the photo, name and description, and a badge that
 * depends on the famous_teacher value. ButterKnife rebinds the four fields to the current row on
 * every convert call, so they refer only to the row bound most recently.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiKCXQ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class SKLSAdapter extends BaseQuickAdapter<ApiKCXQ.TeacherListBean, BaseViewHolder> {
    @BindView(R.id.iv_sztp)
    ImageView ivSztp;
    @BindView(R.id.tv_sznc)
    TextView tvSznc;
    @BindView(R.id.iv_ms)
    ImageView ivMs;
    @BindView(R.id.tv_szms)
    TextView tvSzms;

    public SKLSAdapter() {
        super(R.layout.item_skls);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiKCXQ.TeacherListBean item) {
        // Must come before the field uses below; otherwise they would be null or point at another
        // row's views.
        ButterKnife.bind(this, helper.itemView);
        DataUtils.MyGlide(mContext, ivSztp, Cofig.CDN + item.getTeacher_photo(), 1, false);
        tvSznc.setText(item.getTeacher_name());
        tvSzms.setText(item.getTeacher_desc());
        // A famous_teacher of 0 hides the badge and any other value shows it. Both cases are set
        // so that recycled rows stay correct.
        if (item.getFamous_teacher() == 0) {
            ivMs.setVisibility(View.GONE);
        } else {
            ivMs.setVisibility(View.VISIBLE);
        }
    }
}
