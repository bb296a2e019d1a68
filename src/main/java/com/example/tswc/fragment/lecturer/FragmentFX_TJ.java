/*
 * Shows a paged, pull-to-refresh list of lecturer posts from the "teacherMain" endpoint, and lets
 * the user follow a teacher, like, share, report or open a post. The first request starts from
 * onLazyLoad; pull-to-refresh resets page to 0 and load-more increments it, and both go through
 * initdata, which hands results to setData or setDataFail. A tap on any child view records that
 * row's teacher_video_index, and each onResume after the first load calls upData to re-fetch that
 * post and patch matching rows in place. The page, isRefresh and isLoad fields carry state between
 * these asynchronous callbacks.
 */
package com.example.tswc.fragment.lecturer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityTSLB;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.activity.lecturer.ActivitySP2;
import com.example.tswc.activity.lecturer.ActivityXQ;
import com.example.tswc.adapter.FXLBAdapter;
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

/*
*  推荐 fragment
* */
public class FragmentFX_TJ extends BaseLazyLoadFragment{
    /**
     * Bound by ButterKnife.bind in initEvent, which runs before initAdapter uses both views.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initAdapter; its list is the one that upData, focusVideoTeacher and dz change in
     * place.
     */
    private FXLBAdapter mAdapter;

    /**
     * Zero-based page index sent to the server: set to 0 on refresh, raised on load-more and
     * lowered again when a load-more fails.
     */
    int page = 0;
    /**
     * A page with fewer items than this is treated as the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the latest request is a refresh; initdata snapshots it so that a load-more
     * response arriving after a refresh has begun can be recognised and dropped.
     */
    boolean isRefresh = true;
    /**
     * Set when the first list request goes out; until then onResume has no rows to re-sync.
     */
    boolean isLoad = false;
    Bitmap thumb;
    /**
     * Holds the last page received, overwritten on each successful response.
     */
    List<ApiMSLB.ListBean> listBeans;
    /**
     * Index of the post whose child view was last tapped; it stays empty until a tap, and upData
     * sends it.
     */
    String teacher_video_index = "";

    @Override
    protected int setView() {
        return R.layout.fragment_fx_tj;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        initAdapter();
    }
    @Override
    public void onLazyLoad() {
        // The refresh indicator and first request are queued on the layout's message queue rather
        // than run directly.
        mSwipeRefreshLayout.post(new Runnable() {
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
        if (isLoad){
            upData();
        }

    }
    /**
     * Re-reads one post from "pictureNewInfo" and copies its follow state to every row by the same
     * teacher, and its comment, praise and forwarding values to rows with the same video index.
     * For example, after following teacher T on a detail screen, every row by T shows the new
     * state on return.
     */
    private void upData() {
        OkHttpUtils.post().url(Cofig.url("pictureNewInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index",teacher_video_index)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int EntityType) {
                        if (bean.isSuccess()) {
                            ApiMSXQ msxq = JSON.parseObject(bean.getData(), ApiMSXQ.class);

                            List<ApiMSLB.ListBean> data = mAdapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                if (msxq.getTeacher_index().equals(data.get(i).getTeacher_index())){
                                    data.get(i).setFocus(msxq.getFocus());
                                   // A non-null payload lets RecyclerView rebind the row partially
                                   // instead of fully; a row matching both checks is notified
                                   // twice.
                                   mAdapter.notifyItemChanged(i,"0");
                                }
                                if (msxq.getTeacher_video_index().equals(data.get(i).getTeacher_video_index())){
                                    data.get(i).setComment_count(msxq.getComment_count());
                                    data.get(i).setPraise_count(msxq.getPraise_count());
                                    data.get(i).setPraise(msxq.getPraise());
                                    data.get(i).setForwarding_count(msxq.getForwarding_count());
                                    mAdapter.notifyItemChanged(i,"0");
                                }
                            }
                        }
                    }
                    // Failures are ignored and the rows keep their previous values.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    private void initdata() {
        // Snapshot of the mode at send time, because the field can change before the response
        // arrives.
        final boolean refresh = isRefresh;
        isLoad = true;
        OkHttpUtils
                .post()
                .url(Cofig.url("teacherMain"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", "" + page)
                .build()
                .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean bean, int EntityType) {
                        // Drops a stale load-more result. For example, after scrolling to page 2
                        // the user pulls to refresh: the page-2 callback has refresh false while
                        // isRefresh is now true, so it returns without appending or rolling back
                        // the page.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        if (bean.isSuccess()) {
                            ApiMSLB mslb = JSON.parseObject(bean.getData(), ApiMSLB.class);
                            listBeans = mslb.getList();
                            setData(refresh, listBeans);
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
                    public void myError(Call call, Exception e, int id) {
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });

    }
    /**
     * Wires the refresh and load-more listeners, the RecyclerView and the per-row child click
     * handling.
     */
    private void initAdapter() {
        mAdapter = new FXLBAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Load-more is turned off so it cannot fire while page is being reset; setData or
                // setDataFail turns it back on.
                mAdapter.setEnableLoadMore(false);
                // The request starts one second after the gesture; the Handler posts to the thread
                // that created it.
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
                // Raised before the request; setDataFail lowers it again if the load fails.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                final ApiMSLB.ListBean item = (ApiMSLB.ListBean) adapter.getItem(position);

                // Recorded for every child tap, so upData on the next resume refreshes this row
                // even if the tap only followed or liked.
                teacher_video_index = item.getTeacher_video_index();
                switch (view.getId()) {
                    case R.id.iv_photo:  // 头像
                        Intent intent1 = new Intent(mContext, ActivityMSZY.class);
                        // The teacher index is passed through shared preferences under
                        // "teacher_index", not as an intent extra.
                        PreferencesManager.getInstance().putString("teacher_index",item.getTeacher_index());
                        startActivity(intent1);
                        break;
                    case R.id.tv_gz: // 关注
                        focusVideoTeacher(position,item);
                        break;
                    case R.id.tv_zf: // 转发
                        getShareDialog(item);
                        break;
                    case R.id.iv_video: // 视频封面
                        Intent intent = new Intent(mContext, ActivitySP2.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("teacher_video_index", item.getTeacher_video_index());
                        mContext.startActivity(intent);
                        break;
                    case R.id.tv_dz: // 点赞
                        dz(position,item);
                        break;
                    case R.id.ll:
                    case R.id.etv: // 视频简介
                        // Video type "1" opens the player screen with an int "type" extra. Any
                        // other value opens the detail screen with the same extra as the string
                        // "0".
                        if ("1".equals(item.getVideo_type())) {
                            Intent intent0 = new Intent(mContext, ActivitySP2.class);
                            intent0.putExtra("type", 0);
                            intent0.putExtra("teacher_video_index", item.getTeacher_video_index());
                            mContext.startActivity(intent0);
                        } else {
                            Intent intent0 = new Intent(mContext, ActivityXQ.class);
                            intent0.putExtra("teacher_video_index", item.getTeacher_video_index());
                            intent0.putExtra("type", "0");
                            mContext.startActivity(intent0);
                        }
                        break;
                }
            }
        });

    }


