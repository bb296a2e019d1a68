/*
 * Shows a paged list of point records from the userIntegralChange endpoint, filtered by a type
 * code, with pull-to-refresh and load-more. Three fields are shared by all paths: page, type and
 * isRefresh. The first load, a pull and a filter change all reset page to 0 and set isRefresh to
 * true, while load-more increments page and clears isRefresh. initdata snapshots isRefresh when a
 * request starts, and its callback hands the result to setData or setDataFail, which either
 * replace or append adapter data and set the load-more state.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.XFMXLBAdapter;
import com.example.tswc.bean.ApiXFMXLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDX2;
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

/*
 * 消费明细/积分明细
 * */
public class ActivityXFMX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_xf)
    TextView tvXf;
    @BindView(R.id.ll_sx)
    FrameLayout llSx;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private XFMXLBAdapter mAdapter;
    /**
     * Page index sent to the server, starting at 0. Load-more increments it and setDataFail
     * decrements it on a failed load-more, so a retry asks for the same page.
     */
    int page = 0;
    /**
     * Filter code sent as "type": "2" for all, "0" for income, "1" for expense, as mapped in
     * onSureClick.
     */
    String type = "2";
    ListDialogDX2 mDialog;
    /**
     * A response with fewer than this many items is treated as the last page in setData.
     */
    int PAGE_SIZE = 20;
    String integral;
    /**
     * True while the running fetch should replace the list and false for a load-more. initdata
     * reads it when a request starts.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfmx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        integral = getIntent().getStringExtra("integral");
        // The total comes from the caller's intent extra and is formatted by DataUtils.mprice.
        tvXf.setText(DataUtils.mprice(integral));
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("收入");
        list.add("支出");
        mDialog = new ListDialogDX2(mContext, list);
        mDialog.setFullScreen();
        // Both outer areas close the dialog without changing the filter and put back the arrow
        // icon that onViewClicked swapped.
        mDialog.getLlPa().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                ivImg.setImageResource(R.mipmap.icon_fanhui_x);
            }
        });
        mDialog.getLlPa2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                ivImg.setImageResource(R.mipmap.icon_fanhui_x);
            }
        });
        mDialog.setOnAddressPickerSure(new ListDialogDX2.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String selected) {
                ivImg.setImageResource(R.mipmap.icon_fanhui_x);
                tvSx.setText(selected);
                mDialog.dismiss();
                // A string other than the three listed leaves type unchanged, but firstPage still
                // reloads with it.
                switch (selected) {
                    case "全部":
                        type = "2";
                        break;
                    case "收入":
                        type = "0";
                        break;
                    case "支出":
                        type = "1";
                        break;
                }
                firstPage();
            }
        });
        initAdapter();
        // Posted to the layout so the spinner and the first fetch start after the view is
        // attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    /** 换了筛选条件：从第一页重新查（加载过更多后 page、isRefresh 已变） */
    private void firstPage() {
        // Resetting both is needed because an earlier load-more may have left page above 0 and
        // isRefresh false.
        page = 0;
        isRefresh = true;
        initdata();
    }

    private void initdata() {
        // Captured so the callback knows which kind of request it belongs to, even if a refresh
        // flips the field before the reply arrives.
        final boolean refresh = isRefresh;
        OkHttpUtils.post()
                .url(Cofig.url("userIntegralChange"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", page + "")
                .addParams("type", type)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // A load-more reply that lands after a refresh has started is dropped. For
                        // example, if page 3 is loading and the user pulls, page is 0 again and
                        // the page 3 result must not be appended to the new list.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        ApiXFMXLB api = JSON.parseObject(bean.getData(), ApiXFMXLB.class);
                        List<ApiXFMXLB.ListBean> list = api.getList();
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
        mAdapter = new XFMXLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        page = 0;
                        isRefresh = true;
                        // Load-more is off during a refresh so scrolling cannot start a page
                        // request alongside it. setData turns it back on when rows arrive.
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
                // The page advances before the request, and a failure undoes it in setDataFail.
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * The isRefresh parameter shadows the field and holds the snapshot taken when the request
     * started.
     */
    private void setData(boolean isRefresh, List<ApiXFMXLB.ListBean> data) {
        // A null list counts as zero items, so it takes the empty-view path on refresh and adds
        // nothing on load-more.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {//刷新
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setEnableLoadMore(true);
            } else {
                // Tapping the empty view reruns initdata with the current page and type.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {//空布局
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
        } else {//加载更多
            if (size > 0) {
                Logger.d("是上拉加载");
                mAdapter.addData(data);
            }
        }
        // With PAGE_SIZE 20, a 20-item reply calls loadMoreComplete so the next scroll asks for
        // more, and a 7-item reply ends paging. The refresh snapshot is passed to loadMoreEnd.
        if (size < PAGE_SIZE) {
            Logger.d("不够一页就不显示没有更多数据布局");
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            Logger.d("显示更多数据布局");
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        // On a refresh failure the list is not cleared. Only the spinner stops and an empty view
        // with a retry action is set.
        if (isRefresh) {//刷新和第一次进入
            Logger.d("首次进入和下拉刷新时数据加载错误显示错误布局");
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {//错误布局
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {//加载更多
            Logger.d("显示加载异常布局");
            // Rolls back the increment from onLoadMoreRequested so the retry fetches the page that
            // failed.
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @OnClick(R.id.ll_sx)
    public void onViewClicked() {
        // Shows the filter dialog and swaps the arrow icon. Every dialog exit path restores it.
        ivImg.setImageResource(R.mipmap.icon_fanhui_s);
        mDialog.show();
    }
}
