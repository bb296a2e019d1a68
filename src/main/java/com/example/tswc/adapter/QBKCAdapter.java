/*
 * Fills item_qbkc course rows with the course name and the teacher name after a lecturer label.
 * The price is formatted by DataUtils.mprice and shown behind a yuan sign, and the cover image is
 * loaded from Cofig.CDN followed by the album path.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSPXQ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class QBKCAdapter extends BaseQuickAdapter<ApiSPXQ.ListBean, BaseViewHolder> {

    public QBKCAdapter() {
        super(R.layout.item_qbkc);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSPXQ.ListBean item) {
        helper.setText(R.id.tv_title, item.getCourse_name())
                .setText(R.id.tv_js, "讲师：" + item.getTeacher_name())
                .setText(R.id.tv_price, "￥" + DataUtils.mprice(item.getCourse_price()));
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + item.getCourse_album(), 0);
    }

}
