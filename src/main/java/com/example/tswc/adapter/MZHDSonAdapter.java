/*
 * Fills one dish row inside an activity's nested list with the dish name, the price formatted by
 * DataUtils.mprice behind a '￥' sign, and the dish image loaded from the CDN base address plus its
 * stored path. MZHDAdapter creates one of these adapters for each activity row it binds.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiMZHD;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class MZHDSonAdapter extends BaseQuickAdapter<ApiMZHD.ListBean.DishesListBean, BaseViewHolder> {
    public MZHDSonAdapter() {
        super(R.layout.item_xzsp);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiMZHD.ListBean.DishesListBean bean) {
        holder.setText(R.id.tv_title, bean.getDishes_name());
        holder.setText(R.id.tv_price, "￥"+DataUtils.mprice(bean.getDishes_price()));

        ImageView iv_photo=holder.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext,iv_photo, Cofig.CDN+bean.getDishes_url(),0);
    }
}
