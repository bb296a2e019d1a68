/*
 * Shows a paged list from the agentTeacherList endpoint with pull-to-refresh and load-more, and
 * lets a row open ActivityMSZY or toggle its focus flag through focusVideoTeacher. page and
 * isRefresh are shared state: onResume and the refresh and load-more listeners set them, initdata
 * sends page and snapshots isRefresh, and setData or setDataFail apply the reply to mAdapter and
 * mSwipeRefreshLayout. onCreate builds the adapter that every later callback uses.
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
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.adapter.MSLBAdapter;
import com.example.tswc.bean.ApiMS;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityMSLB extends ActivityBase {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mslb);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so it runs after the layout pass; every resume, including the first, reloads from
        // page 0 with the spinner showing.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 0;
                isRefresh = true;
                initdata();
            }
        });
    }

    ApiMS apiMS;

    private void initdata() {
        // Snapshot of the mode this request was sent in, since the field may change before the
        // reply. A reply to a load-more that arrives after a refresh has started is dropped, so
        // old rows are not appended to the new list and page is not lowered by its failure.
        final boolean refresh = isRefresh;
        OkHttpUtils.post()
                .url(Cofig.url("agentTeacherList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .addParams("page", String.valueOf(page))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int key) {

                        apiMS = JSON.parseObject(bean.getData(), ApiMS.class);
                        List<ApiMS.ListBean> list = apiMS.getList();
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setData(refresh, list);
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

    private MSLBAdapter mAdapter;
    /**
     * page is sent with each request and reset to 0 on refresh; PAGE_SIZE is not sent and only
     * decides in setData whether more pages remain.
     */
    int page = 0;
    int PAGE_SIZE = 20;
    boolean isRefresh = true;

    private void initAdapter() {
        mAdapter = new MSLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                // Refresh waits 1 s before asking; load-more stays off until a refresh returns
                // rows or fails, when setData or setDataFail turn it on again.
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
                // page is raised before the request and lowered again by setDataFail if it fails,
                // so the next load-more asks for the same page.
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
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // For ll, the row's teacher id reaches ActivityMSZY through PreferencesManager
                // under teacher_index, not through the intent.
                ApiMS.ListBean testBean = (ApiMS.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll:

                        Intent intent = new Intent(mContext, ActivityMSZY.class);
                        PreferencesManager.getInstance().putString("teacher_index", testBean.getFamous_teacher_id());
                        mContext.startActivity(intent);
                        break;
                    case R.id.tv_gz:
                        focusVideoTeacher(position, testBean);
                        break;


                }
            }
        });

    }

    /**
     * The focus flag flips between 0 and 1 only after the server replies, and then only that row
     * is rebound with payload "0"; on error it is just logged and the row is left as it was.
     */
    private void focusVideoTeacher(int position, ApiMS.ListBean testBean) {
        OkHttpUtils.post()
                .url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", testBean.getFamous_teacher_id())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int key) {
                        if (testBean.getFocus() == 0) {
                            testBean.setFocus(1);
                        } else {
                            testBean.setFocus(0);
                        }
                        mAdapter.notifyItemChanged(position, "0");

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        Logger.e(e, "focusVideoTeacher");
                    }
                });
    }

    /**
     * isRefresh here is the snapshot taken when the request was sent and hides the field. A
     * refresh with rows replaces the list; an empty refresh sets a retry empty view whose click
     * calls initdata with the current page and mode; load-more rows are appended. Fewer than
     * PAGE_SIZE rows ends paging: 20 rows gives loadMoreComplete, while 7 rows or none gives
     * loadMoreEnd.
     */
    private void setData(boolean isRefresh, List<ApiMS.ListBean> data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");

                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {


                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            // Also stops the spinner for an empty refresh, which its own branch does not.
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
     * A failed refresh turns load-more back on, stops the spinner and shows a retry empty view. A
     * failed load-more undoes the page++ from the load-more listener: page 3 failing drops back to
     * 2, so the next load-more asks for 3 again.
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
