/*
 * Shows a paged list of withdrawal records from the withdrawList endpoint, with pull-to-refresh
 * and load-more on a RecyclerView. onCreate binds the views, sets up the adapter and listeners in
 * initAdapter, then posts a first request with the refresh spinner on. Every request goes through
 * initdata, which reads the shared page and isRefresh fields that the refresh and load-more
 * listeners set before they call it. The response goes to setData or setDataFail, which either
 * replace or extend the list and tell the adapter whether another page may exist.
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
import com.example.mylibrary.adapter.base.listener.OnItemClickListener;
import com.example.tswc.R;
import com.example.tswc.adapter.TXJLAdapter;
import com.example.tswc.bean.ApiTXJL;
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

/**提现记录*/
public class ActivityTXJL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    private TXJLAdapter mAdapter;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Zero-based page index sent with each request: refresh resets it to 0, load-more increments
     * it, and a failed load-more steps it back.
     */
    int page=0;
    int PAGE_SIZE = 20;//一页多少个
    /**
     * Mode of the latest request: true for the first load and pull-to-refresh, false for
     * load-more.
     */
    boolean isRefresh=true;//是否下拉刷新了

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yemx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("提现记录");
        initAdapter();
        // Posting defers the work until the view is attached, so that setRefreshing(true) takes
        // effect on the first load.
        mSwipeRefreshLayout.post(new Runnable(){
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Captures the mode at send time, so the callbacks can compare it with the live field when
        // the answer arrives.
        final boolean refresh = isRefresh;
        OkHttpUtils.post()
                .url(Cofig.url("withdrawList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("extract_type", PreferencesManager.getInstance().getString("extract_type"))
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .addParams("page", page+"")
                .build()
                .execute(new MyCallBack3(mContext ,false ,true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        ApiTXJL data = JSON.parseObject(baseBean.getData(), ApiTXJL.class);
                        List<ApiTXJL.ListBean> list = data.getList();
                        // Drops a stale load-more answer. Example: load-more asks for page 2, then
                        // the user pulls to refresh before it returns; refresh is false and
                        // isRefresh is now true, so the page 2 rows are not appended to the
                        // refreshed list.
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


    private void initAdapter() {
        mAdapter = new TXJLAdapter();
        /*设置下拉刷新*/
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh=true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                // The 1000 ms delay keeps the spinner visible before the new request; load-more
                // below waits 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //新数据刷新
                        initdata();
                    }
                }, 1000);
            }
        });


        /*设置上拉加载*/
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isRefresh=false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //上拉刷新更多数据
                        initdata();
                    }
                }, 500);
            }
        });

        /*设置动画*/
        mAdapter.openLoadAnimation(4);
        /*RecyclerView设置布局管理*/
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        /*RecyclerView设置适配器*/
        mRecyclerView.setAdapter(mAdapter);
        /*RecyclerView设置条目监听*/
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * 数据加载
     *
     * @param data 数据
     */
    private void setData(boolean isRefresh, List<ApiTXJL.ListBean> data) {
        // A null list counts as empty, so size is 0.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {//如果是刷新模式
            // A refresh with rows replaces the whole list and turns load-more back on after
            // onRefresh switched it off; a refresh with no rows shows an empty view that requests
            // again when tapped.
            if(size>0){
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);//加载完成停止刷新
            }else {
                //下拉刷新没有数据时显示空布局
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {//点击请求数据
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);//加载完成停止刷新
        }else {
            if(size>0){//如果是上拉加载
                Logger.d("是上拉加载");
                mAdapter.addData(data);
            }
        }
        // Fewer rows than PAGE_SIZE means the last page was reached. Example: 7 rows calls
        // loadMoreEnd, hiding the end footer when this was a refresh; exactly 20 rows calls
        // loadMoreComplete, so the adapter may ask for the next page.
        if (size < PAGE_SIZE) {
            //数据少于一页时候不显示“没有更多数据”布局
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 数据加载错误
     */
    private void setDataFail(boolean isRefresh) {
        // On a refresh failure the spinner stops and the empty view serves as a retry button.
        if(isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            //刷新错误
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {//点击请求数据
                    initdata();
                }
            }));//加载错误数据
        }else{
            //上拉加载错误
            Logger.d("显示加载异常布局");
            // Undoes the increment made in onLoadMoreRequested so that a retry asks for the same
            // page, and loadMoreFail lets the adapter show its failed footer.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
