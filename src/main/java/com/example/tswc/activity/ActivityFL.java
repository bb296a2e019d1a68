/*
 * Shows a two-level category picker. The first list holds the categories from schoolClassifyList,
 * and the second holds the children of the selected category. onCreate sets up both RecyclerViews
 * and their click handlers before initdata posts the request, so the reply always finds both
 * adapters ready. A tap in the first list swaps the second list's data, and a tap in the second
 * list opens ActivitySPXQ for that child's school_id.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.LB1Adapter;
import com.example.tswc.adapter.LB2Adapter;
import com.example.tswc.bean.ApiFL;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityFL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview2)
    RecyclerView mRecyclerView2;

    /**
     * Adapter for the first list of ApiFL.ListBean categories; it also keeps track of which
     * position is current.
     */
    LB1Adapter mAdapter;
    /**
     * Adapter for the second list, which holds the SonBean children of the current category.
     */
    LB2Adapter mLBAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A fixed size lets the RecyclerView skip re-measuring itself when its contents change,
        // and they change on every category tap.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new LB1Adapter();
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView2.setHasFixedSize(true);
        mLBAdapter = new LB2Adapter();
        mRecyclerView2.setAdapter(mLBAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with categories A (children x, y) and B (no children), tapping B marks
                // position 1 as current, replaces the second list with B's empty list, and sets
                // the empty view there.
                ApiFL.ListBean li = (ApiFL.ListBean) adapter.getItem(position);
                List<ApiFL.ListBean.SonBean> mSonBean = li.getSon();
                mAdapter.setCurrentItem(position);
                mLBAdapter.setNewData(mSonBean);

                // Redraws every row of the first list so the change of current item shows.
                mAdapter.notifyDataSetChanged();
                if (RxDataTool.isEmpty(mSonBean)) {
                    mLBAdapter.setEmptyView(DataView.Empty(mContext, "暂无"));
                }

            }
        });
        mLBAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiFL.ListBean.SonBean moudle = (ApiFL.ListBean.SonBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                // The child's school_id is the only extra sent to ActivitySPXQ.
                intent.putExtra("school_id", moudle.getSchool_id());
                startActivity(intent);
            }
        });



        initdata();
    }

    private void initdata() {
        OkHttpUtils
                .post()
                .url(Cofig.url("schoolClassifyList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // A reply that is not successful leaves both lists unchanged.
                        if (baseBean.isSuccess()) {
                            ApiFL mApiFL = JSON.parseObject(baseBean.getData(), ApiFL.class);
                            List<ApiFL.ListBean> mList = mApiFL.getList();
                            mAdapter.setNewData(mList);
                            // get(0) is only reached once the list is known not to be empty.
                            // The second list is preloaded with the first category's children only
                            // when such children exist; an empty category list gets the empty view
                            // on the first adapter, and a first category without children gets it
                            // on the second.
                            if (RxDataTool.isEmpty(mList)) {
                                mAdapter.setEmptyView(DataView.Empty(mContext, "暂无"));
                            } else if (RxDataTool.isEmpty(mList.get(0).getSon())) {
                                mLBAdapter.setEmptyView(DataView.Empty(mContext, "暂无"));
                            } else {
                                mLBAdapter.setNewData(mList.get(0).getSon());
                            }

                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
