/*
 * Binds each ApiSY.JingxuanListBean into an item_wnjx row, showing its name and loading its image
 * through DataUtils.MyGlide.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSY;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class WNJXAdapter extends BaseQuickAdapter<ApiSY.JingxuanListBean, BaseViewHolder> {

    public WNJXAdapter() {
        super(R.layout.item_wnjx);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSY.JingxuanListBean testBean) {
        helper.setText(R.id.tv_name, testBean.getName());
        ImageView imageView = helper.getView(R.id.iv_img);
        // The bean's url is appended straight onto Cofig.CDN, so it is used as a path relative to
        // that prefix.
        DataUtils.MyGlide(mContext, imageView, Cofig.CDN + testBean.getUrl(),1, false);
    }

}
