/*
 * Shows read-only verification details fetched from the server. onCreate binds the views, sets up
 * a three-column image grid and posts one request. The request sends the stored token and type 1
 * to get_verify_user, and its callback parses the response's data string as a JSON object. The
 * callback then fills every text field, fixes the two check boxes, and loads the certificate
 * images into the grid.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.adapter.IMGAdapter;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.bean.TestBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityXYXXYL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_age)
    TextView etAge;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.fl_gj)
    FrameLayout flGj;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_rxsj)
    TextView tvRxsj;
    @BindView(R.id.fl_rxsj)
    FrameLayout flRxsj;
    @BindView(R.id.et_card)
    TextView etCard;
    @BindView(R.id.fl_xxmc)
    FrameLayout flXxmc;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_xxmc)
    TextView tvXxmc;
    @BindView(R.id.et_kcmc)
    TextView etKcmc;
    @BindView(R.id.fl_sxkc)
    FrameLayout flSxkc;
    @BindView(R.id.tv_bysj)
    TextView tvBysj;
    @BindView(R.id.fl_bysj)
    FrameLayout flBysj;

    /**
     * Feeds the grid. It is created in onCreate before the request is posted, so the response
     * callback can hand it data.
     */
    IMGAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xyxxyl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Three columns: for example, seven certificate images fill rows of 3, 3 and 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new IMGAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Called last, so every view and the adapter already exist when the callback touches them.
        getVerifyUser();
    }


    private void getVerifyUser() {
        OkHttpUtils.post()
                .url(Cofig.url("get_verify_user"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "1")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // The data string is parsed as a JSON object, and each getString below
                        // returns null for a key that is absent.
                        JSONObject js = JSON.parseObject(response.getData());
                        etName.setText(js.getString("verify_name"));
                        etAge.setText(js.getString("verify_age"));
                        // If verify_sex equals the literal compared here, cbNan is checked and
                        // cbNv cleared; any other value, null included, checks cbNv instead.
                        if ("男".equals(js.getString("verify_sex"))) {
                            cbNv.setChecked(false);
                            cbNan.setChecked(true);
                        } else {
                            cbNv.setChecked(true);
                            cbNan.setChecked(false);
                        }
                        // The boxes only display the value, so clicks on them are disabled once
                        // they are set.
                        cbNv.setClickable(false);
                        cbNan.setClickable(false);
                        etCard.setText(js.getString("verify_card"));
                        tvGj.setText(js.getString("verify_native_place"));
                        tvAddress.setText(js.getString("verify_place"));
                        tvXxmc.setText(js.getString("verify_school"));
                        etKcmc.setText(js.getString("verify_course_name"));
                        // Dates pass through DateUtils.timesTwo before display, and the end date
                        // is formatted only when it is present.
                        tvRxsj.setText(DateUtils.timesTwo(js.getString("verify_start")));
                        // An empty or missing verify_end hides tv_bysj entirely instead of showing
                        // a blank value.
                        if (RxDataTool.isEmpty(js.getString("verify_end"))) {
                            tvBysj.setVisibility(View.GONE);
                        } else {
                            tvBysj.setVisibility(View.VISIBLE);
                            tvBysj.setText(DateUtils.timesTwo(js.getString("verify_end")));
                        }

                        // DataUtils.splitString turns verify_certificate into one string per
                        // image, and the loop wraps each string in a TestBean for the grid.
                        ArrayList<String> images = DataUtils.splitString(js.getString("verify_certificate"));

                        List<TestBean> testBeans = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            testBeans.add(new TestBean(images.get(i)));
                        }
                        // Passes the finished list to the adapter in a single call once the loop
                        // has built it.
                        mAdapter.setNewData(testBeans);

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
