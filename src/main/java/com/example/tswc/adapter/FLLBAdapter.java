/*
 * Builds each category row from a SonBean. The title is the school name followed by the tag name,
 * and the tag is drawn as a smaller badge with a rounded background. The description has its HTML
 * tags removed, and the logo is loaded from the CDN path.
 */
package com.example.tswc.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiFL;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RadiusBackgroundSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FLLBAdapter extends BaseQuickAdapter<ApiFL.ListBean.SonBean, BaseViewHolder> {
    public FLLBAdapter() {
        super(R.layout.item_fllb2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiFL.ListBean.SonBean bean) {
        String content = bean.getSchool_name() + bean.getTag_name();
        // The badge spans run from len to len2, which covers only the tag. For a name "ABC" and
        // tag "XY" that is characters 3 to 5, and an empty tag gives a zero-length span.
        int len = bean.getSchool_name().length();
        int len2 = content.length();
        SpannableString ds = new SpannableString(content);
        RadiusBackgroundSpan radiusBackgroundSpan1 = new RadiusBackgroundSpan(Color.parseColor("#75D0FF"), Color.parseColor("#FFFFFF"), 30);
        ds.setSpan(radiusBackgroundSpan1, len, len2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Shrinks the tag text to 0.8 times the size of the surrounding title.
        ds.setSpan(new RelativeSizeSpan(0.8f), len, len2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String html = bean.getSchool_desc();
        // Removes everything from each '<' up to the next '>', so "<p>Hi</p>" becomes "Hi".
        // Entities such as &nbsp; and a '<' with no closing '>' are left as they are.
        String regex = "<[^>]+>";  //定义HTML标签的正则表达式
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(html);
        html = matcher.replaceAll("");

        helper.setText(R.id.tv_title, ds)
                .setText(R.id.tv_ms, html);

        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        // The full image URL is the CDN prefix followed by the logo path taken from the bean.
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + bean.getSchool_logo(), 1, false);

    }
}
