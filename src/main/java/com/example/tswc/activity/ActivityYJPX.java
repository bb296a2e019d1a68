/*
 * Shows a paged performance ranking: a header filled from the first entry of the returned user
 * list, and a RecyclerView of list rows filled by pull-to-refresh and load-more. Both gestures
 * update the shared fields page and isRefresh, then call initdata after a short delay. initdata
 * posts the page to the yejiList endpoint and passes the reply to setData, or on error to
 * setDataFail. Each request captures the refresh flag, so a load-more reply that arrives after a
 * refresh has begun is dropped. A failed load-more steps page back, so the next attempt asks for
 * the same page again.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.YJPXLBAdapter;
import com.example.tswc.bean.ApiYJPXLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.jaeger.library.StatusBarUtil;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 业绩排序
 */

public class ActivityYJPX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private YJPXLBAdapter mAdapter;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jye)
    TextView tvJye;

    /**
     * Zero-based page index sent with each request. It is reset to 0 on refresh, incremented on
     * load-more, and decremented again when that load fails.
     */
    int page = 0;
    /**
     * Any page shorter than this count is treated as the last one in setData.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the latest request is a refresh. initdata reads it when a request starts, and the
     * callbacks read it to spot stale load-more replies.
     */
    boolean isRefresh = true;

    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yjpx);
        StatusBarUtil.setTransparent(mContext);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
        // Posting to the layout's queue delays the spinner and the first request until the view is
        // attached. The first load runs as a refresh of page 0.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Captured now because isRefresh may change before the reply arrives. The callbacks
        // compare this value with the current field.
        final boolean refresh = isRefresh;
        OkHttpUtils
                .post()
                .url(Cofig.url("yejiList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // A load-more reply is ignored once a pull-to-refresh has set isRefresh,
                        // so old rows are not appended to the freshly reset list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        if (baseBean.isSuccess()) {
                            ApiYJPXLB apiYJPXLB = JSON.parseObject(baseBean.getData(), ApiYJPXLB.class);
                            List<ApiYJPXLB.UserListBean> user_list = apiYJPXLB.getUser_list();
                            // The header uses only the first user entry: its rank after NO., its
                            // name, its formatted amount and its photo from the CDN. A missing or
                            // empty list leaves the header as it was.
                            if (user_list != null && !user_list.isEmpty()) {
                                tvPm.setText("NO." + user_list.get(0).getUser_sort());
                                tvName.setText(user_list.get(0).getUser_name());
                                tvJye.setText(DataUtils.mprice(user_list.get(0).getOrder_total_price()));
                                DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + user_list.get(0).getUser_photo(), 2, false);
                            }
                            List<ApiYJPXLB.ListBean> apilist = apiYJPXLB.getList();

                            setData(refresh, apilist);
                        } else {
                            // On an unsuccessful body, a refresh only stops the spinner and keeps
                            // the old rows. setDataFail, by contrast, also sets the retry empty
                            // view.
                            mSwipeRefreshLayout.setRefreshing(false);
                            // A failed load-more rolls page back, for example from 3 to 2, so the
                            // next scroll asks for page 3 again.
                            if (!refresh) {
                                page--;
                                mAdapter.loadMoreFail();
                            }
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

    private void initAdapter() {
        mAdapter = new YJPXLBAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page and setting isRefresh before the delayed call makes the request
                // ask for page 0 and marks any outstanding load-more reply as stale.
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
                // Advancing page and clearing isRefresh first makes initdata send the next index,
                // and the callbacks then treat the reply as an append.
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                //点击整个item时间
            }
        });

    }

    private void setData(boolean isRefresh, List<ApiYJPXLB.ListBean> data) {
        // A null list counts as zero rows, so it is handled like an empty page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the rows are replaced. Load-more is re-enabled only when rows came back;
            // otherwise an empty view is set, and its click calls initdata again with the current
            // page and isRefresh.
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);//隐藏下拉圈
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
            // Only non-empty pages are appended.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // For example, a page of 7 rows ends loading, while a full page of 20 marks loading
        // complete so the next scroll can request another page. Passing isRefresh selects the
        // first-page form of the end state.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Handles request errors. On refresh it stops the spinner, re-enables load-more and shows the
     * retry empty view. On load-more it rolls page back and marks the load as failed.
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
