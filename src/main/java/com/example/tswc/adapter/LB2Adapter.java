/*
 * Fills one school row from an ApiFL.ListBean.SonBean: a title whose tag prefix is drawn as a
 * rounded, slightly smaller badge, an HTML-rendered description, a student count, and a logo
 * loaded from the CDN.
 */
package com.example.tswc.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiFL;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RadiusBackgroundSpan;

public class LB2Adapter extends BaseQuickAdapter<ApiFL.ListBean.SonBean, BaseViewHolder> {
    public LB2Adapter() {
        super(R.layout.item_fllb2);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiFL.ListBean.SonBean bean) {
        // The tag text comes first, so the badge spans cover index 0 up to its length; for
        // example, tag 'AB' and school 'XY' give 'ABXY' with both spans over 0-2. getTag_name must
        // not be null, since length() is called on it.
        String title=bean.getTag_name() + bean.getSchool_name();
        int size=bean.getTag_name().length();
        SpannableString spannableString = new SpannableString(title);
        RadiusBackgroundSpan funButton = new RadiusBackgroundSpan(Color.parseColor("#75D0FF"),Color.parseColor("#FFFFFF"),10);
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, while text added at
        // its end stays outside.
        spannableString.setSpan(funButton, 0, size, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan spn2= new RelativeSizeSpan(0.9f);
        spannableString.setSpan(spn2,0,size,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_title, spannableString)
                .setText(R.id.tv_ms, Html.fromHtml(bean.getSchool_desc()))
                .setText(R.id.tv_number, Html.fromHtml("") + bean.getSchool_student());
        ImageView iv_photo=holder.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext,iv_photo,Cofig.CDN+bean.getSchool_logo(),0);
    }
}
