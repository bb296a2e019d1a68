/*
 * Shows the company's own page. It loads a summary from "companyMain" on lazy load and on
 * pull-to-refresh, writes the certification, company-info and new-resume labels, and stores
 * company_index in preferences. The parsed summary is kept in jsonObject, and the row click
 * handler uses it to decide whether each of four entries opens its screen or shows a prompt. The
 * certification row instead runs status(), which asks "companyStatus" for the review state and
 * opens the matching certification screen. Views are bound by ButterKnife in initEvent, so that
 * method must run before any field use.
 */
package com.example.tswc.fragment.zrc;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.activity.zrc.ActivityFBDZW;
import com.example.tswc.activity.zrc.ActivityHome;
import com.example.tswc.activity.zrc.ActivityQYRZ;
import com.example.tswc.activity.zrc.ActivityQYRZSHJD;
import com.example.tswc.activity.zrc.ActivityQYXX;
import com.example.tswc.activity.zrc.ActivitySDDJL;
import com.example.tswc.activity.zrc.ActivityXGQYXX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class FragmentWD extends BaseLazyLoadFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_qyrz)
    TextView tvQyrz;
    @BindView(R.id.ll_qyrz)
    LinearLayout llQyrz;
    @BindView(R.id.tv_qyxx)
    TextView tvQyxx;
    @BindView(R.id.ll_qyxx)
    LinearLayout llQyxx;
    @BindView(R.id.tv_jls)
    TextView tvJls;
    @BindView(R.id.ll_jl)
    LinearLayout llJl;
    @BindView(R.id.ll_fbdzw)
    LinearLayout llFbdzw;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    String company_index = "";
    /**
     * Latest parsed summary; it is null until the first successful response and is shared by
     * initdata and onViewClicked.
     */
    JSONObject jsonObject;

    @Override
    protected int setView() {
        return R.layout.fragment_zrc_wd;
    }

    @Override
    public void initEvent(View view) {
        // Binding fills ivBack and the other view fields, so it must come before the listeners
        // below are attached.
        ButterKnife.bind(this, view);
        //返回键
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the home activity through its static instance rather than through this
                // fragment's host.
                ActivityHome.instance.finish();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms before reloading; the spinner stays on until a response or error
                // callback turns it off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // Posting defers the work to the view's message queue, so the spinner is turned on after
        // the layout is attached, and then the request starts.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // Sends the stored token and the device value.
        OkHttpUtils.post().url(Cofig.url("companyMain")).addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice()).build().execute(new MyCallBack3(mContext, false, false) {

            @Override
            protected void myResponse(BaseBean info, int id) {
                if (info.isSuccess()) {
                    // The spinner is turned off on success, on an unsuccessful reply and on a
                    // network error, so a refresh always ends.
                    mSwipeRefreshLayout.setRefreshing(false);
                    jsonObject = JSON.parseObject(info.getData());
                    company_index = jsonObject.getString("company_index");
                    // Saved under COMPANY_INDEX so other screens can read it from preferences.
                    PreferencesManager.getInstance().putString("COMPANY_INDEX", company_index);
                    int company_status = jsonObject.getInteger("company_status");
                    // A code with no case here, such as 2, leaves tvQyrz showing its previous
                    // text.
                    switch (company_status) {
                        //-1暂无  0待审核  1已认证  3认证失败
                        case -1:
                            tvQyrz.setText("(未认证)");
                            break;
                        case 0:
                            tvQyrz.setText("(待认证)");
                            break;
                        case 1:
                            tvQyrz.setText("(已认证)");
                            break;
                        case 3:
                            tvQyrz.setText("(认证失败)");
                            break;
                    }
                    //企业信息是否完善  0：未完善 1:完善
                    int company_info = jsonObject.getInteger("company_info");
                    // As above, a value other than 0 or 1 leaves the label unchanged.
                    switch (company_info) {
                        case 0:
                            tvQyxx.setText("(未完善)");
                            break;
                        case 1:
                            tvQyxx.setText("(已完善)");

                            break;
                    }
                    String resume = jsonObject.getString("receive_resume");
                    // The raw string is wrapped in the label text, so a receive_resume of "3" is
                    // shown as "(3新简历)".
                    tvJls.setText("(" + resume + "新简历)");
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The server's message is shown and the earlier summary, if any, is kept.
                    RxToast.success(info.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                mSwipeRefreshLayout.setRefreshing(false);
                RxToast.info("网络错误");
            }
        });
    }

    @OnClick({R.id.ll_qyrz, R.id.ll_qyxx, R.id.ll_jl, R.id.ll_fbdzw})
    public void onViewClicked(View view) {
        // With no stored token, every one of the four rows opens ActivityHYHL instead of its own
        // screen.
        if (RxDataTool.isEmpty(PreferencesManager.getInstance().getString(Cofig.TOKEN))) {
            startActivity(new Intent(mContext, ActivityHYHL.class));
        } else {
            // Until a summary has loaded, only the certification row responds, because it fetches
            // its own status; the other three rows return without any feedback.
            if (jsonObject == null && view.getId() != R.id.ll_qyrz) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_qyrz:
                    status();
                    break;
                case R.id.ll_qyxx:
                    // Company info opens only when company_status is 1. A cached company_info of 0
                    // opens ActivityQYXX and 1 opens ActivityXGQYXX, and the label is refreshed
                    // from that same cached value.
                    if (jsonObject.getInteger("company_status") == 1) {
                        int company_info = jsonObject.getInteger("company_info");
                        switch (company_info) {
                            case 0:
                                tvQyxx.setText("(未完善)");
                                startActivity(new Intent(mContext, ActivityQYXX.class));
                                break;
                            case 1:
                                tvQyxx.setText("(已完善)");
                                startActivity(new Intent(mContext, ActivityXGQYXX.class));
                                break;
                        }
                    } else {
                        RxToast.success("请进行招聘认证");
                    }
                    break;
                case R.id.ll_jl:
                    // Resumes and job posting both need company_status 1 and company_info 1. For
                    // example, status 1 with info 0 gives the "complete company info" prompt
                    // instead.
                    if (jsonObject.getInteger("company_status") == 1) {
                        if (jsonObject.getInteger("company_info") == 1) {
                            startActivity(new Intent(mContext, ActivitySDDJL.class));
                        } else {
                            RxToast.success("请完善企业信息");
                        }
                    } else {
                        RxToast.success("请进行招聘认证");
                    }
                    break;
                case R.id.ll_fbdzw:
                    if (jsonObject.getInteger("company_status") == 1) {
                        if (jsonObject.getInteger("company_info") == 1) {
                            startActivity(new Intent(mContext, ActivityFBDZW.class));
                        } else {
                            RxToast.success("请完善企业信息");
                        }
                    } else {
                        RxToast.success("请进行招聘认证");
                    }
                    break;
            }
        }
    }

    /*查询招聘认证状态*/
    public void status() {
        // Routes by check_status: -1 and 1 open ActivityQYRZ, and 1 also passes company_index. 0
        // and 3 open ActivityQYRZSHJD with the status and submit_time, and 3 adds audit_time and
        // refuse_reason. Any other code, an unsuccessful reply or a network error opens nothing.
        OkHttpUtils.post().url(Cofig.url("companyStatus")).addParams("token", MovieUtils.gettk())
                .build().execute(new MyCallBack3(mContext, false, true) {

            @Override
            protected void myResponse(BaseBean info, int id) {
                if (info.isSuccess()) {
                    // This local jsonObject hides the field, so the cached summary used by the
                    // other rows is not replaced here.
                    JSONObject jsonObject = JSON.parseObject(info.getData());
                    int check_status = jsonObject.getInteger("check_status");
                    Intent it;
                    switch (check_status) {

                        case -1:
                            it = new Intent(mContext, ActivityQYRZ.class);
                            startActivity(it);
                            break;
                        case 0:
                            it = new Intent(mContext, ActivityQYRZSHJD.class);
                            it.putExtra("status", "0");
                            it.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(it);
                            break;
                        case 1:
                            it = new Intent(mContext, ActivityQYRZ.class);
                            it.putExtra("company_index", jsonObject.getString("company_index"));
                            startActivity(it);
                            break;
                        case 3:
                            it = new Intent(mContext, ActivityQYRZSHJD.class);
                            it.putExtra("status", "3");
                            it.putExtra("audit_time", jsonObject.getString("audit_time"));
                            it.putExtra("submit_time", jsonObject.getString("submit_time"));
                            it.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                            startActivity(it);
                            break;
                    }
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }


}
