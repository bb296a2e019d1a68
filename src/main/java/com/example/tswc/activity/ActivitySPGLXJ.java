/*
 * Screen showing a title bar and a RecyclerView with a vertical LinearLayoutManager; no adapter or
 * data is set in this class.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySPGLXJ extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpgl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Only the layout manager is set here, so the list stays empty until an adapter is
        // attached.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }


    @Override
    protected void onResume() {
        super.onResume();

    }
}
