/*
 * Lists the current merchant's couriers and lets the user open, add or delete them. initdata()
 * fetches "distributionList" for the stored merchant_id and hands the parsed list to PSYLBAdapter.
 * Tapping a row's name opens ActivityPSYSZ with that courier's data, the add button opens it
 * empty, and the delete child posts to "editDistribution" with type "1". The static instance lets
 * ActivityPSYSZ finish this screen and start a fresh one after a save. Starting it again is the
 * only way the list reloads, because pull-to-refresh is turned off.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.PSYLBAdapter;
import com.example.tswc.bean.ApiPSYLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.bean.TestBean;
import com.example.tswc.dialog.SureETDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityPSYLB extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    List<TestBean> list = new ArrayList<>();
    boolean flog = true;
    private PSYLBAdapter mAdapter;
    String s = "";
    SureETDialog sureETDialog;
    /**
     * Overwritten on every row child click before the switch reads it.
     */
    String distribution_id = "";
    /**
     * Points at the live list screen so the courier form can finish it and start a new one.
     * onDestroy clears it only if it still points at the instance being destroyed.
     */
    public static ActivityPSYLB instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spfl);
        ButterKnife.bind(this);
        instance = this;
        s = getIntent().getStringExtra("psylb");
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("配送员列表");
        tvAdd.setText("添加配送员");
        sureETDialog = new SureETDialog(mContext);
        mAdapter = new PSYLBAdapter();
        // With swipe refresh disabled, the list is loaded only once per activity instance, in
        // onCreate.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click in the list is assumed to come from an ApiPSYLB.ListBean row.
                ApiPSYLB.ListBean bean = (ApiPSYLB.ListBean) adapter.getItem(position);
                distribution_id = bean.getDistribution_id();
                switch (view.getId()) {
                    case R.id.tv_flmc:

                        // Passing a non-empty distribution_id puts ActivityPSYSZ into edit mode,
                        // and name and phone prefill its fields.
                        Intent intent = new Intent(mContext, ActivityPSYSZ.class);
                        intent.putExtra("name", bean.getDistribution_name());
                        intent.putExtra("phone", bean.getDistribution_phone());
                        intent.putExtra("distribution_id", distribution_id);
                        startActivity(intent);

                        break;
                    case R.id.tv_delete:
                        // The adapter position is captured so the same row can be removed when the
                        // server confirms.
                        delete(position, distribution_id);
                        break;
                }
            }
        });


        initdata();
    }

    /**
     * Replaced in full by each successful load; the adapter receives this same list object.
     */
    List<ApiPSYLB.ListBean> listBeans;

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("distributionList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int i) {
                // The payload is in bean.getData() as a JSON string, and only its list field is
                // used.
                ApiPSYLB apiPSFS = JSON.parseObject(bean.getData(), ApiPSYLB.class);

                listBeans = apiPSFS.getList();


                // setNewData replaces the adapter's contents instead of adding to them.
                mAdapter.setNewData(listBeans);


            }


            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // No extras are passed, so ActivityPSYSZ starts in add mode.
        startActivity(new Intent(mContext, ActivityPSYSZ.class));
    }

    /**
     * The parameter s shadows the field s. The row at position s leaves the adapter only in the
     * success callback, so a failed request leaves the list unchanged.
     */
    public void delete(final int s, String distribution_id) {
        OkHttpUtils.post().url(Cofig.url("editDistribution"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("distribution_id", distribution_id)
                .addParams("type", "1")
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int i) {

                mAdapter.remove(s);

            }


            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new list screen started by ActivityPSYSZ can set instance before this old one is
        // destroyed. The identity check keeps that newer reference.
        if (instance == this) {
            instance = null;
        }
    }

}
