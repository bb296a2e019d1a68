/*
 * Binds one activity row: the activity name as its title, and an image that DataUtils.MyGlide
 * loads from the CDN base joined with the activity's image path. No state is kept between binds.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiHDLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class YXGLAdapter extends BaseQuickAdapter<ApiHDLB.ListBean, BaseViewHolder> {

    public YXGLAdapter() {
        super(R.layout.item_yxgl);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiHDLB.ListBean item) {
        helper.setText(R.id.tv_title, item.getActivity_name());
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, iv_photo, Cofig.CDN + item.getActivity_url(), 1);
    }
}
