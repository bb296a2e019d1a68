/*
 * Two-list category browser: the first list holds top-level categories from the schoolClassifyList
 * request, the second shows the sons of the selected one, and tapping a son opens ActivitySPXQ
 * with its school_id. The first lazy load posts token and device, fills the first list with all
 * categories and the second with the first category's sons. Tapping a category marks it current in
 * LB1Adapter and swaps the second list's data, showing a "暂无" empty view when it has none.
 */
package com.example.tswc.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivitySPXQ;
import com.example.tswc.adapter.LB1Adapter;
import com.example.tswc.adapter.LB2Adapter;
import com.example.tswc.bean.ApiFL;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class FragmentFL extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    LB1Adapter mAdapter;
    @BindView(R.id.recyclerview2)
    RecyclerView mRecyclerView2;
    LB2Adapter mLBAdapter;

    Unbinder unbinder;

    @Override
    protected int setView() {
        return R.layout.fragment_fl;
    }

    @Override
    public void initEvent(View view) {
        // Binds the annotated recycler fields; they are null until this runs, so it must come
        // first.
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);

        mAdapter = new LB1Adapter();
        mRecyclerView.setAdapter(mAdapter);


        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView2.setHasFixedSize(true);
        mLBAdapter = new LB2Adapter();
        mRecyclerView2.setAdapter(mLBAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ApiFL.ListBean.SonBean> mdata = ((ApiFL.ListBean) adapter.getItem(position)).getSon();
                // The current position is set before notifyDataSetChanged so the redraw shows the
                // new selection; the second list gets this category's sons, which may be null or
                // empty.
                mAdapter.setCurrentItem(position);
                mLBAdapter.setNewData(mdata);
                mAdapter.notifyDataSetChanged();
                // An empty or null son list gets the placeholder view.
                if (RxDataTool.isEmpty(mdata)) {
                    mLBAdapter.setEmptyView(DataView.Empty(mContext, "暂无"));
                }
            }
        });
        //商品详情
        mLBAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiFL.ListBean.SonBean api = (ApiFL.ListBean.SonBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                // ActivitySPXQ receives only the school_id of the tapped son.
                intent.putExtra("school_id", api.getSchool_id());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onLazyLoad() {
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("schoolClassifyList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            // The payload is a JSON string in the bean data, parsed into ApiFL;
                            // failed responses and errors leave both lists as they were.
                            ApiFL api = JSON.parseObject(bean.getData(), ApiFL.class);
                            List<ApiFL.ListBean> list = api.getList();
                            mAdapter.setNewData(list);

                            // Example: three categories whose first has no sons fill the first
                            // list with three rows and the second with the empty view; an empty
                            // category list only sets the first list's empty view.
                            if (RxDataTool.isEmpty(list)) {
                                mAdapter.setEmptyView(DataView.Empty(mContext, "暂无"));
                            } else if (RxDataTool.isEmpty(list.get(0).getSon())) {
                                mLBAdapter.setEmptyView(DataView.Empty(mContext, "暂无"));
                            } else {
                                mLBAdapter.setNewData(list.get(0).getSon());
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception errorMsg, int id) {

                    }

                });
    }
}
