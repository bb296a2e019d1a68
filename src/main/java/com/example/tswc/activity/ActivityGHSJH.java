/*
 * Changes the account's phone number in two server steps. The verification-code button posts the
 * phone with verify_type "4" to "applyPhoneCode". When that reply arrives, a 60-second countdown
 * starts and disables the button while showing the seconds left. Submit needs both phone and code,
 * then posts them with the token and device to "change_phone", shows the reply message and
 * finishes. onDestroy cancels the countdown.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityGHSJH extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    /**
     * Counts down from 60,000 ms, ticking once per 1,000 ms.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time; for example 42,700 ms left shows "42 s".
            tvYzm.setText((millisUntilFinished / 1000) + " s");
            // Disabling on every tick keeps the button off for the whole countdown.
            tvYzm.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and changes its label once the full minute has passed.
            tvYzm.setEnabled(true);
            tvYzm.setText("重新获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghsjh);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
    }


    /**
     * Sends the phone number as it is in the field at the moment of the tap.
     */
    private void getyzm() {
        OkHttpUtils.post().url(Cofig.url("applyPhoneCode"))
                .addParams("phone", etPhone.getText().toString())
                .addParams("verify_type", "4").build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                // The countdown starts only once the reply arrives, so a request that never gets a
                // response leaves the button usable.
                cdTimer.start();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Both views share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_yzm, R.id.tv_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:
                // An empty phone field sends no request and only shows a prompt.
                if (!RxDataTool.isEmpty(etPhone.getText().toString())) {
                    getyzm();
                } else {
                    RxToast.success("请输入您的手机号");
                }

                break;
            case R.id.tv_sub:
                // Both the phone and the code must be non-empty before the change request is sent.
                if (!RxDataTool.isEmpty(etPhone.getText().toString()) && !RxDataTool.isEmpty(etYzm.getText().toString()) ) {
                    changePhone();
                }else {
                    RxToast.success("手机号和验证码不能为空");
                }

                break;
        }
    }


    private void changePhone() {
        OkHttpUtils.post().url(Cofig.url("change_phone"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("phone", etPhone.getText().toString())
                .addParams("phone_code", etYzm.getText().toString()).build().execute(new MyCallBack3(this,true,true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                RxToast.success(baseBean.getMsg());
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity is torn down so that no later tick writes to tvYzm.
        cdTimer.cancel();
        super.onDestroy();
    }

}
