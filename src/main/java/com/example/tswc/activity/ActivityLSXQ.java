/*
 * Shows one teacher's profile and course list, fetched from the schoolTeacherInfo endpoint with
 * the course_teacher_id from the launching intent. onCreate binds the views, sets the title bar's
 * back action, attaches the list adapter and its click handler, and then starts the load. The
 * response fills the header views and the adapter. Tapping a course opens ActivityKCXQ with that
 * course's id.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.LSXQLBAdapter;
import com.example.tswc.bean.ApiLSXQ;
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

public class ActivityLSXQ extends ActivityBase {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    LSXQLBAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lsxq);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LSXQLBAdapter();
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is filled with ApiLSXQ.ListBean items from the response, so each
                // clicked item is cast to that type.
                ApiLSXQ.ListBean listBean= (ApiLSXQ.ListBean) adapter.getItem(position);
                Intent intent=new Intent(ActivityLSXQ.this.mContext,ActivityKCXQ.class);
                intent.putExtra("course_id",listBean.getCourse_id());
                startActivity(intent);
            }
        });
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("schoolTeacherInfo"))
                .addParams("token",MovieUtils.gettk())
                .addParams("course_teacher_id",DataUtils.dataIsEmpty(getIntent().getStringExtra("course_teacher_id")))
                .build()
                .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // A null result, as when the data is absent, returns early and leaves the
                        // screen unchanged.
                        ApiLSXQ apiLSXQ= JSON.parseObject(response.getData(),ApiLSXQ.class);
                        if (apiLSXQ == null) {
                            return;
                        }
                        List<ApiLSXQ.ListBean> listBeans=apiLSXQ.getList();
                        rxTitle.setTitle(apiLSXQ.getTeacher_name());
                        tvName.setText(apiLSXQ.getTeacher_name());
                        tvZw.setText(apiLSXQ.getTeacher_title());
                        tvJs.setText(apiLSXQ.getTeacher_desc());
                        // The photo URL is the CDN prefix joined with the returned photo path.
                        DataUtils.MyGlide(ActivityLSXQ.this.mContext,ivPhoto,Cofig.CDN+ apiLSXQ.getTeacher_photo(),1,false);
                        // A null or empty course list shows an empty view with a message instead
                        // of setting data on the adapter.
                        if (listBeans != null && listBeans.size()!=0){
                            mAdapter.setNewData(listBeans);
                        }else {
                            mAdapter.setEmptyView(DataView.Empty(ActivityLSXQ.this.mContext,"暂无相关课程"));
                        }
                    }

                    // Network errors are ignored, so the header and list stay as they were first
                    // laid out.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
