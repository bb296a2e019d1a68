/*
 * Binds one feed post: author name and photo, title, time, comment, praise and forward counts,
 * optional expandable text, and either a video cover or a photo grid. Each bind first re-points
 * the ButterKnife view fields at the current row. Delete goes through a confirm dialog, after
 * which delPicture posts to the server and removes the row. dz flips the praise state after a
 * server reply and asks for a partial refresh of that row. The constructor's type string decides
 * whether delete can appear at all.
 */
package com.example.tswc.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.MyBitmap;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.ShareManager;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZYLBAdapter extends BaseQuickAdapter<ApiMSLB.ListBean, BaseViewHolder> {
    /**
     * These fields are filled by ButterKnife.bind from whichever row is being bound and hold no
     * per-item state between binds.
     */
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jlname)
    TextView tvJlname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_zf)
    TextView tvZf;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.video)
    FrameLayout video;
    /**
     * When this is "1", delete stays hidden on every row regardless of status or ownership; any
     * other value, null included, leaves the choice to the per-item rules.
     */
    private String type;
    /**
     * Width of the expandable text view, measured after its first layout and reused for all later
     * rows; it is 0 until that measurement runs.
     */
    private int etvWidth;
    /**
     * Share thumbnail, written by the background thread in getShareDialog and read when a share
     * button is pressed.
     */
    Bitmap thumb;

    public ZYLBAdapter(String type) {
        super(R.layout.item_zylb);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ApiMSLB.ListBean testBean) {
        // This must run first, because every @BindView field used below has to refer to this row's
        // views.
        ButterKnife.bind(this, holder.itemView);
        // The delete path later passes this bind-time position to delPicture, which removes that
        // index once the server replies.
        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_name, testBean.getName())
                .setText(R.id.tv_jlname, testBean.getTitle())
                .setText(R.id.tv_time, DateUtils.timesTwo(testBean.getAdd_time()))
                .setText(R.id.tv_xx, testBean.getComment_count())
                .setText(R.id.tv_dz, testBean.getPraise_count())
                .setText(R.id.tv_zf, testBean.getForwarding_count())
                .addOnClickListener(R.id.ll)
                .addOnClickListener(R.id.iv_video)
                .addOnClickListener(R.id.etv)
                .addOnClickListener(R.id.tv_dz)
                .addOnClickListener(R.id.tv_zf);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button deletes; both buttons close the dialog.
                DataUtils.myDialog(mContext, "删除", "是否确认删除？", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        delPicture(testBean, position);
                        dialog.cancel();
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });
            }
        });
        // Praise 0 shows the plain icon and any other value shows the selected one;
        // onBindViewUiHolder repeats this so that a lighter refresh shows the same state.
        if (testBean.getPraise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        DataUtils.MyGlide(mContext, iv_photo, Cofig.CDN + testBean.getPhoto(), 2, false);
        // Null or empty text hides the view; otherwise the text is laid out for the stored width.
        if (!RxDataTool.isEmpty(testBean.getPicture_text())) {
            etv.setVisibility(View.VISIBLE);
            // On the first post with text the width is still 0, so that call receives 0; the
            // posted task runs after layout and stores the real width for later binds.
            if (etvWidth == 0) {
                etv.post(new Runnable() {
                    @Override
                    public void run() {
                        etvWidth = etv.getWidth();
                    }
                });
            }
            // 刷新内容
            etv.updateForRecyclerView(testBean.getPicture_text(), etvWidth);
        } else {
            etv.setVisibility(View.GONE);
        }
        // For video_type "1", a status of "0" shows the state badge and hides the whole video
        // frame; any other status shows the cover center-cropped and hides the photo grid.
        if ("1".equals(testBean.getVideo_type())) {//视频
            if ("0".equals(testBean.getVideo_status())) {//审核中
                ivState.setVisibility(View.VISIBLE);
                flVideo.setVisibility(View.GONE);
            } else {//审核通过
                ivState.setVisibility(View.GONE);
                flVideo.setVisibility(View.VISIBLE);
                video.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                iv_video.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(testBean.getVideo_picture()).into(iv_video);
            }
            // Delete for videos, traced: type "1" hides it; otherwise status "0" hides it;
            // otherwise belong "0" hides it; otherwise it is shown. For example, type "2", status
            // "1" and belong "1" show delete.
            if ("1".equals(type)) {
                tv_delete.setVisibility(View.GONE);
            } else {
                if ("0".equals(testBean.getVideo_status())) {//审核中
                    tv_delete.setVisibility(View.GONE);
                } else {//审核通过
                    if ("0".equals(testBean.getBelong())) {
                        tv_delete.setVisibility(View.GONE);
                    } else {
                        tv_delete.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {//图文
            // Every other video_type, null included, lands here; the same rule without the status
            // check applies, so type "1" or belong "0" hides delete.
            video.setVisibility(View.GONE);
            if ("1".equals(type)) {
                tv_delete.setVisibility(View.GONE);
            } else {
                if ("0".equals(testBean.getBelong())) {
                    tv_delete.setVisibility(View.GONE);
                } else {
                    tv_delete.setVisibility(View.VISIBLE);
                }
            }
            int spanCount;
            int resId;
            //图文
            List<String> list = testBean.getPicture_url();
            // The preview list gets each path prefixed with the CDN base, while the grid adapter
            // receives the raw paths; getPicture_url must not be null, because size() is called on
            // it unchecked.
            List<String> shoeList = new ArrayList<>();
            shoeList.clear();
            for (int i = 0; i < list.size(); i++) {
                shoeList.add(Cofig.CDN + list.get(i));
            }
            if (list.size() != 0) {
                recyclerview.setVisibility(View.VISIBLE);
                int listSize = list.size();
                // Columns and cell layout by photo count: 1 gives one column; 2 or 4 give two
                // columns, so 4 fill a 2×2 block; 3 or any count of 5 or more give three columns,
                // e.g. 5 photos form a row of 3 and a row of 2.
                switch (listSize) {
                    case 1:
                        spanCount = 1;
                        resId = R.layout.item_grid_photo;
                        break;
                    case 2:
                    case 4:
                        spanCount = 2;
                        resId = R.layout.item_grid_photo2;
                        break;
                    default:
                        spanCount = 3;
                        resId = R.layout.item_grid_photo3;
                }
                // A fresh layout manager and adapter are set on each bind, so a recycled row never
                // keeps the previous post's photos.
                recyclerview.setLayoutManager(new GridLayoutManager(mContext, spanCount));
                GridPhotoAdapter gridPhotoAdapter = new GridPhotoAdapter(resId);
                recyclerview.setAdapter(gridPhotoAdapter);
                gridPhotoAdapter.setNewData(list);
                gridPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Here position is the tapped photo's index within this post, so the
                        // preview opens at that image of shoeList.
                        ImagePreview.getInstance()
                                .setContext(mContext)
                                .setIndex(position)
                                .setImageList(shoeList)
                                .setEnableDragClose(true)
                                .setErrorPlaceHolder(R.mipmap.icon_zwt)
                                .start();
                    }
                });
            } else {
                recyclerview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refreshes only the three counters and the praise icon, leaving media, text and delete state
     * as they are; ButterKnife is re-bound so that tvDz points at this row.
     */
    @Override
    public void onBindViewUiHolder(BaseViewHolder holder, ApiMSLB.ListBean item) {
        ButterKnife.bind(this, holder.itemView);
        holder.setText(R.id.tv_xx, item.getComment_count())
                .setText(R.id.tv_dz, item.getPraise_count())
                .setText(R.id.tv_zf, item.getForwarding_count());
        if (item.getPraise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_dianz_s);
            tvDz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Sends a praise toggle for one post, then mirrors it locally in myResponse: praise 0 with
     * count "7" becomes praise 1 with "8", and the reverse subtracts one. The count must be a
     * numeric string or parseInt throws. myError is empty, so a failed request leaves the bean and
     * the row unchanged.
     */
    private void dz(int position, ApiMSLB.ListBean testBean) {
        OkHttpUtils
                .post()
                .url(Cofig.url("praiseVideoPicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("video_index", testBean.getTeacher_video_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        if (testBean.getPraise() == 0) {
                            testBean.setPraise(1);
                            int praise_count = Integer.parseInt(testBean.getPraise_count()) + 1;
                            testBean.setPraise_count(praise_count + "");
                        } else {
                            testBean.setPraise(0);
                            int praise_count = Integer.parseInt(testBean.getPraise_count()) - 1;
                            testBean.setPraise_count(praise_count + "");
                        }
                        // The payload argument asks RecyclerView to update this row in place
                        // rather than through a full rebind.
                        notifyItemChanged(position, "");
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Deletes a post on the server by its teacher_video_index, then calls remove(position) in
     * myResponse; the empty myError leaves the list untouched.
     */
    private void delPicture(ApiMSLB.ListBean testBean, int position) {
        OkHttpUtils
                .post()
                .url(Cofig.url("delPicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", testBean.getTeacher_video_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        remove(position);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Builds and shows a share sheet for a post. It first starts a new thread that fetches the
     * post photo as a bitmap into thumb, and stores the video index in preferences. Both buttons
     * close the dialog and pass the same link, app name, title and thumb to shareWebUrl; they
     * differ only in the final argument, 0 or 1.
     */
    private ShareDialog getShareDialog(ApiMSLB.ListBean item) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                thumb = MyBitmap.getBitmap2(Cofig.CDN + item.getPhoto());
            }
        }).start();
        PreferencesManager.getInstance().putString("teacher_video_index", item.getTeacher_video_index());
        ShareManager instance = ShareManager.getInstance(mContext);
        ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
        shareDialog.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // thumb is read at click time, so this passes whatever the background fetch has
                // stored by then.
                instance.shareWebUrl(DataUtils.share(item.getVideo_type(), item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), thumb, 0);
            }
        });
        shareDialog.setWXPYQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                instance.shareWebUrl(DataUtils.share(item.getVideo_type(), item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), thumb, 1);
            }
        });
        shareDialog.setFullScreenWidth();
        shareDialog.show();
        return shareDialog;
    }
}
