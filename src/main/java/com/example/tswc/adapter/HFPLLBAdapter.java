/*
 * Fills each reply row of item_pllb with the name, like count, text, formatted time and avatar,
 * and hides the row's reply-count and delete views. The like icon switches to the filled version
 * whenever comment_praise is not 0.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiHFPLLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;

/** 一条评论下的回复列表（行布局同评论列表）；点一行即回复该用户 */
public class HFPLLBAdapter extends BaseQuickAdapter<ApiHFPLLB.ListBean, BaseViewHolder> {

    public HFPLLBAdapter() {
        super(R.layout.item_pllb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiHFPLLB.ListBean item) {
        helper.setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_zs, item.getPraise_count() + "")
                .setText(R.id.tv_content, item.getComment_content())
                .setText(R.id.tv_time, DateUtils.timesThree(item.getComment_time()));
        // 回复下不再分层回复，也不在这里删除
        helper.getView(R.id.tv_hfs).setVisibility(View.GONE);
        // Both views are hidden on every bind, so a recycled row never shows them.
        helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        // Only the left drawable is set; passing 0 for the other three sides leaves them empty.
        TextView tvZs = helper.getView(R.id.tv_zs);
        tvZs.setCompoundDrawablesWithIntrinsicBounds(item.getComment_praise() == 0 ? R.mipmap.icon_dianz : R.mipmap.icon_dianz_s, 0, 0, 0);
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // The user photo path is joined to Cofig.CDN in the same way as the other images in these
        // adapters.
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + item.getUser_photo(), 2, false);
    }
}
