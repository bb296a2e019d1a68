/*
 * Shows ApiXXLB.ListBean message items in the item_xxlb row layout: sender name and avatar, reply
 * text, the referenced picture or video cover, time and an unread marker. convert first binds the
 * adapter's own fields to the current row's views with ButterKnife, then fills them. Because the
 * fields belong to the adapter, they point at the most recently bound row until the next convert.
 * Tapping tvHf shows a toast for deleted content, or otherwise opens ActivityHFPL with the reply
 * comment index and user name.
 */
package com.example.tswc.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityHFPL;
import com.example.tswc.bean.ApiXXLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;

public class XXLBAdapter extends BaseQuickAdapter<ApiXXLB.ListBean, BaseViewHolder> {


    public XXLBAdapter() {
        super(R.layout.item_xxlb);
    }

    /**
     * These fields are filled by XXLBAdapter_ViewBinding during ButterKnife.bind in convert.
     * tvName and tvTime are bound, but their text is set through helper instead.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pl)
    TextView tvPl;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hf)
    TextView tvHf;
    @BindView(R.id.tv_img)
    ImageView tvImg;


    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    @BindView(R.id.tv_wdpl)
    TextView tvWdpl;
    @BindView(R.id.ll_wdpl)
    LinearLayout llWdpl;

    @BindView(R.id.iv_hd)
    ImageView ivHd;
    @BindView(R.id.iv_sp)
    ImageView ivSp;


    @Override
    protected void convert(BaseViewHolder helper, final ApiXXLB.ListBean testBean) {
        // Must run before any field below is read. Otherwise the fields still hold the previous
        // row's views, or null on the first call.
        ButterKnife.bind(this, helper.itemView);
        // The tv_pl text set here is replaced later by the message_type branch, which HTML-encodes
        // the reply. tv_wdpl wraps comment_content in a grey font tag.
        helper.setText(R.id.tv_name, testBean.getUser_name())
                .setText(R.id.tv_pl, Html.fromHtml("回复了你的评论：" + "<font color=\'#999999'>"    +testBean.getReply_comment_content()+"</font>"))
                .setText(R.id.tv_content, testBean.getPicture_text())
                .setText(R.id.tv_wdpl, Html.fromHtml("我的评论：" + "<font color=\'#999999'>"   +testBean.getComment_content()+ "</font>"))
                .setText(R.id.tv_time, DateUtils.timesThree(testBean.getMessage_time()));

        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + testBean.getUser_photo(), 2, false);

        // video_type "0" is handled as a picture: the play icon is hidden and the picture loads
        // from the CDN. Any other value is treated as video, and its cover URL is used without the
        // CDN prefix.
        if ("0".equals(testBean.getVideo_type())){
            ivSp.setVisibility(View.GONE);
            // is_del "1" shows the icon_kxx placeholder as background and swaps the content text.
            // Clearing the drawable first stops an old image from covering that background.
            if ("1".equals(testBean.getIs_del())) {
                tvImg.setImageDrawable(null);
                tvImg.setBackgroundResource(R.mipmap.icon_kxx);
                tvContent.setText("原内容已被删除...");
            }else {
                DataUtils.MyGlide(mContext, tvImg, Cofig.CDN + testBean.getPicture_url(),1, false);
            }
        }else {
            if ("1".equals(testBean.getIs_del())) {
                ivSp.setVisibility(View.GONE);
                tvImg.setImageDrawable(null);
                tvImg.setBackgroundResource(R.mipmap.icon_kxx);
                tvContent.setText("原内容已被删除...");
            }else {
                ivSp.setVisibility(View.VISIBLE);
                DataUtils.MyGlide(mContext, tvImg, testBean.getVideo_picture(),1, false);
            }
        }


        // message_type "0" shows the user's own comment block, hides the video block and labels
        // the text as a reply to that comment. Other values swap both blocks and use a different
        // prefix. String.valueOf turns a null reply into the text null before htmlEncode.
        if ("0".equals(testBean.getMessage_type())) {
            llWdpl.setVisibility(View.VISIBLE);
            llVideo.setVisibility(View.GONE);
            tvPl.setText(Html.fromHtml("回复了你的评论：" + "<font color=\'#999999'>" + TextUtils.htmlEncode(String.valueOf(testBean.getReply_comment_content())) + "</font>"));
        } else {
            llWdpl.setVisibility(View.GONE);
            llVideo.setVisibility(View.VISIBLE);
            tvPl.setText(Html.fromHtml("评论你：" + "<font color=\'#999999'>" + TextUtils.htmlEncode(String.valueOf(testBean.getReply_comment_content())) + "</font>"));
        }
        // The listener captures this bind's testBean, so the tap acts on the item shown in the row
        // it was set on.
        tvHf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For deleted content, only a toast is shown and no screen opens.
                if ("1".equals(testBean.getIs_del())) {
                    RxToast.success("评论已删除");
                }else {
                    Intent intent = new Intent(mContext, ActivityHFPL.class);
                    intent.putExtra("comment_index", testBean.getReply_comment_index());
                    intent.putExtra("name", testBean.getUser_name());
                    mContext.startActivity(intent);
                }

            }
        });
        // message_read "0" shows the ivHd marker. Any other value, including null, hides it.
        if ("0".equals(testBean.getMessage_read())) {
            ivHd.setVisibility(View.VISIBLE);
        } else {
            ivHd.setVisibility(View.GONE);
        }
    }


}
