/*
 * Logs in with a phone number passed in the intent and a code requested for that phone. onCreate
 * shows the masked number and requests a code at once. A 60 s countdown then locks the resend
 * button, and the flag ishqyzm decides whether a tap on it sends another request. Submitting posts
 * the phone and code to login and saves the returned token in preferences. When
 * MainActivity.instance exists, it also finishes and restarts MainActivity before this screen
 * closes.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityHYDL extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.et_yzm)
    EditText etYzm;

    /**
     * Resend gate. It is false from the start and during the countdown, and it becomes true once
     * the countdown ends or a code request fails.
     */
    boolean ishqyzm = false;
    /**
     * Ticks once a second for 60 s. Each tick shows the whole seconds left by integer division,
     * e.g. 42500 ms shows "42 s".
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ishqyzm = false;
            tvYzm.setText(millisUntilFinished / 1000 + " s");
            tvYzm.setEnabled(false);
            tvYzm.setTextColor(Color.parseColor("#000000"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_hui2);
        }

        @Override
        public void onFinish() {
            // Re-enables the button with the resend text and the blue background.
            ishqyzm = true;
            tvYzm.setEnabled(true);
            tvYzm.setText(getResources().getString(R.string.cxhqyzm));
            tvYzm.setTextColor(Color.parseColor("#ffffff"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_blue);
        }
    };
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hydl);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("");
        // The number is masked by hideMobilePhone4 and placed between the two string resources.
        tvMs.setText(getResources().getString(R.string.yzmyfs)+ RxDataTool.hideMobilePhone4(phone)+getResources().getString(R.string.qcs));
        getyzm();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise keep updating tvYzm after the screen is gone.
        cdTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tv_yzm, R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:

                // Taps while the flag is false are ignored, including those before the first
                // request answers.
                if(ishqyzm){
                  getyzm();
                }


                break;
            case R.id.tv_zc:
                // An empty code shows the isyzm message instead of posting.
                if(RxDataTool.isEmpty(etYzm.getText().toString())){
                    RxToast.success(getResources().getString(R.string.isyzm));
                }else{
                    Logger.d(phone);
                    commit();
                }

                break;
        }
    }

    private void getyzm(){
        OkHttpUtils
                .post()
                .url(Cofig.url("applyPhoneCode"))
                .addParams("phone", phone)
                .addParams("verify_type", "2")
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // Only a successful request starts the countdown. A failed one reopens the
                        // button right away and hands cmd and msg to DataUtils.cmd.
                        if(response.isSuccess()){
                            cdTimer.start();
                        }else{
                            ishqyzm = true;
                            DataUtils.cmd(mContext, response.getCmd(), response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // Network errors also reopen the button, so the user can request again.
                        ishqyzm = true;
                    }
                });
    }

    private void commit(){
        OkHttpUtils
                .post()
                .url(Cofig.url("login"))
                .addParams("phone", phone)
                .addParams("app_login", "1")
                .addParams("phone_code", etYzm.getText().toString())
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            // The token from the reply's data object is stored under Cofig.TOKEN
                            // before any screen switch.
                            JSONObject jsonObject= JSON.parseObject(response.getData());
                            PreferencesManager.getInstance()
                                    .putString(Cofig.TOKEN, jsonObject.getString("token"));
                            // The restart happens only when a MainActivity is alive; either way,
                            // this screen closes.
                            if(MainActivity.instance!=null){
                                MainActivity.instance.finish();
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                            }

                            finish();
                        }else{
                            // A failed login keeps the screen open and shows the server's message.
                            RxToast.success(response.getMsg());

                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
