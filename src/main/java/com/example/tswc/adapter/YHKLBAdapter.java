/*
 * Binds one bank-card row: the bank name, the fixed label 储蓄卡 as the card kind, the card number as
 * reformatted by DataUtils.formatCard, and the bank logo.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiYHLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class YHKLBAdapter extends BaseQuickAdapter<ApiYHLB.DataBean, BaseViewHolder> {

    public YHKLBAdapter() {
        super(R.layout.item_yhklb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiYHLB.DataBean item) {
        helper.setText(R.id.tv_name, item.getCard_bank())
                .setText(R.id.tv_ms, "储蓄卡")
                .setText(R.id.tv_kh, DataUtils.formatCard(item.getCard_number()));
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // The logo URL is the CDN base joined directly to the bean's logo path, with no separator
        // added here.
        DataUtils.MyGlide(mContext, iv_photo, Cofig.CDN + item.getCardLogo(), 2);
    }
}
