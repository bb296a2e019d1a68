/*
 * Shows a paged list of revenue records for the current merchant, optionally limited to a start
 * and end date passed in by the filter screen. onCreate reads the range, sets up the adapter and
 * its listeners, then starts the first load. initdata posts one page request and hands the reply
 * to setData or setDataFail. The page and isRefresh fields are shared by the refresh listener, the
 * load-more listener and initdata, which takes isRefresh when the request is sent to decide whether
 * the reply replaces or appends rows; a load-more reply that arrives after a refresh started is
 * dropped. The static instance lets the filter screen close this
 * activity before opening a fresh one.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.YSJLParentAdapter;
import com.example.tswc.bean.ApiTJLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 营收记录
 */
public class ActivityYSJL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    YSJLParentAdapter mAdapter;
    /**
     * Set on every onCreate; ActivityYSJLSX finishes whichever activity it points to before it
     * starts a new filtered one.
     */
    public static ActivityYSJL instance;
    String start_time = "";
    String end_time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjl);
        ButterKnife.bind(this);
        instance = this;
        rxTitle.setLeftFinish(mContext);
        // The filter screen puts its displayed date texts here. When start_time counts as empty,
        // both bounds are reset to "", so end_time is never sent without a start.
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        if (RxDataTool.isEmpty(start_time)) {
            start_time = "";
            end_time = "";
        }
        initAdapter();
        // Posted so the spinner and the first request run after the current layout pass rather
        // than inside onCreate.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_title)
    public void onViewClicked() {
        // Opens the filter screen; a filtered result arrives as a new instance of this activity,
        // not as an activity result.
        startActivity(new Intent(mContext, ActivityYSJLSX.class));
    }

    /**
     * Zero-based page index sent with each request. The first load and every refresh use 0 and
     * each load-more adds one, so after two load-mores the request asks for page 2.
     */
    int page = 0;
    int PAGE_SIZE = 20;
    /**
     * True while the next request's reply should replace the list and false when it should
     * append; initdata takes it when the request is sent.
     */
    boolean isRefresh = true;
    /**
     * Holds only the rows of the most recent reply, not the whole adapter contents.
     */
    List<ApiTJLB> apiTJLBS;

    private void initdata() {
        final boolean refresh = isRefresh;
        OkHttpUtils
                .post()
                .url(Cofig.url("revenueRecord"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("page", page + "")
                .addParams("start_time", start_time)
                .addParams("end_time", end_time)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (!refresh && isRefresh) {
                            return;
                        }
                        // The data field is parsed as a JSON array of ApiTJLB, and setData treats
                        // a null list as empty.
                        apiTJLBS = JSON.parseArray(bean.getData(), ApiTJLB.class);
                        setData(refresh, apiTJLBS);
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
        mAdapter = new YSJLParentAdapter();
        // The pull gesture is switched off, so the refresh listener below runs only if the layout
        // is enabled again; setRefreshing still shows the spinner.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                // Page and isRefresh are already reset before the one-second delay, so the
                // callback replaces the rows.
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
                // Advanced before the half-second delayed request, and isRefresh is cleared so
                // setData appends instead of replacing.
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
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The time of the row at the first visible position is shown in the header text,
                // which also opens the filter screen.
                int firstVisibleItem = linearLayoutManager
                        .findFirstVisibleItemPosition();
                // Index into all rows held by the adapter, and guard the index
                List<ApiTJLB> rows = mAdapter.getData();
                if (rows != null && firstVisibleItem >= 0 && firstVisibleItem < rows.size()) {
                    tvTitle.setText(rows.get(firstVisibleItem).getTime());
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * @param isRefresh 是否是刷新
     * @param list      数据
     */
    private void setData(boolean isRefresh, List<ApiTJLB> list) {
        // A null list from the parser counts as zero rows.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (size > 0) {
                tvTitle.setVisibility(View.VISIBLE);
                Logger.d("是下拉刷新");
                // Replaces all rows and turns load-more back on after the refresh listener turned
                // it off.
                mAdapter.setNewData(list);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);

            } else {
                tvTitle.setVisibility(View.GONE);
                // An empty first page hides the header and shows an empty view whose click re-runs
                // initdata with the current page and isRefresh.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);

        } else {
            // An empty appended page adds nothing and leaves the existing rows as they were.
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(list);
            }
            if (size < PAGE_SIZE) {
                mAdapter.loadMoreEnd(false);
            } else {
                mAdapter.loadMoreComplete();
            }

        }
        // The spinner is stopped on every path, empty results included.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            // After a failed first load or refresh, the spinner stops and the empty view offers a
            // retry through initdata with the same page.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            // A failed append marks the adapter's load-more footer as failed and leaves the
            // existing rows untouched.
            Logger.d("显示加载异常布局");
            //上拉加载失败
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
