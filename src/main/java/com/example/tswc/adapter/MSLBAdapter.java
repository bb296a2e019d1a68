/*
 * Fills one teacher card from an ApiMS.ListBean and keeps its follow button in step with the
 * bean's focus flag. convert sets the texts and click hooks through the holder. It then binds the
 * adapter's ButterKnife fields to the row's views so it can load the head image, hide the
 * description and intro sections when they are empty, and style the follow button.
 * onBindViewUiHolder rebinds the fields and repeats only the follow-button styling.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiMS;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.vondear.rxtool.RxDataTool;

public class MSLBAdapter extends BaseQuickAdapter<ApiMS.ListBean, BaseViewHolder> {
    public MSLBAdapter() {
        super(R.layout.item_mslb);
    }
    @Override
    protected void convert(BaseViewHolder holder, ApiMS.ListBean bean) {
        // Points the adapter's shared view fields at this row's views. The fields keep referring
        // to the most recently bound row, so every use of ivPhoto, llJj, llZycj or tvGz below must
        // come after this call.
        ButterKnife.bind(this,holder.itemView);
        holder.setText(R.id.tv_name,bean.getTeacher_name())
                .setText(R.id.tv_jlname,bean.getTeacher_title())
                .setText(R.id.tv_jj,bean.getTeacher_desc())
                .setText(R.id.tv_zycj,bean.getTeacher_intro())
                .setText(R.id.tv_zps,bean.getWorks_count()+"作品")
                .setText(R.id.tv_hzs,bean.getPrasie_count()+"获赞")
                .setText(R.id.tv_fss,bean.getFans_count()+"粉丝")
                .addOnClickListener(R.id.tv_gz)
                .addOnClickListener(R.id.ll);


        DataUtils.MyGlide(mContext,ivPhoto,Cofig.CDN+bean.getTeacher_head(),2,false);
        // An empty description hides its whole ll_jj section. Each branch sets the visibility, so
        // a recycled row does not keep the previous item's state.
        if (RxDataTool.isEmpty(bean.getTeacher_desc())){
            llJj.setVisibility(View.GONE);
        }else {
            llJj.setVisibility(View.VISIBLE);
        }
        if (RxDataTool.isEmpty(bean.getTeacher_intro())){
            llZycj.setVisibility(View.GONE);
        }else {
            llZycj.setVisibility(View.VISIBLE);
        }
        // A focus of 0 shows a clickable '关注' button in the theme color. Any other value shows a
        // grey '已关注' that is not clickable, so a teacher already followed does not respond to
        // taps.
        if (bean.getFocus()==0){
            tvGz.setText("关注");
            tvGz.setClickable(true);
            tvGz.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tvGz.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_5);
        }else {
            tvGz.setClickable(false);
            tvGz.setText("已关注");
            tvGz.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
            tvGz.setBackgroundResource(R.drawable.yuanjiao_hui_bk_5);
        }
    }


    @Override
    public void onBindViewUiHolder(BaseViewHolder holder, ApiMS.ListBean bean) {
        ButterKnife.bind(this,holder.itemView);
        if (bean.getFocus()==0){
            tvGz.setText("关注");
            tvGz.setClickable(true);
            tvGz.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tvGz.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_5);
        }else {
            tvGz.setClickable(false);
            tvGz.setText("已关注");
            tvGz.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
            tvGz.setBackgroundResource(R.drawable.yuanjiao_hui_bk_5);
        }
    }

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_msbq)
    ImageView ivMsbq;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jlname)
    TextView tvJlname;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_zps)
    TextView tvZps;
    @BindView(R.id.tv_hzs)
    TextView tvHzs;
    @BindView(R.id.tv_fss)
    TextView tvFss;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.tv_zycj)
    TextView tvZycj;
    @BindView(R.id.ll_zycj)
    LinearLayout llZycj;
    @BindView(R.id.ll)
    LinearLayout ll;
}
