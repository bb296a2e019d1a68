/*
 * Shows a list of images: each TestBean's name is appended to the CDN base address, and
 * DataUtils.MyGlide loads the resulting address into the row's iv_photo view.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.TestBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class IMGAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public IMGAdapter() {
        super(R.layout.item_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        ImageView iv_photo=helper.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext,iv_photo, Cofig.CDN+item.getName(),1);
    }

}
