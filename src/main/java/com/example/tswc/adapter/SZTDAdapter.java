/*
 * Lists teachers with their name, title and photo from the CDN, plus a badge image that is shown
 * unless famous_teacher is 0.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSZTD;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class SZTDAdapter extends BaseQuickAdapter<ApiSZTD, BaseViewHolder> {

    public SZTDAdapter() {
        super(R.layout.item_sztd);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSZTD item) {
        helper.setText(R.id.tv_name, item.getTeacher_name())
                .setText(R.id.tv_zw, item.getTeacher_title())
                ;
        ImageView iv_photo =helper.getView(R.id.iv_photo);
        ImageView iv_ms =helper.getView(R.id.iv_ms);
        // Both branches set visibility so a recycled row never keeps the badge state of the
        // teacher it showed before.
        if (item.getFamous_teacher()==0) {
            iv_ms.setVisibility(View.GONE);
        }else{
            iv_ms.setVisibility(View.VISIBLE);
        }
        DataUtils.MyGlide(mContext,iv_photo, Cofig.CDN+item.getTeacher_photo(),2,false);
    }
}
