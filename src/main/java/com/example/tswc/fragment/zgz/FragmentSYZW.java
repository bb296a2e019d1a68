/*
 * Lists job entries in a RecyclerView and opens a job detail screen when one is tapped. The
 * constructor serializes the list to JSON under "list" in the fragment arguments. After view
 * binding, initEvent parses the list back, installs a linear layout manager and a ZWLBAdapter, and
 * loads the parsed list into the adapter.
 */
package com.example.tswc.fragment.zgz;

import android.annotation.SuppressLint;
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
import com.example.tswc.activity.zgz.ActivityZWXQ;
import com.example.tswc.adapter.ZWLBAdapter;
import com.example.tswc.bean.ApiGSJJ;
import com.example.tswc.fragment.BaseLazyLoadFragment;

import java.util.List;

/**
 * The lint suppression is needed because the fragment has a constructor that takes a list.
 */
@SuppressLint("ValidFragment")
public class FragmentSYZW extends BaseLazyLoadFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ZWLBAdapter mAdapter;
    private List<ApiGSJJ.JobListBean> apiList;


    public FragmentSYZW() {
        // A fragment built this way has no arguments, so initEvent has nothing to parse and hands
        // a null list to the adapter.
        this.apiList = null;
    }

    public FragmentSYZW(List<ApiGSJJ.JobListBean> apiList) {
        this.apiList = apiList;
        Bundle arguments = new Bundle();
        arguments.putString("list", JSON.toJSONString(apiList));
        setArguments(arguments);
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // The arguments override the field, so the list shown is the one serialized in the
        // constructor, including after the system rebuilds the fragment.
        if (getArguments() != null) {
            apiList = JSON.parseArray(getArguments().getString("list"), ApiGSJJ.JobListBean.class);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ZWLBAdapter();
        recyclerview.setAdapter(mAdapter);
        mAdapter.setNewData(apiList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item at the tapped position is cast to a job bean, and only its
                // job_index is forwarded, as the "job_index" extra of the intent for ActivityZWXQ.
                ApiGSJJ.JobListBean apiDataListBean = (ApiGSJJ.JobListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityZWXQ.class);
                intent.putExtra("job_index", apiDataListBean.getJob_index());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_spxq_qbkc;
    }
}