    /**
     * Builds and shows a full-width bottom share dialog for one post, storing its index under
     * "zf_index" first. The report row stores it as "complain_id" and opens the complaint list.
     * The two share buttons call shareWebUrl with the same link and title, differing only in the
     * last argument: 0 for the setWXListener button, 1 for setWXPYQListener.
     */
    private ShareDialog getShareDialog(final ApiMSLB.ListBean item) {
        PreferencesManager.getInstance().putString("zf_index", item.getTeacher_video_index());
        final ShareManager instance = ShareManager.getInstance(mContext);
        final ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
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
                instance.shareWebUrl(DataUtils.share(item.getVideo_type(), item.getTeacher_video_index()), getResources().getString(R.string.app_name), item.getTitle(), 0);
            }
        });
        shareDialog.setWXPYQListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
                instance.shareWebUrl(DataUtils.share(item.getVideo_type(), item.getTeacher_video_index()), getResources().getString(R.string.app_name), item.getTitle(), 1);
            }
        });
        shareDialog.setFullScreenWidth();
        shareDialog.show();
        return shareDialog;
    }

    /**
     * Sends the follow request; the callback toggles focus on every row with that teacher index,
     * so several posts by one teacher stay consistent.
     */
    private void focusVideoTeacher(int position, final ApiMSLB.ListBean testBean) {
        OkHttpUtils.post().url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index",testBean.getTeacher_index())
                .build()
                .execute(new MyCallBack3(mContext,false,true) {
                    @Override
                    protected void myResponse(BaseBean bean, int EntityType) {
                        List<ApiMSLB.ListBean> data = mAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (testBean.getTeacher_index().equals(data.get(i).getTeacher_index())) {
                                // Any non-zero focus value is treated as followed and becomes 0.
                                if (data.get(i).getFocus() == 0) {
                                    data.get(i).setFocus(1);
                                } else {
                                    data.get(i).setFocus(0);
                                }
                                mAdapter.notifyItemChanged(i, "0");
                            }
                        }
                    }
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });

    }

    /**
     * Sends the like request; on response it flips praise and moves the string count by one. For
     * example, praise 0 with count "5" becomes praise 1 with "6". Only the given position is
     * redrawn.
     */
    private void dz(final int position, final ApiMSLB.ListBean testBean) { // 点赞
        OkHttpUtils.post().url(Cofig.url("praiseVideoPicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("video_index",  testBean.getTeacher_video_index())
                .build().execute(new MyCallBack3(mContext,false,true) {
            @Override
            protected void myResponse(BaseBean bean, int EntityType) {
                if (testBean.getPraise() == 0) {
                    testBean.setPraise(1);
                    int i1 = Integer.parseInt(testBean.getPraise_count()) + 1;
                    testBean.setPraise_count("" + i1);
                } else {
                    testBean.setPraise(0);
                    int i1 = Integer.parseInt(testBean.getPraise_count()) - 1;
                    testBean.setPraise_count("" + i1);
                }
                mAdapter.notifyItemChanged(position, "0");
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Applies one page. Null data counts as size 0. A refresh replaces the list and stops the
     * spinner; it either enables load-more or shows a retry empty view. A load-more appends the
     * items.
     */
    private void setData(boolean isRefresh, List<ApiMSLB.ListBean> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        } else {
            // An empty load-more page adds nothing but still falls through to loadMoreEnd below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // With PAGE_SIZE 20, a page of 7 items ends paging; a page of exactly 20 calls
        // loadMoreComplete, so the next scroll requests another page, which may come back empty.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * On a refresh failure, stops the spinner and shows a retry empty view. On a load-more
     * failure, rolls page back so the retry asks for the same page: a failed page 3 leaves page at
     * 2, and the next load-more requests 3 again.
     */
    private void setDataFail(boolean isRefresh) {

        if (isRefresh) {

            // Load-more is re-enabled here because onRefresh switched it off.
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
    
}
