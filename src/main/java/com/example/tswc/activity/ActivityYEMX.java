/*
 * Shows the user's balance change records, type "0", from the "userCashChange" endpoint as a paged
 * list. A pull to refresh resets page to 0 and sets isRefresh; a load-more request increments page
 * and clears isRefresh. Each then calls initdata after a delay. initdata captures the mode at send
 * time, and its callback drops load-more results that arrive after a refresh has started. setData
 * replaces or appends rows and ends load-more when a page is short. setDataFail shows a retry
 * view, or rolls page back so the failed page is requested again.
 */
package com.example.tswc.activity;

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
import com.example.tswc.adapter.YEMXAdapter;
import com.example.tswc.bean.ApiYEMX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityYEMX extends ActivityBase {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout        mSwipeRefreshLayout;
    private YEMXAdapter mAdapter;
    /**
     * The zero-based page sent with each request. It is shared by the refresh and load-more
     * listeners and by setDataFail's rollback.
     */
    int page = 0;
    int PAGE_SIZE = 20;
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yemx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("余额明细");
        initAdapter();
        mSwipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Captures the mode at send time, because the isRefresh field can change before the
        // response arrives.
        final boolean refresh = isRefresh;
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("type", "0");
        stringMap.put("page", "" + page);
        OkHttpUtils
                .post()
                .url(Cofig.url("userCashChange"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "0")
                .addParams("page", "" + page)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override protected void myResponse(BaseBean baseBean, int id) {

                        ApiYEMX apiTXMX = JSON.parseObject(baseBean.getData(), ApiYEMX.class);
                        List<ApiYEMX.ListBean> list = apiTXMX.getList();
                        // Example: a load-more for page 2 is in flight, then the user pulls to
                        // refresh. isRefresh becomes true while refresh is still false, so the
                        // late page 2 is discarded instead of being appended to the fresh list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setData(refresh, list);

                    }

                    @Override public void myError(Call call, Exception e, int id) {
                        // The same guard applies to errors, so a stale load-more failure does not
                        // decrement page after the refresh has reset it to 0.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });

    }

    private void initAdapter() {
        mAdapter = new YEMXAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The refresh listener resets page and switches to refresh mode before the
                        // delayed request reads them.
                        page = 0;
                        isRefresh = true;
                        // Disabling load-more during a refresh stops a load-more from starting at
                        // the same time. setData turns it back on when rows arrive, and
                        // setDataFail does so on error.
                        mAdapter.setEnableLoadMore(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                initdata();
                            }
                        }, 1000);
                    }
                });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                // page is advanced before the request; setDataFail undoes this if the request
                // fails.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        initdata();
                    }
                }, 500);
            }
        });
        mAdapter.openLoadAnimation(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(
                mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    /**
     * The isRefresh parameter hides the field, so the mode captured at send time decides the
     * branch. Unlike a plain append, refresh always calls setNewData, even with an empty list, so
     * old rows are cleared before the empty view is set.
     */
    private void setData(boolean isRefresh, List<ApiYEMX.ListBean> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);

            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {//没数据时显示数据为空布局
                mAdapter.setEmptyView(
                        DataView.Empty(mContext, new DataView.MyOnClickListener() {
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

        // With PAGE_SIZE 20, a refresh that returns 7 rows calls loadMoreEnd(true), and a later
        // page of exactly 20 calls loadMoreComplete, which keeps load-more available.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Handles a failed request for either mode, using the mode captured when it was sent.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(
                    DataView.Empty(mContext, new DataView.MyOnClickListener() {
                        @Override
                        public void onClick() {
                            initdata();
                        }
                    }));
        } else {
            // Example: page 1 is shown, load-more asks for page 2 and fails; page goes back to 1,
            // so the next load-more asks for page 2 again.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
