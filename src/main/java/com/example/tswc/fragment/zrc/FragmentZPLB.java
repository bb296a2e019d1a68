/*
 * A paged list of a company's job postings, loaded for the "type" passed to newInstance. initEvent
 * binds the views and builds the adapter, and the lazy first load calls initdata, which posts
 * companyJobList for the current page. A pull-down resets page to 0 and sets isRefresh to true;
 * scrolling to the end increments page and sets it to false. Each response goes to setData or
 * setDataFail with the isRefresh value the request was sent with. Row buttons open the editing
 * screen or post stopJob and remove that row once the server accepts.
 */
package com.example.tswc.fragment.zrc;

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
import com.example.tswc.activity.zrc.ActivityFBZW;
import com.example.tswc.adapter.GZGLLBAdapter;
import com.example.tswc.bean.ApiGZLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.BaseLoadFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentZPLB extends BaseLoadFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private GZGLLBAdapter mAdapter;
    /**
     * Zero-based page sent with each request; it is reset to 0 on pull-down, incremented on
     * load-more, and decremented in setDataFail when a load-more fails.
     */
    int page = 0;
    /**
     * Only compared with the returned list size in setData and never sent to the server, so the
     * end-of-data check relies on the server returning the same number per page.
     */
    int PAGE_SIZE = 20;
    /**
     * True for the first load and for pull-down refreshes, false while loading more; callbacks
     * compare it with the value captured when their request started.
     */
    boolean isRefresh = true;
    /**
     * Sent as the "type" request parameter and used to choose the adapter mode; stays "0" when no
     * arguments are set.
     */
    String type = "0";

    /**
     * The type goes into the arguments bundle so that it can be read back in initEvent after the
     * fragment is re-created.
     */
    public static FragmentZPLB newInstance(String type) {
        FragmentZPLB qbdd = new FragmentZPLB();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        qbdd.setArguments(bundle);
        return qbdd;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_qbdd;
    }

    @Override
    public void initEvent(View view) {
        // Binding has to happen before initAdapter, which uses mSwipeRefreshLayout and
        // mRecyclerView.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        initAdapter();
    }

    @Override
    public void onLazyLoad() {
        // The first load runs with page 0 and isRefresh true, so its result goes through the
        // refresh branch of setData.
        initdata();
    }

    private void initdata() {
        // Captures the mode at send time. If a load-more is in flight (refresh false) and the user
        // pulls down (isRefresh becomes true), the late load-more reply is dropped at the check
        // below, so old page items are not appended to the new list.
        final boolean refresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("companyJobList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("company_index", PreferencesManager.getInstance().getString("COMPANY_INDEX"))
                .addParams("type", type)
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, false) {

            @Override protected void myResponse(BaseBean bean, int id) {
                if (!refresh && isRefresh) {
                    return;
                }
                // The data payload is parsed as ApiGZLB; a null list is accepted and counted as 0
                // items in setData.
                List<ApiGZLB.ListBean> list = JSON.parseObject(bean.getData(), ApiGZLB.class).getList();
                setData(refresh, list);
            }

            @Override public void myError(Call call, Exception e, int id) {
                if (!refresh && isRefresh) {
                    return;
                }
                setDataFail(refresh);
            }
        });

    }

    private void initAdapter() {
        // "0" selects adapter mode 0; any other value, including null, selects mode 1.
        if ("0".equals(type)) {
            mAdapter = new GZGLLBAdapter(0);
        } else {
            mAdapter = new GZGLLBAdapter(1);
        }

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                page = 0;
                isRefresh = true;
                // The request is sent 1000 ms later on a new Handler; load-more below uses 500 ms.
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                // The page is advanced before the request; setDataFail moves it back if the
                // request fails.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        initdata();
                    }
                }, 500);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's job_index is what both buttons act on: tv_bj opens
                // ActivityFBZW with it, tv_zp sends it to stopJob through zp.
                ApiGZLB.ListBean item = (ApiGZLB.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_bj:
                        Intent intent = new Intent(mContext, ActivityFBZW.class);
                        intent.putExtra("job_index", item.getJob_index());
                        startActivity(intent);

                        break;
                    case R.id.tv_zp:
                        if ("0".equals(type)) {
                            zp("stopJob", item.getJob_index());
                        } else {
                            zp("stopJob", item.getJob_index());
                        }
                        break;

                }
            }
        });
    }

    /**
     * Posts the given action with the job index and current type. On success it shows the server
     * message and removes the matching row locally without reloading; on error nothing changes.
     */
    private void zp(String action, final String job_index) {
        OkHttpUtils.post().url(Cofig.url(action))
                .addParams("token", MovieUtils.gettk())
                .addParams("job_index", job_index)
                .addParams("type", type)
                .build().execute(new MyCallBack3(mContext, true, true) {

            @Override protected void myResponse(BaseBean bean, int id) {
                RxToast.success(bean.getMsg());
                // Linear scan that stops at the first row with an equal job_index; with rows [A,
                // B, A] and job A, only index 0 is removed.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (job_index.equals(mAdapter.getData().get(i).getJob_index())) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override public void myError(Call call, Exception e, int id) {


            }
        });
    }


    /**
     * The isRefresh parameter is the value captured in initdata, not the field. New rows replace
     * the list on refresh and are appended on load-more.
     */
    private void setData(boolean isRefresh, List<ApiGZLB.ListBean> list) {
        // A null list is treated as empty so the size checks below are valid.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(list);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // An empty refresh still replaces the data, clearing old rows, then shows an empty
                // view whose click runs initdata again with the current page and mode.
                mAdapter.setNewData(list);
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override public void onClick() {
                        initdata();
                    }
                }));
            }
            // The refresh spinner is stopped whether or not rows came back.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(list);
            }
        }
        // Example: 20 rows call loadMoreComplete, so scrolling can request the next page; 7 rows
        // call loadMoreEnd(true) on a refresh or loadMoreEnd(false) on a load-more, ending further
        // loading.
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
        // A failed first load or refresh re-enables load-more, stops the spinner and shows the
        // empty view, whose click retries through initdata.
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override public void onClick() {
                    initdata();
                }
            }));
        } else {
            Logger.d("显示加载异常布局");
            // Rolls back the increment from onLoadMoreRequested: if page 2 fails, page returns to
            // 1 and the next load-more asks for page 2 again.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
