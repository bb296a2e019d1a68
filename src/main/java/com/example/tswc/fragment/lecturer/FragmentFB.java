/*
 * Shows the current teacher's released posts as a paged RecyclerView list with pull-to-refresh and
 * load-more, loaded from "teacherReleaseList" using the teacher_index kept in PreferencesManager.
 * initEvent binds the views, builds the adapter and starts the first load. Refresh resets page to
 * 0 and sets isRefresh; load-more increments page and clears it. initdata captures that flag so
 * late responses can be dropped, and setData or setDataFail apply the result. Any child click
 * records the item's teacher_video_index, and onResume later calls upData to copy that item's
 * fresh follow, comment, praise and forwarding values into matching rows. Likes and the share
 * dialog are handled here too.
 */
package com.example.tswc.fragment.lecturer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityTSLB;
import com.example.tswc.activity.lecturer.ActivitySP2;
import com.example.tswc.activity.lecturer.ActivityXQ;
import com.example.tswc.adapter.ZYLBAdapter;
import com.example.tswc.bean.ApiMSLB;
import com.example.tswc.bean.ApiMSXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.ShareManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentFB extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Bitmap thumb;
    private ZYLBAdapter mAdapter;
    /**
     * Zero-based page number sent as the "page" parameter. Refresh sets it to 0, load-more
     * increments it, and a failed load-more decrements it again.
     */
    int page=0;
    /**
     * A batch shorter than this is treated as the last page in setData.
     */
    int PAGE_SIZE=20;
    /**
     * True while the newest request is a refresh. Callbacks compare it with the value captured
     * when their request started, to drop load-more results that arrive after a refresh began.
     */
    boolean isRefresh=true;
    /**
     * Set by every item child click and sent by upData, so the row the user last acted on is
     * re-fetched on return. It is empty until the first click.
     */
    String teacher_video_index="";
    /**
     * Becomes true once initdata has run, so onResume does not call upData before the list has
     * been loaded.
     */
    boolean isLoad=false;
    @Override
    protected int setView() {
        return R.layout.fragment_fx_tj;
    }
    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        initAdapter();
        // Posting to the view runs the first load after the layout is attached, so the refresh
        // spinner can be shown while it runs.
        mSwipeRefreshLayout.post( new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        if(isLoad){
            upData();
        }
    }
    /**
     * Fetches one post by the last clicked teacher_video_index and scans every row. Rows by the
     * same teacher get the new focus value, so a follow change shows on all of that teacher's
     * posts. The row with the same video index gets the comment, praise, praise-flag and
     * forwarding values.
     */
    private void upData() {
        OkHttpUtils.post()
                .url(Cofig.url("pictureNewInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .build()
                .execute(new MyCallBack3(mContext,false,false) {

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            ApiMSXQ msxg = JSON.parseObject(bean.getData(), ApiMSXQ.class);
                            List<ApiMSLB.ListBean> data = mAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                if (msxg.getTeacher_index().equals(data.get(i).getTeacher_index())){
                                    data.get(i).setFocus(msxg.getFocus());
                                    // Payload "0" requests a partial rebind. Change animations are
                                    // turned off in initAdapter, so the row does not flash. A row
                                    // matching both checks is notified twice.
                                    mAdapter.notifyItemChanged(i,"0");
                                }
                                if (msxg.getTeacher_video_index().equals(data.get(i).getTeacher_video_index())){
                                    data.get(i).setComment_count(msxg.getComment_count());
                                    data.get(i).setPraise_count(msxg.getPraise_count());
                                    data.get(i).setPraise(msxg.getPraise());
                                    data.get(i).setForwarding_count(msxg.getForwarding_count());
                                    mAdapter.notifyItemChanged(i,"0");
                                }
                            }
                        }
                    }

                    // On error the rows keep their old values.
                    @Override
                    public void myError(Call call, Exception e, int i) {
                    }
                });
    }
    private void initdata() {
        // Snapshot of the mode for this request, checked in both callbacks against the live field.
        final boolean refresh = isRefresh;
        isLoad=true;
        OkHttpUtils.post()
                .url(Cofig.url("teacherReleaseList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index",PreferencesManager.getInstance().getString("teacher_index"))
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext,false,false) {

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Example: a load-more for page 3 is in flight and the user pulls to
                        // refresh (isRefresh true, page 0). When page 3 answers, refresh is false
                        // and isRefresh is true, so the stale batch is not appended to the
                        // refreshed list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        if (bean.isSuccess()) {
                            List<ApiMSLB.ListBean> list = JSON.parseObject(bean.getData(), ApiMSLB.class).getList();
                            setData(refresh,list);
                        }else if (!refresh) {
                            setDataFail(false);
                        }else {
                            // An unsuccessful refresh shows an empty view whose retry calls
                            // initdata with the current page and mode.
                            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                                @Override
                                public void onClick() {
                                    initdata();
                                }
                            }));
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {
                        // The same stale-result check applies to network errors.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });
    }
    private void initAdapter() {
        mAdapter = new ZYLBAdapter("0");
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled during a refresh so both cannot run at once. setData or
                // setDataFail re-enables it.
                page = 0;
                isRefresh=true;
                mAdapter.setEnableLoadMore(false);
                // The 1 s delay keeps the refresh spinner visible before the request starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. setDataFail undoes this if the request
                // fails.
                page++;
                isRefresh=false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Turning off change animations keeps the payload-based notifyItemChanged calls from
        // cross-fading the whole row.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ApiMSLB.ListBean testBean = (ApiMSLB.ListBean) adapter.getItem(position);
                // Recorded before the switch, so a like or share also marks this item for refresh
                // in onResume.
                teacher_video_index=testBean.getTeacher_video_index();
                switch (view.getId()) {
                    // This branch and the R.id.ll branch behave the same. Video_type "1" opens
                    // ActivitySP2 with type 2 and the teacher and video indexes; any other value
                    // opens ActivityXQ with type "0".
                    case R.id.etv: // 图文
                        if ("1".equals(testBean.getVideo_type())){
                            Intent intent = new Intent(mContext, ActivitySP2.class);
                            intent.putExtra("type",2);
                            intent.putExtra("teacher_index",testBean.getTeacher_index());
                            intent.putExtra("teacher_video_index",testBean.getTeacher_video_index());
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, ActivityXQ.class);
                            intent.putExtra("teacher_video_index", testBean.getTeacher_video_index());
                            intent.putExtra("type", "0");
                            startActivity(intent);
                        }
                        break;
                    // The video thumbnail opens ActivitySP2 whatever the item's video_type is.
                    case R.id.iv_video://视频
                        Intent intent = new Intent(mContext, ActivitySP2.class);
                        intent.putExtra("type",2);
                        intent.putExtra("teacher_index",testBean.getTeacher_index());
                        intent.putExtra("teacher_video_index",testBean.getTeacher_video_index());
                        startActivity(intent);
                        break;
                    case R.id.ll://文字
                        if ("1".equals(testBean.getVideo_type())){
                            Intent intent1 = new Intent(mContext, ActivitySP2.class);
                            intent1.putExtra("type",2);
                            intent1.putExtra("teacher_index",testBean.getTeacher_index());
                            intent1.putExtra("teacher_video_index",testBean.getTeacher_video_index());
                            startActivity(intent1);
                        }else {
                            Intent intent1 = new Intent(mContext, ActivityXQ.class);
                            intent1.putExtra("teacher_video_index", testBean.getTeacher_video_index());
                            intent1.putExtra("type", "0");
                            startActivity(intent1);
                        }
                        break;
                    case R.id.tv_dz:
                        dz(position,testBean);
                        break;
                    case R.id.tv_zf:
                        getShareDialog(testBean);
                        break;
                }
            }
        });
    }
    /**
     * A null list counts as size 0. A refresh with items replaces the data and re-enables
     * load-more, while an empty refresh shows a retrying empty view. A load-more appends any
     * items. Example: 12 items (< 20) call loadMoreEnd(isRefresh), and on the first page true
     * hides the "no more" footer. Exactly 20 items call loadMoreComplete, so another page can be
     * requested.
     */
    private void setData(boolean isRefresh, List<ApiMSLB.ListBean> list) {
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (size > 0) {
                mAdapter.setNewData(list);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    /**
     * On a refresh it stops the spinner and shows a retrying empty view. On a load-more, page 2
     * failing sets page back to 1, so the next load-more asks for page 2 again.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            page--;
            mAdapter.loadMoreFail();
        }
    }
    /**
     * Stores the item's index under "zf_index" and builds a bottom, full-width share dialog. The
     * report row stores "complain_id" and opens ActivityTSLB. Both share buttons build a link with
     * DataUtils.share from video_type and index and share it with the app name and item title. The
     * final argument is 0 for the setWXListener button and 1 for the setWXPYQListener button.
     */
    private ShareDialog getShareDialog(ApiMSLB.ListBean item) {
        PreferencesManager.getInstance().putString("zf_index",item.getTeacher_video_index());
        final ShareManager instance = ShareManager.getInstance(mContext);
        final ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
        shareDialog.getLl_jb().setVisibility(View.VISIBLE);
        shareDialog.getLl_jb().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareDialog.dismiss();
                    PreferencesManager.getInstance().putString("complain_id",item.getTeacher_video_index());
                    startActivity(new Intent(mContext, ActivityTSLB.class));
                }
            });
        shareDialog.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
                String share = DataUtils.share(item.getVideo_type(), item.getTeacher_video_index());
                instance.shareWebUrl(share,getResources().getString(R.string.app_name),item.getTitle(),0);
            }
        });
        shareDialog.setWXPYQListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                    String share = DataUtils.share(item.getVideo_type(), item.getTeacher_video_index());
                    instance.shareWebUrl(share,getResources().getString(R.string.app_name),item.getTitle(),1);
                }
            });
        shareDialog.setFullScreenWidth();
        shareDialog.show();
        return shareDialog;
    }
    /**
     * Posts a like toggle for the item. Whenever myResponse runs, the local state flips. Example:
     * praise 0 with count "7" becomes praise 1 with "8"; praise 1 with "8" goes back to 0 with
     * "7". Then only that row is rebound.
     */
    private void dz(final int position, final ApiMSLB.ListBean testBean) {
        OkHttpUtils.post()
                .url(Cofig.url("praiseVideoPicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("video_index", testBean.getTeacher_video_index())
                .build()
                .execute(new MyCallBack3(mContext,false,true) {

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (testBean.getPraise()==0){
                            testBean.setPraise(1);
                            int i = Integer.parseInt(testBean.getPraise_count()) + 1;
                            testBean.setPraise_count(i+"");
                        }else {
                            testBean.setPraise(0);
                            int i = Integer.parseInt(testBean.getPraise_count()) - 1;
                            testBean.setPraise_count(i+"");
                        }
                        mAdapter.notifyItemChanged(position,"0");
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }

    /**
     * Nothing is lazy-loaded here, because initEvent starts the first request.
     */
    @Override
    public void onLazyLoad() {

    }




}
