/*
 * A full-screen, vertically paged video feed. The activity picks a list endpoint from the intent's
 * "type" extra and loads the video items from it. It shows one item per page, with a
 * PagerSnapHelper doing the paging. When scrolling stops on a new page, it releases every player,
 * starts the snapped item's player and asks the server for that video's latest counts. The adapter
 * binds each item fully in onHolder and refreshes only counts, icons and playback in onHolderUI.
 * teacher_video_index is shared state: page changes and most item taps overwrite it, and upData,
 * which runs on every resume after the first load, refreshes whichever video it names.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.activity.ActivityTSLB;
import com.example.tswc.bean.ApiMSXQ;
import com.example.tswc.bean.ApiSPLIST;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.dialog.ShowDialogHFPLFirst;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.BaseRecAdapter;
import com.example.tswc.tools.BaseRecViewHolder;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.MyJzvdStd2;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.ShareManager;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivitySP2 extends ActivityBase {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    private ListVideoAdapter videoAdapter;

    /**
     * Adapter position of the page last settled on. It starts at 0 because onHolder already
     * auto-starts item 0, so an idle scroll that stays on the first page does not restart it.
     */
    public int mPosition = 0;
    /**
     * Same list object handed to the adapter; null until the first successful load, and the scroll
     * listener indexes into it by adapter position.
     */
    List<ApiSPLIST.ListBean> list;
    /**
     * Set only after the list loads. From then on onResume refreshes one item via upData instead
     * of reloading the whole feed and losing the scroll position.
     */
    boolean isLoad = false;
    /**
     * Sent with the list request; types 0 and 1 blank it, so those feeds are not filtered by
     * teacher.
     */
    String teacher_index = "";
    /**
     * Video the next upData refreshes. It is taken from the intent at first, then overwritten by
     * page changes and by taps on an item's avatar, praise, comment or share controls.
     */
    String teacher_video_index = "";
    /**
     * Endpoint name passed to Cofig.url; an unrecognised type leaves it empty.
     */
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar(this, 2);
        setContentView(R.layout.activity_sp);
        ButterKnife.bind(this);

        // Missing "type" defaults to 0. For example, type 2 picks teacherVideoMainList and keeps
        // the teacher_index from the intent.
        int type = getIntent().getIntExtra("type", 0);
        teacher_index = getIntent().getStringExtra("teacher_index");
        teacher_video_index = getIntent().getStringExtra("teacher_video_index");

        switch (type) {
            case 0:
                url = "videoList";
                teacher_index = "";
                break;
            case 1:
                url = "teacherFocusVideoList";
                teacher_index = "";
                break;
            case 2:
                url = "teacherVideoMainList";
                break;
            case 3:
                url = "teacherPraiseVideoList";
                break;
        }
        // initView must run before any scroll event, because the listener from addListener calls
        // snapHelper.findSnapView(layoutManager). The data itself is requested in onResume, which
        // follows onCreate.
        initView();
        addListener();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads the list. Later resumes, for example returning from the teacher
        // page, the comments dialog or the complaint screen, only re-fetch the current video's
        // detail.
        if (isLoad) {
            upData();
        } else {
            initdata();
        }
    }
    /**
     * Posts pictureNewInfo for the current teacher_video_index and merges the reply into the items
     * already in the adapter. It reads videoAdapter, which exists only after initdata succeeded;
     * isLoad and the scroll listener make sure of that. Failures are ignored.
     */
    private void upData() {
        OkHttpUtils.post()
                .url(Cofig.url("pictureNewInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean response, int code) {
                        if (response.isSuccess()) {
                            ApiMSXQ msxq = JSON.parseObject(response.getData(), ApiMSXQ.class);
                            List<ApiSPLIST.ListBean> data = videoAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                // One teacher can own several items in the feed, so every item by
                                // that teacher gets the new follow state, not only the current
                                // video.
                                if (msxq.getTeacher_index().equals(data.get(i).getTeacher_index())) {
                                    data.get(i).setFocus(msxq.getFocus());
                                    // The flag is raised before the notify so the following
                                    // onHolderUI restarts playback. This matters after onPause,
                                    // which released all videos.
                                    videoAdapter.setStartvoide(true);
                                    videoAdapter.notifyItemChanged(i, "0");
                                }
                                // Only the item for this exact video gets the new comment, praise
                                // and forwarding values.
                                if (msxq.getTeacher_video_index().equals(data.get(i).getTeacher_video_index())) {
                                    data.get(i).setComment_count(msxq.getComment_count());
                                    data.get(i).setPraise_count(msxq.getPraise_count());
                                    data.get(i).setPraise(msxq.getPraise());
                                    data.get(i).setForwarding_count(msxq.getForwarding_count());
                                    videoAdapter.setStartvoide(true);
                                    videoAdapter.notifyItemChanged(i, "0");
                                }
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int code) {

                    }
                });
    }

    private void initView() {
        snapHelper = new PagerSnapHelper(); // 将视图和RecyclerView绑定起来
        snapHelper.attachToRecyclerView(recyclerView);
        // Vertical, not reversed. Combined with the snap helper and the full-height items set in
        // onHolder, each fling comes to rest on exactly one video.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }


    private void initdata() {
        Logger.d(url);
        Logger.d(teacher_video_index);
        Logger.d(teacher_index);
        // Requests the selected list with token, video index and teacher index. On failure nothing
        // is set, so isLoad stays false and the next onResume tries again.
        OkHttpUtils.post()
                .url(Cofig.url(url))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .addParams("teacher_index", teacher_index)
                .build()
                .execute(new MyCallBack3(mContext, true, false) {

                    @Override
                    protected void myResponse(BaseBean response, int code) {
                        if (!response.isSuccess()) {
                            return;
                        }
                        ApiSPLIST splist = JSON.parseObject(response.getData(), ApiSPLIST.class);
                        list = splist.getList();
                        // Each successful load builds a fresh adapter around the new list, and the
                        // scroll listener reads the same list through the list field.
                        videoAdapter = new ListVideoAdapter(list);
                        recyclerView.setAdapter(videoAdapter);
                        isLoad = true;
                    }

                    @Override
                    public void myError(Call call, Exception e, int code) {
                    }
                });
    }






    private void addListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state does any work; dragging and settling are ignored so playback
                // switches once, after the page has come to rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: // 当屏幕停止滚动
                        // 适配播放
                        View snapView = snapHelper.findSnapView(layoutManager); // 找到snap滚动到的位置
                        // Null when there is nothing to snap to, for example while the list is
                        // empty.
                        if (snapView == null) return;
                        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(snapView);
                        // NO_POSITION means the holder is no longer tied to adapter data, for
                        // example during a data change, so its position cannot index the list.
                        if (viewHolder == null || viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        int position = viewHolder.getAdapterPosition();
                        // Settling back onto the page already playing changes nothing, so that
                        // video keeps playing instead of restarting.
                        if (mPosition != position) {
                            if (viewHolder != null && viewHolder instanceof VideoViewHolder) {
                                // Release first so only the newly snapped video plays. Then point
                                // teacher_video_index at it and refresh its counts before starting
                                // it.
                                cn.jzvd.Jzvd.releaseAllVideos();
                                teacher_video_index = list.get(position).getTeacher_video_index();
                                upData();
                                VideoViewHolder holder = (VideoViewHolder) viewHolder;
                                holder.mp_video.startVideo();
                                holder.iv_start.setVisibility(View.GONE);
                                // Portrait sources use display type 1, everything else type 0; a
                                // 720x1280 video gives 1280 > 720, so type 1.
                                if (list.get(position).getVideo_height() > list.get(position).getVideo_width()) {
                                    MyJzvdStd2.setVideoImageDisplayType(1);
                                } else {
                                    MyJzvdStd2.setVideoImageDisplayType(0);
                                }
                            }
                            // Recording the position makes the next idle event on this same page a
                            // no-op.
                            teacher_video_index = list.get(position).getTeacher_video_index();
                            mPosition = position;
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:// 正在被外部拖拽,一般为用户正在用手指滚动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:// 自动滚动开始
                        break;
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback while another screen is on top. The upData in onResume later restarts the
        // refreshed item through the startvoide flag.
        cn.jzvd.Jzvd.releaseAllVideos();
    }

    /**
     * Binds feed items to full-screen player pages and handles the per-item actions: praise,
     * follow, comments, share and complaint.
     */
    class ListVideoAdapter extends BaseRecAdapter<ApiSPLIST.ListBean, VideoViewHolder> {

        public ListVideoAdapter(List<ApiSPLIST.ListBean> data) {
            super(data);
        }

        /**
         * One-shot request to start playback on the next partial rebind. upData sets it, and the
         * first onHolderUI that sees it clears it, so a later rebind does not restart the video
         * again.
         */
        boolean startvoide;

        public boolean isStartvoide() {
            return startvoide;
        }

        public void setStartvoide(boolean startvoide) {
            this.startvoide = startvoide;
        }

        @Override
        public void onHolder(VideoViewHolder holder, final ApiSPLIST.ListBean bean, final int position) {
            Logger.d("onHolder");
            // Forces each item to fill the RecyclerView so one video takes exactly one snapped
            // page.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Static Jzvd setting, written on every bind; with it false the player is not asked to
            // remember progress, so videos start from the beginning.
            cn.jzvd.Jzvd.SAVE_PROGRESS = false;
            // Both branches set up the player the same way and differ only in how the thumbnail is
            // scaled: portrait videos use FIT_XY to stretch to the page, landscape ones use
            // FIT_CENTER and keep their aspect ratio.
            if (bean.getVideo_height() > bean.getVideo_width()) {
                holder.mp_video.setUp(bean.getVideo_url(), "", 0);
                holder.mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                holder.mp_video.setUp(bean.getVideo_url(), "", 0);
                holder.mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            // The first page never gets an idle-scroll event before it is shown, so it is started
            // here; mPosition's initial 0 keeps the scroll listener from starting it a second
            // time.
            if (position == 0) {
                holder.mp_video.startVideo();
                if (bean.getVideo_height() > bean.getVideo_width()) {
                    MyJzvdStd2.setVideoImageDisplayType(1);
                } else {
                    MyJzvdStd2.setVideoImageDisplayType(0);
                }
            }
            Glide.with(mContext).load(bean.getVideo_picture()).into(holder.mp_video.thumbImageView);
            // Avatar paths are relative and get the CDN prefix, while the video thumbnail URL is
            // used as given.
            DataUtils.MyGlide(mContext, holder.iv_photo, Cofig.CDN + bean.getPhoto(), 2);
            //点击返回
            holder.iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.finish();
                }
            });
            holder.tv_name.setText(bean.getName());
            holder.tv_ms.setText(bean.getPicture_text());
            // Counts arrive as strings and are shown as they are; dz later parses the praise count
            // to add or subtract one.
            holder.tv_dz.setText(bean.getPraise_count());
            holder.tv_xx.setText(bean.getComment_count());
            holder.tv_zf.setText(bean.getForwarding_count());

            // Teacher source "0" shows the iv_ms badge; any other value, including null, hides it.
            if ("0".equals(bean.getTeacher_source())) {
                holder.iv_ms.setVisibility(View.VISIBLE);
            } else {
                holder.iv_ms.setVisibility(View.GONE);
            }
            // Praise 0 shows the unliked icon and any other value the liked one, drawn above the
            // count.
            if (bean.getPraise() == 0) {
                Drawable bmpDw = getResources().getDrawable(R.mipmap.icon_sp_dz);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, bmpDw, null, null);
            } else {
                Drawable bmpDw = getResources().getDrawable(R.mipmap.icon_sp_dzs);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, bmpDw, null, null);
            }

            holder.tv_gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    focusVideoTeacher(position, bean);
                }
            });
            // The follow button is shown only while the teacher is not followed; a successful
            // follow hides it on every item by that teacher.
            if (bean.getFocus() == 0) {
                holder.tv_gz.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gz.setVisibility(View.GONE);
            }
            // Hands the teacher to ActivityMSZY through the "teacher_index" preference rather than
            // an intent extra. It also sets teacher_video_index, so the upData on return refreshes
            // this item's follow state and counts.
            holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    teacher_video_index = bean.getTeacher_video_index();
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", bean.getTeacher_index());
                    mContext.startActivity(intent);
                }
            });

            holder.fl_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    teacher_video_index = bean.getTeacher_video_index();
                    // The code reuses mp_video.screen as a pause marker: it writes 5 after pausing
                    // and 0 after resuming, and tests for 0 to pick the action. A first tap on a
                    // playing video pauses it and shows the play icon; the next tap resumes it.
                    if (holder.mp_video.screen == 0) {
                        MyJzvdStd2.goOnPlayOnPause();
                        holder.iv_start.setVisibility(View.VISIBLE);
                        holder.iv_start.setImageResource(R.drawable.jz_click_play_selector);
                        holder.mp_video.screen = 5;
                    } else {
                        MyJzvdStd2.goOnPlayOnResume();
                        holder.mp_video.screen = 0;
                        holder.iv_start.setVisibility(View.GONE);
                    }
                }
            });

            holder.tv_dz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    teacher_video_index = bean.getTeacher_video_index();
                    dz(position, bean);
                }
            });
            holder.tv_xx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    teacher_video_index = bean.getTeacher_video_index();
                    // The comments dialog gets only the video index. The dismiss callback closes
                    // the dialog; after returning, upData refreshes the comment count.
                    final ShowDialogHFPLFirst showDialogHFPL = new ShowDialogHFPLFirst(mContext, R.style.ActionSheetDialogStyle, bean.getTeacher_video_index());   //显示评论
                    showDialogHFPL.setFullScreen();
                    showDialogHFPL.show();
                    showDialogHFPL.setOnDismissListener(new ShowDialogHFPLFirst.OnDismissListener() {
                        @Override
                        public void onDismissClick() {
                            showDialogHFPL.dismiss();
                        }
                    });
                }
            });

            holder.tv_zf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both share controls open the same dialog for this item.
                    ShareDialog shareDialog = share(bean);
                }
            });
            holder.iv_sd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareDialog shareDialog = share(bean);
                }
            });

        }

        @Override
        public void onHolderUI(VideoViewHolder holder, final ApiSPLIST.ListBean bean, final int position) {
            Logger.d("onHolderUI");

            holder.tv_dz.setText(bean.getPraise_count());
            holder.tv_xx.setText(bean.getComment_count());
            holder.tv_zf.setText(bean.getForwarding_count());

            // Consumes the one-shot start request: it starts this holder's video, hides the play
            // icon, sets the display type from the video's proportions and lowers the flag.
            if (startvoide) {
                holder.mp_video.startVideo();
                holder.iv_start.setVisibility(View.GONE);

                if (bean.getVideo_height() > bean.getVideo_width()) {
                    MyJzvdStd2.setVideoImageDisplayType(1);
                } else {
                    MyJzvdStd2.setVideoImageDisplayType(0);
                }
                videoAdapter.setStartvoide(false);
            }

            if (bean.getFocus() == 0) {
                holder.tv_gz.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gz.setVisibility(View.GONE);
            }

            if (bean.getPraise() == 0) {
                Drawable bmpDw = getResources().getDrawable(R.mipmap.icon_sp_dz);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, bmpDw, null, null);
                holder.tv_dz.setText(bean.getPraise_count());
            } else {
                Drawable bmpDw = getResources().getDrawable(R.mipmap.icon_sp_dzs);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, bmpDw, null, null);
                holder.tv_dz.setText(bean.getPraise_count());
            }

        }

        @Override
        public VideoViewHolder onCreateHolder() {
            // Every holder inflates item_video_list; there is one view type.
            return new VideoViewHolder(this.getViewByRes(R.layout.item_video_list));
        }

        /**
         * Posts a praise toggle with token and device for this video. The reply handler flips the
         * local state without reading the response. For example, praise 0 with count "12" becomes
         * praise 1 with "13", and praise 1 with "13" goes back to 0 and "12". Praise_count must
         * hold an integer string, or parseInt throws.
         */
        private void dz(int position, ApiSPLIST.ListBean bean) {
            OkHttpUtils.post().url(Cofig.url("praiseVideoPicture"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("device", MovieUtils.getDevice())
                    .addParams("video_index", bean.getTeacher_video_index())
                    .build()
                    .execute(new MyCallBack3(mContext, false, true) {

                        @Override
                        protected void myResponse(BaseBean response, int code) {
                            if (bean.getPraise() == 0) {
                                bean.setPraise(1);
                                int count = Integer.parseInt(bean.getPraise_count()) + 1;
                                bean.setPraise_count(count + "");
                            } else {
                                bean.setPraise(0);
                                int count = Integer.parseInt(bean.getPraise_count()) - 1;
                                bean.setPraise_count(count + "");
                            }
                            // Uses the position captured at bind time to rebind just this item's
                            // counts and praise icon.
                            ListVideoAdapter.this.notifyItemChanged(position, "0");
                        }

                        @Override
                        public void myError(Call call, Exception e, int code) {
                        }
                    });
        }

        /**
         * Posts a follow toggle for the item's teacher. On reply it flips the focus flag on every
         * item by that teacher and rebinds each of them. For example, if items 1 and 4 share a
         * teacher, both go from 0 to 1 and both hide their follow button.
         */
        private void focusVideoTeacher(int position, ApiSPLIST.ListBean testBean) {
            OkHttpUtils.post().url(Cofig.url("focusVideoTeacher"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("teacher_index", testBean.getTeacher_index())
                    .build()
                    .execute(new MyCallBack3(mContext, false, true) {

                        @Override
                        protected void myResponse(BaseBean response, int code) {
                            List<ApiSPLIST.ListBean> data = videoAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                if (testBean.getTeacher_index().equals(data.get(i).getTeacher_index())) {
                                    if (data.get(i).getFocus() == 0) {
                                        data.get(i).setFocus(1);
                                    } else {
                                        data.get(i).setFocus(0);
                                    }
                                    videoAdapter.notifyItemChanged(i, "0");
                                }
                            }
                        }

                        @Override
                        public void myError(Call call, Exception e, int code) {
                        }
                    });
        }

        /**
         * Records this video as the current one and stores it under "zf_index", then builds and
         * shows a full-width share sheet at the bottom of the screen. The sheet offers a complaint
         * entry and two share targets.
         */
        private ShareDialog share(final ApiSPLIST.ListBean item) {
            teacher_video_index = item.getTeacher_video_index();
            PreferencesManager.getInstance().putString("zf_index", item.getTeacher_video_index());
            final ShareManager instance = ShareManager.getInstance(mContext);
            final ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
            // The complaint row is made visible and passes the video to ActivityTSLB through the
            // "complain_id" preference.
            shareDialog.getLl_jb().setVisibility(View.VISIBLE);
            shareDialog.getLl_jb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                    PreferencesManager.getInstance().putString("complain_id", item.getTeacher_video_index());
                    startActivity(new Intent(mContext, ActivityTSLB.class));
                }
            });
            shareDialog.setWXListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                    // The two share buttons make the same shareWebUrl call, with the same URL, app
                    // name and title; they differ only in the last argument, 0 here and 1 below.
                    instance.shareWebUrl(DataUtils.share("1", item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), 0);
                }
            });
            shareDialog.setWXPYQListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                    instance.shareWebUrl(DataUtils.share("1", item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), 1);
                }
            });


            shareDialog.setFullScreenWidth();
            shareDialog.show();
            return shareDialog;
        }

    }


    /**
     * Looks up the child views of item_video_list once per holder, so binding does not search the
     * view tree again.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        public View rootView;
        public MyJzvdStd2 mp_video;
        public ImageView iv_start;
        public FrameLayout fl_start_stop;
        public FrameLayout fl_gz;
        public ImageView iv_photo;
        public ImageView iv_back;
        public ImageView iv_ms;
        public ImageView iv_sd;
        public TextView tv_dz;
        public TextView tv_xx;
        public TextView tv_zf;
        public TextView tv_name;
        public TextView tv_ms;
        public TextView tv_gz;

        public VideoViewHolder(View view) {
            super(view);
            this.rootView = view;
            mp_video = (MyJzvdStd2) view.findViewById(R.id.mp_video);
            iv_start = (ImageView) view.findViewById(R.id.iv_start);
            fl_start_stop = (FrameLayout) view.findViewById(R.id.fl_start_stop);
            fl_gz = (FrameLayout) view.findViewById(R.id.fl_gz);
            iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            iv_back = (ImageView) view.findViewById(R.id.iv_back);
            iv_ms = (ImageView) view.findViewById(R.id.iv_ms);
            iv_sd = (ImageView) view.findViewById(R.id.iv_sd);
            tv_dz = (TextView) view.findViewById(R.id.tv_dz);
            tv_xx = (TextView) view.findViewById(R.id.tv_xx);
            tv_zf = (TextView) view.findViewById(R.id.tv_zf);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_ms = (TextView) view.findViewById(R.id.tv_ms);
            tv_gz = (TextView) view.findViewById(R.id.tv_gz);
        }
    }


}
