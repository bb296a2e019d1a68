/*
 * Withdrawal screen: it loads the chosen bank card and the available balance from get_bank_info,
 * lets the user fill in the full balance or type an amount, checks that amount, and posts it to
 * user_apply_withdraw. card_index from the launching intent picks the card for both requests and
 * is passed on to the edit-card screen. On a successful withdrawal it opens the success screen
 * ActivityTXCG.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.tswc.R;
import com.example.tswc.bean.ApiHQYHKXX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;

import okhttp3.Call;

//提现
public class ActivityTX extends ActivityBase {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.tv_qbtx)
    TextView tvQbtx;
    @BindView(R.id.tv_sxf)
    TextView tvSxf;
    @BindView(R.id.tv_text)
    TextView tvText;

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_titme)
    TextView tvTitme;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_bj)
    TextView tvBj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx);
        ButterKnife.bind(this);
        // Must be read before initdata, because both requests send it.
        card_index = getIntent().getStringExtra("card_index");
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ActivityTXJL.class));
            }
        });
        initdata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the card after returning from the edit-card screen;
        // together with onCreate it means two loads on first display.
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("get_bank_info"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("extract_type",PreferencesManager.getInstance().getString("extract_type"))
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .addParams("card_index",card_index)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                // The envelope's data field is parsed as a second JSON document into ApiHQYHKXX,
                // which is kept for the fill-full-balance button.
                apiHQYHKXX = JSON.parseObject(response.getData(), ApiHQYHKXX.class);
                ApiHQYHKXX.CardInfoBean card_info = apiHQYHKXX.getCard_info();
                tvTitme.setText(card_info.getCard_bank() + "(" + DataUtils.formatCard(card_info.getCard_number()) + ")");
                tvName.setText(card_info.getCard_holder());
                tvYe.setText("可提现余额" + DataUtils.mprice(apiHQYHKXX.getAvailable_cash()));
                double jfmx = Double.valueOf(apiHQYHKXX.getRate()).doubleValue();
                DecimalFormat decimalFormat = new DecimalFormat("0.00%");
                Glide.with(mContext).load(Cofig.CDN + card_info.getLogo()).into(ivImg);
                // Html.fromHtml renders the rule text coming from the server, so markup inside it
                // takes effect.
                tvText.setText(Html.fromHtml("规则说明：" + "<br\\/>" + apiHQYHKXX.getWithdraw_text()));

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Stays null until the first bank-info response arrives; tv_qbtx checks for that.
     */
    ApiHQYHKXX apiHQYHKXX;
    private String card_index;

    @OnClick({R.id.tv_sub, R.id.tv_qbtx,R.id.tv_bj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bj:
                Intent i = new Intent(mContext,ActivityBDYHK.class);
                i.putExtra("card_index",card_index);
                startActivity(i);
                break;
            case R.id.tv_qbtx:
                // Tapping before the bank info has loaded does nothing.
                if (apiHQYHKXX == null) {
                    break;
                }
                etMoney.setText(DataUtils.mprice(apiHQYHKXX.getAvailable_cash()));
                break;
            case R.id.tv_sub:
                if (RxDataTool.isEmpty(etMoney.getText().toString())) {
                    RxToast.info("提现金额不能为空");
                    return;
                }
                double d1;
                try {
                    d1 = Double.parseDouble(etMoney.getText().toString());
                } catch (NumberFormatException e) {
                    RxToast.info("最低提现金额为100元且是100的整数倍");
                    return;
                }
                int i1 = (int) d1;
                // Any fractional amount forces a nonzero remainder. For example, "300" gives
                // i1=300 and i2=0, so it is accepted; "250" gives i2=50, so it is rejected;
                // "300.5" gives d1≠i1 and i2=1, so it is rejected.
                int i2 = d1 == i1 ? i1 % 100 : 1;
                Logger.d(i2);
                // Checked before the multiple-of-100 rule, so "0" and "0.5" both truncate to 0 and
                // get the zero-amount message.
                if (i1 == 0) {
                    RxToast.info("提现金额为0不能提交");
                    return;
                }
                if (i2 != 0) {
                    RxToast.info("最低提现金额为100元且是100的整数倍");
                    return;
                }
                sub();
                break;
        }
    }

    private void sub() {
        OkHttpUtils.post().url(Cofig.url("user_apply_withdraw"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("extract_type",PreferencesManager.getInstance().getString("extract_type"))
                .addParams("agent_id", DataUtils.USER("agent_id"))
                .addParams("cash_amount", DataUtils.mul100(etMoney.getText().toString()))
                .addParams("card_index",card_index)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                // Opens the success screen without finishing this one.
                startActivity(new Intent(mContext, ActivityTXCG.class));
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

}
