/*
 * Binds each string item into the iv_grid_photo image of the row layout passed to the constructor,
 * prefixing it with Cofig.CDN.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

/** 动态的图片九宫格：item 是相对路径，显示时加 CDN 前缀；行布局由调用方按图片数选（1/2/3 列） */
public class GridPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GridPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivGridPhoto = helper.getView(R.id.iv_grid_photo);
        // The item must be a path relative to Cofig.CDN, since a full URL would get the prefix
        // added in front of it.
        DataUtils.MyGlide(mContext, ivGridPhoto, Cofig.CDN + item, 0);
    }
}
