/*
 * Shows the user's message list with pull-to-refresh, paged load-more and a title-bar action that
 * clears all messages. onLazyLoad creates the adapter and its listeners, then fetches page 0 of
 * messageList with the spinner showing. Refresh and load-more share page and isRefresh with the
 * request callbacks. Those callbacks route results by the mode captured when each request was
 * sent. Confirming the clear dialog calls delMessage, whose reply resets to page 0 and reloads.
 * Tapping a message opens one of two video screens by its video type, unless the work is marked
 * deleted.
 */
package com.example.tswc.fragment;

import android.content.Intent;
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
import com.example.tswc.activity.lecturer.ActivitySP;
import com.example.tswc.activity.lecturer.ActivityXQ;
import com.example.tswc.adapter.XXLBAdapter;
import com.example.tswc.bean.ApiXXLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentXX extends BaseLazyLoadFragment {
    @Override
    protected int setView() {
        return R.layout.fragment_xx;
    }

    private XXLBAdapter mAdapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    /**
     * Zero-based page index; increased on each load-more and decreased again when a load-more
     * fails.
     */
    int page = 0;
    /**
     * A reply with fewer items than this ends paging.
     */
    int PAGE_SIZE = 20;
    /**
     * Mode of the newest request; each reply compares it with its own captured copy.
     */
    boolean isRefresh = true;


    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // The right title text opens a confirm dialog; only the confirm button sends the delete
        // request, and both buttons close the dialog.
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtils.myDialog(mContext, "清空消息", "是否确认清空？", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        delMessage();
                        dialog.cancel();
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // The adapter and its listeners are created here rather than in initEvent, so they exist
        // only from the first lazy load on.
        initAdapter();
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void delMessage() {
        OkHttpUtils.post().url(Cofig.url("delMessage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Reloads from page 0 whenever this callback runs; bean.isSuccess() is not
                        // checked here.
                        page = 0;
                        isRefresh = true;
                        mSwipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                mSwipeRefreshLayout.setRefreshing(true);
                                initdata();
                            }
                        });
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    private void initdata() {
        // Captured because a refresh or load-more may change isRefresh before the reply arrives.
        final boolean refresh = isRefresh;
        OkHttpUtils.post().url(Cofig.url("messageList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "0")
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Drops a load-more reply that returns after a refresh has started, so an
                        // old page is not appended to the reloaded list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        if (bean.isSuccess()) {
                            ApiXXLB api = JSON.parseObject(bean.getData(), ApiXXLB.class);
                            List<ApiXXLB.ListBean> data = api.getList();
                            setData(refresh, data);
                        } else {
                            // An unsuccessful reply installs the retry empty view and stops the
                            // spinner in both modes; a load-more also steps page back and marks
                            // the footer failed so it can be retried.
                            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                                @Override
                                public void onClick() {
                                    initdata();
                                }
                            }));
                            mSwipeRefreshLayout.setRefreshing(false);
                            if (!refresh) {
                                page--;
                                mAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        if (!refresh && isRefresh) {
                            return;
                        }
                        // Errors reported through myError take the shared failure path in
                        // setDataFail.
                        setDataFail(refresh);
                    }
                });
    }


    private void initAdapter() {
        mAdapter = new XXLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and turns off load-more during the refresh; setData turns it back
                // on when the first page has items.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                };
                // initdata runs one second later on the main thread.
                handler.postDelayed(runnable, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 0 held 20 items, so this requests page 1; if that fails, page
                // returns to 0.
                page++;
                isRefresh = false;
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                };
                // The load-more request waits half a second.
                handler.postDelayed(runnable, 500);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with is_del "1" only show a toast, and message_type "0" opens nothing.
                // Otherwise video_type "0" opens ActivityXQ with type "0", and any other value
                // opens ActivitySP; both get the video index.
                ApiXXLB.ListBean api = (ApiXXLB.ListBean) adapter.getItem(position);
                if ("1".equals(api.getIs_del())) {
                    //作者已删除作品
                    RxToast.success("作者已删除作品");
                } else {
                    if ("0".equals(api.getMessage_type())) {
                        //系统消息

                    } else {
                        if ("0".equals(api.getVideo_type())) {
                            Intent it = new Intent(mContext, ActivityXQ.class);
                            it.putExtra("teacher_video_index", api.getVideo_index());
                            it.putExtra("type", "0");
                            startActivity(it);
                        } else {
                            Intent it = new Intent(mContext, ActivitySP.class);
                            it.putExtra("teacher_video_index", api.getVideo_index());
                            startActivity(it);
                        }
                    }
                }
            }
        });


    }


    /**
     * A refresh replaces the list and either enables load-more or shows the empty view; a
     * load-more appends only non-empty results. The size then sets the footer: 5 items on a
     * refresh call loadMoreEnd(true), and 20 on a load-more call loadMoreComplete and allow
     * another page.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setEnableLoadMore(true);
            } else {
                Logger.d("首次进入和下拉刷新时没有数据显示空布局");
                mAdapter.setEmptyView(DataView.Empty(mContext, "还没有消息"));
            }
        } else {
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh shows an empty view whose click calls initdata again with the current page
     * and mode; a failed load-more steps page back and marks the footer failed.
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
