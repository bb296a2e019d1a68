/*
 * Shows the user's points totals, schoolmate count and schoolmate list, all from one "myChild"
 * request made at startup. The parsed response is kept in apiWDXY so the details text view can
 * pass its integral value to ActivityXFMX. Until that response arrives, the click does nothing.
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

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.WDXYAdapter;
import com.example.tswc.bean.ApiWDXY;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityWDXY extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_wdxf)
    TextView tvWdxf;
    @BindView(R.id.tv_xfmx)
    TextView tvXfmx;
    @BindView(R.id.tv_wdxy)
    TextView tvWdxy;
    @BindView(R.id.tv_hddjf)
    TextView tvHddjf;
    private WDXYAdapter mAdapter;
    /**
     * Null until the first response is parsed; onViewClicked checks it before use.
     */
    ApiWDXY apiWDXY;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdxy);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initAdapter();
        // Runs after initAdapter so that mAdapter already exists when the response sets rows or an
        // empty view.
        initdata();

    }

    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("myChild"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext,true,true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        apiWDXY= JSON.parseObject(bean.getData(),ApiWDXY.class);
                        // Both point values are formatted with DataUtils.mprice, while the count
                        // from getSum_user is shown as it is.
                        tvWdxf.setText(DataUtils.mprice(apiWDXY.getIntegral()));
                        tvWdxy.setText(apiWDXY.getSum_user());
                        tvHddjf.setText(DataUtils.mprice(apiWDXY.getShare_integral()));
                        List<ApiWDXY.ListBean> list=apiWDXY.getList();
                        // An empty list shows an empty view with a fixed message instead of rows.
                        if (list.size()!=0){
                            mAdapter.setNewData(list);
                        }else{
                            mAdapter.setEmptyView(DataView.Empty(mContext,"你还没有校友"));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
    private void initAdapter() {
        mAdapter = new WDXYAdapter();
        mAdapter.openLoadAnimation(4);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Row taps are registered, but the handler does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
    /**
     * Opens the details screen and passes the loaded integral value under "integral".
     */
    @OnClick(R.id.tv_xfmx)
    public void onViewClicked() {
        // data has not loaded yet
        if (apiWDXY == null) {
            return;
        }
        Intent intent=new Intent(mContext,ActivityXFMX.class);
        intent.putExtra("integral",apiWDXY.getIntegral());
        startActivity(intent);
    }
}
