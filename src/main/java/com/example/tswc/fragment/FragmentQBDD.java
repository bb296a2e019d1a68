/*
 * Paged order list for one order type, loaded from schoolOrderList with pull-to-refresh and
 * load-more. The fields page and isRefresh are shared: a refresh sets page to 0 and isRefresh
 * true, a load-more increments page and sets it false, and both then call initdata after a delay.
 * initdata snapshots isRefresh so its response knows which kind of request it answers; setData
 * replaces or appends the rows and ends load-more on a short page, while setDataFail shows a retry
 * view or rolls page back. Tapping an order opens ActivityDDXQ with its school_order_index.
 */
package com.example.tswc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityDDXQ;
import com.example.tswc.adapter.DDLBAdapter;
import com.example.tswc.bean.ApiDDLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentQBDD extends BaseLazyLoadFragment {

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private DDLBAdapter mAdapter;

    /**
     * Zero-based page number, sent as a string with each request.
     */
    int page = 0;
    /**
     * Not sent with the request; only compared with the number of rows returned to decide whether
     * more pages may exist.
     */
    int PAGE_SIZE = 20;
    boolean isRefresh = true;
    String type = "0";

    public static FragmentQBDD newInstance(String type) {
        FragmentQBDD fragment = new FragmentQBDD();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected int setView() {
        return R.layout.fragment_qbdd;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void onLazyLoad() {
        initAdapter();
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Captured at send time, because isRefresh may change before the response arrives.
        final boolean refresh = isRefresh;
        OkHttpUtils.post()
                .url(Cofig.url("schoolOrderList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", type)
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Example: a load-more for page 2 is in flight (refresh false) when the
                        // user pulls to refresh, setting isRefresh true; the page 2 response is
                        // then dropped so it is not appended to the refreshed list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        if (bean.isSuccess()) {
                            ApiDDLB api = JSON.parseObject(bean.getData(), ApiDDLB.class);
                            List<ApiDDLB.ListBean> list = api.getList();

                            setData(refresh, list);
                        } else {
                            // A failed load-more rolls page back; a failed refresh shows a
                            // tap-to-retry empty view and stops the spinner.
                            if (!refresh) {
                                setDataFail(refresh);
                                return;
                            }
                            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                                @Override
                                public void onClick() {
                                    // Retry reuses the current page and isRefresh values.
                                    initdata();
                                }
                            }));
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception errorMsg, int id) {
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setDataFail(refresh);

                    }

                });
    }

    private void initAdapter() {

        mAdapter = new DDLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while refreshing; setData turns it back on when the
                // first page has rows, and setDataFail turns it on after a failed refresh.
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
                // Incremented before the request; setDataFail undoes it if the request fails.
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
                ApiDDLB.ListBean api = (ApiDDLB.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityDDXQ.class);
                intent.putExtra("school_order_index", api.getSchool_order_index());
                startActivity(intent);
            }
        });

    }

    /**
     * The isRefresh parameter is the snapshot from initdata and shadows the field.
     */
    private void setData(boolean isRefresh, List<ApiDDLB.ListBean> list) {
        // A null list counts as zero rows.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAdapter.setNewData(list);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setEnableLoadMore(true);
            } else {
                // No rows on a refresh shows a tap-to-retry empty view and leaves load-more off.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // A load-more with no rows adds nothing but still ends load-more below.
            if (size > 0) {
                mAdapter.addData(list);

            }
        }

        // Example with PAGE_SIZE 20: a refresh returning 12 rows calls loadMoreEnd(true), a
        // load-more returning 0 rows calls loadMoreEnd(false), and any response with 20 rows calls
        // loadMoreComplete so the next scroll asks for page + 1.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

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
            // Example: a failed load-more of page 3 sets page back to 2, so the next load-more
            // asks for page 3 again.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
