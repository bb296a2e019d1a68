/*
 * Shows a paged list from the "schoolList" endpoint in a pull-to-refresh RecyclerView and opens
 * ActivitySPXQ with the tapped row's school_id. onCreate builds the adapter, then starts the first
 * load. Pull-to-refresh and the adapter's load-more callback change the shared page and isRefresh
 * fields and call initdata after a delay. initdata snapshots isRefresh, posts the request and
 * hands the result to setData or setDataFail, which replace or append rows and tell the adapter
 * whether more pages may follow.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.DLZXAdapter;
import com.example.tswc.bean.ApiYXLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityYXLB extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private DLZXAdapter mAdapter;

    /**
     * Zero-based page sent as "page". Refresh resets it to 0, load-more raises it before the
     * request, and a failed load-more lowers it again so a retry asks for the same page.
     */
    int page = 0;
    /**
     * A page shorter than this is taken as the last one: 7 rows make setData call loadMoreEnd,
     * while exactly 20 call loadMoreComplete and leave load-more open.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the latest request is a refresh. It is read when initdata starts and again when
     * the reply arrives, to spot load-more replies overtaken by a refresh.
     */
    boolean isRefresh = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yxlb);
        ButterKnife.bind(this);

        rxTitle.setLeftFinish(mContext);

        initAdapter();
        // Posting defers the spinner and first load to the message queue after onCreate returns.
        // isRefresh is still true and page 0, so this load is handled as a refresh.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });


    }


    private void initdata() {
        // Captured per request so the callbacks know which kind of request they answer, even if a
        // listener changes the field while it is in flight.
        final boolean refresh = isRefresh;


        OkHttpUtils.post()
                .url(Cofig.url("schoolList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestId) {

                        // The list may be null; setData then counts it as zero rows.
                        List<ApiYXLB.ListBean> list = JSON.parseObject(bean.getData(), ApiYXLB.class).getList();

                        // A load-more reply that arrives after a refresh began is dropped, so its
                        // rows are not appended to the fresh first page.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setData(refresh, list);

                    }

                    @Override
                    public void myError(Call call, Exception e, int requestId) {
                        // Same guard for failures: a stale load-more error must not lower page
                        // after the refresh reset it to 0.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });


    }


    private void initAdapter() {

        mAdapter = new DLZXAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled during the delayed reload so page is not raised meanwhile.
                // setData turns it back on once the refresh returns rows.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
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
                page += 1;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });

        mAdapter.openLoadAnimation(4);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiYXLB.ListBean data = (ApiYXLB.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                intent.putExtra("school_id", data.getSchool_id());
                startActivity(intent);
            }
        });


    }


    /**
     * The isRefresh parameter shadows the field and carries the value captured in initdata. A
     * refresh replaces all rows, and an empty first page gets an empty view whose click re-runs
     * initdata with the current page and isRefresh. A load-more appends only when rows came back.
     */
    private void setData(boolean isRefresh, List<ApiYXLB.ListBean> data) {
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
            if (size > 0) {
                mAdapter.addData(data);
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
     * A failed refresh stops the spinner and offers a retry through the empty view. A failed
     * load-more steps page back, e.g. from 3 to 2, so the next load-more asks for page 3 again,
     * and marks the load as failed in the adapter.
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
            page -= 1;
            mAdapter.loadMoreFail();
        }
    }

}
