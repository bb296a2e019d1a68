/*
 * Binds one option row: the class name, an icon loaded from the CDN, and a check image drawn from
 * the bean's selected flag.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiZFLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

public class ZFAdapter extends BaseQuickAdapter<ApiZFLB, BaseViewHolder> {

    public ZFAdapter() {
        super(R.layout.item_list_dx);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiZFLB item) {
        helper.setText(R.id.tv_name, item.getClass_name());
        ImageView iv_img = helper.getView(R.id.iv_img);
        iv_img.setVisibility(View.VISIBLE);
        ImageView iv_checkbox = helper.getView(R.id.checkBox);
        // Selection is shown by swapping the image resource rather than by a CheckBox, so nothing
        // here writes back to the bean; the flag has to be changed on the beans and the rows
        // refreshed.
        if (item.isSelected()) {
            iv_checkbox.setImageResource(R.drawable.checkbox_true);
        } else {
            iv_checkbox.setImageResource(R.drawable.checkbox_false);
        }
        DataUtils.MyGlide(mContext, iv_img, Cofig.CDN + item.getIcon(), 0);
    }
}
