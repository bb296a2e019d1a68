/*
 * Fills each grid cell with an icon-class entry: its name as the label, plus its image loaded by
 * DataUtils.MyGlide from the CDN prefix joined to the stored image path.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSY;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

/**
 * 首页GridView
 */
public class SYGridAdapter extends BaseQuickAdapter<ApiSY.IconClassBean, BaseViewHolder> {


    public SYGridAdapter() {
        super(R.layout.item_sygrid);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSY.IconClassBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView =helper.getView(R.id.iv_img);
        DataUtils.MyGlide(mContext,imageView, Cofig.CDN+item.getImage(),2,false);
    }
}
