/*
 * Shows one merchant's dish list from the "sendDishes" endpoint in a RecyclerView inside a
 * swipe-refresh layout. onCreate binds the views, builds the adapter and posts a task that shows
 * the spinner and calls initdata. The request callback parses the payload into ApiZPLB and passes
 * its list to setData, or calls setDataFail on error. Both receive the isRefresh field, which
 * nothing in this class reassigns, so the refresh branch is the one that runs. No swipe or
 * load-more listener is registered here, so the only way to request again is the empty view's
 * click handler.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.XZSPAdapter;
import com.example.tswc.bean.ApiZPLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityXZSP extends ActivityBase {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout        mSwipeRefreshLayout;
    private XZSPAdapter mAdapter;
    int page = 0;
    int PAGE_SIZE = 20;
    /**
     * Stays true for the whole life of the activity, so setData replaces data instead of appending
     * it, and setDataFail shows the empty view instead of a load-more failure.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xzsp);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
        // Posting to the view's queue runs the first load after onCreate returns, once the layout
        // is attached and can show the spinner.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {

        // Sends the token, the device and the merchant_id read through DataUtils.SJXX, with no
        // page parameter, so each call asks for the same full list.
        OkHttpUtils
                .post()
                .url(Cofig.url("sendDishes"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override protected void myResponse(BaseBean baseBean, int id) {

                        // The data string is parsed as JSON; a null list from getList is counted
                        // as size 0 by setData.
                        ApiZPLB apiZPLB = JSON.parseObject(baseBean.getData(), ApiZPLB.class);
                        List<ApiZPLB.ListBean> list = apiZPLB.getList();
                        setData(isRefresh, list);
                    }

                    @Override public void myError(Call call, Exception e, int id) {

                        setDataFail(isRefresh);
                    }
                });

    }

    private void initAdapter() {
        mAdapter = new XZSPAdapter();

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
     * On refresh, a non-empty list replaces the adapter rows and enables load-more. An empty or
     * null list keeps the old rows and only installs an empty view whose click calls initdata
     * again. The spinner is stopped in both cases.
     */
    private void setData(boolean isRefresh, List<ApiZPLB.ListBean> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size>0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {//没数据时显示数据为空布局
                mAdapter.setEmptyView(DataView.Empty(
                        mContext, new DataView.MyOnClickListener() {
                            @Override
                            public void onClick() {
                                initdata();
                            }
                        }));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size>0) {
                Logger.d("是上拉加载");
                mAdapter.addData(data);
            }
        }

        // A short page means there is nothing more to load: for example, 12 rows (fewer than 20)
        // calls loadMoreEnd, while exactly 20 calls loadMoreComplete.
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * On the refresh path the spinner is stopped and a retry empty view is shown. The load-more
     * path only marks the footer as failed.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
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
            Logger.d("显示加载异常布局");
            mAdapter.loadMoreFail();
        }
    }
}
