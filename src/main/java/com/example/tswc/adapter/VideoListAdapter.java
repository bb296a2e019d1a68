/*
 * Shows one full-height video per row, with a Jzvd-based player, the author's avatar and name, the
 * title, the praise, comment and forward counts, a follow button and a teacher badge. convert does
 * the full bind, including player setUp with the row's URL. onBindViewUiHolder only refreshes the
 * counts, follow and praise state, and the play icon. The startvoide flag is a one-shot request:
 * whichever bind runs next starts its player and clears the flag. Tapping flStartStop pauses or
 * resumes playback, records that in the player's screen field as 5 or 0, and requests a payload
 * update of the row.
 */
package com.example.tswc.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSPLIST;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.MyJzvdStd2;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;

/**
 * 视频列表adapter
 */
public class VideoListAdapter extends BaseQuickAdapter<ApiSPLIST.ListBean, BaseViewHolder> {

    /**
     * Both convert and onBindViewUiHolder rebind these fields with ButterKnife.bind, so between
     * binds they point at the last row bound, not necessarily the row on screen.
     */
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_ms)
    ImageView ivMs;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.tv_zf)
    TextView tvZf;
    @BindView(R.id.mp_video)
    MyJzvdStd2 mp_video;
    @BindView(R.id.fl_start_stop)
    FrameLayout flStartStop;
    @BindView(R.id.fl_gz)
    FrameLayout flGz;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_sd)
    ImageView ivSd;

    public VideoListAdapter() {
        super(R.layout.item_video_list);
    }

    /**
     * Set from outside through setStartvoide. When it is true, the next bind starts playback in
     * its row and then sets it back to false, so one request starts at most one row.
     */
    boolean startvoide;

    @Override
    protected void convert(BaseViewHolder helper, ApiSPLIST.ListBean item) {

        Logger.d("convert");
        // Must come before any field access below, so that the fields refer to this row's views.
        ButterKnife.bind(this, helper.itemView);
        Glide.with(mContext).load(item.getVideo_picture()).into(mp_video.thumbImageView);
        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + item.getPhoto(), 2);
        tvName.setText(item.getName());
        tvMs.setText(item.getTitle());
        tvDz.setText(item.getPraise_count());
        tvXx.setText(item.getComment_count());
        tvZf.setText(item.getForwarding_count());


        // These taps go to the adapter's child-click listener, so their actions are handled
        // outside this adapter.
        helper.addOnClickListener(R.id.iv_photo)
                .addOnClickListener(R.id.tv_dz)
                .addOnClickListener(R.id.tv_gz)
                .addOnClickListener(R.id.tv_xx)
                .addOnClickListener(R.id.iv_back)
                .addOnClickListener(R.id.iv_sd)
                .addOnClickListener(R.id.tv_zf);


        //设置控件的高
        helper.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // SAVE_PROGRESS is static on Jzvd, so turning it off here affects every player, not only
        // this row.
        Jzvd.SAVE_PROGRESS = false;
        final int position = helper.getLayoutPosition();

        // Portrait means height greater than width. The setUp call is the same in both branches
        // and only the thumbnail's scale type differs, so equal height and width is treated as
        // landscape with FIT_CENTER.
        if (item.getVideo_height() > item.getVideo_width()) {
            //竖向视频
            mp_video.setUp(item.getVideo_url(), "", 0);
            mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            mp_video.setUp(item.getVideo_url(), "", 0);
            mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }


        // Autostart runs after setUp, so startVideo plays this row's URL. setVideoImageDisplayType
        // is static, so the orientation chosen here applies to the player class as a whole.
        if (isStartvoide()) {


            mp_video.startVideo();
            ivStart.setVisibility(View.GONE);
            if (item.getVideo_height() > item.getVideo_width()) {
                //竖向视频
                MyJzvdStd2.setVideoImageDisplayType(1);
            } else {
                MyJzvdStd2.setVideoImageDisplayType(0);
            }
            setStartvoide(false);

        }


        if ("0".equals(item.getTeacher_source())) {

            ivMs.setVisibility(View.VISIBLE);
        } else {
            ivMs.setVisibility(View.GONE);
        }
        // The badge, praise icon and follow button are each set in both branches, so a recycled
        // row drops the previous video's state. Praise 0 shows icon_sp_dz above the count and any
        // other value shows icon_sp_dzs; follow 0 shows tvGz.
        if (item.getPraise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_sp_dz);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_sp_dzs);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        if (item.getFocus() == 0) {
            tvGz.setVisibility(View.VISIBLE);
        } else {
            tvGz.setVisibility(View.GONE);
        }

        // Copied into a final local so the handler keeps controlling this row's player, since the
        // mp_video field is rebound to another row on the next bind.
        final MyJzvdStd2 rowVideo = mp_video;
        flStartStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RxDataTool.isEmpty(rowVideo)) {
                    // screen serves as a pause marker. A value of 0 pauses and sets 5, and any
                    // other value resumes and sets 0, so a playing row tapped twice goes 0, 5, 0.
                    // Either way, the row at its bind-time position is updated with payload "0".
                    if (rowVideo.screen == 0) {
                        Logger.d("暂停");
                        MyJzvdStd2.goOnPlayOnPause();
                        rowVideo.screen = 5;
                        notifyItemChanged(position, "0");
                    } else {
                        Logger.d("开始");
                        MyJzvdStd2.goOnPlayOnResume();
                        rowVideo.screen = 0;
                        notifyItemChanged(position, "0");
                    }
                } else {
                    Logger.d("mp_video=null");
                }
            }
        });




    }

    /**
     * Rebinds the fields to this row and refreshes only the changing parts: counts, autostart,
     * follow button, praise icon and play icon. Unlike convert, it does not call setUp or reload
     * images.
     */
    @Override
    public void onBindViewUiHolder(BaseViewHolder helper, ApiSPLIST.ListBean item) {
        Logger.d("onBindViewUiHolder");

        ButterKnife.bind(this, helper.itemView);
        tvDz.setText(item.getPraise_count());
        tvXx.setText(item.getComment_count());
        tvZf.setText(item.getForwarding_count());

        // Same one-shot autostart as in convert, so a request is served by whichever bind runs
        // first.
        if (isStartvoide()) {
            mp_video.startVideo();
            ivStart.setVisibility(View.GONE);
            if (item.getVideo_height() > item.getVideo_width()) {
                //竖向视频
                MyJzvdStd2.setVideoImageDisplayType(1);
            } else {
                MyJzvdStd2.setVideoImageDisplayType(0);
            }
            setStartvoide(false);

        }



        if (item.getFocus() == 0) {
            tvGz.setVisibility(View.VISIBLE);
        } else {
            tvGz.setVisibility(View.GONE);
        }
        if (item.getPraise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_sp_dz);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tvDz.setText(item.getPraise_count());

        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_sp_dzs);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tvDz.setText(item.getPraise_count());
        }

        // A screen value of 5, set by the pause tap, shows ivStart with the play selector. Any
        // other value hides it, so the icon disappears after a resume tap.
        if (mp_video.screen == 5) {
            ivStart.setVisibility(View.VISIBLE);
            ivStart.setImageDrawable(mContext.getResources().getDrawable(R.drawable.jz_click_play_selector));

        }else{
            ivStart.setVisibility(View.GONE);
        }

    }

    public boolean isStartvoide() {
        return startvoide;
    }

    /**
     * Callers set this to true before the bind of the row that should start playing.
     */
    public void setStartvoide(boolean startvoide) {
        this.startvoide = startvoide;
    }
}
