/*
 * Shows a vertically paged feed of teacher videos, one per screen, loaded from the videoList
 * endpoint, and starts the player of whichever page snaps into place. The first onResume loads the
 * list; later resumes call upData, which refreshes counts and follow state only for the video in
 * teacher_video_index, the one last clicked or snapped to. Item child clicks dispatch to like,
 * follow, share, comment and profile actions, and each action edits beans held by VideoListAdapter
 * and redraws rows with the "0" payload. The scroll listener compares the snapped position with
 * mPosition so that playback restarts only when the page actually changes.
 */
package com.example.tswc.activity.lecturer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.activity.ActivityTSLB;
import com.example.tswc.adapter.VideoListAdapter;
import com.example.tswc.bean.ApiMSXQ;
import com.example.tswc.bean.ApiSPLIST;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.dialog.ShowDialogHFPLFirst;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.MyJzvdStd2;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.ShareManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivitySP extends ActivityBase {

    /**
     * Adapter position of the page treated as current; starting at 0 means an idle event that
     * settles back on the first page does not restart it.
     */
    public int mPosition;
    private LinearLayoutManager layoutManager;
    /**
     * Assigned in onCreate and cleared in onDestroy only if it still points at this activity, so a
     * newer instance created before the old one is destroyed keeps its reference.
     */
    public static ActivitySP instance = null;
    private PagerSnapHelper snapHelper;
    /**
     * List from the last successful videoList response; the scroll listener indexes it by adapter
     * position, so it has to line up with the adapter's rows.
     */
    List<ApiSPLIST.ListBean> list;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private VideoListAdapter videoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.statusBar(this, 2);
        setContentView(R.layout.activity_sp);
        // Binding must follow setContentView so recyclerView is non-null when initView runs.
        ButterKnife.bind(this);
        instance = this;
        mPosition = 0;
        // initView runs before addListener because the scroll listener uses snapHelper and
        // layoutManager, which initView creates.
        initView();
        addListener();
    }

    /**
     * True once initdata has issued its request; reset on failure so the next onResume retries the
     * full load.
     */
    boolean isLoad = false;
    /**
     * Empty until an item is clicked or snapped to, and in that case upData posts an empty index.
     */
    String teacher_video_index="";


    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads the list; later resumes, for example after returning from the
        // profile, comment or complaint screens, only refresh the current video's counters.
        if(isLoad){
            upData();
        }else{
            initdata();
        }
    }


    /**
     * 刷新回调（点赞、关注、评论个数等）
     */
    private void upData(){
        OkHttpUtils.post()
                .url(Cofig.url("pictureNewInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index",teacher_video_index)
                .build()
                .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // The response describes a single video, which is matched against every
                        // row below.
                        if (bean.isSuccess()) {
                            ApiMSXQ api=JSON.parseObject(bean.getData(), ApiMSXQ.class);
                            List<ApiSPLIST.ListBean> list = videoAdapter.getData();
                            for (int i = 0; i < list.size(); i++) {
                                // The two checks are independent: the teacher check copies focus
                                // to every row by that teacher, and the video check copies the
                                // counters to that video's row; a row matching both is notified
                                // twice.
                                if(api.getTeacher_index()
                                        .equals(list.get(i)
                                                .getTeacher_index())){
                                    list.get(i).setFocus(api.getFocus());
                                    videoAdapter.setStartvoide(true);
                                    videoAdapter.notifyItemChanged(i,"0");
                                }
                                if(api.getTeacher_video_index()
                                        .equals(list.get(i)
                                                .getTeacher_video_index())){
                                    list.get(i).setComment_count(api.getComment_count());
                                    list.get(i).setPraise_count(api.getPraise_count());
                                    list.get(i).setPraise(api.getPraise());
                                    list.get(i).setForwarding_count(api.getForwarding_count());
                                    videoAdapter.setStartvoide(true);
                                    videoAdapter.notifyItemChanged(i,"0");
                                }
                            }
                        }
                    }

                    // Errors are ignored, so the rows keep their previous values.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    @SuppressLint("WrongConstant")
    private void initView() {

        // Snapping makes exactly one page settle in place after a fling, which findSnapView in the
        // scroll listener relies on.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        videoAdapter = new VideoListAdapter();
        recyclerView.setAdapter(videoAdapter);


        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // teacher_video_index is recorded before the switch, so any child click, including
                // back, marks this video for the next upData.
                ApiSPLIST.ListBean testBean = (ApiSPLIST.ListBean) adapter.getItem(position);
                teacher_video_index=testBean.getTeacher_video_index();
                switch (view.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.iv_sd://分享
                        share(testBean);
                        break;
                    case R.id.tv_gz://关注
                        focusVideoTeacher(position,testBean);
                        break;
                    case R.id.tv_dz://点赞
                        dz(position,testBean);
                        break;
                    case R.id.iv_photo://头像
                        Intent intent = new Intent(mContext, ActivityMSZY.class);
                        // The intent carries no extras; the teacher index is handed over through
                        // PreferencesManager under "teacher_index".
                        PreferencesManager.getInstance().putString("teacher_index", testBean.getTeacher_index());
                        startActivity(intent);
                        break;
                    case R.id.tv_zf://转发
                        share(testBean);
                        break;
                    case R.id.tv_xx://评论
                        ShowDialogHFPLFirst showDialogHFPLFirst=new ShowDialogHFPLFirst(mContext,R.style.ActionSheetDialogStyle,testBean.getTeacher_video_index());
                        showDialogHFPLFirst.setFullScreen();
                        showDialogHFPLFirst.show();
                        // The dialog's own dismiss callback is what closes it.
                        showDialogHFPLFirst.setOnDismissListener(new ShowDialogHFPLFirst.OnDismissListener() {
                            @Override
                            public void onDismissClick() {
                                showDialogHFPLFirst.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

    }









    /**
     * 初始化数据
     */
    private void initdata() {
        // Set before the request is sent, so a resume while it is still in flight goes to upData
        // instead of issuing a second list request.
        isLoad=true;
        OkHttpUtils.post()
                .url(Cofig.url("videoList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("teacher_video_index", DataUtils.dataIsEmpty(getIntent().getStringExtra("teacher_video_index")))
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // On a failed response the flag is reset and the adapter keeps whatever it
                        // already shows.
                        if (!bean.isSuccess()) {
                            isLoad=false;
                            return;
                        }
                        ApiSPLIST api = JSON.parseObject(bean.getData(), ApiSPLIST.class);
                        list = api.getList();
                        videoAdapter.setStartvoide(true);
                        videoAdapter.setNewData(list);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        isLoad=false;
                    }
                });
    }

    private void addListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // Acts only once scrolling has stopped, after the snap has settled, not during a
                // drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // The snap view is the page resting in place, or null when there are no
                    // children.
                    View view = snapHelper.findSnapView(layoutManager);
                    if (view == null) return;
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                    // NO_POSITION occurs for a holder whose row is removed or awaiting layout, so
                    // there is no list entry to index.
                    if (viewHolder == null || viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    int position = viewHolder.getAdapterPosition();

                    // Example: swiping from page 0 to page 1 gives position 1 against mPosition 0,
                    // so the players are released, page 1's player starts and mPosition becomes 1;
                    // a short drag that snaps back to page 0 leaves everything unchanged.
                    if (mPosition != position) {
                        if (viewHolder != null && viewHolder instanceof BaseViewHolder) {
                            // Releasing every player first means only the newly snapped page's
                            // player is started.
                            Jzvd.releaseAllVideos();

                            BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
                            // Each row's layout is expected to hold a MyJzvdStd2 under
                            // R.id.mp_video and a start icon under R.id.iv_start, which is hidden
                            // once playback starts.
                            MyJzvdStd2 player = (MyJzvdStd2) baseViewHolder.getView(R.id.mp_video);

                            player.startVideo();
                            baseViewHolder.getView(R.id.iv_start).setVisibility(View.GONE);

                            // The display type is chosen by orientation: a 720x1280 video (taller
                            // than wide) sets 1, while 1920x1080 or a square video sets 0.
                            if(list.get(position).getVideo_height()>list.get(position).getVideo_width()){
                                MyJzvdStd2.setVideoImageDisplayType(1);
                            }else{
                                MyJzvdStd2.setVideoImageDisplayType(0);
                            }
                            teacher_video_index=list.get(position).getTeacher_video_index();

                        }
                        // mPosition advances even when the holder is not a BaseViewHolder, so that
                        // page is not retried on the next idle event.
                        mPosition = position;
                    }
                }
            }


        });
    }

    /**
     * 点赞
     *
     * @param position
     */
    private void dz(final int position, ApiSPLIST.ListBean bean) {
        // Sends the video's index; when the callback runs, the handler flips the row's praise
        // state from its local value without reading bean2.
        OkHttpUtils.post()
                .url(Cofig.url("praiseVideoPicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("video_index", bean.getTeacher_video_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean bean2, int id) {
                        // Example: praise 0 with count "12" becomes praise 1 and "13"; a second
                        // tap returns it to 0 and "12". A non-numeric count makes parseInt throw
                        // NumberFormatException.
                        if (bean.getPraise() == 0) {
                            bean.setPraise(1);
                            int a = Integer.parseInt(bean.getPraise_count()) + 1;
                            bean.setPraise_count(a + "");
                        } else {
                            bean.setPraise(0);
                            int a = Integer.parseInt(bean.getPraise_count()) - 1;
                            bean.setPraise_count(a + "");
                        }
                        videoAdapter.notifyItemChanged(position,"0");
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 关注
     *
     * @param testBean
     */
    private void focusVideoTeacher(final int position, ApiSPLIST.ListBean testBean) {
        OkHttpUtils.post()
                .url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", testBean.getTeacher_index())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        List<ApiSPLIST.ListBean> list = videoAdapter.getData();
                        // The toggle applies to every row by the same teacher, each flipped from
                        // its own focus value, so rows stay in step only if they agreed
                        // beforehand.
                        for (int i = 0; i < list.size(); i++) {
                            if(testBean.getTeacher_index().equals(list.get(i).getTeacher_index())){
                                if (list.get(i).getFocus() == 0) {
                                    list.get(i).setFocus(1);
                                }else{
                                    list.get(i).setFocus(0);
                                }
                                videoAdapter.notifyItemChanged(i, "0");
                            }
                        }
                    }

                    // Errors are ignored, so follow state stays as it was.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }





    /**
     * 分享
     *
     * @param item
     */
    private ShareDialog share(ApiSPLIST.ListBean item) {
        // The video index is stored under "zf_index" before the dialog opens.
        PreferencesManager.getInstance().putString("zf_index", item.getTeacher_video_index());
        final ShareManager instance = ShareManager.getInstance(mContext);
        final ShareDialog shareDialog = new ShareDialog(mContext, 1f, Gravity.BOTTOM);
        // The complaint entry is made visible; tapping it stores the video index under
        // "complain_id" and opens ActivityTSLB.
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
                // Both share targets build the same URL from DataUtils.share with "1" and the
                // video index, using the app name and the video title; they differ only in the
                // final argument, 0 here and 1 below.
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
        // The dialog is sized to the full width before it is shown, and it sits at the bottom
        // through the gravity passed to its constructor.
        shareDialog.setFullScreenWidth();
        shareDialog.show();
        return shareDialog;
    }

}
