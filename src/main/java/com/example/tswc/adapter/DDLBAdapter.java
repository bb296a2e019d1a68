/*
 * Renders each order-list row with the order id, course name, formatted price, a status label, an
 * image and one action button. Both the button's text and what it does depend on a numeric status
 * string from 0 to 4. convert parses the status once to draw the row, and the click listener
 * parses it again at tap time from the bean captured for that row. A tap opens ActivityQFK for
 * status 1, ActivitySQTK for status 2, or ActivityPJSD for status 3 when the order is not yet
 * commented, each time passing the bean as JSON in the "bean" extra. The two private methods post
 * an order index with the token and device to a server endpoint and toast the reply's message.
 */
package com.example.tswc.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityPJSD;
import com.example.tswc.activity.ActivityQFK;
import com.example.tswc.activity.ActivitySQTK;
import com.example.tswc.bean.ApiDDLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 订单列表
 */
public class DDLBAdapter extends BaseQuickAdapter<ApiDDLB.ListBean, BaseViewHolder> {
    public DDLBAdapter() {
        super(R.layout.item_ddlb);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiDDLB.ListBean testBean) {
        // The price is shown with a yuan sign in front of the amount that DataUtils.mprice
        // formats.
        helper.setText(R.id.tv_ddbh, testBean.getSchool_order_id())
                .setText(R.id.tv_title, testBean.getCourse_name())
                .setText(R.id.tv_price, "￥"+ DataUtils.mprice(testBean.getSchool_order_price()));

        final FrameLayout flCz = helper.getView(R.id.fl_cz);
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvCz = helper.getView(R.id.tv_cz);
        // The array index equals the status code, so status "2" shows 学习中. A status that is not an
        // integer throws NumberFormatException, and one outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        String[] state = new String[]{"取消订单", "待付款", "学习中", "已完成","退款"};
        tvState.setText(state[Integer.parseInt(testBean.getSchool_order_status())]);

        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN+testBean.getCourse_album(),0);

        // Every branch sets both visibilities because row views are recycled. A row reused from a
        // hidden status-0 order would otherwise keep its action hidden when it shows a status-1
        // order.
        switch (Integer.parseInt(testBean.getSchool_order_status())){
            case 0:
                //取消订单
                tvCz.setVisibility(View.GONE);
                flCz.setVisibility(View.GONE);
                break;
            case 1:
                //待付款
                tvCz.setVisibility(View.VISIBLE);
                flCz.setVisibility(View.VISIBLE);
                tvCz.setText("立即付款");
                break;
            case 2:
                //学习中
                tvCz.setVisibility(View.VISIBLE);
                flCz.setVisibility(View.VISIBLE);
                tvCz.setText("申请退款");
                break;
            case 3:
                //已完成
                tvCz.setVisibility(View.VISIBLE);
                flCz.setVisibility(View.VISIBLE);
                // Only is_comment "0" counts as not yet commented. Any other value, null included,
                // shows 已评价 and hides the action area.
                if("0".equals(testBean.getIs_comment())){
                    tvCz.setText("去评价");
                    flCz.setVisibility(View.VISIBLE);
                }else {
                    tvCz.setText("已评价");
                    flCz.setVisibility(View.GONE);
                }
                break;
            case 4:
                //退款
                tvCz.setVisibility(View.GONE);
                flCz.setVisibility(View.GONE);
                break;
        }

        // A new listener replaces the previous one on every bind, so a recycled row always acts on
        // the bean captured here and not on the item it showed before.
        tvCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 and status 4 do nothing on tap, which matches their hidden action
                // views.
                switch (Integer.parseInt(testBean.getSchool_order_status())){
                    case 0:
                        break;
                    case 1:
                        Intent intent = new Intent(mContext, ActivityQFK.class);
                        // The receiving activities get the whole row bean as a fastjson string
                        // under the "bean" key and must parse it back into the same type.
                        intent.putExtra("bean", JSON.toJSONString(testBean));
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(mContext, ActivitySQTK.class);
                        intent1.putExtra("bean", JSON.toJSONString(testBean));
                        mContext.startActivity(intent1);
                        break;
                    case 3:
                        if("0".equals(testBean.getIs_comment())){
                            Intent intent3 = new Intent(mContext, ActivityPJSD.class);
                            intent3.putExtra("bean", JSON.toJSONString(testBean));
                            mContext.startActivity(intent3);
                        }else {
                            RxToast.success("此订单已评价,无需再次评价");
                        }
                        break;
                    case 4:
                        break;
                }
            }
        });
    }


    /**
     * 确认配送
     */
    private void distribution(String orderIndex) {
        // Posts the order index to the confirmSend endpoint together with the current token and
        // device, then toasts whatever message the server returns.
        OkHttpUtils
                .post()
                .url(Cofig.url("confirmSend"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", orderIndex)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.info(bean.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 接单
     */
    private void order(String orderIndex) {
        // Sends the same three parameters as distribution and handles the reply the same way, but
        // to the receiveOrder endpoint.
        OkHttpUtils
                .post()
                .url(Cofig.url("receiveOrder"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("mer_order_index", orderIndex)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.info(bean.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

}
