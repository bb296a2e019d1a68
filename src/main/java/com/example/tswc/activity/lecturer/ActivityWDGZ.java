/*
 * Shows a paged, pull-to-refresh list from the "teacherFocus" endpoint, requested with type
 * "focusList" and with the teacher_index and user_id extras from the launching intent. Refresh and
 * load-more share the page and isRefresh fields and call initdata after a short delay. initdata
 * passes results to setData, which replaces or appends rows, and failures to setDataFail. Tapping
 * a row always opens ActivityMSZY.
 */
package com.example.tswc.activity.lecturer;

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
import com.example.tswc.adapter.WDGZLBAdapter;
import com.example.tswc.bean.ApiWDGZLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityWDGZ extends ActivityBase {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    private WDGZLBAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_wdsc layout must contain the swipeLayout, recyclerView and rx_title ids, or
        // binding fails.
        setContentView(R.layout.activity_wdsc);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("关注");
        initAdapter();


        // Runs once layout work is queued, showing the spinner and loading page 0 as a refresh.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    /**
     * Zero-based page sent to the server. Refresh sets it to 0, load-more increments it, and a
     * failed load-more decrements it.
     */
    int page = 0;
    /**
     * A page with fewer rows than this ends paging.
     */
    int PAGE_SIZE = 20;
    boolean isRefresh = true;

    private void initdata() {
        // Captured per request because isRefresh may change before this request completes.
        final boolean requestIsRefresh = isRefresh;

        // Both intent extras pass through DataUtils.dataIsEmpty before they are sent.
        OkHttpUtils.post()
                .url(Cofig.url("teacherFocus"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", DataUtils.dataIsEmpty(getIntent().getStringExtra("teacher_index")))
                .addParams("user_id", DataUtils.dataIsEmpty(getIntent().getStringExtra("user_id")))
                .addParams("type", "focusList")
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // Discards a load-more response that arrives after a refresh has started,
                        // so old rows are not added to the new list.
                        if (!requestIsRefresh && isRefresh) {
                            return;
                        }
                        ApiWDGZLB data = JSON.parseObject(baseBean.getData(), ApiWDGZLB.class);
                        List<ApiWDGZLB.ListBean> list = data.getList();
                        setData(requestIsRefresh, list);

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // A stale load-more failure is dropped as well, leaving page unchanged.
                        if (!requestIsRefresh && isRefresh) {
                            return;
                        }
                        setDataFail(requestIsRefresh);
                    }
                });
    }


    private void initAdapter() {
        mAdapter = new WDGZLBAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the 1 s delay so the request fetches page 0 and late load-more
                // callbacks are ignored.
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
                // Increments before requesting; setDataFail undoes this if the call fails.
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
                ApiWDGZLB.ListBean item = (ApiWDGZLB.ListBean) adapter.getItem(position);
                //查看讲师主页
                Intent intent = new Intent(mContext, ActivityMSZY.class);
                // ActivityMSZY reads teacher_index from PreferencesManager, so it is stored there
                // before the activity starts.
                PreferencesManager.getInstance().putString("teacher_index", item.getTeacher_index());
                startActivity(intent);
            }
        });
    }


    private void setData(boolean isRefresh, List<ApiWDGZLB.ListBean> data) {
        // A null list is treated as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);

            } else {
                // With no rows, shows an empty view whose click calls initdata again with the
                // current page and mode.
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
                mAdapter.addData(data);
            }
        }
        // A refresh that returns 5 rows calls loadMoreEnd(true) with no end footer. A load-more
        // that returns 20 rows calls loadMoreComplete, allowing a further page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();

        }
    }

    private void setDataFail(boolean isRefresh) {
        // A refresh failure stops the spinner, re-enables load-more and shows a retry view.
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
//          异常情况处理
            page--;
            // page was decremented first, so a load-more that fails on page 3 is retried as page
            // 3.
            mAdapter.loadMoreFail();
        }
    }
}
