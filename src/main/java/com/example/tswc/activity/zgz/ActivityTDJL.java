/*
 * Shows the user's delivery records as a paged list with pull-to-refresh and load-more. Two fields
 * drive the paging: page and isRefresh. A refresh resets page to 0 and sets isRefresh, while
 * load-more advances page and clears it. initdata sends the current page and hands the result to
 * setData or setDataFail. Those get the isRefresh in force when the request was sent, and replies
 * to requests begun before the latest refresh are dropped. Tapping a record opens the job detail
 * screen for its job index.
 */
package com.example.tswc.activity.zgz;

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
import com.example.tswc.activity.zrc.ActivityFBDZWGL;
import com.example.tswc.adapter.TDJLLBAdapter;
import com.example.tswc.bean.ApiTDJLLB;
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

//投递记录
public class ActivityTDJL extends ActivityBase {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private TDJLLBAdapter mAdapter;
    /**
     * Zero-based page sent to the server; 0 is always the first page after a refresh.
     */
    int page = 0;
    /**
     * A reply with fewer rows than this is taken as the last page.
     */
    int PAGE_SIZE=20;
    boolean isRefresh=true;
    int refreshCount=0;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yemx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("投递记录");
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title's right-hand text opens a separate management screen; it does not
                // affect this list.
                startActivity(new Intent(mContext, ActivityFBDZWGL.class));
            }
        });
        initAdapter();
        // Posted so it runs once the layout is attached, which lets the spinner show for the first
        // load; that load uses page 0 in refresh mode.
        mSwipeRefreshLayout.post(new Runnable() {
                                     @Override
                                     public void run() {
                                         mSwipeRefreshLayout.setRefreshing(true);
                                         initdata();
                                     }
                                 }
        );
    }

    //投递记录
    private void initdata() {
        final boolean refresh = isRefresh;
        final int seq = refreshCount;
        OkHttpUtils.post().url(Cofig.url("deliveryRecord")).addParams("token", MovieUtils.gettk()).addParams("page", page + "").build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (seq != refreshCount) return;
                List<ApiTDJLLB.ListBean>listBeans=JSON.parseObject(bean.getData(),ApiTDJLLB.class).getList();
                setData(refresh,listBeans);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                if (seq != refreshCount) return;
                setDataFail(refresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new TDJLLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=0;
                refreshCount++;
                isRefresh=true;
                // Load-more is switched off during a refresh so a scroll cannot change page while
                // page 0 is being fetched; setData or setDataFail switch it back on.
                mAdapter.setEnableLoadMore(false);
                // The request starts after a fixed delay (1000 ms here, 500 ms for load-more); the
                // spinner or footer is already visible meanwhile.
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
                // page is advanced before the request is sent.
                page++;
                isRefresh=false;
                final int seq = refreshCount;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == refreshCount) initdata();
                    }
                },500);
            }
        });
        mAdapter.openLoadAnimation(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the record bean; its delivery_job_index is passed as
                // job_index to the detail screen.
                ApiTDJLLB.ListBean listBean = (ApiTDJLLB.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityZWXQ.class);
                intent.putExtra("job_index", listBean.getDelivery_job_index());
                startActivity(intent);
            }
        });
    }

    private void setData(boolean isRefresh, List<ApiTDJLLB.ListBean> data) {
        // A null list counts as zero rows, so it takes the empty-result path instead of throwing.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // An empty first page shows an empty view whose retry calls initdata with whatever
                // page and mode are current.
                mAdapter.setNewData(data);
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
                mAdapter.addData(data);
            }
        }
        // Example: a refresh returning 12 rows replaces the list and ends loading at once. A
        // refresh returning 20 calls loadMoreComplete, so scrolling asks for page 1. If page 1
        // returns 7, they are appended and loadMoreEnd(false) shows the end footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh restores load-more, stops the spinner and shows the retry view. A failed
     * load-more only marks the footer as failed, keeping the rows already shown.
     */
    private void setDataFail(boolean isRefresh) {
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
            page--;
            mAdapter.loadMoreFail();
        }

    }
}
