/*
 * Shows a paged, pull-to-refresh list of the merchant's gift activities and lets the user add,
 * edit or delete them. onResume, pull-to-refresh and load-more each set the shared page and
 * isRefresh fields and then call initdata, which posts one page request. Its callback passes the
 * parsed rows to setData or, on error, to setDataFail, which replace or append rows according to
 * the refresh flag captured when the request was sent. Add and edit open ActivityMZHDBJ with a
 * 1-based position and a type, and delete removes the row only after the server answers.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.MZHDAdapter;
import com.example.tswc.bean.ApiMZHD;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.bean.TestBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

////满赠活动
public class ActivityMZHD extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MZHDAdapter mAdapter;
    /**
     * Zero-based page index sent to the server: reset to 0 on refresh, raised by one on load-more,
     * and lowered again when that load-more fails.
     */
    int page = 0;
    /**
     * A reply with fewer rows than this is treated as the last page.
     */
    int PAGE_SIZE = 20;
    /**
     * True while the latest request should replace the list rather than append to it.
     */
    boolean isRefresh = true;
    List<TestBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjhd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("满赠活动");


        initAdapter();
        // Posting defers the first load until the layout is attached, so the refresh spinner can
        // be shown.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 0 on every resume makes rows added or edited in ActivityMZHDBJ appear on
        // return.
        page = 0;
        isRefresh = true;
        initdata();
    }

    /*
     * 请求网络数据
     * */
    private void initdata() {
        // The flag is copied at send time because isRefresh can change while the request is in
        // flight.
        final boolean refresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("sendGoodsList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean result, int id) {
                // A load-more reply that arrives after a refresh has started is dropped so it is
                // not appended to the replaced list; for example, page 2 is pending, the user
                // pulls down, isRefresh becomes true, and the page-2 reply (refresh false) is
                // ignored.
                if (!refresh && isRefresh) {
                    return;
                }
                ApiMZHD apiMZHD = JSON.parseObject(result.getData(), ApiMZHD.class);
                // Holds only the most recent page, not every row shown.
                listBeans = apiMZHD.getList();
                setData(refresh, listBeans);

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

    List<ApiMZHD.ListBean> listBeans;

    private void initAdapter() {
        mAdapter = new MZHDAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                // The reload starts one second after the pull.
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
                // The page is raised before the request; setDataFail lowers it on failure, so a
                // retry asks for the same page.
                page += 1;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.footer_mjhd, (ViewGroup) findViewById(android.R.id.content), false);
        TextView tv_add = inflate.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActivityMZHDBJ.class);
                // New activities take the next number: with 3 rows the editor labels itself 4.
                intent.putExtra("position", mAdapter.getData().size() + 1);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        mAdapter.addFooterView(inflate);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiMZHD.ListBean item = (ApiMZHD.ListBean) adapter.getItem(position);
                switch (view.getId()) {

                    case R.id.tv_delete:
                        delete(position, item.getActivity_id());
                        break;
                    case R.id.tv_updata:
                        Intent intent = new Intent(mContext, ActivityMZHDBJ.class);
                        intent.putExtra("type", 1);
                        // Adapter positions count from 0 while the editor label counts from 1.
                        intent.putExtra("position",position+1);
                        intent.putExtra("activity_id", item.getActivity_id());
                        startActivity(intent);
                        break;
                }

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void delete(final int position, String id) {
        OkHttpUtils.post().url(Cofig.url("delSendGoods"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("activity_id", id)
                .build().execute(new MyCallBack3(mContext, false, false) {


            @Override
            public void myError(Call call, Exception e, int id) {
            }

            @Override
            protected void myResponse(BaseBean result, int id) {
                // Removes the row at the position captured when the delete button was clicked.
                mAdapter.remove(position);
            }
        });
    }


    private void setData(boolean isRefresh, List<ApiMZHD.ListBean> data) {
        // Null data is handled as an empty page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the list is replaced even when the reply is empty.
            mAdapter.setNewData(data);
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setEnableLoadMore(true);//重新显示上啦加载
                mSwipeRefreshLayout.setRefreshing(false);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(data);
            }
        }
        // With 7 rows, loadMoreEnd(true) stops paging and, on a refresh, hides the no-more footer;
        // with 20 rows, loadMoreComplete lets the next scroll call onLoadMoreRequested.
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
        // A failed first load or refresh shows an empty view whose click retries initdata with the
        // current page and flag.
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
            // Undoes the increment made in onLoadMoreRequested.
            page--;
            mAdapter.loadMoreFail();
        }
    }


}
