/*
 * Shows one agent's summary figures. On creation it binds its views, makes the title's left
 * control close the screen, and posts a request to the agentInfo endpoint with the saved token and
 * the user's agent_id. The reply's data object is parsed and its values copied into the title and
 * the text views. ButterKnife routes taps on six views to onViewClicked, which opens the matching
 * screen by view id.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityDLZX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_cwsr)
    TextView tvCwsr;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_szmx)
    TextView tvSzmx;
    @BindView(R.id.tv_yxsl)
    TextView tvYxsl;
    @BindView(R.id.fl_ckyx)
    FrameLayout flCkyx;
    @BindView(R.id.tv_mssl)
    TextView tvMssl;
    @BindView(R.id.fl_ckms)
    FrameLayout flCkms;
    @BindView(R.id.tv_qysl)
    TextView tvQysl;
    @BindView(R.id.fl_ckqy)
    FrameLayout flCkqy;
    @BindView(R.id.tv_yjpx)
    TextView tvYjpx;
    @BindView(R.id.fl_ckyj)
    FrameLayout flCkyj;
    @BindView(R.id.tv_jye)
    TextView tvJye;
    @BindView(R.id.tv_qyndtsl)
    TextView tvQyndtsl;
    @BindView(R.id.tv_xysl)
    TextView tvXysl;
    @BindView(R.id.tv_xsrs)
    TextView tvXsrs;
    @BindView(R.id.tv_hysl)
    TextView tvHysl;
    /**
     * Holds the last parsed reply and stays null until myResponse first runs.
     */
    JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlzx);
        // Must come after setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Runs once per creation, so the figures are fetched again whenever the activity is
        // recreated.
        initdata();
    }

    private void initdata() {
        OkHttpUtils
                .post()
                .url(Cofig.url("agentInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                // getData is parsed as a JSON object. Each key below is read with getString and
                // shown as it is, except agent_cash, which goes through DataUtils.mprice2 first.
                jsonObject = JSON.parseObject(baseBean.getData());
                // The agent_address value goes inside the parentheses of the fixed title text; an
                // address X gives a title ending in (X).
                rxTitle.setTitle("区域代理中心("+jsonObject.getString("agent_address")+")");
                tvCwsr.setText(DataUtils.mprice2(jsonObject.getString("agent_cash")));
                tvYxsl.setText(jsonObject.getString("school_count"));
                tvMssl.setText(jsonObject.getString("famous_teacher_count"));
                tvQysl.setText(jsonObject.getString("company_count"));
                tvYjpx.setText(jsonObject.getString("sort"));
                tvJye.setText(jsonObject.getString("sum_sale"));
                tvQyndtsl.setText(jsonObject.getString("video_count"));
                tvXysl.setText(jsonObject.getString("xueyuan_count"));
                tvXsrs.setText(jsonObject.getString("student_count"));
                tvHysl.setText(jsonObject.getString("users_count"));
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Must list the same ids that ActivityDLZX_ViewBinding attaches listeners to. Each of those
     * views passes itself in, and the switch picks the screen by its id.
     */
    @OnClick({R.id.tv_szmx, R.id.tv_tx, R.id.fl_ckyx, R.id.fl_ckms, R.id.fl_ckqy, R.id.fl_ckyj})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_szmx:
                intent = new Intent(mContext, ActivitySZMS.class);
                startActivity(intent);
                break;
            case R.id.tv_tx:
                // This is the only branch that writes state before leaving: it stores extract_type
                // as "1" through PreferencesManager, then opens ActivityYHKLB.
                PreferencesManager.getInstance().putString("extract_type", "1");
                intent = new Intent(mContext, ActivityYHKLB.class);
                startActivity(intent);
                break;
            case R.id.fl_ckyx:
               intent = new Intent(mContext, ActivityYXLB.class);
                startActivity(intent);
                break;
            case R.id.fl_ckms:
              intent = new Intent(mContext, ActivityMSLB.class);
                startActivity(intent);
                break;
            case R.id.fl_ckqy:
               intent = new Intent(mContext, ActivityQYLB.class);
                startActivity(intent);
                break;
            case R.id.fl_ckyj:
                intent = new Intent(mContext, ActivityYJPX.class);
                startActivity(intent);
                break;
            // Any id not listed above falls through here, and nothing happens.
            default:
                break;
        }
    }
}
