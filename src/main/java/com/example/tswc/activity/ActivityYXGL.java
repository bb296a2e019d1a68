/*
 * Lists a merchant's marketing activities in a RecyclerView with pull-to-refresh and load-more.
 * Both gestures set the page and isRefresh fields, then call initdata() after a short delay. The
 * response callback then passes isRefresh to setData or setDataFail, which either replace or
 * append rows and switch the adapter's load-more footer. Tapping a row opens one of four detail
 * screens, chosen by the activity type and given the item's id.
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
import com.example.tswc.adapter.YXGLAdapter;
import com.example.tswc.bean.ApiHDLB;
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

public class ActivityYXGL extends ActivityBase {

    private YXGLAdapter mAdapter;

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Reset to 0 on refresh and raised by one on each load-more request.
     */
    int page = 0;
    /**
     * Threshold for the end of the list: a response with fewer rows than this ends load-more.
     */
    int PAGE_SIZE = 20;
    /**
     * Read by the callbacks when the response arrives, not when the request was sent, and that
     * value selects between the replace and append paths.
     */
    boolean isRefresh = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yxgl);
        ButterKnife.bind(this);

        rxTitle.setLeftFinish(mContext);

        initAdapter();
        // Posted so the first load runs after onCreate returns, with the spinner switched on just
        // before the request.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });

    }
    private void initdata() {

        OkHttpUtils.post().url(Cofig.url("merchantActivityList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))

                .build().execute(new MyCallBack3(mContext, false, true) {

            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                // The list may be null; setData treats null as zero rows.
                ApiHDLB api = JSON.parseObject(baseBean.getData(), ApiHDLB.class);

                List<ApiHDLB.ListBean> list = api.getList();

                setData(isRefresh, list);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // Passes the current mode so a refresh failure shows the retry view and a
                // load-more failure shows the footer error.
                setDataFail(isRefresh);
            }
        });
    }


    private void initAdapter() {
        mAdapter = new YXGLAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first page.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                // The request starts one second after the gesture; the spinner stays visible
                // meanwhile.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initdata();

                    }
                }, 1000L);

            }
        });

        //请求更多数据的监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Sets the append mode before the delayed request, so the response is added to the
                // list rather than replacing it.
                page += 1;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500L);


            }
        });
        mAdapter.openLoadAnimation(4);//设置加载动画
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        //设置点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiHDLB.ListBean item = (ApiHDLB.ListBean) adapter.getItem(position);
                // Each of the types "1" to "4" opens its own screen with merchant_activity_id
                // passed as "activity_id"; any other type does nothing.
                switch (item.getActivity_type()) {
                    case "1":
                        Intent i1 = new Intent(mContext, ActivityHBC.class);
                        i1.putExtra("activity_id", item.getMerchant_activity_id());
                        startActivity(i1);
                        break;
                    case "2":
                        Intent i2 = new Intent(mContext, ActivityMJHD.class);
                        i2.putExtra("activity_id", item.getMerchant_activity_id());
                        startActivity(i2);
                        break;
                    case "3":
                        Intent i3 = new Intent(mContext, ActivityMZHD.class);
                        i3.putExtra("activity_id", item.getMerchant_activity_id());
                        startActivity(i3);
                        break;
                    case "4":
                        Intent i4 = new Intent(mContext, ActivitySDYH.class);
                        i4.putExtra("activity_id", item.getMerchant_activity_id());
                        startActivity(i4);
                        break;
                }
            }
        });
    }

    private void setData(boolean isRefresh, List<ApiHDLB.ListBean> data) {
        // Null and empty lists both count as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {

            if (size > 0) {
                Logger.d("是下拉刷新");
                // Replaces all rows and turns load-more back on, since onRefresh turned it off.
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {

                // On an empty refresh, the existing rows stay in place and an empty view is set
                // whose tap repeats the request.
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
                // Appends only when there are rows; an empty page adds nothing.
                mAdapter.addData(data);
            }

        }
        // For example, 12 rows is fewer than 20, so the footer ends; exactly 20 rows completes it
        // and allows another load. An empty refresh also ends here.
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }


    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            // Load-more is re-enabled here because onRefresh disabled it before the request.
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
            mAdapter.loadMoreFail();
        }

    }
}
