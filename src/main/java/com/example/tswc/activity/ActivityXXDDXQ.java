/*
 * Shows the details of one order, picked by the mer_order_index intent extra, and lets the user
 * move that order forward or cancel it. onCreate binds the views, sets up the item list and calls
 * initdata. initdata posts the index, token and device to the dishesOrderInfo endpoint and fills
 * the screen from the parsed reply. The numeric status in that reply is kept in mer_order_status.
 * It decides which rows and buttons show and which endpoint onViewClicked passes to order. order
 * posts the same three parameters to that endpoint and, on success, shows the server message and
 * calls initdata again so the screen shows the new state.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.adapter.WMDDXQAdapter;
import com.example.tswc.bean.ApiWMDDXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityXXDDXQ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_kwxz)
    TextView tvKwxz;
    @BindView(R.id.tv_cjsl)
    TextView tvCjsl;
    @BindView(R.id.ll_jcxx)
    LinearLayout llJcxx;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_xdsh)
    TextView tvXdsh;
    @BindView(R.id.tv_pssj)
    TextView tvPssj;
    @BindView(R.id.rl_pssj)
    RelativeLayout rlPssj;
    @BindView(R.id.tv_sdsj)
    TextView tvSdsj;
    @BindView(R.id.rl_sdsj)
    RelativeLayout rlSdsj;
    @BindView(R.id.tv_tt2)
    TextView tvTt2;
    @BindView(R.id.tv_tt1)
    TextView tvTt1;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.tv_shr)
    TextView tvShr;
    @BindView(R.id.tv_shrsjh)
    TextView tvShrsjh;
    @BindView(R.id.ll_psxx)
    LinearLayout llPsxx;
    @BindView(R.id.tv_bzxx)
    TextView tvBzxx;
    @BindView(R.id.rl_xdsj)
    RelativeLayout rlXdsj;
    /**
     * Order key set from the intent in onCreate and sent as a parameter in both requests.
     */
    String mer_order_index = "";
    WMDDXQAdapter mAdapter;
    /**
     * Header label chosen in the status switch of initdata; a status outside -1 to 3 leaves the
     * previous label in place.
     */
    String status = "";
    /**
     * Raw status string from the latest reply. It is empty until the first reply arrives, so
     * onViewClicked ignores taps before then.
     */
    String mer_order_status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wmddxq);
        ButterKnife.bind(this);
        // These two views stay hidden on this screen; tvDz is also set to an empty string on each
        // load.
        textView.setVisibility(View.GONE);
        tvDz.setVisibility(View.GONE);
        rxTitle.setLeftFinish(mContext);
        // getStringExtra returns null when the extra is absent, and that value is then passed to
        // addParams.
        mer_order_index = getIntent().getStringExtra("mer_order_index");
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WMDDXQAdapter();
        recyclerview.setAdapter(mAdapter);
        // Called after the adapter is attached, because the reply handler pushes the item list
        // into mAdapter.
        initdata();
    }

    private void initdata() {
        // Loads the order and redraws the screen. It runs once from onCreate and again after every
        // successful action in order.
        OkHttpUtils.post().url(Cofig.url("dishesOrderInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", mer_order_index)
                .build().execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int i) {
                        ApiWMDDXQ dataBean2 = JSON.parseObject(baseBean.getData(), ApiWMDDXQ.class);
                        List<ApiWMDDXQ.ListBean> list = dataBean2.getList();
                        mer_order_status = dataBean2.getMer_status();
                        // Resets these views to visible first. initdata runs again after each
                        // action, and the switch below only hides views, so without this reset a
                        // view hidden for an earlier status would stay hidden.
                        rlPssj.setVisibility(View.VISIBLE);
                        rlSdsj.setVisibility(View.VISIBLE);
                        rlDb.setVisibility(View.VISIBLE);
                        tvTt1.setVisibility(View.VISIBLE);
                        // For example, status "1" hides the llPsxx block and the rlPssj and rlSdsj
                        // rows, keeps rlDb with both buttons, and relabels tvTt2. Status "3" hides
                        // only rlSdsj and tvTt1. Status "-1" changes only the header label, so
                        // tvTt2 keeps the text it had before.
                        switch (Integer.parseInt(mer_order_status)) {
                            case -1:
                                status = "订单取消";
                                break;
                            case 0:
                                status = "待付款";
                                llPsxx.setVisibility(View.GONE);
                                rlPssj.setVisibility(View.GONE);
                                rlSdsj.setVisibility(View.GONE);
                                rlDb.setVisibility(View.GONE);
                                break;
                            case 1:
                                status = "待出餐";
                                llPsxx.setVisibility(View.GONE);
                                rlPssj.setVisibility(View.GONE);
                                rlSdsj.setVisibility(View.GONE);
                                tvTt2.setText("确认出单");
                                break;
                            case 2:
                                status = "已经出餐";
                                llPsxx.setVisibility(View.GONE);
                                rlPssj.setVisibility(View.GONE);
                                rlSdsj.setVisibility(View.GONE);
                                tvTt2.setText("确认取餐");
                                break;
                            case 3:
                                status = "订单完成";
                                rlSdsj.setVisibility(View.GONE);
                                tvTt1.setVisibility(View.GONE);
                                break;
                        }
                        // Replaces the adapter's items with the list from this reply instead of
                        // appending to it.
                        mAdapter.setNewData(list);
                        tvBiaoti.setText(status);
                        tvName.setText(dataBean2.getReceive_name());
                        tvSjh.setText(dataBean2.getReceive_phone());
                        tvDz.setText("");
                        tvYh.setText("-￥" + DataUtils.mprice(dataBean2.getPreference_price())+"");
                        tvPrice.setText("￥" + DataUtils.mprice(dataBean2.getMer_order_price()));
                        tvCjsl.setText(dataBean2.getTableware()+"人");
                        tvBzxx.setText(dataBean2.getRemark());
                        // This runs after the switch, so llPsxx ends up hidden for every status,
                        // including -1 and 3, which the switch leaves alone.
                        llPsxx.setVisibility(View.GONE);
                        tvShr.setText(dataBean2.getDistribution_name());
                        tvShrsjh.setText(dataBean2.getDistribution_phone());
                        tvDdbh.setText(dataBean2.getMer_order_id());
                        // The order, send and completion timestamps each go through
                        // DateUtils.timedate before display.
                        tvXdsh.setText(DateUtils.timedate(dataBean2.getMer_order_time()));
                        tvPssj.setText(DateUtils.timedate((dataBean2.getSend_time())));
                        tvSdsj.setText(DateUtils.timedate(dataBean2.getComplete_time()));
                    }

                    // A failed load leaves the screen as it was.
                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }

    /**
     * Posts the current order key to the endpoint named by action. On success it reloads the
     * order, which refreshes mer_order_status and therefore what the next tap will do.
     */
    private void order(String action) {
        OkHttpUtils.post().url(Cofig.url(action))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", mer_order_index)
                .build().execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int i) {
                        RxToast.info(baseBean.getMsg());
                        // The reload takes place only after the server has accepted the action, so
                        // the status on screen follows the server.
                        initdata();

                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }

    @OnClick({R.id.tv_sjh, R.id.tv_tt2, R.id.tv_tt1})
    public void onViewClicked(View view) {
        // Before the first reply there is no status to act on, so taps are dropped.
        if (TextUtils.isEmpty(mer_order_status)) {
            return;
        }
        switch (view.getId()) {
            // Taps on tvSjh reach this method but do nothing.
            case R.id.tv_sjh:
                break;
            case R.id.tv_tt2:
                // tvTt2 advances the order: status 1 sends receiveOrder, 2 sends confirmSend and 3
                // sends completeOrder; -1 and 0 send nothing.
                switch (Integer.parseInt(mer_order_status)) {
                    case -1:
                        break;
                    case 0:
                        break;
                    case 1:
                        order("receiveOrder"); //确认出单
                        break;
                    case 2:
                        order("confirmSend");
                        break;
                    case 3:
                        order("completeOrder");//完成
                        break;
                }
                break;
            case R.id.tv_tt1:
                // tvTt1 cancels the order for statuses 0, 1 and 2. Status 3 hides this button in
                // initdata, and -1 has no case, so a tap then does nothing.
                switch (Integer.parseInt(mer_order_status)) {
                    case 0:
                        order("cancelDishesOrder");
                        break;
                    case 1:
                        order("cancelDishesOrder");
                        break;
                    case 2:
                        order("cancelDishesOrder");
                        break;
                }
                break;
        }
    }
}
