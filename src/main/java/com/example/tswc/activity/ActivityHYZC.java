/*
 * Screen that finishes a signup for a phone number passed in as the "phone" extra. It requests a
 * phone code as soon as it opens and runs a 60-second countdown on tvYzm after each successful
 * request. A new request is allowed only once the countdown ends or a request fails. While a
 * referrer number is typed, each 11-character value is checked with the server, and the referrer's
 * name and photo are shown. Submitting sends phone, code, referrer and device to the register
 * endpoint, stores the returned token and closes the screen.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.ApiTJRXX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityHYZC extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_tjr)
    EditText etTjr;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_tjrnc)
    TextView tvTjrnc;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_zcxy)
    TextView tvZcxy;
    @BindView(R.id.ll_tjrxx)
    LinearLayout llTjrxx;


    String phone;
    /**
     * Set true when the last 11-character referrer lookup came back with popup_to_login, and false
     * on any other reply.
     */
    boolean flog = false;
    /**
     * Starts true and changes only when the checkbox reports a change, so it follows the box only
     * after the first toggle.
     */
    boolean MisChecked = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyzc);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("");


        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MisChecked = isChecked;
            }
        });

        phone = getIntent().getStringExtra("phone");
        // The middle part is the number masked by hideMobilePhone4, framed by two string
        // resources.
        tvMs.setText(getResources().getString(R.string.yzmyfs) + RxDataTool.hideMobilePhone4(phone) + getResources().getString(R.string.qcs));


        etTjr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length of 11 triggers a lookup, and every other length hides the
                // referrer panel. Each edit that lands on 11 sends its own request, so retyping a
                // digit sends another one.
                if (s.length() == 11) {
                    OkHttpUtils.post().url(Cofig.url("checkPhone"))
                            .addParams("phone", s.toString())
                            .build().execute(new MyCallBack3(mContext, true, false) {
                        @Override
                        protected void myResponse(BaseBean result, int id) {
                            // Only the popup_to_login reply is treated as referrer data. Its data
                            // is parsed into ApiTJRXX and shown in the panel, with the photo path
                            // appended to the CDN base.
                            if ("popup_to_login".equals(result.getCmd())) {
                                ApiTJRXX apiTJRXX = JSON.parseObject(result.getData(), ApiTJRXX.class);
                                llTjrxx.setVisibility(View.VISIBLE);
                                tvTjrnc.setText(apiTJRXX.getName());

                                DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + apiTJRXX.getPhoto(), 2);

                                flog = true;
                            } else {

                                // Any other reply shows its message but leaves the panel's
                                // visibility as it was.
                                RxToast.success(result.getMsg());
                                flog = false;

                            }

                        }

                        @Override
                        public void myError(Call call, Exception e, int id) {
                        }
                    });
                } else {
                    llTjrxx.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The first code request goes out on open, without a tap. ishqyzm stays false meanwhile,
        // so tv_yzm taps do nothing.
        getyzm();

    }

    /**
     * Fetches the agreement document of type 0 and opens it with DataUtils.web, passing the CDN
     * base plus the returned content path, along with system_name.
     */
    private void registerProtocol() {
        OkHttpUtils.post().url(Cofig.url("registerProtocol"))
                .addParams("type","0")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean result, int id) {

                if (result.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(result.getData());
                    DataUtils.web(mContext,Cofig.CDN+jsonObject.getString("content"),jsonObject.getString("system_name"));
                } else
                    RxToast.success(result.getMsg());

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Gate for tv_yzm taps. It is false while a request may be pending or the countdown runs, and
     * true after the countdown ends or a code request fails.
     */
    boolean ishqyzm = false;


    @OnClick({R.id.tv_yzm, R.id.tv_zc, R.id.tv_zcxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:
                if (ishqyzm){
                    getyzm();
                }
                break;
            case R.id.tv_zc:
                // The agreement flag is checked first, then a non-empty code; the form is sent
                // only when both pass.
                if (MisChecked){
                    if (RxDataTool.isEmpty(etYzm.getText().toString())) {
                        RxToast.success(getResources().getString(R.string.isyzm)); } else {
                        commit(); }
                } else {
                    RxToast.success(getResources().getString(R.string.qgxzcxy));
                }
                break;
            case R.id.tv_zcxy:
                registerProtocol();
                break;


        }
    }

    /**
     * Counts 60000 ms in 1000 ms steps. A tick with 45500 ms left shows "45 s", because the
     * integer division drops the fraction. Each tick also keeps the button disabled and ishqyzm
     * false.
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
            // Restores the button and reopens the gate. Besides this, only the failure paths of
            // getyzm set ishqyzm true.
            ishqyzm = true;
            tvYzm.setEnabled(true);
            tvYzm.setText(getResources().getString(R.string.cxhqyzm));
            tvYzm.setTextColor(Color.parseColor("#ffffff"));
            tvYzm.setBackgroundResource(R.drawable.yuanjiao_blue);

        }
    };

    private void commit() {
        OkHttpUtils.post().url(Cofig.url("register"))
                .addParams("phone", phone)
                .addParams("phone_code", etYzm.getText().toString())
                .addParams("referrer_phone", etTjr.getText().toString())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, true, false) {
            @Override
            protected void myResponse(BaseBean result, int id) {

                if (result.isSuccess()) {

                    JSONObject jsonObject = JSON.parseObject(result.getData());
                    // The token is saved under Cofig.TOKEN before any screen is closed or started.
                    PreferencesManager.getInstance().putString(Cofig.TOKEN, jsonObject.getString("token"));

                    // An open MainActivity is replaced by a fresh one. If none is open, this
                    // screen only finishes.
                    if (MainActivity.instance != null) {
                        MainActivity.instance.finish();
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                    }

                    finish();
                } else {
                    RxToast.success(result.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });
    }


    private void getyzm() {
        OkHttpUtils.post().url(Cofig.url("applyPhoneCode"))
                .addParams("phone", phone)
                .addParams("verify_type", "1")
                .build().execute(new MyCallBack3(mContext, true, false) {
            @Override
            protected void myResponse(BaseBean result, int id) {
                if (result.isSuccess()) {
                    // The countdown starts only after the server accepts the request, not on tap.
                    cdTimer.start();
                } else {
                    // Both failure paths reopen the gate at once, so the user can retry without
                    // waiting out a countdown.
                    ishqyzm = true;
                    DataUtils.cmd(mContext, result.getCmd(), result.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                ishqyzm = true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not touch tvYzm after the screen is gone.
        cdTimer.cancel();
        super.onDestroy();
    }

}
