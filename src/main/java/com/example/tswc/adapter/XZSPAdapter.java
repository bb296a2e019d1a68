/*
 * Binds one selectable dish row: name, price prefixed with the yuan sign, a selection checkbox, a
 * quantity stepper and a photo loaded from the CDN. The checkbox writes its state straight back
 * into the bound bean, so the adapter's data list holds the current selection for any code that
 * reads it later.
 */
package com.example.tswc.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.example.mylibrary.AmountView;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiZPLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.orhanobut.logger.Logger;

public class XZSPAdapter extends BaseQuickAdapter<ApiZPLB.ListBean, BaseViewHolder> {

    public XZSPAdapter() {
        super(R.layout.item_xzsp2);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiZPLB.ListBean testBean) {
        holder.setText(R.id.tv_title, testBean.getDishes_name()).setText(R.id.tv_price, "￥" + DataUtils.mprice(testBean.getDishes_price()));
        CheckBox single_checkBox = holder.getView(R.id.single_checkBox);
        // The listener is cleared before setChecked because a recycled view still carries the
        // listener of the bean it showed before; without this, restoring the checked state would
        // flip that other bean's selection.
        single_checkBox.setOnCheckedChangeListener(null);
        single_checkBox.setChecked(testBean.isSelected());
        single_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    testBean.setSelected(true);
                } else {
                    testBean.setSelected(false);
                }
            }
        });
        AmountView amount_view = holder.getView(R.id.amount_view);
        // Integer.MAX_VALUE leaves the stepper with no practical upper bound; amount changes are
        // only logged and are not stored in the bean.
        amount_view.setGoods_storage(Integer.MAX_VALUE);
        amount_view.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                Logger.d(amount);
            }
        });
        ImageView iv_photo = holder.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext, iv_photo, Cofig.CDN + testBean.getDishes_url(), 0);
    }
}
