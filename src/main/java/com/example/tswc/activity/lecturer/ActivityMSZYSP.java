/*
 * Shows a full-screen vertical feed of teacher videos, one per page, loaded once from
 * "teacherVideoMainList" using the teacher and video indices in the launching intent. A
 * PagerSnapHelper makes the RecyclerView settle on whole pages. When scrolling stops, the listener
 * finds the snapped page, releases every player, starts that page's player and refreshes its data.
 * On each later onResume, upData fetches "pictureNewInfo" for teacher_video_index and patches the
 * follow state and counts of matching rows with partial rebinds, so actions taken in other screens
 * show up on return. The adapter's startvoide flag tells onHolderUI to restart playback once after
 * such a patch; list, teacher_video_index, mPosition and isLoad are shared between the activity
 * callbacks and the adapter.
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

public class ActivityMSZYSP extends ActivityBase {
    private ListVideoAdapter videoAdapter;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter position of the page last seen as snapped. It starts at 0 to match the first page,
     * which onHolder starts itself, so settling back on page 0 before any scroll does not restart
     * it.
     */
    public int mPosition = 0;
    /**
     * The list handed to the adapter in initdata. The scroll listener indexes it by adapter
     * position.
     */
    List<ApiSPLIST.ListBean> list;
    /**
     * Set true before the first request so later resumes only refresh. It is reset to false on
     * failure so the next onResume retries the full load.
     */
    boolean isLoad = false;
    /**
     * The video whose details upData refreshes. Scrolling and taps on a page's controls overwrite
     * it, so returning from a screen opened from a page refreshes that page.
     */
    String teacher_video_index = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar(this, 2);
        setContentView(R.layout.activity_sp);

        // Binding must follow setContentView and precede initView, which uses the bound
        // recyclerView.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads the whole list; every later resume only refreshes the current
        // video.
        if (isLoad) {
            upData();
        } else
            initdata();
        Logger.d(isLoad);
    }

    private void upData() {
        // Posts the token and teacher_video_index. The response is matched against every row
        // rather than a single position.
        OkHttpUtils.post().url(Cofig.url("pictureNewInfo")).addParams("token", MovieUtils.gettk()).addParams("teacher_video_index", teacher_video_index).build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean response, int requestId) {
                if (response.isSuccess()) {
                    ApiMSXQ apiMSXQ = JSON.parseObject(response.getData(), ApiMSXQ.class);
                    // All rows are scanned because one teacher can own several rows. Follow state
                    // is applied per teacher and counts per video. Example: rows 1 and 3 share the
                    // teacher and row 3 is the video, so both rows get the focus value and row 3
                    // also gets the four counts.
                    List<ApiSPLIST.ListBean> data = videoAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (apiMSXQ.getTeacher_index().equals(data.get(i).getTeacher_index())) {
                            data.get(i).setFocus(apiMSXQ.getFocus());
                            // The flag is raised before the partial rebind so onHolderUI restarts
                            // playback on the rebound page, after onPause released all players.
                            videoAdapter.setStartvoide(true);
                            videoAdapter.notifyItemChanged(i, "0");
                        }
                        if (apiMSXQ.getTeacher_video_index().equals(data.get(i).getTeacher_video_index())) {
                            data.get(i).setComment_count(apiMSXQ.getComment_count());
                            data.get(i).setPraise_count(apiMSXQ.getPraise_count());
                            data.get(i).setPraise(apiMSXQ.getPraise());
                            data.get(i).setForwarding_count(apiMSXQ.getForwarding_count());
                            videoAdapter.setStartvoide(true);
                            videoAdapter.notifyItemChanged(i, "0");
                        }
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int requestId) {

            }
        });

    }

    private void initView() {
        // Pager snapping lets a fling settle on exactly one item. findSnapView in the scroll
        // listener relies on this helper and on the same layoutManager.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private void initdata() {
        isLoad = true;
        // Both indices come from the launching intent extras and are passed through
        // DataUtils.dataIsEmpty before being sent.
        OkHttpUtils.post().url(Cofig.url("teacherVideoMainList")).addParams("token", MovieUtils.gettk()).addParams("teacher_index", DataUtils.dataIsEmpty(getIntent().getStringExtra("teacher_index")))
                .addParams("teacher_video_index", DataUtils.dataIsEmpty(getIntent().getStringExtra("teacher_video_index")))
                .build().execute(new MyCallBack3(mContext, true, false) {
            @Override
            protected void myResponse(BaseBean response, int requestId) {
                if (!response.isSuccess()) {
                    // Clearing the flag makes the next onResume call initdata again instead of
                    // upData.
                    isLoad = false;
                    return;
                }
                ApiSPLIST apiSPLIST = JSON.parseObject(response.getData(), ApiSPLIST.class);
                list = apiSPLIST.getList();
                // The adapter is created only here, so upData and the adapter's own callbacks
                // depend on this load having succeeded once.
                videoAdapter = new ListVideoAdapter(list);
                recyclerView.setAdapter(videoAdapter);
            }

            @Override
            public void myError(Call call, Exception e, int requestId) {
                isLoad = false;
            }
        });


    }

    private void addListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //newState的状态是一个常量：
                //SCROLL_STATE_IDLE < SCROLL_STATE_DRAGGING < SCROLL_STATE_SETTLING
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns the page the snap helper aligned to, or null when no child is laid
                    // out.
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view == null) return;
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                    // NO_POSITION appears while the holder's position is pending a layout update;
                    // the event is ignored then.
                    if (holder == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    int position = holder.getAdapterPosition();
                    // Only a change of page does anything. Settling on the same page again leaves
                    // its player untouched.
                    if (mPosition != position) {
                        if (holder != null && holder instanceof VideoViewHolder) {
                            // Stops the previous page's player before the new one starts, so only
                            // one video plays.
                            Jzvd.releaseAllVideos();
                            // Set before upData because upData sends this value.
                            teacher_video_index = list.get(position).getTeacher_video_index();
                            upData();
                            VideoViewHolder holder1 = (VideoViewHolder) holder;
                            holder1.mp_video.startVideo();
                            holder1.iv_start.setVisibility(View.GONE);
                            // Display type depends on aspect ratio: a taller-than-wide video such
                            // as 1080x1920 gets 1, while landscape or square videos get 0. The
                            // same rule appears in onHolder and onHolderUI.
                            if (list.get(position).getVideo_height() > list.get(position).getVideo_width()) {
                                MyJzvdStd2.setVideoImageDisplayType(1);
                            } else {
                                MyJzvdStd2.setVideoImageDisplayType(0);
                            }
                        }
                        // Also updated when the snapped holder is not a VideoViewHolder, so
                        // teacher_video_index and mPosition always follow the snapped page.
                        teacher_video_index = list.get(position).getTeacher_video_index();
                        mPosition = position;
                    }


                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the activity leaves the foreground. On return, upData's flag
        // restarts the current page.
        Jzvd.releaseAllVideos();
    }

    /**
     * Caches the views of item_video_list once per holder so binds only set content and listeners.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        public View rootView;
        public MyJzvdStd2 mp_video;
        public ImageView iv_start;
        public FrameLayout fl_start_stop, fl_gz;
        public ImageView iv_photo,//头像
                iv_back,// 返回
                iv_ms,
                iv_sd;
        public TextView tv_dz,//点赞
                tv_xx,//消息
                tv_zf,//转发
                tv_name,//名字
                tv_ms,//描述
                tv_gz;//关注

        public VideoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.mp_video = (MyJzvdStd2) rootView.findViewById(R.id.mp_video);
            this.iv_start = (ImageView) rootView.findViewById(R.id.iv_start);
            this.fl_start_stop = rootView.findViewById(R.id.fl_start_stop);
            this.fl_gz = rootView.findViewById(R.id.fl_gz);
            iv_photo = rootView.findViewById(R.id.iv_photo);
            iv_back = rootView.findViewById(R.id.iv_back);
            iv_ms = rootView.findViewById(R.id.iv_ms);
            iv_sd = rootView.findViewById(R.id.iv_sd);

            tv_dz = rootView.findViewById(R.id.tv_dz);
            tv_xx = rootView.findViewById(R.id.tv_xx);
            tv_zf = rootView.findViewById(R.id.tv_zf);
            tv_name = rootView.findViewById(R.id.tv_name);
            tv_ms = rootView.findViewById(R.id.tv_ms);
            tv_gz = rootView.findViewById(R.id.tv_gz);
        }
    }

    class ListVideoAdapter extends BaseRecAdapter<ApiSPLIST.ListBean, VideoViewHolder> {
        /**
         * One-shot flag raised by upData and cleared by the first onHolderUI that sees it.
         */
        boolean startvoide;

        public boolean isStartvoide() {
            return startvoide;
        }

        public ListVideoAdapter(List<ApiSPLIST.ListBean> list) {
            super(list);
        }

        public void setStartvoide(boolean upData) {
            this.startvoide = upData;
        }


        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.item_video_list));
        }

        @Override
        public void onHolder(VideoViewHolder holder, ApiSPLIST.ListBean bean, int position) {
            Logger.d("onHolder");
            // Forces every item to the RecyclerView's full height so each page fills the screen,
            // which the snap-per-page behaviour relies on.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // A global Jzvd static setting that turns off progress saving, so videos are not
            // resumed from a saved position.
            Jzvd.SAVE_PROGRESS = false;
            // Both branches set up the same URL. Only the thumbnail scaling differs: portrait
            // thumbnails are stretched with FIT_XY and others are fitted with FIT_CENTER.
            if (bean.getVideo_height() > bean.getVideo_width()) {
                holder.mp_video.setUp(bean.getVideo_url(), "", 0);
                holder.mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                holder.mp_video.setUp(bean.getVideo_url(), "", 0);
                holder.mp_video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            // No scroll-idle event fires for the first page, so position 0 starts itself here
            // whenever it is bound.
            if (position == 0) {
                holder.mp_video.startVideo();
                if (bean.getVideo_height() > bean.getVideo_width()) {
                    MyJzvdStd2.setVideoImageDisplayType(1);
                } else {
                    MyJzvdStd2.setVideoImageDisplayType(0);
                }
            }

            // The thumbnail URL is used as given, while the avatar path is prefixed with
            // Cofig.CDN.
            Glide.with(mContext).load(bean.getVideo_picture()).into(holder.mp_video.thumbImageView);
            DataUtils.MyGlide(mContext, holder.iv_photo, Cofig.CDN + bean.getPhoto(), 2);
            holder.iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.finish();
                }
            });
            holder.tv_name.setText(bean.getName());
            holder.tv_ms.setText(bean.getPicture_text());
            holder.tv_dz.setText(bean.getPraise_count());
            holder.tv_xx.setText(bean.getComment_count());
            holder.tv_zf.setText(bean.getForwarding_count());
            // The iv_ms badge shows only when teacher_source is the string "0"; any other value,
            // including null, hides it.
            if ("0".equals(bean.getTeacher_source()))
                holder.iv_ms.setVisibility(View.VISIBLE);
            else
                holder.iv_ms.setVisibility(View.GONE);


            // Praise 0 means not praised and selects the plain icon. Any other value selects the
            // highlighted one.
            if (bean.getPraise() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dz);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dzs);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            // Listeners capture the position and bean of this bind, so they act on the row as it
            // was when bound.
            holder.tv_gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focusVideoTeacher(position, bean);
                }
            });
            if (bean.getFocus() == 0) {
                holder.tv_gz.setVisibility(View.VISIBLE);
            } else
                holder.tv_gz.setVisibility(View.GONE);
            holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teacher_video_index = bean.getTeacher_video_index();
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    // The teacher index is handed to ActivityMSZY through preferences, not through
                    // the intent.
                    PreferencesManager.getInstance().putString("teacher_index", bean.getTeacher_index());
                    mContext.startActivity(intent);
                }
            });
            holder.fl_start_stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teacher_video_index = bean.getTeacher_video_index();
                    // screen is reused here as a paused/playing flag
                    if (holder.mp_video.screen == 0) {
                        holder.mp_video.goOnPlayOnPause();
                        holder.iv_start.setVisibility(View.VISIBLE);
                        holder.iv_start.setImageResource(R.drawable.jz_click_play_selector);
                        holder.mp_video.screen = 5;
                    } else {
                        holder.mp_video.goOnPlayOnResume();
                        holder.mp_video.screen = 0;
                        holder.iv_start.setVisibility(View.GONE);
                    }

                }
            });
            holder.tv_dz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teacher_video_index = bean.getTeacher_video_index();
                    // dz flips praise and its count only after the request returns.
                    dz(position, bean);
                }
            });
            holder.tv_xx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    teacher_video_index = bean.getTeacher_video_index();
                    ShowDialogHFPLFirst showDialogHFPL = new ShowDialogHFPLFirst(mContext, R.style.ActionSheetDialogStyle, bean.getTeacher_video_index());
                    showDialogHFPL.setFullScreen();
                    showDialogHFPL.show();
                    // The dialog's own dismiss callback is what closes it.
                    showDialogHFPL.setOnDismissListener(new ShowDialogHFPLFirst.OnDismissListener() {
                        @Override
                        public void onDismissClick() {
                            showDialogHFPL.dismiss();
                        }
                    });
                }
            });
            // The forwarding count and iv_sd open the same share dialog.
            holder.tv_zf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(bean);
                }
            });
            holder.iv_sd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share(bean);
                }
            });
        }

        @Override
        public void onHolderUI(VideoViewHolder holder, ApiSPLIST.ListBean bean, int position) {
            Logger.d("onHolderUI");
            // Partial rebind path. It refreshes counts, follow and praise state and optionally
            // restarts playback, but it does not reset the video source or listeners.
            holder.tv_dz.setText(bean.getPraise_count());
            holder.tv_xx.setText(bean.getComment_count());
            holder.tv_zf.setText(bean.getForwarding_count());
            if (startvoide) {
                holder.mp_video.startVideo();
                holder.iv_start.setVisibility(View.GONE);
                if (bean.getVideo_height() > bean.getVideo_width()) {
                    MyJzvdStd2.setVideoImageDisplayType(1);
                } else {
                    MyJzvdStd2.setVideoImageDisplayType(0);
                }
                // Cleared after the first restart, so if upData patched several rows only the
                // first one rebound here starts playing.
                videoAdapter.setStartvoide(false);
            }
            if (bean.getFocus() == 0) {
                holder.tv_gz.setVisibility(View.VISIBLE);
            } else
                holder.tv_gz.setVisibility(View.GONE);
            if (bean.getPraise() == 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dz);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                holder.tv_dz.setText(bean.getPraise_count());
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_sp_dzs);
                holder.tv_dz.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                holder.tv_dz.setText(bean.getPraise_count());
            }
        }

        /**
         * Flips praise locally once a response arrives, without reading its body. Example: praise
         * 0 with count "12" becomes praise 1 with count "13", and the next tap brings it back to 0
         * and "12". The count must be a decimal string, because Integer.parseInt throws otherwise.
         */
        private void dz(int position, ApiSPLIST.ListBean bean) {
            OkHttpUtils.post().url(Cofig.url("praiseVideoPicture")).addParams("token", MovieUtils.gettk()).addParams("device", MovieUtils.getDevice()).addParams("video_index", bean.getTeacher_video_index()).build().execute(new MyCallBack3(mContext, false, true) {
                @Override
                protected void myResponse(BaseBean response, int requestId) {
                    if (bean.getPraise() == 0) {
                        bean.setPraise(1);
                        int praise = Integer.parseInt(bean.getPraise_count()) + 1;
                        bean.setPraise_count(praise + "");
                    } else {
                        bean.setPraise(0);
                        int praise = Integer.parseInt(bean.getPraise_count()) - 1;
                        bean.setPraise_count(praise + "");
                    }
                    // Payload "0" asks RecyclerView for a partial rebind of this row rather than a
                    // full rebind.
                    notifyItemChanged(position, "0");
                }

                @Override
                public void myError(Call call, Exception e, int requestId) {

                }
            });

        }

        /**
         * Toggles follow state on every row of the same teacher, so following from one page hides
         * the follow button on all of that teacher's pages.
         */
        private void focusVideoTeacher(int position, ApiSPLIST.ListBean testBean) {
            OkHttpUtils.post().url(Cofig.url("focusVideoTeacher")).addParams("token", MovieUtils.gettk())
                    .addParams("teacher_index", testBean.getTeacher_index()).build().execute(new MyCallBack3(mContext, false, true) {
                @Override
                protected void myResponse(BaseBean response, int requestId) {
                    List<ApiSPLIST.ListBean> data = videoAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (testBean.getTeacher_index().equals(data.get(i).getTeacher_index())) {
                            if (data.get(i).getFocus() == 0)
                                data.get(i).setFocus(1);
                            else
                                data.get(i).setFocus(0);
                            videoAdapter.notifyItemChanged(i, "0");
                        }
                    }
                }

                @Override
                public void myError(Call call, Exception e, int requestId) {

                }
            });


        }

        /**
         * Stores the video index under "zf_index" and opens a share sheet. The report entry stores
         * it under "complain_id" and opens ActivityTSLB. The two WeChat buttons differ only in the
         * last argument to shareWebUrl, 0 or 1. The returned dialog is not used by the callers
         * shown.
         */
        private ShareDialog share(ApiSPLIST.ListBean item) {
            teacher_video_index = item.getTeacher_video_index();
            PreferencesManager.getInstance().putString("zf_index", item.getTeacher_video_index());
            ShareManager instance = ShareManager.getInstance(mContext);
            ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
            shareDialog.getLl_jb().setVisibility(View.VISIBLE);
            shareDialog.getLl_jb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    PreferencesManager.getInstance().putString("complain_id", item.getTeacher_video_index());
                    startActivity(new Intent(mContext, ActivityTSLB.class));
                }
            });
            shareDialog.setWXListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    // The shared link is built by DataUtils.share from type "1" and the video
                    // index, titled with the app name and described with the video title.
                    instance.shareWebUrl(DataUtils.share("1", item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), 0);
                }
            });
            shareDialog.setWXPYQListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    instance.shareWebUrl(DataUtils.share("1", item.getTeacher_video_index()), mContext.getResources().getString(R.string.app_name), item.getTitle(), 1);
                }
            });
            shareDialog.setFullScreenWidth();
            shareDialog.show();
            return shareDialog;
        }

    }


}
