/*
 * Binds each ApiWMDDXQ.ListBean dish into an item_wmddxq row. The row shows the name, a ￥-prefixed
 * price formatted by DataUtils.mprice, an X-prefixed count, and an image loaded from the CDN path.
 */
package com.example.tswc.adapter;

import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiWMDDXQ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class WMDDXQAdapter extends BaseQuickAdapter<ApiWMDDXQ.ListBean, BaseViewHolder> {


    public WMDDXQAdapter() {
        super(R.layout.item_wmddxq);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiWMDDXQ.ListBean testBean) {
        // A dishes_count of 2 shows as X2. The price text is ￥ followed by whatever mprice returns
        // for dishes_price.
        helper.setText(R.id.tv_name, testBean.getDishes_name())
        .setText(R.id.tv_price, "￥" + DataUtils.mprice(testBean.getDishes_price()))
        .setText(R.id.tv_count, "X" + testBean.getDishes_count());
        ImageView view = helper.getView(R.id.iv_photo);
        // Uses the four-argument MyGlide call, without the trailing false that the other adapters
        // here pass.
        DataUtils.MyGlide(mContext, view, Cofig.CDN + testBean.getDishes_url(),1);
    }

}
