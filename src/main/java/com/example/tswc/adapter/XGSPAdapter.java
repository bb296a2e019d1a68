/*
 * Binds each ApiSPLB.ListBean video into an item_videoview row. The row gets upload-time and
 * duration text and a JzvdStd player set up with the play URL and title. Glide loads the cover
 * into the player's thumbImageView.
 */
package com.example.tswc.adapter;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSPLB;
import com.example.tswc.tools.DateUtils;

public class XGSPAdapter extends BaseQuickAdapter<ApiSPLB.ListBean, BaseViewHolder> {

    public XGSPAdapter() {
        super(R.layout.item_videoview);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApiSPLB.ListBean bean) {
        helper.setText(R.id.tv_sj, "上传时间：" + DateUtils.timesTwo(bean.getAdd_time()))
                .setText(R.id.tv_sc, "时长：" + DateUtils.secToTime(Integer.valueOf(bean.getDuration())));

        JzvdStd jzvdStd = helper.getView(R.id.videoplayer);

        jzvdStd.setVideoImageDisplayType(0);
        //第一个参数就是视频播放地址
        jzvdStd.setUp(bean.getPlayURL(), bean.getTitle(), 0);
        // The cover is loaded with the player view's own context rather than mContext.
        Glide.with(jzvdStd.getContext())
                .load(bean.getCoverURL())
                .into(jzvdStd.thumbImageView);
    }

}
