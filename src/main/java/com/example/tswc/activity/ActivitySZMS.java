/*
 * Shows the agent's paged cash change records from the "agentCashChange" endpoint in a
 * pull-to-refresh list. The fields page and isRefresh are shared by the refresh and load-more
 * listeners and by the request callbacks. A refresh resets page to 0, and a load-more adds one to
 * it. Each then posts initdata after a delay. Its reply goes to setData or setDataFail, which
 * either replace or append the rows and set the adapter's load-more state.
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
import com.example.tswc.adapter.SZMXAdapter;
import com.example.tswc.bean.ApiSZMX;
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

/**
 * 收支明细
 */
public class ActivitySZMS extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private SZMXAdapter mAdapter;

    /**
     * Zero-based page number sent as the "page" parameter.
     */
    int page = 0;
    /**
     * Never sent to the server; setData compares the size of the returned list with it to decide
     * whether another page may exist.
     */
    int PAGE_SIZE = 20;
    /**
     * Each request keeps the value this field had when the request was built, and its reply is
     * handled in that mode.
     */
    boolean isRefresh = true;
    /**
     * Raised by each refresh; replies to requests built before the latest refresh are ignored.
     */
    private int generation = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yemx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("收支明细");
        initAdapter();
        // Posting waits until the layout is attached, so the refresh spinner can show; the first
        // load uses the initial page 0 and isRefresh true.
        mSwipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }

        });
    }

    private void initdata() {
        final int gen = generation;
        final boolean refresh = isRefresh;
        OkHttpUtils.post()
                .url(Cofig.url("agentCashChange"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean response, int date) {
                        if (gen != generation) {
                            return;
                        }
                        // getList may return null, and setData treats that as an empty page.
                        final List<ApiSZMX.ListBean> mList = JSON.parseObject(response.getData(),
                                ApiSZMX.class).getList();
                        setData(refresh, mList);
                    }

                    @Override
                    public void myError(Call call, Exception e, int indate) {
                        if (gen != generation) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });


    }

    private void initAdapter() {
        mAdapter = new SZMXAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                generation++;
                // Load-more stays off while a refresh is pending; setData turns it back on only
                // when the refreshed first page has items.
                mAdapter.setEnableLoadMore(false);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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
                // For example, after page 0 is shown and the user reaches the end, the request
                // asks for page 1.
                page = page + 1;
                isRefresh = false;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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
            }
        });
    }

    private void setData(boolean isRefresh, List<ApiSZMX.ListBean> mList) {
        // A null list counts as size 0, so it follows the same path as an empty page.
        int size = mList == null ? 0 : mList.size();
        if (isRefresh) {
            mAdapter.setNewData(mList);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // The empty view's retry calls initdata with the current page and isRefresh
                // values.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        } else {
            if (size > 0) {
                // On a load-more, an empty page adds nothing, and the size check below then ends
                // loading.
                mAdapter.addData(mList);
            }
        }
        // For example, a full page of 20 rows calls loadMoreComplete, so more can be requested; a
        // later page of 7 rows calls loadMoreEnd(false).
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {

        if (isRefresh) {
            // A failed refresh turns load-more back on and shows the retry empty view, whatever
            // rows were shown before.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            // The page counter steps back so a retry requests the same page again.
            page = page - 1;
            mAdapter.loadMoreFail();
        }

    }


}
