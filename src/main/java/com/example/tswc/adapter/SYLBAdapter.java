/*
 * Builds each recommended-school row. The title's tag part is styled as a rounded badge at 0.8
 * size, and the description is shown with markup stripped. The row also shows the student figure
 * and the school logo, loaded from the CDN.
 */
package com.example.tswc.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSY;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RadiusBackgroundSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 首页列表adapter
 */
public class SYLBAdapter extends BaseQuickAdapter<ApiSY.RecommendListBean, BaseViewHolder> {

    public SYLBAdapter() {
        super(R.layout.item_sylb);
    }

    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, ApiSY.RecommendListBean item) {

        String name = item.getSchool_name() + item.getTag_name();

        // The badge covers exactly the tag, running from the end of the school name to the end of
        // the joined string. For example, a 3-character school name and a 2-character tag give
        // start 3 and end 5, so both spans cover the last two characters. An empty tag makes start
        // equal end.
        int start = item.getSchool_name().length();
        int end = name.length();
        SpannableString spannableString = new SpannableString(name);
        // 参数二：背景色
        // 参数三：字体颜色
        // 参数四：corner
        spannableString.setSpan(new RadiusBackgroundSpan(Color.parseColor("#75D0FF"), Color.parseColor("#FFFFFF"), 30), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 第一个参数是 改变字体的相对大小
        spannableString.setSpan(new RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        // The pattern removes every run from a "<" to the next ">", so "<p>Hi</p>" becomes "Hi".
        // Text outside tags, including entities such as &amp;, is left as it is.
        Pattern p_html = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(item.getSchool_desc());
        helper.setText(R.id.tv_title, spannableString)
                .setText(R.id.tv_ms, m_html.replaceAll(""))
                .setText(R.id.tv_number, Html.fromHtml("")+ item.getSchool_student())
               ;
        ImageView imageView =helper.getView(R.id.iv_photo);
        DataUtils.MyGlide(mContext,imageView, Cofig.CDN+item.getSchool_logo(),1,false);

    }
}
