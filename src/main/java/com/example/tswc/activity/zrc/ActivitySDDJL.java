/*
 * Shows a paged list of received resumes: the first load and each pull-to-refresh reset to page 0
 * and replace the list, while reaching the end of the list fetches the next page and appends it.
 * Both paths go through initdata, which posts the current page to the receiveResumeList endpoint
 * and passes the parsed items to setData, or calls setDataFail on error. The page counter and the
 * isRefresh flag are shared state that the listeners set before each request. Each request copies
 * the flag so that a late load-more reply can be told apart from a refresh. Tapping a row opens
 * ActivityJLXX with that row's resume and delivery ids.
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
import com.example.tswc.adapter.SDDJLLBAdapter;
import com.example.tswc.bean.ApiSDDJLLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivitySDDJL extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SDDJLLBAdapter mAdapter;
    /**
     * Zero-based page number sent with each request. It is reset to 0 on refresh and raised by one
     * on load-more. It is lowered again when a load-more fails, so the same page is requested next
     * time.
     */
    int page = 0;
    /**
     * Page length the list expects from the server; a reply shorter than this ends load-more in
     * setData.
     */
    int PAGE_SIZE = 20;
    /**
     * Set by the listeners just before a request is scheduled. initdata copies it so the reply is
     * handled in the mode it was sent in.
     */
    boolean isRefresh = true;//获取数据是否刷新
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbdzw);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("收到的简历");
        rxTitle.setRightTextVisibility(false);
        initAdapter();
        // Posted to the view's queue so the spinner can show once the layout is ready. The first
        // load counts as a refresh, since isRefresh starts true and page starts at 0.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }
    private void initdata() {
        // Captured at send time, because a later refresh or load-more may flip the field before
        // this reply arrives.
        final boolean refresh = isRefresh;
        OkHttpUtils
                .post()
                .url(Cofig.url("receiveResumeList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext,  false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int code) {
                        // A load-more reply that arrives after a refresh has started is dropped,
                        // so an old page is not appended to the fresh list. For example, page 2 is
                        // in flight and the user pulls to refresh: the page-2 reply sees refresh
                        // false and isRefresh true, and it returns here.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        // The data string is parsed as ApiSDDJLLB and its list is passed on;
                        // setData treats a null list as zero items.
                        List<ApiSDDJLLB.ListBean> list = JSON.parseObject(bean.getData(), ApiSDDJLLB.class).getList();
                        setData(refresh,list);
                    }

                    @Override
                    public void myError(Call call, Exception e, int code) {
                        // The same guard stops a stale load-more failure from lowering page after
                        // a refresh has set it to 0.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });
    }
    private void initAdapter() {
        mAdapter = new SDDJLLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page =0;
                isRefresh=true;
                // Load-more is switched off during a refresh, so a scroll cannot start a second
                // request with the reset page; setData turns it back on when items arrive.
                mAdapter.setEnableLoadMore(false);
                // The refresh request is sent after one second, and load-more after half a second.
                // Each runs on the thread that created the Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                },1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before sending; setDataFail undoes this if the request
                // fails.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                },500);
            }
        });
        mAdapter.openLoadAnimation(4);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the bean type the adapter holds, and its two ids go to the
                // detail screen as extras.
                ApiSDDJLLB.ListBean listBean = (ApiSDDJLLB.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext,ActivityJLXX.class);
                intent.putExtra("resume_index",listBean.getResume_index());
                intent.putExtra("delivery_index",listBean.getDelivery_index());//投递记录id
                startActivity(intent);
            }
        });
    }
    /**
     * 获取成功后调用
     * @param isRefresh 类型：是刷新or加载
     * @param list 传入数据 解析完成后的
     */
    private void setData(boolean isRefresh, List<ApiSDDJLLB.ListBean> list) {

        // A null list counts as zero items. On a refresh it shows the empty view, and on a
        // load-more nothing is appended.
        int lsize = 0;
        if(list != null){
            lsize =  list.size();
        }

        if (isRefresh) {
            if (lsize > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(list);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // An empty refresh still replaces the data so old rows are cleared. It then sets
                // an empty view whose click repeats the request with the current page and mode.
                mAdapter.setNewData(list);
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (lsize > 0) {
                //如果有下一页在添加到里面
                Logger.d("是上拉加载");
                mAdapter.addData(list);
            }
        }

        // Fewer items than PAGE_SIZE means there are no more pages. For example, 20 items calls
        // loadMoreComplete so another load is allowed, while 7 items calls loadMoreEnd with the
        // current mode.
        if(lsize<PAGE_SIZE){

            Logger.d( "不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        }else {
            Logger.d( "显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }
    /**
     * 数据获取失败调用
     * @param isRefresh 刷新或加载
     */
    private void setDataFail(boolean isRefresh) {
        //这里刷新和首次进入本页面时，都属于刷新时的网络请求错误，要做单独的处理
        if (isRefresh) {
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            // Load-more is re-enabled and the spinner stopped; the empty view's click retries with
            // the current page and refresh mode.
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
            // Undoes the increment from onLoadMoreRequested, so the next load-more asks for the
            // same page again.
            page--;
            mAdapter.loadMoreFail();
        }

    }
}
