/*
 * Shows the detail of one dish order, identified by the mer_order_index intent extra. initdata
 * fetches dishesOrderInfo, stores the status code and fills the views, then shows or hides
 * sections and labels the action button for that status. Button taps pass through onViewClicked,
 * which picks an action endpoint from the button and the status. order sends that action and, on
 * success, toasts the server message and calls initdata again so the screen follows the new
 * status.
 */
package com.example.tswc.activity;

import android.os.Bundle;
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

/*
 * 订单详情
 * */
public class ActivityXSDDXQ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_kwxz)
    TextView tvKwxz;
    @BindView(R.id.tv_cjsl)
    TextView tvCjsl;
    @BindView(R.id.tv_bzxx)
    TextView tvBzxx;
    @BindView(R.id.tv_shr)
    TextView tvShr;
    @BindView(R.id.tv_shrsjh)
    TextView tvShrsjh;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_xdsh)
    TextView tvXdsh;
    @BindView(R.id.tv_pssj)
    TextView tvPssj;
    @BindView(R.id.tv_sdsj)
    TextView tvSdsj;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.tv_tt1)
    TextView tvTt1;
    @BindView(R.id.tv_tt2)
    TextView tvTt2;
    @BindView(R.id.rl_db)
    RelativeLayout rlDb;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rl_pssj)
    RelativeLayout rlPssj;
    @BindView(R.id.rl_sdsj)
    RelativeLayout rlSdsj;
    @BindView(R.id.rl_xdsj)
    RelativeLayout rlXdsj;
    @BindView(R.id.ll_jcxx)
    LinearLayout llJcxx;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_psxx)
    LinearLayout llPsxx;


    WMDDXQAdapter mAdapter;
    /**
     * Order key sent with every request here, taken from the intent in onCreate.
     */
    String mer_order_index = "";
    String status = "";
    /**
     * Status code string from the last detail response. It stays empty until the first load
     * succeeds, so onViewClicked ignores taps before then.
     */
    String mer_order_status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wmddxq);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        mer_order_index = getIntent().getStringExtra("mer_order_index");
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WMDDXQAdapter();
        recyclerview.setAdapter(mAdapter);
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("dishesOrderInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", mer_order_index)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        ApiWMDDXQ api = JSON.parseObject(bean.getData(), ApiWMDDXQ.class);
                        List<ApiWMDDXQ.ListBean> list = api.getList();
                        mer_order_status = api.getMer_order_status();
                        // Everything is made visible first because initdata also runs after each
                        // order action. Otherwise a section hidden for the previous status would
                        // stay hidden.
                        llPsxx.setVisibility(View.VISIBLE);
                        rlPssj.setVisibility(View.VISIBLE);
                        rlSdsj.setVisibility(View.VISIBLE);
                        rlDb.setVisibility(View.VISIBLE);
                        tvTt1.setVisibility(View.VISIBLE);
                        // Codes -1 through 4 are handled. Any other value leaves all sections
                        // visible and keeps the status text from the previous load.
                        switch (Integer.parseInt(mer_order_status)) {
                            case -1:
                                status = "订单已取消";
                                break;
                            case 0:
                                status = "待付款";
                                // An unpaid order has no delivery info, times or bottom action
                                // bar.
                                llPsxx.setVisibility(View.GONE);
                                rlPssj.setVisibility(View.GONE);
                                rlSdsj.setVisibility(View.GONE);
                                rlDb.setVisibility(View.GONE);
                                break;
                            case 1:
                                // For status 1 the bottom bar stays with both buttons: tv_tt1 maps
                                // to a cancel and tv_tt2, labelled here, maps to receiveOrder.
                                status = "待接单";
                                llPsxx.setVisibility(View.GONE);
                                rlPssj.setVisibility(View.GONE);
                                rlSdsj.setVisibility(View.GONE);
                                tvTt2.setText("接单");
                                break;
                            case 2:
                                status = "待配送";
                                llPsxx.setVisibility(View.GONE);
                                rlPssj.setVisibility(View.GONE);
                                rlSdsj.setVisibility(View.GONE);
                                tvTt2.setText("确认配送");
                                break;
                            case 3:
                                status = "配送中";
                                rlSdsj.setVisibility(View.GONE);
                                // Once the order is being delivered, the tv_tt1 button is hidden,
                                // leaving only tv_tt2, which sends completeOrder.
                                tvTt1.setVisibility(View.GONE);
                                tvTt2.setText("已送达");
                                break;
                            case 4:
                                status = "已完成";
                                // A completed order hides the bottom action bar, while delivery
                                // info and times stay visible.
                                rlDb.setVisibility(View.GONE);
                                break;
                        }
                        mAdapter.setNewData(list);
                        tvBiaoti.setText(status);
                        tvName.setText(api.getReceive_name());
                        tvSjh.setText(api.getReceive_phone());
                        tvDz.setText("配送地址：" + api.getReceive_addres());
                        // The discount is shown with a leading minus and both amounts are
                        // formatted by DataUtils.mprice.
                        tvYh.setText("-￥" + DataUtils.mprice(api.getPreference_price()));
                        tvPrice.setText("￥" + DataUtils.mprice(api.getMer_order_price()));
                        tvCjsl.setText(api.getTableware() + "人");
                        tvBzxx.setText(api.getRemark());
                        tvShr.setText(api.getDistribution_name());
                        tvShrsjh.setText(api.getDistribution_phone());
                        tvDdbh.setText(api.getMer_order_id());
                        // The three times come from the response and are converted by
                        // DateUtils.timedate.
                        tvXdsh.setText(DateUtils.timedate(api.getMer_order_time()));
                        tvPssj.setText(DateUtils.timedate(api.getSend_time()));
                        tvSdsj.setText(DateUtils.timedate(api.getComplete_time()));
                    }

                    // On failure the views keep whatever the last successful load showed.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * action is the endpoint name chosen in onViewClicked, and the order key is the only other
     * order-specific parameter.
     */
    private void order(String action) {
        OkHttpUtils.post()
                .url(Cofig.url(action))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", mer_order_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.info(bean.getMsg());
                        // Reloading after success refreshes the status field, the title and the
                        // buttons from the server's new state.
                        initdata();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Three ids are bound, but the switch below only handles tv_tt1 and tv_tt2. A tap on the third
     * id does nothing.
     */
    @OnClick({R.id.tv_tt2, R.id.tv_tt1, 2131297376})
    public void onViewClicked(View view) {
        if (mer_order_status == null || mer_order_status.isEmpty()) {
            return;
        }
        // tv_tt1 with status 1 or 2 sends cancelDishesOrder. tv_tt2 with status 1, 2 or 3 sends
        // receiveOrder, confirmSend or completeOrder. For example, status "2" plus a tap on tv_tt2
        // calls confirmSend and then reloads, and every other pairing sends nothing.
        switch (view.getId()) {
            case R.id.tv_tt1:
                switch (Integer.parseInt(mer_order_status)) {
                    case 0:
                        break;
                    case 1:
                        order("cancelDishesOrder");
                        break;
                    case 2:
                        order("cancelDishesOrder");
                        break;
                }
                break;
            case R.id.tv_tt2:
                switch (Integer.parseInt(mer_order_status)) {
                    case -1:
                        break;
                    case 0:
                        break;
                    case 1:
                        order("receiveOrder");
                        break;
                    case 2:
                        order("confirmSend");
                        break;
                    case 3:
                        order("completeOrder");
                        break;
                }
                break;
        }

    }
}
