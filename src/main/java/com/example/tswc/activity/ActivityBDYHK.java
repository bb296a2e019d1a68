/*
 * Shows a form for a card holder name, ID number, card number typed twice and a bank picked from a
 * list the server sends, then posts these fields to the server. onCreate reads the optional
 * card_index extra. When card_index is non-empty, getBankInfo fills the form from the server and
 * submitting calls updateBankCard; otherwise submitting calls submitBankCard. yhlb runs in both
 * cases and builds the picker dialog that tv_type opens. It presets the first bank only for a new
 * card, so it never competes with the bank that getBankInfo fills in.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.ApiHQYHKXX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDX;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityBDYHK extends ActivityBase {

    @BindView(R.id.et_khm)
    EditText etKhm;
    @BindView(R.id.et_yhkh)
    EditText etYhkh;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_bd)
    TextView tvBd;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_qryhkh)
    EditText etQryhkh;
    @BindView(R.id.et_sfzh)
    EditText etSfzh;
    /**
     * Stays null until the getBankList reply arrives, so taps on tv_type before then, or after a
     * failed request, do nothing.
     */
    ListDialogDX listDialog;
    String type;
    /**
     * An empty string marks a new card and a non-empty one an existing card; getsub sends it on
     * both endpoints.
     */
    String card_index="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bzyhk);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // getStringExtra gives null when the extra is absent, and the else branch below turns that
        // into "" so the card_index param in getsub is never null.
        card_index=getIntent().getStringExtra("card_index");
        if (!RxDataTool.isEmpty(card_index)){
            getBankInfo();
        }else {
            card_index="";
        }
        // The bank list is needed for both new and existing cards, because the picker is the only
        // way to change tvType.
        yhlb();
    }

    @OnClick({R.id.tv_type, R.id.tv_bd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                if (listDialog != null) listDialog.show();
                break;
            case R.id.tv_bd:
                // Checks run in order and only the first failing one shows a toast. The final
                // check uses exact String.equals, so "6222 01" and "622201" count as different
                // card numbers.
                if (RxDataTool.isEmpty(etKhm.getText().toString())) {
                    RxToast.info("开户名不能为空");
                }else if (RxDataTool.isEmpty(etSfzh.getText().toString())) {
                    RxToast.info("身份证号不能为空");
                }  else if (RxDataTool.isEmpty(etYhkh.getText().toString())) {
                    RxToast.info("银行卡号不能为空");
                }  else if (RxDataTool.isEmpty(etQryhkh.getText().toString())) {
                    RxToast.info("请再次确认你的卡号");
                }  else if (RxDataTool.isEmpty(tvType.getText().toString())) {
                    RxToast.info("请选择开户行");
                } else if (!etYhkh.getText().toString().equals(etQryhkh.getText().toString())) {
                    RxToast.info("两次银行卡号不一致");
                }else {
                    // The endpoint depends only on card_index, not on whether the user changed
                    // anything.
                    if (RxDataTool.isEmpty(card_index))getsub("submitBankCard");
                    else getsub("updateBankCard");
                }
                break;
        }
    }

    private void yhlb() {
        OkHttpUtils.post().url(Cofig.url("getBankList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                // The data field is parsed as a JSON array of objects, and only each object's
                // "text" value is kept as a picker entry.
                JSONArray array = JSON.parseArray(response.getData());
                List<String> list = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    list.add(object.getString("text"));
                }
                // For an existing card this is skipped, so the bank set by getBankInfo is kept
                // whichever reply arrives first.
                if (RxDataTool.isEmpty(card_index))tvType.setText(array.getJSONObject(0).getString("text"));
                listDialog = new ListDialogDX(mContext, 1f, Gravity.BOTTOM, list);
                listDialog.setOnAddressPickerSure(new ListDialogDX.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String text) {
                        // The chosen text is what getsub later sends as card_bank.
                        tvType.setText(text);
                        listDialog.cancel();
                    }
                });
                listDialog.setFullScreenWidth();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Posts the current form under the endpoint name given in url, read at call time after
     * validation has passed. A successful reply closes the screen; a failure leaves it open with
     * the input intact.
     */
    private void getsub(String url) {
        OkHttpUtils.post().url(Cofig.url(url))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("card_holder", etKhm.getText().toString())
                .addParams("card_number", etYhkh.getText().toString())
                .addParams("card_id", etSfzh.getText().toString())
                .addParams("card_bank", tvType.getText().toString())
                .addParams("card_index", card_index)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Fetches the stored card for card_index, adding extract_type from preferences and the user's
     * agent_id to the request.
     */
    private void getBankInfo() {
        OkHttpUtils.post().url(Cofig.url("get_bank_info"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("extract_type",PreferencesManager.getInstance().getString("extract_type"))
                .addParams("agent_id",DataUtils.USER("agent_id"))
                .addParams("card_index",card_index)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                ApiHQYHKXX apiYHKLB=JSON.parseObject(response.getData(),ApiHQYHKXX.class);
                ApiHQYHKXX.CardInfoBean bean=apiYHKLB.getCard_info();
                etKhm.setText(bean.getCard_holder());
                etSfzh.setText(bean.getVerify_number());
                // Both card number fields get the same value, so the equality check in
                // onViewClicked passes unless the user edits one of them.
                etYhkh.setText(bean.getCard_numberv2());
                etQryhkh.setText(bean.getCard_numberv2());
                tvType.setText(bean.getCard_bank());

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
