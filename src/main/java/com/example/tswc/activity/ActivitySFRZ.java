/*
 * Lists verification kinds from the server and, on a tap, asks the server for that kind's current
 * status and opens the matching screen. initdata fills the list from verifyList. The item click
 * listener maps positions 0 to 4 to five status queries, so tap handling relies on the server
 * returning entries in that order. Each query reads an integer status and opens a start, pending,
 * approved or rejected screen, passing submit, audit and rejection details as string extras. A
 * failed request, a reply not marked successful, or an unhandled status value opens nothing.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivitySMRZ;
import com.example.tswc.activity.zrc.ActivityQYRZ;
import com.example.tswc.activity.zrc.ActivityQYRZSHJD;
import com.example.tswc.adapter.SFRZAdapter;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.bean.TestBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivitySFRZ extends ActivityBase {


    /**
     * Created and attached in onCreate before initdata is called, so the response handler always
     * finds it set.
     */
    SFRZAdapter mAdapter;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * initdata appends parsed entries here and then hands this same list to the adapter.
     */
    List<TestBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sfrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        // The adapter is attached before loading so the list can show as soon as the reply fills
        // it.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SFRZAdapter();
        recyclerview.setAdapter(mAdapter);

        initdata();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Chooses the query by position alone, not by the tapped item's data, so the
                // server's list order decides which query runs. Positions 1 and 2 hit the same
                // verify_status endpoint, with type 0 and type 1.
                switch (position) {
                    case 0:
                        //名师认证
                        msStatus();
                        break;
                    case 1:
                        //普通学生
                        xsStatus(0);
                        break;
                    case 2:
                        //学员
                        xyStatus(1);
                        break;
                    case 3:
                        //学校认证
                        xxStatus();
                        break;
                    case 4:
                        //企业认证
                        status();
                        break;
                }
            }
        });
    }

    /**
     * Requests verifyList with the token and turns each entry's name and title into a TestBean.
     */
    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("verifyList")).addParams("token", MovieUtils.gettk())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // The data string is parsed as an object; its list field is read as text and
                // parsed again as an array.
                JSONArray jsonArray = JSON.parseArray(JSON.parseObject(bean.getData()).getString("list"));
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    TestBean testBean = new TestBean(jsonObject.getString("name"), jsonObject.getString("title"));
                    list.add(testBean);
                }
                // Passes the whole list to the adapter once every entry has been added.
                mAdapter.setNewData(list);
            }


            // Empty, so a failed load leaves the list blank.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * 名师认证
     */
    public void msStatus() {
        // Posts checkTeacherStatus with the token only. check_status picks the screen: -1 starts
        // at ActivitySMRZ, 0 and 2 open ActivityMSSHJD with status "0" or "2", and 1 opens
        // ActivityMSRZ.
        OkHttpUtils.post().url(Cofig.url("checkTeacherStatus")).addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        // A reply not marked successful is dropped, so the tap opens nothing.
                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            // check_status must be present, since the Integer is unboxed into an
                            // int.
                            int check_status = jsonObject.getInteger("check_status");
                            switch (check_status) {
                                case -1:
                                    //开始认证
                                    Intent intent = new Intent(mContext, ActivitySMRZ.class);
                                    startActivity(intent);
                                    break;
                                case 0:
                                    //待审核
                                    Intent intent1 = new Intent(mContext, ActivityMSSHJD.class);
                                    // status goes as a string matching the code, "0" here and "2"
                                    // on rejection, so the progress screen gets the state and its
                                    // times.
                                    intent1.putExtra("status", "0");
                                    intent1.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent1);
                                    break;
                                case 1:
                                    //通过
                                    Intent intent2 = new Intent(mContext, ActivityMSRZ.class);
                                    // Only the approved case passes famous_teacher_id.
                                    intent2.putExtra("famous_teacher_id", jsonObject.getString("famous_teacher_id"));
                                    startActivity(intent2);
                                    break;
                                case 2:
                                    //失败
                                    Intent intent3 = new Intent(mContext, ActivityMSSHJD.class);
                                    intent3.putExtra("status", "2");
                                    // A rejection carries the reason and both times, while pending
                                    // carries only submit_time.
                                    intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                                    intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent3.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent3);
                                    break;
                            }
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 学生认证
     */

    public void xsStatus(int type) {
        // Shares verify_status with xyStatus; the type parameter tells the server which
        // verification to report and is also forwarded to the start screen.
        OkHttpUtils.post().url(Cofig.url("verify_status")).addParams("token", MovieUtils.gettk())
                .addParams("type", type + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            int check_status = jsonObject.getInteger("check_status");
                            switch (check_status) {
                                case -1:
                                    //开始认证
                                    Intent intent = new Intent(mContext, ActivityXSRZ.class);
                                    // type goes as an int extra, unlike status, which is a string.
                                    intent.putExtra("type", type);
                                    startActivity(intent);
                                    break;
                                case 0:
                                    //待审核
                                    Intent intent1 = new Intent(mContext, ActivityXYSHJD.class);
                                    intent1.putExtra("status", "0");
                                    intent1.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent1);
                                    break;
                                case 1:
                                    //通过
                                    Intent intent2 = new Intent(mContext, ActivityXSXXYL.class);
                                    startActivity(intent2);
                                    break;
                                case 2:
                                    //失败
                                    Intent intent3 = new Intent(mContext, ActivityXYSHJD.class);
                                    intent3.putExtra("status", "2");
                                    intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                                    intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent3.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent3);
                                    break;
                            }
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * 学员认证
     */

    public void xyStatus(int type) {
        // Same endpoint and status handling as xsStatus, but each intent it builds uses the
        // ActivityXY screens and carries type 1.
        OkHttpUtils.post().url(Cofig.url("verify_status")).addParams("token", MovieUtils.gettk())
                .addParams("type", type + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            int check_status = jsonObject.getInteger("check_status");
                            switch (check_status) {
                                case -1:
                                    //开始认证
                                    Intent intent = new Intent(mContext, ActivityXYRZ.class);
                                    // Always 1, whatever type was passed.
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                    break;
                                case 0:
                                    //待审核
                                    Intent intent1 = new Intent(mContext, ActivityXYSHJD.class);
                                    intent1.putExtra("status", "0");
                                    // Unlike in xsStatus, the pending and rejected intents also
                                    // carry type 1.
                                    intent1.putExtra("type", 1);
                                    intent1.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent1);
                                    break;
                                case 1:
                                    //通过
                                    Intent intent2 = new Intent(mContext, ActivityXYXXYL.class);
                                    startActivity(intent2);
                                    break;
                                case 2:
                                    //失败
                                    Intent intent3 = new Intent(mContext, ActivityXYSHJD.class);
                                    intent3.putExtra("status", "2");
                                    intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                                    intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent3.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    intent3.putExtra("type", 1);
                                    startActivity(intent3);
                                    break;
                            }
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 查看学校认证状态
     */
    public void xxStatus() {
        // Unlike the other queries, this one also sends device and reads school_status instead of
        // check_status.
        OkHttpUtils.post().url(Cofig.url("schoolCheck"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            int school_status = jsonObject.getInteger("school_status");
                            // Handles -1, 0, 1 and 3. A rejection is 3 here, not 2 as in the
                            // teacher and student queries, so any other value opens nothing.
                            switch (school_status) {
                                case -1:
                                    //开始
                                    Intent intent = new Intent(mContext, ActivityXXSQRZ.class);
                                    startActivity(intent);
                                    break;
                                case 0:
                                    //待审核
                                    Intent intent1 = new Intent(mContext, ActivityXXSHJD.class);
                                    intent1.putExtra("status", "0");
                                    intent1.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent1);
                                    break;
                                case 1:
                                    //通过
                                    Intent intent2 = new Intent(mContext, ActivityXXGL.class);
                                    // school_id is passed only on approval.
                                    intent2.putExtra("school_id", jsonObject.getString("school_id"));
                                    startActivity(intent2);

                                    break;
                                case 3:
                                    //失败
                                    Intent intent3 = new Intent(mContext, ActivityXXSHJD.class);
                                    // status "3" matches the rejection code this endpoint uses.
                                    intent3.putExtra("status", "3");
                                    intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                                    intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent3.putExtra("submit_time", jsonObject.getString("submit_time"));

                                    startActivity(intent3);
                                    break;

                            }
                        }


                    }

                    // Empty, so a failed request leaves the screen unchanged.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });

    }

    /**
     * 查看企业认证状态
     */
    public void status() {
        // Posts companyStatus with the token only. Both the start case (-1) and the approved case
        // (1) open ActivityQYRZ; only the approved one adds company_index.
        OkHttpUtils.post().url(Cofig.url("companyStatus")).addParams("token", MovieUtils.gettk())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {

                if (bean.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    int status = jsonObject.getInteger("check_status");
                    // Like xxStatus, rejection is 3 here, so a 2 would fall through and open
                    // nothing.
                    switch (status) {
                        case -1:
                            //开始认证
                            Intent intent = new Intent(mContext, ActivityQYRZ.class);
                            startActivity(intent);
                            break;
                        case 0:
                            //待审核
                            Intent intent1 = new Intent(mContext, ActivityQYRZSHJD.class);
                            intent1.putExtra("status", "0");
                            intent1.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(intent1);
                            break;
                        case 1:
                            //通过
                            Intent intent2 = new Intent(mContext, ActivityQYRZ.class);
                            intent2.putExtra("company_index", jsonObject.getString("company_index"));
                            startActivity(intent2);
                            break;
                        case 3:
                            //失败
                            Intent intent3 = new Intent(mContext, ActivityQYRZSHJD.class);
                            // status "3" matches the rejection code, and the reason and both times
                            // go along with it.
                            intent3.putExtra("status", "3");
                            intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                            intent3.putExtra("submit_time", jsonObject.getString("submit_time"));
                            intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                            startActivity(intent3);
                            break;

                    }
                }


            }

            // Empty, so a network failure makes the tap do nothing.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


}
