/*
 * Shows a course order passed in as a JSON string extra, loads the available payment methods into
 * a single-choice list, and on the pay button creates a recharge order on the server and hands the
 * reply to the Alipay or WeChat SDK. onCreate fills the header from the parsed extra and calls
 * zflb, whose reply preselects the first method and sets pay_type. Item taps move the selection
 * and overwrite pay_type. onViewClicked passes pay_type to zf. Alipay runs on a worker thread and
 * reports back through mHandler on the main thread; WeChat requests go through the api created in
 * onCreate.
 */
package com.example.tswc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.ZFAdapter;
import com.example.tswc.bean.ApiZFLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.example.tswc.zf.PayResult;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityQFK extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_qfk)
    TextView tvQfk;
    ZFAdapter mAdapter;
    /**
     * Filled by zflb's reply and handed to the adapter by setNewData, so flipping selected flags
     * on these objects changes what the adapter draws.
     */
    List<ApiZFLB> apiZFLBS;
    /**
     * Starts at 0 and is only set from the payment list: first the first item's type in zflb, then
     * the tapped item's type; zf treats 1 as Alipay and any other value as WeChat.
     */
    int pay_type = 0;//1是支付宝，其他为微信
    /**
     * The parsed "bean" extra; zf reads the order index and price from it again when the order is
     * created.
     */
    JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfk);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        // The api must be created and registered here before payWx can send through it; payWx puts
        // the same id into each PayReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        String bean = getIntent().getStringExtra("bean");
        jsonObject = JSON.parseObject(bean);
        // The header is filled only when the extra is non-empty and parsed to an object; otherwise
        // the views keep their layout text.
        if (!RxDataTool.isEmpty(bean) && jsonObject != null) {
            Logger.json(jsonObject.toJSONString());
            tvTitle.setText(jsonObject.getString("course_name"));
            tvJs.setText("讲师：" + jsonObject.getString("teacher_name"));

            // The price is formatted by DataUtils.mprice; zf sends the same formatted value as
            // order_money, so what is shown is what is charged.
            tvPrice.setText("￥" + DataUtils.mprice(jsonObject.getString("school_order_price")));
            // The image URL is the CDN prefix joined with the course_album path from the extra.
            DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + jsonObject.getString("course_album"), 0);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new ZFAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiZFLB item = (ApiZFLB) adapter.getItem(position);
                // Keeps exactly one item selected: tapping position 2 of three items sets items 0
                // and 1 to false and item 2 to true, then the whole list is redrawn.
                for (int i = 0; i < apiZFLBS.size(); i++) {
                    if (i == position) {
                        apiZFLBS.get(i).setSelected(true);
                    } else {
                        apiZFLBS.get(i).setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Only remembered here; nothing is sent until the pay button is tapped.
                pay_type = item.getPay_type();
            }
        });
        // Called after setAdapter so the reply can hand its list to mAdapter.
        zflb();
    }


    @OnClick(R.id.tv_qfk)
    public void onViewClicked() {
        // Before zflb's reply arrives pay_type is still 0, which zf sends down the WeChat path
        // like any value other than 1.
        zf(pay_type);
    }

    /**
     * 创建充值订单
     */
    private void zf(final int pay_type) {
        // Uses order_index when the extra has it and falls back to school_order_index when that
        // key is absent; type is always "1". pay_type is final so the callback branches on the
        // value chosen at tap time. Exceptions thrown while building the request, such as reading
        // from a null jsonObject, end in the catch and are only logged.
        try {
            OkHttpUtils
                    .post()
                    .url(Cofig.url("rechargeOrder"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("device", MovieUtils.getDevice())
                    .addParams("order_index", jsonObject.getString("order_index") == null ? jsonObject.getString("school_order_index") : jsonObject.getString("order_index"))
                    .addParams("order_money", DataUtils.mprice(jsonObject.getString("school_order_price")))
                    .addParams("type", "1")
                    .addParams("pay_type", pay_type + "")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Logger.d(e.getMessage());
                            // The toast tells the user the network failed and to try again later;
                            // no order state is kept, so tapping again sends a new request.
                            RxToast.info("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Logger.json(response);
                            // This local shadows the field. For Alipay the whole order string is
                            // under "data" and goes straight to payV2; for WeChat the five signing
                            // fields are read from the top level of the reply, not from "data".
                            JSONObject jsonObject = JSON.parseObject(response);
                            if (pay_type == 1) {
                                payzfb(jsonObject.getString("data"));
                            } else {
                                payWx(jsonObject.getString("partnerid"), jsonObject.getString("prepayid"),
                                        jsonObject.getString("noncestr"), jsonObject.getString("timestamp")
                                        , jsonObject.getString("sign"));
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(e.getMessage());
        }
    }

    private void zflb() {
        OkHttpUtils.post()
                .url(Cofig.url("payType"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // The reply's data array becomes the list; the first method is preselected
                        // and its type copied into pay_type so paying works without a tap. myError
                        // leaves the list and pay_type as they were.
                        apiZFLBS = JSON.parseArray(baseBean.getData(), ApiZFLB.class);
                        apiZFLBS.get(0).setSelected(true);
                        pay_type = apiZFLBS.get(0).getPay_type();
                        mAdapter.setNewData(apiZFLBS);
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map is
     * wrapped in a Message with what = 1 and posted to mHandler, which shows toasts and starts
     * activities on the main thread.
     */
    public void payzfb(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mContext);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor while the activity is being created on the main
     * thread, so handleMessage runs on that thread's looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                // PayResult reads the raw map from payV2; only its status string decides the
                // branch below.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // On success the result screen is opened on top; this activity is not finished
                    // and stays on the back stack.
                    RxToast.info("支付成功");
                    startActivity(new Intent(mContext, ActivityZFCG.class));
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "8000")) {
                        RxToast.info("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        RxToast.info("支付已取消");
                    } else {
                        // 其他值就可以判断为支付失败
                        RxToast.info("Payment failed:" + payResult);
                    }
                }
            }
        }
    };
    /**
     * Set once in onCreate; payWx uses it for every WeChat request.
     */
    private IWXAPI api;

    /**
     * Fills a PayReq from the server's signing fields, with the fixed package value "Sign=WXPay"
     * and the same app id registered in onCreate, and hands it to the WeChat SDK. Any exception
     * while building or sending is logged and shown as a toast.
     */
    public void payWx(String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
        try {
            //实例化请求对象
            PayReq req = new PayReq();
            req.appId = "YOUR_WX_APP_ID";
            req.partnerId = partnerid;
            req.packageValue = "Sign=WXPay";
            req.prepayId = prepayid;
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.sign = sign;
            api.sendReq(req);
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(mContext, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
