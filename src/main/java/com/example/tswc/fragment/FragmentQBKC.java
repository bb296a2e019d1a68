/*
 * Lists courses handed in by the creating code rather than fetched, and tapping one opens
 * ActivityKCXQ with its course_id. The list constructor also stores the list as JSON in the
 * arguments, and initEvent parses it back from there, so the rows can be rebuilt from arguments
 * when the fragment is created through the no-argument constructor. onLazyLoad does nothing
 * because the data is present at view creation.
 */
package com.example.tswc.fragment;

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
import com.example.tswc.activity.ActivityKCXQ;
import com.example.tswc.adapter.QBKCAdapter;
import com.example.tswc.bean.ApiSPXQ;

import java.util.List;

/**
 * Silences the lint check on fragments with a non-default constructor.
 */
@SuppressLint("ValidFragment")
public class FragmentQBKC extends BaseLazyLoadFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    QBKCAdapter mAdapter;

    private List<ApiSPXQ.ListBean> apiList;

    public FragmentQBKC() {
        this.apiList = null;
    }

    public FragmentQBKC(List<ApiSPXQ.ListBean> apidata) {
        this.apiList = apidata;
        Bundle arguments = new Bundle();
        arguments.putString("list", JSON.toJSONString(apidata));
        setArguments(arguments);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_spxq_qbkc;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // When arguments exist, the parsed copy replaces any list given to the constructor.
            apiList = JSON.parseArray(getArguments().getString("list"), ApiSPXQ.ListBean.class);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new QBKCAdapter();
        recyclerview.setAdapter(mAdapter);
        // Rows are filled here in initEvent, on every view creation.
        mAdapter.setNewData(apiList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSPXQ.ListBean api = (ApiSPXQ.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityKCXQ.class);
                intent.putExtra("course_id", api.getCourse_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLazyLoad() {

    }
}
