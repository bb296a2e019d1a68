/*
 * Shows a paged list of the user's focused courses from the "focusList" endpoint, with
 * pull-to-refresh and load-more. Both gestures only set the shared page and isRefresh fields and
 * then call initdata after a delay. When the response arrives, setData reads isRefresh to decide
 * whether to replace the rows or append them. Tapping a row opens ActivityKCXQ with that item's
 * focus course id.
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
import com.example.tswc.adapter.SCLBAdapter;
import com.example.tswc.bean.ApiSCLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityWDSC extends ActivityBase {




    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SCLBAdapter mAdapter;

    /**
     * Zero-based page number sent as the "page" parameter. Refresh resets it to 0 and load-more
     * increments it.
     */
    int page = 0;
    /**
     * Page size that setData assumes: a response with fewer than 20 rows means there are no
     * further pages.
     */
    int PAGE_SIZE = 20;

    /**
     * Set by the refresh and load-more listeners before each request and read when the response
     * arrives, so it picks between replace and append.
     */
    boolean isRefresh = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdsc);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
        // Posted to the layout so the spinner starts after the view is attached. The first load
        // uses the initial values, page 0 and isRefresh true.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });

    }

    /**
     * Sends the current page with token and device. On success the parsed list goes to setData;
     * otherwise a retry empty view is shown and the spinner stops. A network error is handled by
     * setDataFail.
     */
    private void initdata() {
        final boolean refresh = isRefresh;
        final int reqPage = page;
        OkHttpUtils.post()
                .url(Cofig.url("focusList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type","focusList")
                .addParams("page",""+page)
                .build()
                .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (refresh != isRefresh || reqPage != page) {
                            return;
                        }
                        if (bean.isSuccess()){
                            List<ApiSCLB.ListBean> list=JSON.parseObject(bean.getData(),ApiSCLB.class).getList();
                            setData(refresh,list);
                        }else if (!refresh){
                            setDataFail(false);
                        }else{
                            // The retry view calls initdata again with the current page and
                            // isRefresh left unchanged.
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
                        if (refresh != isRefresh || reqPage != page) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });
    }


    private void initAdapter() {
        mAdapter = new SCLBAdapter();

        // Refresh resets paging and disables load-more so a scroll cannot start a load during the
        // refresh. setData turns load-more back on when the first page has rows.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=0;
                isRefresh=true;
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
        // Load-more advances page before the delayed request and marks the result as an append.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only ApiSCLB.ListBean items, which is all
                // setData ever passes in.
                ApiSCLB.ListBean mollr=(ApiSCLB.ListBean)adapter.getItem(position);
                Intent intent=new Intent(mContext,ActivityKCXQ.class);
                intent.putExtra("course_id",mollr.getFocus_course_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Replaces the adapter contents on refresh and appends them on load-more, then ends or
     * completes load-more by comparing the row count with PAGE_SIZE. Example: a refresh returning
     * 20 rows calls loadMoreComplete, so another page can be requested. A later page of 7 rows is
     * appended and calls loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List<ApiSCLB.ListBean> date) {
        // A null list counts as zero rows, so a refresh with no data shows the retry empty view.
        int size = date == null ? 0 : date.size();
        if (isRefresh) {
            mAdapter.setNewData(date);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size>0){
                Logger.d("是下拉刷新");
                mAdapter.setEnableLoadMore(true);
            }else{
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        } else {
            if (size > 0) {
                mAdapter.addData(date);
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
     * A failed refresh re-enables load-more, stops the spinner and shows a retry empty view. A
     * failed load-more steps page back and puts the adapter's load-more footer into its failed
     * state.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh){
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        }else{
            page--;
            mAdapter.loadMoreFail();
        }

    }

}
