/*
 * Shows the details of one revenue record. onCreate reads order_index from the starting intent and
 * at once posts it to the revenueRecordInfo endpoint. The data in the reply is parsed as a JSON
 * object and copied field by field into the six text views.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**详情
 * 营收明细详情
 */
public class ActivityYSJLXQ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_dqzt)
    TextView tvDqzt;
    @BindView(R.id.tv_sksj)
    TextView tvSksj;
    @BindView(R.id.tv_skje)
    TextView tvSkje;
    @BindView(R.id.tv_jysm)
    TextView tvJysm;
    @BindView(R.id.tv_jydh)
    TextView tvJydh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjlxq);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Overwrites the empty default set at construction; order_index must be set before
        // initdata builds the request.
        order_index = getIntent().getStringExtra("order_index");
        initdata();
    }

    /**
     * Sent as the only record key besides token and device.
     */
    String order_index = "";

    private void initdata() {
        OkHttpUtils
                .post()
                .url(Cofig.url("revenueRecordInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("order_index", order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        JSONObject jsonObject = JSON.parseObject(bean.getData());
                        // The same amount value is formatted with DataUtils.mprice for both the
                        // headline and the amount row.
                        tvMoney.setText(DataUtils.mprice(jsonObject.getString("amount")));
                        tvDqzt.setText(jsonObject.getString("status"));
                        // time is converted with DateUtils.timedate before display, while status,
                        // msg and order_id are shown as received.
                        tvSksj.setText(DateUtils.timedate(jsonObject.getString("time")));
                        tvSkje.setText(DataUtils.mprice(jsonObject.getString("amount")));
                        tvJysm.setText(jsonObject.getString("msg"));
                        tvJydh.setText(jsonObject.getString("order_id"));

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

}
