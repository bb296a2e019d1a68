package com.example.tswc.activity;

import android.os.Bundle;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.dialog.SureDialogPhoto;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxTextTool;
import com.vondear.rxui.view.RxTitle;

public class ActivityGYWM extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_ggh)
    TextView tvGgh;
    @BindView(R.id.tv_lldz)
    TextView tvLldz;
    @BindView(R.id.tv_bqxx)
    TextView tvBqxx;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    /**
     * Holds the public-account text and QR image. It is built only once the stored JSON parses,
     * and it is shown from the tvGgh click handler.
     */
    SureDialogPhoto sureDialogPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gywm);
        ButterKnife.bind(this);

        rxTitle.setLeftFinish(ActivityGYWM.this);
        String json = PreferencesManager.getInstance().getString("JSON");
        JSONObject jo = JSON.parseObject(json);
        // nothing stored yet: no platform info to show
        if (jo == null) {
            return;
        }
         // Built before any field text is set, so the tvGgh click handler below always has a
         // dialog to show.
         sureDialogPhoto = new SureDialogPhoto(mContext);
        sureDialogPhoto.getTvContent().setText(DataUtils.dataIsEmpty(jo.getString("public_wechant")));
        // The QR image URL is the CDN prefix joined with the stored qrcode_wechat path.
        DataUtils.MyGlide(mContext,sureDialogPhoto.getIvPhoto(), Cofig.CDN+DataUtils.dataIsEmpty(jo.getString("qrcode_wechat")),0);

        if (!RxDataTool.isEmpty(json)) {
            tvName.setText(DataUtils.dataIsEmpty(jo.getString("company_name")));//公司名称
            tvGw.setText(DataUtils.dataIsEmpty(jo.getString("website")));//官网地址
            tvGgh.setText(DataUtils.dataIsEmpty(jo.getString("public_wechant")));//公众号
            tvLldz.setText(DataUtils.dataIsEmpty(jo.getString("company_address")));//联系地址
            tvBqxx.setText(DataUtils.dataIsEmpty(jo.getString("copyright")));//版权信息
            // The phone row is hidden when the stored service phone is empty, but tvPhone still
            // gets its text on the next line.
            if (RxDataTool.isEmpty(DataUtils.dataIsEmpty(jo.getString("service_phone")))) {
                rlPhone.setVisibility(View.GONE);
            } else {
                rlPhone.setVisibility(View.VISIBLE);
            }
            tvPhone.setText(DataUtils.dataIsEmpty(jo.getString("service_phone")));//客服电话

            // LinkMovementMethod makes the URL span built below clickable.
            tvGw.setMovementMethod(LinkMovementMethod.getInstance());

            RxTextTool.getBuilder("")
                    .setBold()
                    .setAlign(Layout.Alignment.ALIGN_CENTER)
                    .append(DataUtils.dataIsEmpty(jo.getString("website")))
                    .setUrl("https://"+DataUtils.dataIsEmpty(jo.getString("website")))
                    .into(tvGw);
            DataUtils.MyGlide(mContext,ivImg, Cofig.CDN+DataUtils.dataIsEmpty(jo.getString("platform_logo")),1);
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials whatever tvPhone shows, trimmed of surrounding spaces.
                    DataUtils.Call(mContext,tvPhone.getText().toString().trim());
                }
            });

            tvGgh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureDialogPhoto.show();

                }
            });
        }
    }
}
