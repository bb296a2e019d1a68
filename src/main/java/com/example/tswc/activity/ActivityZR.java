/*
 * Lets the user enter an amount and send it to the addActivityCash endpoint, together with the
 * activity_id taken from the launching intent; a label shows the merchant balance read through
 * DataUtils. onCreate inflates the layout, binds the views and reads the intent extras. A tap on
 * tv_sub calls initdata, which posts the request. On a response the callback toasts the server
 * message, opens ActivityResult with type "zr" and closes this screen.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityZR extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_zhye)
    TextView tvZhye;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.et_money)
    EditText etMoney;

    String activity_cash = "";
    String activity_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zr);
        // Binding must come after setContentView and before any use of rxTitle or tvZhye, which
        // stay null until then.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        activity_cash = getIntent().getStringExtra("activity_cash");
        // getStringExtra returns null when the extra is absent, replacing the empty-string
        // default.
        activity_id = getIntent().getStringExtra("activity_id");
        tvZhye.setText("账户余额" + DataUtils.mprice2(DataUtils.SJXX("merchant_cash")));
    }


    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        initdata();
    }

    /**
     * Builds the POST when it is called, so each tap sends the amount currently in etMoney.
     */
    private void initdata() {

        OkHttpUtils
                .post()
                .url(Cofig.url( "addActivityCash"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id") )
                .addParams("amount", DataUtils.mul100(etMoney.getText().toString()) )
                .addParams("activity_id", activity_id)
                .build()
                .execute(new MyCallBack3(mContext,true,true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        RxToast.info(response.getMsg());

                        // The extra type "zr" is what ActivityResult receives to identify this
                        // flow.
                        Intent intent = new Intent(mContext, ActivityResult.class);
                        intent.putExtra("type", "zr" );
                        startActivity(intent);
                        // Calling finish after startActivity removes this form from the back
                        // stack, so going back from ActivityResult does not return here.
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });


    }
}
