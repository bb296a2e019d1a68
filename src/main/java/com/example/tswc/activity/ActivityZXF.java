/*
 * Drives the credits screen: a "signInfo" request fills in the credit balance, the reward shown
 * for each task, each task's description, whether it is already done, and a horizontal list from
 * the adapter. The parsed response is kept in apiQDXQ, and the click handler reads it to open
 * detail, rule and description pages. Signing in posts "userSign", shows the dialog whose text the
 * last "signInfo" response wrote, and then reloads the screen. Certification taps first ask a
 * status endpoint and open an apply, in-review, approved or rejected screen based on the returned
 * code. onCreate must bind views and build the dialogs and adapter before the first load, because
 * the response handler writes into them.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivitySMRZ;
import com.example.tswc.activity.zrc.ActivityQYRZ;
import com.example.tswc.activity.zrc.ActivityQYRZSHJD;
import com.example.tswc.adapter.QDAdapter;
import com.example.tswc.bean.ApiQDXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.dialog.ShowDialogQD;
import com.example.tswc.dialog.ShowDialogSM;
import com.example.tswc.dialog.ShowDialogZZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.ShareManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Most widgets come in groups per task: a button-like text (for example tvMsrz), a "+N credits"
 * label ending in Xf, and often a description ending in Ms. initdata updates all three.
 */
public class ActivityZXF extends ActivityBase {


