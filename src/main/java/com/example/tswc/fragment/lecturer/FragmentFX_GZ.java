/*
 * Shows a paged list of posts from followed lecturers, fetched from the "myFocus" endpoint, with
 * pull-to-refresh and load-more. The page and isRefresh fields are shared by the refresh and
 * load-more listeners and the request callbacks. Taps on a row can toggle follow or like state in
 * place, open a share dialog, or start a detail screen. The tapped post's index is remembered, and
 * onResume re-fetches that post so its counts match what changed on the detail screen.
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
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * The first list request runs from onLazyLoad. Later requests come only from the refresh listener,
 * the load-more listener or an empty-view retry. Each of these calls initdata after setting page
 * and isRefresh.
 */
public class FragmentFX_GZ extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private FXLBAdapter mAdapter;
    Bitmap thumb;
    /**
     * Zero-based page number sent with each list request. Load-more raises it before the request
     * and a failed load-more lowers it again, so it always names the last page that loaded
     * successfully.
     */
    int page = 0;
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the pending list request should replace the list, false while it should append to
     * it. Listeners set it just before they call initdata.
     */
    boolean isRefresh = true;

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
        // post queues the work on the view's message queue, so the spinner and the first request
        // start after the view is attached rather than during lazy-load setup.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }


    /**
     * Set on the first list request so that onResume does not sync a post before the list has ever
     * been requested.
     */
    boolean isLoad = false;
    /**
     * Index of the post whose row child was last tapped. It stays empty until the first tap, and
     * upData sends it as is.
     */
    String teacher_video_index = "";

    @Override
    public void onResume() {
        super.onResume();

        // The first onResume after the fragment appears skips the sync because isLoad is still
        // false.
        if (isLoad) {
            upData();
        }
    }

    /**
     * Re-fetches one post and copies its fresh values into every loaded row that matches it. The
     * "0" payload passed to notifyItemChanged asks for a partial rebind instead of a full one.
     */
    private void upData() {
        OkHttpUtils.post()
                .url(Cofig.url("pictureNewInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    ApiMSXQ msxq = JSON.parseObject(bean.getData(), ApiMSXQ.class);
                    List<ApiMSLB.ListBean> list = mAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        // The follow state is shared by every row from the same lecturer. A
                        // lecturer with three posts on screen gets all three rows updated.
                        if (msxq.getTeacher_index().equals(list.get(i).getTeacher_index())) {
                            list.get(i).setFocus(msxq.getFocus());
                            mAdapter.notifyItemChanged(i, "0");
                        }
                        // The counts and the like flag belong to a single post, so only rows with
                        // the same video index change. One row can match both checks and be
                        // notified twice.
                        if (msxq.getTeacher_video_index().equals(list.get(i).getTeacher_video_index())) {
                            list.get(i).setComment_count(msxq.getComment_count());
                            list.get(i).setPraise_count(msxq.getPraise_count());
                            list.get(i).setPraise(msxq.getPraise());
                            list.get(i).setForwarding_count(msxq.getForwarding_count());
                            mAdapter.notifyItemChanged(i, "0");
                        }
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }

    private void initdata() {
        // Captures the mode at send time. A slow response is then handled in the mode it was
        // requested in, even if a listener has changed isRefresh since.
        final boolean refresh = isRefresh;
        isLoad = true;
        OkHttpUtils.post()
                .url(Cofig.url("myFocus"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // A load-more response that arrives after a refresh has started is dropped. For
                // example, a request for page 3 is in flight when the user pulls to refresh: page
                // is reset to 0 and this stale page is never appended.
                if (!refresh && isRefresh) {
                    return;
                }
                if (bean.isSuccess()) {
                    ApiMSLB mslb = JSON.parseObject(bean.getData(), ApiMSLB.class);
                    List<ApiMSLB.ListBean> list = mslb.getList();
                    setData(refresh, list);
                } else {
                    // When the server reports a failure on a load-more, page is rolled back so the
                    // next scroll asks for the same page again.
                    if (!refresh) {
                        page--;
                        mAdapter.loadMoreFail();
                        return;
                    }
                    // When a refresh fails on the server side, the list shows an empty view whose
                    // retry button calls initdata with the current page and mode. Load-more is not
                    // re-enabled in this branch.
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
                // The same staleness guard as in myResponse, applied to network errors.
                if (!refresh && isRefresh) {
                    return;
                }
                setDataFail(refresh);
            }
        });
    }

    /**
     * Creates the adapter and wires the listeners. It must run before onLazyLoad, because initdata
     * and both list callbacks dereference mAdapter.
     */
    private void initAdapter() {
        mAdapter = new FXLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Load-more is switched off during a refresh so that a scroll cannot send a
                // competing page request. setData or setDataFail turns it back on.
                mAdapter.setEnableLoadMore(false);
                // The refresh request starts after a one-second delay, and the load-more request
                // after a half-second delay.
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
                page++;
                // Flipping to append mode here is what lets the guard in initdata drop this
                // request's result if a refresh begins before it returns.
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
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiMSLB.ListBean item = (ApiMSLB.ListBean) adapter.getItem(position);
                // Stored for every tapped child, not just the ones that open a detail screen. As a
                // result, onResume later syncs whichever post was touched last.
                teacher_video_index = item.getTeacher_video_index();
                switch (view.getId()) {
                    case R.id.tv_gz:
                        focusVideoTeacher(position, item);
                        break;
                    case R.id.tv_zf:
                        getShareDialog(item);
                        break;
                    case R.id.tv_dz:
                        dz(position, item);
                        break;
                    case R.id.etv:
                        // A video_type of "1" opens ActivitySP2 with an int extra of 1. Any other
                        // value, including null, opens ActivityXQ with the String extra "0".
                        if ("1".equals(item.getVideo_type())) {
                            Intent intent = new Intent(mContext, ActivitySP2.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("teacher_video_index", item.getTeacher_video_index());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ActivityXQ.class);
                            intent.putExtra("teacher_video_index", item.getTeacher_video_index());
                            intent.putExtra("type", "0");
                            mContext.startActivity(intent);
                        }
                        break;
                    case R.id.ll:
                        if ("1".equals(item.getVideo_type())) {
                            Intent intent = new Intent(mContext, ActivitySP2.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("teacher_video_index", item.getTeacher_video_index());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ActivityXQ.class);
                            intent.putExtra("teacher_video_index", item.getTeacher_video_index());
                            intent.putExtra("type", "0");
                            mContext.startActivity(intent);
                        }
                        break;
                    case R.id.iv_video:
                        Intent intent = new Intent(mContext, ActivitySP2.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("teacher_video_index", item.getTeacher_video_index());
                        mContext.startActivity(intent);
                        break;
                    case R.id.iv_photo:
                        Intent photo = new Intent(mContext, ActivityMSZY.class);
                        // The lecturer index is put into preferences rather than into the intent.
                        PreferencesManager.getInstance().putString("teacher_index", item.getTeacher_index());
                        startActivity(photo);
                }
            }
        });
    }

    /**
     * Builds and shows the bottom share sheet for one post. It writes the post index to
     * preferences under "zf_index" before showing the sheet.
     */
    private ShareDialog getShareDialog(ApiMSLB.ListBean item) {
        PreferencesManager.getInstance().putString("zf_index", item.getTeacher_video_index());
        final ShareManager instance = ShareManager.getInstance(mContext);
        final ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
        // Shows the report entry, which is a child of the dialog.
        shareDialog.getLl_jb().setVisibility(View.VISIBLE);
        shareDialog.getLl_jb().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();

                // The reported post's index is passed through preferences under "complain_id"
                // before the report list opens.
                PreferencesManager.getInstance().putString("complain_id", item.getTeacher_video_index());
                startActivity(new Intent(mContext, ActivityTSLB.class));
            }
        });
        shareDialog.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // 0: share to a WeChat chat session
                instance.shareWebUrl(DataUtils.share(item.getVideo_type(), item.getTeacher_video_index()), getResources().getString(R.string.app_name), item.getTitle(), 0);
            }
        });
        shareDialog.setWXPYQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // 1: share to the WeChat moments timeline
                instance.shareWebUrl(DataUtils.share(item.getVideo_type(), item.getTeacher_video_index()), getResources().getString(R.string.app_name), item.getTitle(), 1);
            }
        });
        shareDialog.setFullScreenWidth();
        shareDialog.show();
        return shareDialog;
    }

    /**
     * Sends a follow toggle for the post's lecturer. On any response, it flips focus between 0 and
     * 1 on every loaded row from that lecturer, so all of that lecturer's rows stay in agreement.
     */
    private void focusVideoTeacher(int position, ApiMSLB.ListBean testBean) {
        OkHttpUtils.post()
                .url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", testBean.getTeacher_index())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                List<ApiMSLB.ListBean> list = mAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (testBean.getTeacher_index().equals(list.get(i).getTeacher_index())) {
                        if (list.get(i).getFocus() == 0) {
                            list.get(i).setFocus(1);
                        } else {
                            list.get(i).setFocus(0);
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
     * Sends a like toggle. On any response, it flips the row's praise flag and moves its count by
     * one. For example, praise 0 with count "5" becomes praise 1 with "6"; tapping again gives 0
     * and "5".
     */
    private void dz(int position, ApiMSLB.ListBean testBean) {
        OkHttpUtils.post()
                .url(Cofig.url("praiseVideoPicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("video_index", testBean.getTeacher_video_index())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (testBean.getPraise() == 0) {
                    testBean.setPraise(1);
                    // Integer.parseInt throws NumberFormatException if praise_count is null or not
                    // a plain integer.
                    int count = Integer.parseInt(testBean.getPraise_count()) + 1;
                    testBean.setPraise_count(count + "");
                } else {
                    testBean.setPraise(0);
                    int count = Integer.parseInt(testBean.getPraise_count()) - 1;
                    testBean.setPraise_count(count + "");
                }
                // Uses the tapped position, unlike the follow toggle, because a like affects only
                // the tapped post.
                mAdapter.notifyItemChanged(position, "0");
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Applies one page of results. A refresh replaces the adapter's data, and a load-more appends
     * to it. A null list counts as zero rows.
     */
    private void setData(boolean isRefresh, List<ApiMSLB.ListBean> list) {
        int size = list == null ? 0 : list.size();

        Logger.d(isRefresh);
        if (isRefresh) {
            // setNewData is called even with a null or empty list, so a refresh that returns
            // nothing clears the old rows before the empty view is shown.
            mAdapter.setNewData(list);
            mSwipeRefreshLayout.setRefreshing(false);
            // Load-more is re-enabled only when the refresh returned rows. An empty first page
            // keeps it disabled.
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
        } else if (size > 0) {
            mAdapter.addData(list);
        }


        // With PAGE_SIZE 20, a page of 12 rows ends paging, while a full page of 20 allows another
        // load-more. A last page of exactly 20 rows therefore triggers one more request, which
        // returns fewer rows and ends paging then.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);//如果不够分页数据加载完毕显示结束View,第一次加载传true,防止显示重复View
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    /**
     * Handles a network error. A failed refresh re-enables load-more, stops the spinner and shows
     * a retry view. A failed load-more rolls page back by one so the retry asks for the same page.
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


}
