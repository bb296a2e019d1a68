/*
 * Shows a paged list of job entries fetched from the "companyJobList" endpoint, with
 * pull-to-refresh and load-more. A pull resets page to 0 and sets isRefresh, while load-more
 * increments page and clears it, and both then call initdata. Each request captures the mode at
 * send time so a load-more reply that arrives after a newer refresh is dropped. setData replaces
 * or appends rows and uses PAGE_SIZE to decide whether more pages remain, and setDataFail shows a
 * retry view or rolls page back. The title's right text opens ActivityFBDZWGL.
 */
package com.example.tswc.activity.zrc;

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
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.adapter.GZLBAdapter;
import com.example.tswc.bean.ApiGZLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityFBDZW extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Zero-based page number sent as the "page" parameter; the first load and every pull use 0.
     */
    int page = 0;
    /**
     * A reply with fewer items than this is treated as the last page.
     */
    int PAGE_SIZE = 20;//默认1页20条
    /**
     * Mode of the most recently started request: true for the first load or a pull, false for
     * load-more. Late callbacks compare against it.
     */
    boolean isRefresh = true;
    private GZLBAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbdzw);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ActivityFBDZWGL.class));
            }
        });
        initAdapter();
        // Posted so it runs once the layout is attached; the first load then runs with page 0 and
        // isRefresh true.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Snapshot of the mode. If a load-more is sent (refresh false) and the user then pulls
        // (isRefresh true), the load-more reply sees !false && true and is discarded, so an old
        // page is never appended to the new list.
        final boolean refresh = isRefresh;
        OkHttpUtils
                .post()
                .url(Cofig.url("companyJobList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("company_index", PreferencesManager.getInstance().getString("COMPANY_INDEX"))
                .addParams("type", "0")
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (!refresh && isRefresh) {
                            return;
                        }
                        // The reply's data string is parsed into ApiGZLB; a null list is handled
                        // in setData as size 0.
                        ApiGZLB apiGZLB = JSON.parseObject(bean.getData(), ApiGZLB.class);
                        List<ApiGZLB.ListBean> list = apiGZLB.getList();
                        setData(refresh, list);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        if (!refresh && isRefresh) {
                            return;
                        }
                        // Failures pass the same captured mode, so a stale load-more failure does
                        // not roll page back after a refresh.
                        setDataFail(refresh);
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new GZLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        page = 0;
                        isRefresh = true;
                        // The 1000 ms delay means the request starts after this, so load-more
                        // stays off until setData or setDataFail turns it back on.
                        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initdata();
                            }
                        }, 1000L);
                    }
                });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request. setDataFail undoes it on error so the retry asks
                // for the same page.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500L);
            }
        });
        mAdapter.openLoadAnimation(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiGZLB.ListBean item = (ApiGZLB.ListBean) adapter.getItem(position);
            }
        });
    }

    /**
     * The parameter shadows the field, so the branch follows the mode captured when the request
     * was sent, not the current one.
     */
    private void setData(boolean isRefresh, List<ApiGZLB.ListBean> list) {
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(list);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // An empty first page clears old rows and shows an empty view. Tapping it reruns
                // initdata with the current page and mode.
                mAdapter.setNewData(new ArrayList<ApiGZLB.ListBean>());
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(list);
            }
        }
        // Example: 20 items reach PAGE_SIZE, so loadMoreComplete keeps paging open. 7 items call
        // loadMoreEnd(true) after a refresh, which hides the end footer, or loadMoreEnd(false)
        // after load-more, which shows it.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        // A refresh failure re-enables load-more that onRefresh disabled, stops the spinner and
        // shows a tappable retry view.
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            Logger.d("显示加载异常布局");
            // Example: page 3 fails, page returns to 2, and the next load-more raises it to 3
            // again.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