    @BindView(R.id.iv_blck)
    ImageView ivBlck;
    @BindView(R.id.tv_xfs)
    TextView tvXfs;
    @BindView(R.id.iv_gzsm)
    ImageView ivGzsm;
    @BindView(R.id.tv_hdxfs)
    TextView tvHdxfs;
    @BindView(R.id.tv_qdrw)
    TextView tvQdrw;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sctx)
    TextView tvSctx;
    @BindView(R.id.tv_sctxxf)
    TextView tvSctxxf;
    @BindView(R.id.tv_scnc)
    TextView tvScnc;
    @BindView(R.id.tv_scncxf)
    TextView tvScncxf;
    @BindView(R.id.tv_gmkc)
    TextView tvGmkc;
    @BindView(R.id.tv_gmkcxf)
    TextView tvGmkcxf;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_share_xf)
    TextView tvShareXf;
    @BindView(R.id.tv_share_ms)
    TextView tvShareMs;
    @BindView(R.id.tv_yqzc)
    TextView tvYqzc;
    @BindView(R.id.tv_yqzc_xf)
    TextView tvYqzcXf;
    @BindView(R.id.tv_yqzc_ms)
    TextView tvYqzcMs;
    @BindView(R.id.tv_msrz)
    TextView tvMsrz;
    @BindView(R.id.tv_msrz_xf)
    TextView tvMsrzXf;
    @BindView(R.id.tv_msrz_ms)
    TextView tvMsrzMs;
    @BindView(R.id.tv_xsrz)
    TextView tvXsrz;
    @BindView(R.id.tv_xsrz_xf)
    TextView tvXsrzXf;
    @BindView(R.id.tv_xsrz_ms)
    TextView tvXsrzMs;
    @BindView(R.id.tv_xyrz)
    TextView tvXyrz;
    @BindView(R.id.tv_xyrz_xf)
    TextView tvXyrzXf;
    @BindView(R.id.tv_xyrz_ms)
    TextView tvXyrzMs;
    @BindView(R.id.tv_qyrz)
    TextView tvQyrz;
    @BindView(R.id.tv_qyrz_xf)
    TextView tvQyrzXf;
    @BindView(R.id.tv_qyrz_ms)
    TextView tvQyrzMs;
    @BindView(R.id.tv_xxrz)
    TextView tvXxrz;
    @BindView(R.id.tv_xxrz_xf)
    TextView tvXxrzXf;
    @BindView(R.id.tv_xxrz_ms)
    TextView tvXxrzMs;
    @BindView(R.id.tv_xfmx)
    TextView tvXfmx;
    @BindView(R.id.fl_view)
    FrameLayout flView;
    @BindView(R.id.iv_zz)
    ImageView ivZz;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_qdxf)
    TextView tvQdxf;


    /**
     * Runs the set-up in a fixed order: bind views, create the dialogs and adapter, start loading,
     * then build the share dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjf);
        statusBar(mContext, 1);
        // Must run before any field annotated with @BindView is used, including recyclerview just
        // below; until then those fields are null.
        ButterKnife.bind(this);
        // The dialogs are created here, before initdata, because its response handler sets
        // showDialogQD's content text, and that would throw if the dialog did not exist yet.
        showDialogQD=new ShowDialogQD(mContext);
        showDialogZZ=new ShowDialogZZ(mContext);
        showDialogSM=new ShowDialogSM(mContext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        // The list scrolls sideways. initdata later fills it with seven entries in rotated order.
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview.setLayoutManager(mLayoutManager);
        mAdapter = new QDAdapter();
        recyclerview.setAdapter(mAdapter);


        // On a first launch onResume runs right after onCreate, so this call and the one in
        // onResume each send a "signInfo" request.
        initdata();
        share();
    }


    /**
     * Built once by share() and reused each time tv_share is tapped. It stays null until onCreate
     * reaches share().
     */
    ShareDialog shareDialog;
    private void share() {
        // Captured as final so the two anonymous listeners below can use the same ShareManager
        // instance.
        final ShareManager instance = ShareManager.getInstance(mContext);
        shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
        shareDialog.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // Writes the "share_log" preference before starting the share, so the flag is
                // stored even if the share itself does not finish.
                PreferencesManager.getInstance().putString("share_log", "share_log");
                // Shares the register link with the app name as title and a fixed invitation
                // sentence. The last argument, 0 here and 1 in the other listener, is the only
                // difference between the two share buttons.
                instance.shareWebUrl(DataUtils.shareRegisterUrl(), getResources().getString(R.string.app_name), "注册送学分了，快来一起领取学分吧！", 0);
            }
        });
        shareDialog.setWXPYQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                PreferencesManager.getInstance().putString("share_log", "share_log");
                instance.shareWebUrl(DataUtils.shareRegisterUrl(), getResources().getString(R.string.app_name), "注册送学分了，快来一起领取学分吧！", 1);
            }
        });
        // Applied once after both listeners are set. The dialog was created with width factor 1.0f
        // and bottom gravity.
        shareDialog.setFullScreenWidth();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in screens opened from here, such as a
        // new avatar or nickname in ActivitySetting, which then turn into the grey "已修改" state.
        initdata();
    }

    /**
     * Posts token and device to "signInfo" and fills every part of the screen from a single
     * response. The response is parsed without checking re.isSuccess(), unlike the status methods
     * further down.
     */
    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("signInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            protected void myResponse(BaseBean re, int id) {
                // Replaces the stored response each time. Click handlers that check apiQDXQ for
                // null start working after the first response arrives.
                apiQDXQ = JSON.parseObject(re.getData(), ApiQDXQ.class);
                tvXfs.setText(DataUtils.mprice(apiQDXQ.getIntegral()));
                tvHdxfs.setText("今日签到可获得"+DataUtils.mprice(apiQDXQ.getSign_integral())+"学分");
                // The sign-in dialog's text is prepared here, ahead of time. qd() only shows the
                // dialog, so it displays the reward amount from the most recent "signInfo"
                // response.
                showDialogQD.getTvContent().setText("获得"+DataUtils.mprice(apiQDXQ.getSign_integral())+"学分");
                // A value of 1 marks today as signed. Both sign-in views then show "已签到", and
                // tvQdrw turns grey. Nothing resets them if a later response carries another
                // value.
                if (apiQDXQ.getToday_sign() == 1) {
                    tvQdrw.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvQdrw.setText("已签到");
                    tvQd.setText("已签到");
                }
                // 修改头像学分
                tvSctxxf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getHead_integral()) + "</font>学分"));
                // 修改昵称学分
                tvScncxf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getName_integral()) + "</font>学分"));
                // 购买课程学分
                tvGmkcxf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getCourse_integral()) + "</font>学分"));

                // 修改头像
                if (apiQDXQ.getUpload_head() == 1) {
                    // Each done flag below follows the same pattern: a value of 1 switches the
                    // button to the grey background, changes its label, and makes it not
                    // clickable. Any other value leaves the view as it already is.
                    tvSctx.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvSctx.setText("已修改");
                    tvSctx.setClickable(false);
                }
                // 修改昵称
                if (apiQDXQ.getUpload_name() == 1) {
                    tvScnc.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvScnc.setText("已修改");
                    tvScnc.setClickable(false);
                }
                // 购买课程
                if (apiQDXQ.getCourseOrder() == 1) {
                    tvGmkc.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvGmkc.setText("已购买");
                    tvGmkc.setClickable(false);
                }
                // 明师认证
                if (apiQDXQ.getTeacher_verify() == 1) {
                    tvMsrz.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvMsrz.setText("已认证");
                    tvMsrz.setClickable(false);
                }
                // 学生认证
                if (apiQDXQ.getUpload_card() == 1) {
                    tvXsrz.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvXsrz.setText("已认证");
                    tvXsrz.setClickable(false);
                }
                // 学员认证
                if (apiQDXQ.getStudent() == 1) {
                    tvXyrz.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvXyrz.setText("已认证");
                    tvXyrz.setClickable(false);
                }
                // 企业认证
                if (apiQDXQ.getCompany_verify() == 1) {
                    tvQyrz.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvQyrz.setText("已认证");
                    tvQyrz.setClickable(false);
                }
                // 学校认证
                if (apiQDXQ.getSchool_verify() == 1) {
                    tvXxrz.setBackgroundResource(R.drawable.yuanjiao_hui);
                    tvXxrz.setText("已认证");
                    tvXxrz.setClickable(false);
                }
                // Each reward label renders the amount in the app's teal inside a font tag via
                // Html.fromHtml. For example, an amount formatted as "5" shows as a coloured "+5"
                // followed by "学分".
                tvShareXf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getShare_single_integral()) + "</font>学分"));
                tvYqzcXf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getRegister_integral()) + "</font>学分"));
                tvMsrzXf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getTeacher_verify_integral()) + "</font>学分"));//明师认证
                tvXsrzXf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getCard_integral()) + "</font>学分"));//学生认证
                tvXyrzXf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getStudent_integral()) + "</font>学分"));//学员认证

                tvQyrzXf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getCompany_verify_integral()) + "</font>学分"));//企业认证
                tvXxrzXf.setText(Html.fromHtml("<font color='#02BAC1'>+" + DataUtils.mprice(apiQDXQ.getSchool_verify_integral()) + "</font>学分"));//学校认证

                // The description texts go straight from the response into the views, with no
                // formatting.
                tvShareMs.setText(apiQDXQ.getShare_text());//分享文字descript
                tvYqzcMs.setText(apiQDXQ.getRegister_text());//邀请注册文字descript
                tvMsrzMs.setText(apiQDXQ.getTeacher_verify_text());//明师认证文字descript
                tvXsrzMs.setText(apiQDXQ.getCard_integral_text());//学生认证文字descript
                tvXyrzMs.setText(apiQDXQ.getStudent_text());//学员认证文字descript
                tvQyrzMs.setText(apiQDXQ.getCompany_verify_text());//企业认证文字descript
                tvXxrzMs.setText(apiQDXQ.getSchool_verify_text());//学校认证文字descript

                // Builds a new list, so the adapter receives fresh data and none of it is shared
                // with the parsed response.
                List<ApiQDXQ.ListBean> list = apiQDXQ.getList();
                List<ApiQDXQ.ListBean> data = new ArrayList<>();
                data.clear();
                // Reads indexes 0 to 6, so the response list must hold at least seven entries, or
                // get throws IndexOutOfBoundsException and the rest of this handler is skipped.
                data.add(list.get(1));
                data.add(list.get(2));
                data.add(list.get(3));
                data.add(list.get(4));
                data.add(list.get(5));
                data.add(list.get(6));
                // Entry 0 is moved to the end. A list [a0, a1, a2, a3, a4, a5, a6] is shown as
                // [a1, a2, a3, a4, a5, a6, a0]. Any entries past index 6 are not shown.
                data.add(list.get(0));
                // Replaces whatever the adapter showed before, so repeated loads from onResume or
                // qd() do not stack entries.
                mAdapter.setNewData(data);

            }
        });
    }

    /**
     * Shared between the "signInfo" response handler, which writes it, and onViewClicked, which
     * reads the balance, rule URL and title, and description URL from it.
     */
    ApiQDXQ apiQDXQ;


    /**
     * Posts token and device to "userSign". The response is not inspected: the handler shows the
     * dialog and reloads.
     */
    private void qd() {
        OkHttpUtils.post().url(Cofig.url("userSign"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            protected void myResponse(BaseBean re, int id) {
               showDialogQD.show();
                // Reloading after sign-in refreshes the balance, sets the "已签到" state and
                // refreshes the list.
                initdata();
            }
        });
    }

    /**
     * Created in onCreate. showDialogQD's text is set by initdata and it is shown by qd(). The
     * other two dialogs open from iv_zz and tv_share_ms.
     */
    ShowDialogQD showDialogQD;
    QDAdapter mAdapter;
    ShowDialogZZ showDialogZZ;
    ShowDialogSM showDialogSM;
    /**
     * One handler for every clickable view in the list. A view ID added to the layout must also be
     * added here, and to the switch, to react to taps.
     */
    @OnClick({R.id.iv_blck, R.id.iv_gzsm,R.id.iv_zz, R.id.tv_qd, R.id.tv_qdrw,
            R.id.tv_sctx, R.id.tv_scnc,R.id.tv_gmkc, R.id.tv_msrz,R.id.tv_xsrz,
            R.id.tv_xfmx, R.id.tv_qyrz,R.id.tv_xxrz,R.id.tv_xyrz,
            R.id.tv_share,R.id.tv_share_ms,R.id.tv_yqzc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xfmx:
                // Before the first "signInfo" response apiQDXQ is null, so the tap does nothing.
                // After that, the current balance is passed on as the "integral" extra.
                if (apiQDXQ == null) break;
                Intent inte = new Intent(mContext, ActivityXFMX.class);
                inte.putExtra("integral", apiQDXQ.getIntegral());
                startActivity(inte);
                break;
            case R.id.iv_blck:
                finish();
                break;
            case R.id.iv_zz:
                showDialogZZ.show();
                break;
            case R.id.iv_gzsm:
                // Opens the rule page using the URL and title from the last response. The same
                // null guard applies.
                if (apiQDXQ == null) break;
                DataUtils.web(mContext,apiQDXQ.getUrl(),apiQDXQ.getTitle());
                break;
            case R.id.tv_qd:
                // 点击签到送学分
                qd();
                break;
            // tv_qd and tv_qdrw both start the same sign-in request.
            case R.id.tv_qdrw:
                // 签到送学分
                qd();
                break;
            case R.id.tv_sctx:
                // 修改头像送学分
                startActivity(new Intent(mContext, ActivitySetting.class));
                break;
            case R.id.tv_scnc:
                // 修改昵称送学分
                startActivity(new Intent(mContext, ActivitySetting.class));
                break;
            case R.id.tv_gmkc:
                // 购买课程送学分
                if (MainActivity.instance!=null){
                    // Only acts when a MainActivity instance is registered. It finishes that
                    // instance and starts a new one. If none is registered, the tap does nothing.
                    MainActivity.instance.finish();
                    startActivity(new Intent(mContext, MainActivity.class));
                }
                break;
            case R.id.tv_share:
                // Uses the dialog built in share(). Its listeners write "share_log" and share the
                // register link.
                shareDialog.show();
                break;
            case R.id.tv_msrz:
                // 明师认证
                msStatus();
                break;
            case  R.id.tv_xsrz://学生认证
                // Student certification uses the "verify_status" endpoint with type 0. Learner
                // certification uses the same endpoint with type 1.
                xsStatus(0);
            break;
            case R.id.tv_share_ms:
                if (apiQDXQ == null) break;
                // Loads a page whose address is Cofig.CDN followed by the response's description
                // path, then shows the dialog. The page starts loading before the dialog appears.
                showDialogSM.getWeb_base().loadUrl(Cofig.CDN+apiQDXQ.getXuefen_url());
                showDialogSM.show();
                break;
            case  R.id.tv_xxrz:
                xxStatus();
                break;
            case R.id.tv_qyrz:
                // 企业认证
                qyStatus();
                break;
            // Passes 1, which is sent as the "type" parameter of "verify_status".
            case R.id.tv_xyrz:
                // 学员认证
                xyStatus(1);
                break;
            case R.id.tv_yqzc:
                // 邀请好友送学分
                startActivity(new Intent(mContext, ActivityYQHY.class));
                break;

        }
    }


    /**
     * 明师认证状态
     */
    public void msStatus() {
        // Asks "checkTeacherStatus" with the token only and opens a screen chosen by the returned
        // check_status. Here 2 means rejected, while the company and school flows use 3.
        OkHttpUtils.post().url(Cofig.url("checkTeacherStatus")).addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean re, int id) {

                        // Only a successful response leads anywhere. Otherwise the tap has no
                        // visible effect.
                        if (re.isSuccess()) {
                            // 判断模块状态
                            Intent inter = null;
                            JSONObject object = JSON.parseObject(re.getData());
                            // getInteger returns an Integer, and the switch unboxes it, so data
                            // without check_status throws a NullPointerException. A code outside
                            // -1, 0, 1 and 2 starts no activity.
                            switch (object.getInteger("check_status")) {
                                // -1 means nothing has been submitted yet, so the entry screen
                                // opens with no extras.
                                case -1:
                                    // 明师认证入口页面
                                    inter = new Intent(mContext, ActivitySMRZ.class);
                                    startActivity(inter);
                                    break;
                                // 0 means the application is in review. The progress screen gets
                                // status "0" and the submit time.
                                case 0:
                                    // 提交过，正在审核中
                                    inter = new Intent(mContext, ActivityMSSHJD.class);
                                    inter.putExtra("status", "0");
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(inter);
                                    break;
                                // 1 means approved. Only the teacher ID is passed on.
                                case 1:
                                    // 审核通过
                                    inter = new Intent(mContext, ActivityMSRZ.class);
                                    inter.putExtra("famous_teacher_id", object.getString("famous_teacher_id"));
                                    startActivity(inter);
                                    break;
                                // 2 means rejected. The same progress screen as for code 0 is
                                // used, with status "2" and the rejection reason, audit time and
                                // submit time added.
                                case 2:
                                    // 审核失败
                                    inter = new Intent(mContext, ActivityMSSHJD.class);
                                    inter.putExtra("status", "2");
                                    inter.putExtra("refuse_reason", object.getString("refuse_reason"));
                                    inter.putExtra("audit_time", object.getString("audit_time"));
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(inter);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    //获取学生认证状态
    public void xsStatus(int type) {
        // Sends type as a string, "0" from the student tap, and passes the same int on as the
        // "type" extra when the apply screen opens.
        OkHttpUtils.post().url(Cofig.url("verify_status")).addParams("token", MovieUtils.gettk())
                .addParams("type", type + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean re, int id) {

                        if (re.isSuccess()) {

                            // 判断申请状态
                            Intent inter = null;
                            JSONObject object = JSON.parseObject(re.getData());
                            // Same code scheme as msStatus: -1 apply, 0 in review, 1 approved, 2
                            // rejected. The review and rejected cases open the same progress
                            // screen that xyStatus uses, but without a type extra.
                            switch (object.getInteger("check_status")) {
                                case -1:// 申请学生认证
                                    inter = new Intent(mContext, ActivityXSRZ.class);
                                    inter.putExtra("type", type);
                                    startActivity(inter);
                                    break;
                                case 0:  // 审核进度
                                    inter = new Intent(mContext, ActivityXYSHJD.class);
                                    inter.putExtra("status", "0");
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(inter);
                                    break;
                                case 1:// 学生学习页
                                    inter = new Intent(mContext, ActivityXSXXYL.class);
                                    startActivity(inter);
                                    break;
                                case 2: // 审核不通过
                                    inter = new Intent(mContext, ActivityXYSHJD.class);
                                    inter.putExtra("status", "2");
                                    inter.putExtra("refuse_reason", object.getString("refuse_reason"));
                                    inter.putExtra("audit_time", object.getString("audit_time"));
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(inter);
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
     * 学员认证状态
     */
    public void xyStatus(int type) {
        // The request sends the given type, but every "type" extra below is the literal 1,
        // whatever was passed in.
        OkHttpUtils.post().url(Cofig.url("verify_status")).addParams("token", MovieUtils.gettk())
                .addParams("type", type + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean re, int id) {

                        if (re.isSuccess()) {

                            // 判断申请状态
                            Intent inter = null;
                            JSONObject object = JSON.parseObject(re.getData());
                            // The cases match xsStatus, except that the apply and approved screens
                            // differ and each progress-screen intent also carries type 1.
                            switch (object.getInteger("check_status")) {
                                case -1:// 申请学员认证
                                    inter = new Intent(mContext, ActivityXYRZ.class);
                                    inter.putExtra("type", 1);
                                    startActivity(inter);
                                    break;
                                case 0:  // 审核进度
                                    inter = new Intent(mContext, ActivityXYSHJD.class);
                                    inter.putExtra("status", "0");
                                    inter.putExtra("type", 1);
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(inter);
                                    break;
                                case 1:// 学员学习页
                                    inter = new Intent(mContext, ActivityXYXXYL.class);
                                    startActivity(inter);
                                    break;
                                case 2: // 审核不通过
                                    inter = new Intent(mContext, ActivityXYSHJD.class);
                                    inter.putExtra("status", "2");
                                    inter.putExtra("refuse_reason", object.getString("refuse_reason"));
                                    inter.putExtra("audit_time", object.getString("audit_time"));
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    inter.putExtra("type", 1);
                                    startActivity(inter);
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
     * 企业认证状态
     */
    public void qyStatus() {
        // Asks "companyStatus". Here a rejection comes back as 3, not 2, and no case handles 2.
        OkHttpUtils.post().url(Cofig.url("companyStatus")).addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean re, int id) {

                        if (re.isSuccess()) {

                            // 判断申请状态
                            Intent inter = null;
                            JSONObject object = JSON.parseObject(re.getData());
                            switch (object.getInteger("check_status")) {
                                case -1:// 申请企业认证
                                    inter = new Intent(mContext, ActivityQYRZ.class);
                                    startActivity(inter);
                                    break;
                                case 0:  // 审核进度
                                    inter = new Intent(mContext, ActivityQYRZSHJD.class);
                                    inter.putExtra("status", "0");
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(inter);
                                    break;
                                // Approved companies open the same screen as code -1, with
                                // company_index added as an extra.
                                case 1:// 审核通过
                                    inter = new Intent(mContext, ActivityQYRZ.class);
                                    inter.putExtra("company_index", object.getString("company_index"));
                                    startActivity(inter);
                                    break;
                                // The rejection status is passed on as the string "3", so the
                                // progress screen has to recognise "3" for this flow.
                                case 3: // 审核不通过
                                    inter = new Intent(mContext, ActivityQYRZSHJD.class);
                                    inter.putExtra("status", "3");
                                    inter.putExtra("audit_time", object.getString("audit_time"));
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    inter.putExtra("refuse_reason", object.getString("refuse_reason"));
                                    startActivity(inter);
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
     * 学校认证状态
     */
    public void xxStatus() {
        // Unlike the other status calls, this one also sends the device and reads "school_status"
        // rather than "check_status".
        OkHttpUtils.post().url(Cofig.url("schoolCheck")).addParams("token", MovieUtils.gettk())
    .addParams("device",MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean re, int id) {

                        if (re.isSuccess()) {
                            // 判断模块状态
                            Intent inter = null;
                            JSONObject object = JSON.parseObject(re.getData());
                            // Unboxes school_status the same way as the other switches: a missing
                            // key throws, and a code outside -1, 0, 1 and 3 opens nothing.
                            switch (object.getInteger("school_status")) {
                                case -1:
                                    // 学校认证入口页面  ActivityXXSQRZ
                                    inter = new Intent(mContext, ActivityXXSQRZ.class);
                                    startActivity(inter);
                                    break;
                                case 0:
                                    // 提交过，正在审核中   ActivityXXSHJD
                                    inter = new Intent(mContext, ActivityXXSHJD.class);
                                    inter.putExtra("status", "0");
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(inter);
                                    break;
                                // Approved schools open the management screen with school_id as
                                // the only extra.
                                case 1:
                                    // 审核通过  ActivityXXGL
                                    inter = new Intent(mContext, ActivityXXGL.class);
                                    inter.putExtra("school_id", object.getString("school_id"));
                                    startActivity(inter);
                                    break;
                                // A rejected school (3) reuses the progress screen with status "3"
                                // plus the reason, audit time and submit time.
                                case 3:
                                    // 审核失败
                                    inter = new Intent(mContext, ActivityXXSHJD.class);
                                    inter.putExtra("status", "3");
                                    inter.putExtra("refuse_reason", object.getString("refuse_reason"));
                                    inter.putExtra("audit_time", object.getString("audit_time"));
                                    inter.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(inter);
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
