/*
 * Edits a first-order discount amount and turns it on or off through the server. On open, initdata
 * posts to firstYouHui with merchant_type "0" to read back activity_id and the current amount. The
 * title's right text saves with "1" after a confirm dialog, and the switch posts
 * switchFirstYouHui. The int field num mirrors the EditText: the plus and minus buttons write it
 * out, and the text watcher parses typing back in. activity_id stays empty until the first load
 * returns, and every later request sends whatever it holds.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 首单优惠
 */
public class ActivitySDYH extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_jia)
    TextView tvJia;

    /**
     * Filled from the load response and sent unchanged with every save and switch request.
     */
    String activity_id = "";
    /**
     * Whole-number mirror of tvNumber. Buttons change it and write it out; the watcher parses
     * typed text into it.
     */
    int num = 0;
    /**
     * Set while the switch is put back after a failed request, so the listener sends nothing.
     */
    boolean switchReverting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdyh);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens only on confirm; cancel just closes the dialog.
                DataUtils.myDialog(mContext, "首单优惠活动", "是否确认保存修改？", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dialog) {
                        dialog.cancel();
                        // With "1" the same endpoint saves the amount now in tvNumber, and the
                        // reply only shows its message.
                        initdata("1");
                    }

                    @Override
                    public void CancelClick(SureDialog dialog) {
                        dialog.cancel();
                    }
                });
            }
        });
        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // An emptied field is refilled with the last num, so the box never stays blank.
                // For example, with num at 5, deleting all text calls setText("5"), which
                // re-enters this method with non-empty text and parses 5 back.
                if (RxDataTool.isEmpty(charSequence.toString())) {
                    tvNumber.setText(num + "");
                } else {
                    try {
                        num = Integer.parseInt(charSequence.toString());
                    } catch (NumberFormatException e) {
                        // Not a whole number that fits an int; num keeps its last value.
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (switchReverting) {
                    return;
                }
                // Checked sends status "0" and unchecked sends "1".
                if (b) {
                    switchFirstYouHui("0");
                } else {
                    switchFirstYouHui("1");
                }
            }
        });
        // Reads rather than saves, but it still sends whatever tvNumber holds from the layout as
        // first_cash.
        initdata("0");
    }

    /**
     * Sends the amount passed through DataUtils.mul100 and the known activity_id. merchant_type
     * picks how the reply is handled: "0" copies activity_id and first_cash into the fields, and
     * any other value only toasts the message.
     */
    private void initdata(String merchant_type) {
        OkHttpUtils.post().url(Cofig.url("firstYouHui"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", merchant_type)
                .addParams("first_cash", DataUtils.mul100(tvNumber.getText().toString()))
                .addParams("activity_id", activity_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if ("0".equals(merchant_type)) {
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    activity_id = jsonObject.getString("activity_id");
                    // Setting the text fires the watcher, which already parses it into num. The
                    // next line repeats that and keeps num when the amount is not a whole number.
                    tvNumber.setText(DataUtils.mprice(jsonObject.getString("first_cash")));
                    try {
                        num = Integer.parseInt(DataUtils.mprice(jsonObject.getString("first_cash")));
                    } catch (NumberFormatException e) {
                        // num keeps its last value.
                    }
                } else {
                    RxToast.info(bean.getMsg());
                }

            }

            // Empty, so a failed request leaves the fields and activity_id as they were.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Acts on the activity_id from the last load and toasts the server's message from the reply.
     */
    private void switchFirstYouHui(String status) {
        OkHttpUtils.post().url(Cofig.url("switchFirstYouHui"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_type", status)
                .addParams("activity_id", activity_id)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                RxToast.info(bean.getMsg());
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // The server kept its state, so the switch goes back without a new request.
                switchReverting = true;
                switch1.setChecked("1".equals(status));
                switchReverting = false;
            }
        });
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_jian, R.id.tv_jia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jia:
                // Has no upper limit. The new text goes through the watcher, which parses it back
                // into num.
                num++;
                tvNumber.setText(num + "");
                break;
            case R.id.tv_jian:
                // Stops at zero: at 0 a tap changes nothing, so the buttons never drive num
                // negative.
                if (num > 0) {
                    num--;
                    tvNumber.setText(num + "");
                }
                break;
        }
    }
}
