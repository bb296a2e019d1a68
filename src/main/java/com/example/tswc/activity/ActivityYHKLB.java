/*
 * Lists the user's bank cards from the "user_bank_list" endpoint. Tapping a card opens ActivityTX
 * with that card's card_index, and the add button opens ActivityBDYHK. The list is loaded in
 * onCreate and again in every onResume, so returning to this screen requests a fresh list.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.YHKLBAdapter;
import com.example.tswc.bean.ApiYHLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack;
import com.example.tswc.tools.DataUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityYHKLB extends ActivityBase {

    @BindView(R.id.recyclerview)
    RecyclerView  mRecyclerView;
    @BindView(R.id.tv_add)
    TextView      tvAdd;
    @BindView(R.id.rx_title)
    RxTitle       rxTitle;
    YHKLBAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhklb);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new YHKLBAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to ApiYHLB.DataBean, so the adapter must hold only that type for
                // the tap handler to work.
                ApiYHLB.DataBean item = (ApiYHLB.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityTX.class);
                intent.putExtra("card_index",item.getCard_index());
                startActivity(intent);
            }
        });
        initdata();
    }

    @OnClick(R.id.tv_add) public void onViewClicked() {
        startActivity(new Intent(mContext, ActivityBDYHK.class));
    }

    /**
     * Reloads whenever the screen comes back into view, for example after returning from the
     * add-card screen.
     */
    @Override protected void onResume() {
        super.onResume();
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("user_bank_list"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack<ApiYHLB>(ApiYHLB.class, mContext, true) {
                    @Override public void onResponse(ApiYHLB response, int id) {
                        // A successful response replaces all rows. Otherwise the response's cmd
                        // and msg go to DataUtils.cmd, and the list is left unchanged.
                        if (response.isSuccess()) {
                            List<ApiYHLB.DataBean> data = response.getData();
                            mAdapter.setNewData(data);
                        } else {
                            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
                        }
                    }

                    // A network error does nothing here, so the rows from the last successful load
                    // stay on screen.
                    @Override public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
