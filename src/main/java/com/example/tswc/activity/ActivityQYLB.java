/*
 * Shows a pull-to-refresh, paged list of companies for the current agent and opens the company
 * screen when a row is tapped. page and isRefresh are shared between the refresh and load-more
 * listeners and initdata, which sends the current page number. initdata captures isRefresh when a
 * request is sent and compares it with the live value when the reply arrives, so stale load-more
 * replies are dropped. setData replaces or appends rows and decides whether more pages may load;
 * setDataFail rolls back a failed load-more.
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
import com.example.tswc.activity.zgz.ActivityGSJJ;
import com.example.tswc.adapter.QYLBAdapter;
import com.example.tswc.bean.ApiQYLB;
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

public class ActivityQYLB extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private QYLBAdapter mAdapter;
    /**
     * Zero-based page to request: reset to 0 on refresh, incremented before a load-more and
     * decremented again when that load-more fails.
     */
    int page = 0;
    /**
     * A reply with fewer rows than this is taken to be the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * true while a refresh is in progress and false during a load-more; read at send time and
     * again when the reply arrives.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yxlb);
        ButterKnife.bind(this);
        rxTitle.setTitle("企业列表");
        rxTitle.setLeftFinish(mContext);

        initAdapter();

        // Posted so the first load and its spinner start after onCreate returns and the layout is
        // attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Captured so the callbacks know what kind of request this was even if the field has
        // changed since.
        final boolean refresh = isRefresh;
        OkHttpUtils.post()
                .url(Cofig.url("companyList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        ApiQYLB apiQYLB = JSON.parseObject(baseBean.getData(), ApiQYLB.class);
                        List<ApiQYLB.ListBean> msg = apiQYLB.getList();
                        // Drops a load-more reply once a refresh has started. For example, page 2
                        // is requested with refresh false, the user pulls down before it returns,
                        // and isRefresh is now true, so page 2 is not appended to the refreshed
                        // list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setData(refresh, msg);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // The same guard keeps a stale load-more failure from decrementing the
                        // page that the refresh has just reset to 0.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });

    }

    private void initAdapter() {
        mAdapter = new QYLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled until setData or setDataFail re-enables it, and the fetch
                // runs after a 1000 ms delay.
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
                // The page is advanced before the request and rolled back by setDataFail if it
                // fails; the fetch runs after 500 ms.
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

        mAdapter.openLoadAnimation(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
                ApiQYLB.ListBean item = (ApiQYLB.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityGSJJ.class);
                // The company index is passed under the "job_company" extra key.
                intent.putExtra("job_company", item.getCompany_index());
                startActivity(intent);
            }
        });
    }

    //设置数据
    private void setData(boolean isRefresh, List<ApiQYLB.ListBean> data) {
        // The parameter shadows the field and holds the request kind captured in initdata; a null
        // list counts as 0 rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            // Load-more is turned back on only when the first page has rows; an empty first page
            // shows an empty view whose tap calls initdata again.
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                //如果首页没有数据，你可以在这里进行友好提示
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        } else {
            if (size > 0) {
                // An empty load-more page appends nothing and only ends loading below.
                mAdapter.addData(data);
            }
        }
        // A refresh returning 7 rows calls loadMoreEnd(true), and a later page returning 20 calls
        // loadMoreComplete so another page can be requested.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();

        }
    }

    /**
     * A failed refresh stops the spinner, re-enables load-more and shows a retry view. A failed
     * load-more moves page back, so page 3 failing returns to 2 and the next attempt asks for 3
     * again.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            //如果首页没有数据，你可以在这里进行友好提示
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
