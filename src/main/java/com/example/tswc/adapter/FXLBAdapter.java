/*
 * Binds one feed post per row: the author's photo and name, a badge, a follow button, the comment,
 * like and forward counts, optional collapsible text, and either a video cover or a grid of photos
 * that opens a full-screen preview. Each bind first points the shared view fields at the current
 * row through ButterKnife, so a field refers to the row being bound only until the next bind.
 * convert lays out the whole row, while onBindViewUiHolder redraws only the counters, the like
 * icon and the follow button. Clicks on the registered child views go to the adapter's child-click
 * listener, and photo taps are handled here.
 */
package com.example.tswc.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.example.mylibrary.ExpandableTextView;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiMSLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

public class FXLBAdapter extends BaseQuickAdapter<ApiMSLB.ListBean, BaseViewHolder> {
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_msbq)
    ImageView ivMsbq;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jlname)
    TextView tvJlname;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Width of the expandable text view in pixels, measured once from the first row that shows
     * text and reused for every later row; 0 means it has not been measured yet.
     */
    private int etvWidth;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.ll_video)
    FrameLayout ll_video;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_zf)
    TextView tvZf;


    public FXLBAdapter() {
        super(R.layout.item_fxlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiMSLB.ListBean item) {
        // This must run before any field below is touched, because it repoints every bound field,
        // which all rows share, at this row's views.
        ButterKnife.bind(this, helper.itemView);
        // Counts are shown as the bean returns them; the ids listed here are only registered for
        // clicks, and what a click does is decided by the adapter's child-click listener.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_jlname, item.getTitle())
                .setText(R.id.tv_time, DateUtils.timesTwo(item.getAdd_time()))
                .setText(R.id.tv_xx, item.getComment_count())
                .setText(R.id.tv_dz, item.getPraise_count())
                .setText(R.id.tv_zf, item.getForwarding_count())
                .addOnClickListener(R.id.ll)
                .addOnClickListener(R.id.iv_video)
                .addOnClickListener(R.id.iv_photo)
                .addOnClickListener(R.id.etv)
                .addOnClickListener(R.id.tv_gz)
                .addOnClickListener(R.id.tv_dz)
                .addOnClickListener(R.id.tv_zf);

        // A teacher_source of "0" shows the icon_ms badge; any other value, null included, hides
        // it.
        if ("0".equals(item.getTeacher_source())) {
            ivMsbq.setVisibility(View.VISIBLE);
            ivMsbq.setBackgroundResource(R.mipmap.icon_ms);
        } else {
            ivMsbq.setVisibility(View.GONE);
        }

        // A praise of 0 means not liked and shows the plain icon; any other value shows the
        // selected icon to the left of the like count.
        if (item.getPraise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // The photo path is relative, so it gets the CDN prefix here.
        DataUtils.MyGlide(mContext,iv_photo,Cofig.CDN+item.getPhoto(),2,false);

        // A belong of "1" hides the follow button, but its state is still set below so the button
        // is correct whenever it is shown.
        if ("1".equals(item.getBelong())){
            tv_gz.setVisibility(View.GONE);
        }else {
            tv_gz.setVisibility(View.VISIBLE);
        }
        // A focus of 0 offers "关注" and keeps the button clickable; any other value shows "已关注" in
        // grey and makes the button unclickable.
        if (item.getFocus()==0){
            tv_gz.setText("关注");
            tv_gz.setClickable(true);
            tv_gz.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tv_gz.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_5);
        }else {
            tv_gz.setClickable(false);
            tv_gz.setText("已关注");
            tv_gz.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
            tv_gz.setBackgroundResource(R.drawable.yuanjiao_hui_bk_5);
        }
        if (!RxDataTool.isEmpty(item.getPicture_text())) {
            etv.setVisibility(View.VISIBLE);
            // Only a bind that finds no width yet measures it, and the posted task runs after
            // layout, so that bind still passes 0 to updateForRecyclerView and only later rows get
            // the real width.
            if (etvWidth == 0) {
                etv.post(new Runnable() {
                    @Override
                    public void run() {
                        etvWidth = etv.getWidth();
                    }
                });
            }
            etv.updateForRecyclerView(item.getPicture_text(), etvWidth);
        } else {
            etv.setVisibility(View.GONE);
        }
        // A video_type of "1" shows the video cover and hides the photo grid; any other value
        // treats the post as photos.
        if ("1".equals(item.getVideo_type())) {
            ll_video.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            iv_video.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext)
                    .load(item.getVideo_picture())
                    .into(iv_video);
        } else {
            ll_video.setVisibility(View.GONE);
            // strs keeps the relative paths that go to the grid adapter, while imageUrls holds
            // CDN-prefixed copies for the preview; both use the same indices, so a tapped position
            // maps to the same image.
            List<String> strs = item.getPicture_url();
            List<String> imageUrls = new ArrayList<>();
            imageUrls.clear();
            for (int i = 0; i < strs.size(); i++) {
                imageUrls.add(Cofig.CDN + strs.get(i));
            }
            int spanCount = 3;
            int layout = R.layout.item_grid_photo3;
            // With no photos the grid is hidden. Otherwise the count picks the columns and cell
            // layout: 1 photo gives one large cell, 2 or 4 give two columns (4 forms a 2 by 2
            // block), and 3, 5 or more give three columns, so 5 photos fill one row of 3 and one
            // of 2.
            if (strs.size() == 0) {
                recyclerview.setVisibility(View.GONE);
            } else {
                recyclerview.setVisibility(View.VISIBLE);
                switch (strs.size()) {
                    case 1:
                        layout = R.layout.item_grid_photo;
                        spanCount = 1;
                        break;
                    case 2:
                    case 4:
                        spanCount = 2;
                        layout = R.layout.item_grid_photo2;
                        break;
                    default:
                        spanCount = 3;
                        layout = R.layout.item_grid_photo3;
                        break;
                }

                // A new layout manager and grid adapter are created on every bind, because the
                // nested list may come from a recycled row with a different photo count.
                recyclerview.setLayoutManager(new GridLayoutManager(mContext, spanCount));
                GridPhotoAdapter photoAdapter2 = new GridPhotoAdapter(layout);
                recyclerview.setAdapter(photoAdapter2);
                photoAdapter2.setNewData(strs);
                photoAdapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the preview at the tapped index over the full list, so swiping
                        // moves through the post's other photos; images that fail to load show
                        // icon_zwt.
                        ImagePreview.getInstance()
                                .setContext(mContext)
                                .setIndex(position)
                                .setImageList(imageUrls)
                                .setEnableDragClose(true)
                                .setErrorPlaceHolder(R.mipmap.icon_zwt)
                                .start();
                    }
                });
            }

        }

    }
    /**
     * A lighter refresh that rewrites only the counts, the like icon and the follow button,
     * leaving the photo, text and media alone; it rebinds the fields first for the same reason
     * convert does.
     */
    @Override
    public void onBindViewUiHolder(final BaseViewHolder helper, ApiMSLB.ListBean item) {
        Logger.d("onBindViewUiHolder");
        ButterKnife.bind(this, helper.itemView);
        helper
                .setText(R.id.tv_xx, item.getComment_count())
                .setText(R.id.tv_dz, item.getPraise_count())
                .setText(R.id.tv_zf, item.getForwarding_count());

        if (item.getPraise()== 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        if (item.getFocus()==0){
            tv_gz.setText("关注");
            tv_gz.setClickable(true);
            tv_gz.setTextColor(mContext.getResources().getColor(R.color.zhuti));
            tv_gz.setBackgroundResource(R.drawable.yuanjiao_zhuti_bk_5);
        }else {
            tv_gz.setClickable(false);
            tv_gz.setText("已关注");
            tv_gz.setTextColor(mContext.getResources().getColor(R.color.grey_color3));
            tv_gz.setBackgroundResource(R.drawable.yuanjiao_hui_bk_5);
        }
    }

}
