/*
 * Loads one course order by the school_order_index extra and shows its details, with the label,
 * icon and bottom action button picked from the numeric order status. initdata stores the parsed
 * reply in apiDDLB, and onViewClicked reads that same object to choose a screen, passing the whole
 * order on as a JSON string under "bean". Status values 0 to 4 index the label array. For status 4
 * the refund status then overrides the label and can bring the action button back.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.bean.ApiDDXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityDDXQ extends ActivityBase {


    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_tksj)
    TextView tvTksj;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.rl_zfsj)
    RelativeLayout rlZfsj;
    @BindView(R.id.rl_zffs)
    RelativeLayout rlZffs;
    @BindView(R.id.rl_tksj)
    RelativeLayout rlTksj;

    @BindView(R.id.ll_jjyy)
    LinearLayout llJjyy;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_cz)
    TextView tvCz;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.tv_sfje)
    TextView tvSfje;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_state)
    ImageView ivState;
    /**
     * Null until initdata's reply arrives; onViewClicked relies on this to ignore taps made before
     * the data has loaded.
     */
    ApiDDXQ apiDDLB;
    String school_order_index = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddxq);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Passed to the request without a default, so a missing extra sends a null
        // school_order_index.
        school_order_index = getIntent().getStringExtra("school_order_index");

        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("schoolOrderInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("school_order_index", school_order_index)
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                apiDDLB = JSON.parseObject(response.getData(), ApiDDXQ.class);
                tvTitle.setText(apiDDLB.getCourse_name());
                // The price and the paid amount shown further down both come from
                // school_order_price.
                tvPrice.setText("￥" + DataUtils.mprice(apiDDLB.getSchool_order_price()));
                DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + apiDDLB.getCourse_album(), 0);
                // The status is used directly as the index, so status "2" picks the third label;
                // status 4 gets a provisional label that is replaced further down.
                String[] strs={"取消订单","待付款","学习中","已完成","退款"};
                tvState.setText(strs[Integer.parseInt(apiDDLB.getSchool_order_status())]);
                tvSfje.setText("￥" + DataUtils.mprice(apiDDLB.getSchool_order_price()));
                tvDdbh.setText(apiDDLB.getSchool_order_id());
                tvXdsj.setText(DateUtils.timedate(apiDDLB.getSchool_order_time()));
                // All three times are formatted whatever the status; the rows that don't apply are
                // hidden instead.
                tvZfsj.setText(DateUtils.timedate(apiDDLB.getSchool_order_paytime()));
                tvTksj.setText(DateUtils.timedate(apiDDLB.getRefund_time()));
                // The payment method row is hidden when paytype_name is empty and shown otherwise,
                // independent of status.
                if (RxDataTool.isEmpty(apiDDLB.getPaytype_name())) rlZffs.setVisibility(View.GONE);
                else {
                    tvZffs.setText(apiDDLB.getPaytype_name());
                    rlZffs.setVisibility(View.VISIBLE);
                }
                // Status 1 hides the pay time row, since that order has no pay time to show.
                if (Integer.parseInt(apiDDLB.getSchool_order_status()) == 1) {
                    rlZfsj.setVisibility(View.GONE);
                }

                // Only statuses 0, 3 and 4 set flBottom's visibility here; for 1 and 2 it keeps
                // its layout default and only the button text changes.
                switch (Integer.parseInt(apiDDLB.getSchool_order_status())) {
                    case 0:
                        ivState.setBackgroundResource(R.mipmap.icon_ddxq_yqx);
                        flBottom.setVisibility(View.GONE);
                        break;
                    case 1:
                        ivState.setBackgroundResource(R.mipmap.icon_ddxq_dzf);
                        tvCz.setText("立即付款");
                        break;
                    case 2:
                        ivState.setBackgroundResource(R.mipmap.icon_ddxq_dxx);
                        tvCz.setText("申请退款");
                        break;
                    case 3:
                        ivState.setBackgroundResource(R.mipmap.icon_ddxq_dwc);
                        // An is_comment of "0" keeps the button so onViewClicked can open
                        // ActivityPJSD; any other value hides it.
                        if ("0".equals(apiDDLB.getIs_comment())) {
                            tvCz.setText("去评价");
                            flBottom.setVisibility(View.VISIBLE);
                        } else {
                            tvCz.setText("已评价");
                            flBottom.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        // Status 4 reuses the status 3 icon, hides the button and rejection
                        // reason, and shows the refund time row.
                        ivState.setBackgroundResource(R.mipmap.icon_ddxq_dwc);
                        flBottom.setVisibility(View.GONE);
                        llJjyy.setVisibility(View.GONE);
                        rlTksj.setVisibility(View.VISIBLE);
                        break;
                }
                // Refund status "0", "1" and "2" only change the label; "-1" also reshows the
                // button as a re-apply action and shows the refund reason.
                if (Integer.parseInt(apiDDLB.getSchool_order_status()) == 4) {
                    if ("0".equals(apiDDLB.getRefund_status())) {
                        tvState.setText("待审核");
                    } else if ("1".equals(apiDDLB.getRefund_status())) {
                        tvState.setText("待退款");

                    } else if("2".equals(apiDDLB.getRefund_status())){
                        tvState.setText("已退款");

                    }else if ("-1".equals(apiDDLB.getRefund_status())) {
                        tvState.setText("审核拒绝");
                        tvCz.setText("重新申请");
                        flBottom.setVisibility(View.VISIBLE);
                        llJjyy.setVisibility(View.VISIBLE);
                        tvJjyy.setText(apiDDLB.getRefund_reason());
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @OnClick(R.id.tv_cz)
    public void onViewClicked() {
        // Taps before the order has loaded are ignored, so the parseInt calls below always have
        // data to read.
        if (apiDDLB == null) return;
        // Follows the same status mapping as initdata: 1 opens ActivityQFK, 2 and 4 open
        // ActivitySQTK, and 3 opens ActivityPJSD or shows a toast. Status 4 reaches here only when
        // refund status "-1" has made the button visible.
        switch (Integer.parseInt(apiDDLB.getSchool_order_status())) {
            case 0:
                break;
            case 1:
                Intent intent = new Intent(mContext, ActivityQFK.class);
                // The whole order is serialised so the next screen can rebuild it without another
                // request.
                intent.putExtra("bean",JSON.toJSONString(apiDDLB));
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(mContext, ActivitySQTK.class);
                intent.putExtra("bean",JSON.toJSONString(apiDDLB));
                startActivity(intent);
                break;
            case 3:
                if ("0".equals(apiDDLB.getIs_comment())){
                    intent = new Intent(mContext, ActivityPJSD.class);
                    intent.putExtra("bean",JSON.toJSONString(apiDDLB));
                    startActivity(intent);
                }else {
                    RxToast.success("此订单已评价,无需再次评价");
                }
                break;
            case 4:
                intent = new Intent(mContext, ActivitySQTK.class);
                intent.putExtra("bean",JSON.toJSONString(apiDDLB));
                startActivity(intent);
                break;
        }
    }
}
