/*
 * Shows the sons of one category, picked by matching the type argument against category ids, in a
 * pull-to-refresh list; tapping a son opens ActivitySPXQ with its school_id. newInstance stores
 * type in the arguments and initEvent reads it back after binding views. The first lazy load
 * builds the adapter, then starts the spinner and the request together. Each request fetches the
 * whole schoolClassifyList and filters it on the device, so a refresh repeats the same request.
 */
package com.example.tswc.fragment;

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
import com.example.tswc.activity.ActivitySPXQ;
import com.example.tswc.adapter.FLLBAdapter;
import com.example.tswc.bean.ApiFL;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentFLLB extends BaseLazyLoadFragment {
    /**
     * Kept when the fragment has no arguments.
     */
    String type = "0";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private FLLBAdapter mAdapter;

    public static FragmentFLLB newInstance(String type) {
        FragmentFLLB fragment = new FragmentFLLB();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_qbdd;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void onLazyLoad() {
        // Runs once per created view, since the base class calls onLazyLoad only on the first
        // show; the listener and adapter are set up before the first request.
        initAdapter();
        // Posted to the swipe layout's queue, so the spinner and the request start after the
        // current call returns rather than inside it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();

            }
        });
    }

    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("schoolClassifyList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Stopped first so the spinner ends whether or not the response succeeds.
                        mSwipeRefreshLayout.setRefreshing(false);

                        if (bean.isSuccess()) {
                            ApiFL api = JSON.parseObject(bean.getData(), ApiFL.class);

                            List<ApiFL.ListBean.SonBean> list = null;
                            // The loop does not stop at a match, so if two categories share the
                            // type id the later one's sons are used; no match leaves list null.
                            for (int i = 0; i < api.getList().size(); i++) {
                                if (api.getList().get(i).getId().equals(type)) {
                                    list = api.getList().get(i).getSon();
                                }
                            }
                            // Null (no matching id) and an empty son list both show the empty view
                            // with the category message.
                            if (list == null || list.size() == 0) {
                                mAdapter.setEmptyView(DataView.Empty(mContext,"该分类下暂时没有内容"));
                            } else {
                                mAdapter.setNewData(list);
                            }
                        } else {
                            // A failed response is handled the same way as an empty category.
                            mAdapter.setEmptyView(DataView.Empty(mContext,"该分类下暂时没有内容"));
                            Logger.d("空");
                        }
                    }

                    @Override
                    public void myError(Call call, Exception errorMsg, int id) {
                        // Network errors also stop the spinner and show the empty view.
                        mAdapter.setEmptyView(DataView.Empty(mContext,"该分类下暂时没有内容"));
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void initAdapter() {

        mAdapter = new FLLBAdapter();
        // Load-more is off because each response carries the full son list.
        mAdapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 1000 ms on a main-thread handler; the spinner stays on until
                // myResponse or myError turns it off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiFL.ListBean.SonBean api = (ApiFL.ListBean.SonBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                intent.putExtra("school_id", api.getSchool_id());
                startActivity(intent);
            }
        });
    }
}
