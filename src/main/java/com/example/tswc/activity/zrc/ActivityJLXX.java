/*
 * Shows one resume fetched from the server and lets the user phone its owner. resume_index and
 * delivery_index arrive as intent extras and are posted by readResumeInfo. The response is parsed
 * into apiJL, which fills the text views and the two list adapters and hides any section with no
 * data. The request is sent from onCreate and again from every onResume, so the screen reloads
 * when it returns to the foreground. The call button reads the phone number from apiJL and does
 * nothing until a load has succeeded.
 */
package com.example.tswc.activity.zrc;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.adapter.GZJLAdapter;
import com.example.tswc.adapter.JYJLAdapter;
import com.example.tswc.bean.ApiJL;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityJLXX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_gzzt)
    TextView tvGzzt;
    @BindView(R.id.tv_ljws)
    TextView tvLjws;
    @BindView(R.id.fl_grxx)
    FrameLayout flGrxx;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_gzdd)
    TextView tvGzdd;
    @BindView(R.id.ll_qzyx)
    LinearLayout llQzyx;
    @BindView(R.id.recycler_gzjl)
    RecyclerView recyclerGzjl;
    @BindView(R.id.ll_gzjl)
    LinearLayout llGzjl;
    @BindView(R.id.recycler_jyjl)
    RecyclerView recyclerJyjl;
    @BindView(R.id.ll_jyjl)
    LinearLayout llJyjl;
    @BindView(R.id.tv_call)
    TextView tvCall;
    GZJLAdapter gzjlAdapter;
    JYJLAdapter jyjlAdapter;
    String resume_index = "";//简历行号
    String delivery_index = "";// 投递行号
    /**
     * Result of the last successful load; null before one, which the call handler checks.
     */
    ApiJL apiJL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jlxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        // getStringExtra returns null when the extra is absent, replacing the empty-string
        // defaults.
        resume_index = getIntent().getStringExtra("resume_index");
        delivery_index = getIntent().getStringExtra("delivery_index");

        recyclerGzjl.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerJyjl.setLayoutManager(new LinearLayoutManager(mContext));
        gzjlAdapter = new GZJLAdapter(R.layout.item_gzjl2);
        jyjlAdapter = new JYJLAdapter(R.layout.item_jyjl2);

        recyclerGzjl.setAdapter(gzjlAdapter);
        recyclerJyjl.setAdapter(jyjlAdapter);

        readResumeInfo();
    }


    /**
     * Posts the token and both indexes to readResumeInfo, with delivery_index passed through
     * DataUtils.dataIsEmpty. The response callback runs on the callback's thread and writes the
     * views directly; errors are ignored.
     */
    private void readResumeInfo() {
        OkHttpUtils
                .post()
                .url(Cofig.url("readResumeInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("resume_index", resume_index)
                .addParams("delivery_index", DataUtils.dataIsEmpty(delivery_index))
                .build()
                .execute(new MyCallBack3(mContext, false, false) {

                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // On a failed response the server message is shown and the views keep
                        // whatever an earlier load put there.
                        if (!response.isSuccess()) {
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        apiJL = JSON.parseObject(response.getData(), ApiJL.class);
                        // The stored photo path is appended to Cofig.CDN to form the image URL.
                        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + apiJL.getResume_photo(), 1);
                        tvName.setText(apiJL.getResume_name());
                        // An age of 28 reads as the sex value followed by "|28岁".
                        tvSx.setText(apiJL.getResume_sex() + "|" + apiJL.getAge() + "岁");
                        // Builds year, knowledge and address joined by "|", with "年" after the
                        // year.
                        tvMs.setText(apiJL.getResume_year() + "年|" + apiJL.getResume_knowledge() + "|" + apiJL.getResume_address());
                        tvSjh.setText(apiJL.getResume_phone());

                        tvGzzt.setText(apiJL.getResume_work_status());

                        // Salary and work location are shown only when a job value is present;
                        // with an empty job the whole block is hidden.
                        if (RxDataTool.isEmpty(apiJL.getResume_job())) {
                            llQzyx.setVisibility(View.GONE);
                        } else {
                            llQzyx.setVisibility(View.VISIBLE);
                            tvZw.setText("职位:" + apiJL.getResume_job());
                            tvXz.setText("薪资:" + apiJL.getResume_wage());
                            tvGzdd.setText("工作地点:" + apiJL.getResume_address());
                        }

                        List<ApiJL.WorkListBean> work_list = apiJL.getWork_list();
                        // An empty list hides the section but leaves the adapter's earlier rows in
                        // place; a non-empty list replaces them through setNewData.
                        if (work_list.size() == 0) {
                            llGzjl.setVisibility(View.GONE);
                        } else {
                            llGzjl.setVisibility(View.VISIBLE);
                            gzjlAdapter.setNewData(work_list);
                        }

                        List<ApiJL.EduListBean> edu_list = apiJL.getEdu_list();
                        if (edu_list.size() == 0) {
                            llJyjl.setVisibility(View.GONE);
                        } else {
                            llJyjl.setVisibility(View.VISIBLE);
                            jyjlAdapter.setNewData(edu_list);
                        }

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Runs on every return to the foreground, including the first onResume after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        readResumeInfo();
    }

    @OnClick(R.id.tv_call)
    public void onViewClicked() {
        // Before the first successful load there is no number to dial.
        if (apiJL == null) {
            return;
        }
        // The dialog is shown before its icon, number and confirm label are set.
        ShowDialog showDialog = new ShowDialog(mContext);
        showDialog.show();
        showDialog.getImageView().setBackgroundResource(R.mipmap.icon_dhtb);
        showDialog.getTvContent().setText(apiJL.getResume_phone());
        showDialog.getTvQueren().setText("立即呼叫");
        showDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog.dismiss();
            }
        });
        showDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the number shown in the dialog, then closes the dialog.
                DataUtils.Call(mContext, apiJL.getResume_phone());
                showDialog.dismiss();
            }
        });
    }
}
