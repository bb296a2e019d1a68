/*
 * Lists comments for a school with pull-to-refresh and paged load-more. The school id arrives
 * through the constructor and the arguments bundle. onLazyLoad shows the spinner and fetches page
 * 0 from schoolComment. The swipe listener resets to page 0, the load-more listener advances the
 * page, and both call initdata after a delay. Replies go to setData or setDataFail according to
 * the mode captured when the request was sent. page and isRefresh are shared by all these
 * callbacks, and a load-more reply that arrives after a refresh has begun is discarded.
 */
package com.example.tswc.fragment;

import android.annotation.SuppressLint;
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
import com.example.tswc.adapter.PJLBAdapter;
import com.example.tswc.bean.ApiPJLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

@SuppressLint("ValidFragment")
public class FragmentXSPJ extends BaseLazyLoadFragment {

    @Override
    protected int setView() {
        return R.layout.fragment_spxq_xspj;
    }

    PJLBAdapter mAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Zero-based page index sent to the server; incremented on each load-more and stepped back
     * when one fails, so the next attempt asks for the same page.
     */
    int page = 0;
    /**
     * A reply with fewer items than this is treated as the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the newest request is a refresh; each reply compares it with the copy captured
     * when its request was sent.
     */
    boolean isRefresh = true;

    private String school_id;

    public FragmentXSPJ() {
        this.school_id = null;
    }

    public FragmentXSPJ(String school_id) {
        this.school_id = school_id;
        Bundle arguments = new Bundle();
        arguments.putString("school_id", school_id);
        setArguments(arguments);
    }
    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // Restores the id for instances recreated through the no-argument constructor.
        if (getArguments() != null) {
            school_id = getArguments().getString("school_id");
        }
        initAdapter();
    }


    @Override
    public void onLazyLoad() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Captured at send time because a refresh or load-more can change isRefresh before the
        // reply returns.
        final boolean refresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("schoolComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("school_id", school_id)
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Example: page 1 is requested (refresh false), then the user pulls to
                        // refresh (isRefresh true); the page-1 reply is dropped so it is not
                        // appended to the reloaded list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        if (bean.isSuccess()) {
                            ApiPJLB api = JSON.parseObject(bean.getData(), ApiPJLB.class);
                            List<ApiPJLB.ListBean> data = api.getList();
                            setData(refresh, data);
                        } else {
                            setDataFail(refresh);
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
        mAdapter = new PJLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and turns off load-more so no page request starts during the
                // refresh; setData turns it back on when the first page has items.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                };
                // The request is sent one second later on the main-thread handler.
                handler.postDelayed(runnable, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 0 returned 20 items, this requests page 1; if that fails,
                // setDataFail sets page back to 0.
                page++;
                isRefresh = false;
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                };
                handler.postDelayed(runnable, 500);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });


    }

    /**
     * A refresh replaces the adapter data and either re-enables load-more or shows the empty view;
     * a load-more appends only non-empty results. The item count then sets the footer: 7 items on
     * a refresh call loadMoreEnd(true), and 20 items call loadMoreComplete so another page can be
     * requested.
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero items.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, getResourcesString(R.string.zwpj)));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh stops the spinner and installs an empty view whose click calls initdata
     * again with the current page and mode; a failed load-more steps page back and marks the
     * footer failed.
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
