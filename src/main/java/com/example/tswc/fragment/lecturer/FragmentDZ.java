/*
 * Lists the lecturer's praised videos, fetched from teacherPraiseList, in a paged RecyclerView
 * with pull-to-refresh and load-more. The page, isRefresh and isLoad fields hold state shared
 * between the refresh and load-more listeners and the network callbacks that initdata registers;
 * setData and setDataFail apply the outcome. Clicking an item child records its
 * teacher_video_index, and when the fragment resumes, upData refreshes that video's counts in
 * place. Other clicks open detail, video or teacher screens, toggle the praise through dz, or open
 * a share dialog.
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
import com.example.tswc.activity.lecturer.ActivityMSZY;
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

/**
 * 我点赞的视频
 */
public class FragmentDZ extends BaseLazyLoadFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ZYLBAdapter mAdapter;
    /**
     * Zero-based page sent to the server. It is reset to 0 on refresh, incremented before each
     * load-more and decremented when a load-more fails.
     */
    int page = 0;
    /**
     * Never sent to the server; a page shorter than this is taken as the last one.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the latest request is a pull-refresh. Callbacks compare it with their snapshot to
     * drop stale load-more results.
     */
    boolean isRefresh = true;
    /**
     * Set on every item-child click and read by upData when the fragment resumes.
     */
    String teacher_video_index="";
    /**
     * Stays false until the first initdata, so the first onResume does not call upData with an
     * empty index.
     */
    boolean isLoad = false;
    Bitmap thumb;
    /**
     * Read from preferences in initAdapter and sent with the list request and in video intents.
     */
    String teacher_index="";//老师id

    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_fx_tj;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        initAdapter();

        // Posting defers the first refresh until the view is attached, so the first request goes
        // out with page 0 and isRefresh true.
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
        if (isLoad)
            upData();
    }

    /**
     * 当前数据更新
     */
    private void upData() {
        // Fetches one video's current details by teacher_video_index. On success it walks the
        // whole adapter list. Every row by the same teacher gets the new focus value, and the row
        // for that video gets new comment, praise and forwarding counts plus its praise flag.
        // Errors are ignored.
        OkHttpUtils.post().url(Cofig.url("pictureNewInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_video_index", teacher_video_index)
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    ApiMSXQ msxq = JSON.parseObject(bean.getData(), ApiMSXQ.class);
                    List<ApiMSLB.ListBean> data = mAdapter.getData();

                    for (int i = 0; i < data.size(); i++) {
                        // A teacher can own several rows, so this may update more than one item in
                        // a single pass.
                        if (msxq.getTeacher_index().equals(data.get(i).getTeacher_index())) {
                            data.get(i).setFocus(msxq.getFocus());
                            // The "0" payload asks for a partial rebind of that row instead of a
                            // full one.
                            mAdapter.notifyItemChanged(i, "0");

                        }
                        if (msxq.getTeacher_video_index().equals(data.get(i).getTeacher_video_index())) {
                            data.get(i).setComment_count(msxq.getComment_count());
                            data.get(i).setPraise_count(msxq.getPraise_count());
                            data.get(i).setPraise(msxq.getPraise());
                            data.get(i).setForwarding_count(msxq.getForwarding_count());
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
        // Snapshot of the mode at send time. Example: a load-more for page 2 is in flight when the
        // user pulls to refresh, setting isRefresh true and page 0. The late reply has refresh
        // false and isRefresh true, so it returns early and is neither appended nor allowed to
        // decrement page.
        final boolean refresh = isRefresh;
        isLoad = true;
        OkHttpUtils.post().url(Cofig.url("teacherPraiseList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", teacher_index)
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (!refresh && isRefresh) {
                    return;
                }
                if (bean.isSuccess()) {
                    ApiMSLB apiMSLB = JSON.parseObject(bean.getData(), ApiMSLB.class);
                    List<ApiMSLB.ListBean> list = apiMSLB.getList();
                    setData(refresh, list);
                } else if (!refresh) {
                    page--;
                    setDataFail(false);
                } else {
                    // A failed refresh replaces the list area with an empty view whose click
                    // retries with the current page and mode.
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
                // Same rollback as for an unsuccessful response, but a refresh error also goes
                // through setDataFail to show the retry view.
                if (!refresh) page--;
                setDataFail(refresh);
            }
        });
    }

    private void initAdapter() {
        // The same preference key is overwritten when a teacher avatar is clicked, so a later init
        // of this fragment reads that value.
        teacher_index= PreferencesManager.getInstance().getString("teacher_index");
        mAdapter = new ZYLBAdapter("1");
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh always restarts from page 0. The request is delayed by one second, and
                // load-more stays disabled until setData or setDataFail re-enables it.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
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
                // page is raised before the request, so initdata sends the next page; a failure
                // rolls it back.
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

        // Turning off change animations keeps the payload updates from upData and dz from
        // cross-fading the whole row.
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                final ApiMSLB.ListBean item = (ApiMSLB.ListBean) adapter.getItem(position);
                // Remembered for upData, so returning from whatever screen this click opens
                // refreshes this row.
                teacher_video_index = item.getTeacher_video_index();
                switch (view.getId()) {

                    case R.id.etv://标题
                    case R.id.ll://图片后面

                        // Video type "1" opens ActivitySP2 with an int type of 3; any other type
                        // opens ActivityXQ with a String type of "0", so each receiver must read
                        // the extra with the matching type.
                        if ("1".equals(item.getVideo_type())) {
                            Intent intent = new Intent(mContext, ActivitySP2.class);
                            intent.putExtra("type", 3);
                            intent.putExtra("teacher_index", teacher_index);
                            intent.putExtra("teacher_video_index", item.getTeacher_video_index());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ActivityXQ.class);
                            intent.putExtra("teacher_video_index", item.getTeacher_video_index());
                            intent.putExtra("type", "0");
                            startActivity(intent);
                        }
                        break;

                    // The image opens ActivitySP2 whatever the video type is.
                    case R.id.iv_video: {//图片
                        Intent videoIntent = new Intent(mContext, ActivitySP2.class);
                        videoIntent.putExtra("type", 3);
                        videoIntent.putExtra("teacher_index", teacher_index);
                        videoIntent.putExtra("teacher_video_index", item.getTeacher_video_index());
                        startActivity(videoIntent);
                        break;
                    }

                    case R.id.iv_photo://老师头像
                        Intent intent = new Intent(mContext, ActivityMSZY.class);
                        // The teacher is passed through preferences, not an intent extra, and this
                        // overwrites the key read at init.
                        PreferencesManager.getInstance().putString("teacher_index", item.getTeacher_index());
                        startActivity(intent);
                        break;
                /************************************图片详情操作**************************************/
                    case R.id.tv_dz:
                        dz(position, item);
                        break;
                    case R.id.tv_zf:
                        getShareDialog(item);
                        break;

                }
            }
        });
    }

    /**
     * Null data counts as size 0. A refresh with items replaces the list and re-enables load-more;
     * an empty refresh shows the retry view. A load-more appends only non-empty pages. Then, e.g.,
     * 20 items (equal to PAGE_SIZE) calls loadMoreComplete so more can load, while 7 items calls
     * loadMoreEnd with the current mode.
     */
    private void setData(boolean isRefresh, List<ApiMSLB.ListBean> data) {
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            if (size > 0) {
                mAdapter.setNewData(data);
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
            if (size > 0) mAdapter.addData(data);
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A refresh failure re-enables the load-more that onRefresh turned off, stops the spinner and
     * shows the retry view; a load-more failure only marks the load-more footer as failed.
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
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 分享
     */
    private ShareDialog getShareDialog(final ApiMSLB.ListBean item) {
        PreferencesManager.getInstance().putString("zf_index", item.getTeacher_video_index());
        final ShareManager instance = ShareManager.getInstance(mContext);

        final ShareDialog shareDialog = new ShareDialog(mContext, 1F, Gravity.BOTTOM);
        ///切记切记 ---》 先设置监听，后显示
        shareDialog.getLl_jb().setVisibility(View.VISIBLE);
        shareDialog.getLl_jb().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                PreferencesManager.getInstance().putString("complain_id",  item.getTeacher_video_index());
                startActivity(new Intent(mContext,ActivityTSLB.class));
            }
        });

        shareDialog.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                instance.shareWebUrl(DataUtils.share(item.getVideo_type(), item.getTeacher_video_index()), getResources().getString(R.string.app_name), item.getTitle(), 0);

            }
        });

        shareDialog.setWXPYQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                instance.shareWebUrl(DataUtils.share(item.getVideo_type(), item.getTeacher_video_index()), getResources().getString(R.string.app_name), item.getTitle(), 1);

            }
        });

        // Width is set before show so the dialog opens full width at the bottom.
        shareDialog.setFullScreenWidth();
        shareDialog.show();
        return shareDialog;
    }


    //点赞
    private void dz(final int postion, final ApiMSLB.ListBean testBean) {

        OkHttpUtils.post().url(Cofig.url("praiseVideoPicture"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("video_index", testBean.getTeacher_video_index())
                .build().execute(new MyCallBack3(mContext, false,true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (testBean.getPraise() == 0) {
                    testBean.setPraise(1);
                    // praise_count is held as a decimal string, so it is parsed, adjusted and
                    // stored back as text.
                    int a = Integer.parseInt(testBean.getPraise_count()) + 1;
                    testBean.setPraise_count(a + "");
                } else {
                    testBean.setPraise(0);
                    int a = Integer.parseInt(testBean.getPraise_count()) - 1;
                    testBean.setPraise_count(a + "");
                }
                mAdapter.notifyItemChanged(postion, "0");
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

}
