/*
 * Lists the merchant's entries from the manJianActivityList endpoint. A row can be deleted through
 * delManJianActivity or opened for editing, and a footer button adds new entries; both editing and
 * adding open ActivityMJHDBJ. The list loads in onCreate and again in every onResume, so returning
 * from the editor shows fresh data, and first launch sends two requests. listBeans holds the last
 * loaded list and is shared with the footer, which derives the next position from its size.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.MJHDAdapter;
import com.example.tswc.bean.ApiMJHDLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.bean.TestBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.SwipeItemLayout;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityMJHD extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MJHDAdapter mAdapter;
    int page=0;
    int PAGE_SIZE=20;
    boolean isRefresh=true;
    List<TestBean> list=new ArrayList<>();
    List<ApiMJHDLB.ListBean> listBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjhd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Pull-to-refresh is turned off; reloading happens through onResume instead.
        mSwipeRefreshLayout.setEnabled(false);
        mAdapter = new MJHDAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // The footer is inflated against the content view only for its layout params; passing
        // false keeps it detached until addFooterView adds it to the adapter.
        View view=LayoutInflater.from(mContext).inflate(R.layout.footer_mjhd,(ViewGroup) findViewById(android.R.id.content),false);
        ((TextView) view.findViewById(R.id.tv_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the list is still null until the first load has answered
                int nextPosition=(listBeans==null?0:listBeans.size())+1;
                Intent intent=new Intent(ActivityMJHD.this.mContext,ActivityMJHDBJ.class);
                // The footer sends an empty activity_id and merchant_type 2, while row edits send
                // the row's id and 1.
                intent.putExtra("activity_id","");
                intent.putExtra("merchant_type","2");
                // Example: with 3 rows loaded the position extra is "4"; before any load it is
                // "1".
                intent.putExtra("position",nextPosition+"");
                startActivity(intent);
            }
        });
        mAdapter.addFooterView(view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiMJHDLB.ListBean listBean =(ApiMJHDLB.ListBean)adapter.getItem(position);
                // Positions sent to the editor are 1-based, so the first row sends "1", which
                // matches the footer's count-plus-one for the next new entry.
                int itemNumber =position+1;
                switch (view.getId()) {
                    case R.id.delete:
                            // Deletion goes to the server first; the row leaves the adapter only
                            // when the reply arrives.
                            delete(position,listBean.getActivity_id());
                        break;
                    case R.id.ll_bj:
                        Intent intent=new Intent(ActivityMJHD.this.mContext,ActivityMJHDBJ.class);
                        intent.putExtra("position",itemNumber+"");
                        intent.putExtra("activity_id",listBean.getActivity_id());
                        intent.putExtra("merchant_type","1");
                        intent.putExtra("man_cash",listBean.getMan_cash());
                        intent.putExtra("deduct_cash",listBean.getDeduct_cash());
                        startActivity(intent);
                        break;
                }
            }
        });
        initdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }

    /**
     * Posts the token, the device, the stored merchant_id and merchant_type 0, then replaces the
     * adapter data with the returned list and keeps that list in listBeans.
     */
    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("manJianActivityList"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type","0")
                .build()
        .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        ApiMJHDLB apiMJHDLB=JSON.parseObject(response.getData(),ApiMJHDLB.class);
                         listBeans=apiMJHDLB.getList();
                         mAdapter.setNewData(listBeans);
                    }
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * pos is the adapter position captured when delete was tapped, and it is used unchanged when
     * the reply arrives.
     */
    public void delete(final int pos, String activity_id){
        OkHttpUtils.post()
                .url(Cofig.url("delManJianActivity"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("activity_id",activity_id)
                .build()
                .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // Removes the row at pos on any reply, without reloading the list.
                        mAdapter.remove(pos);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
