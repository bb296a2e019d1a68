/*
 * Shows a read-only summary of verification details fetched from the server. onCreate sets the
 * layout, binds the view fields, and then calls initdata, which posts a request to the
 * get_verify_user endpoint. The response callback parses the data string as a JSON object and
 * copies one key into each bound view.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.example.tswc.tools.DateUtils;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityXSXXYL extends ActivityBase {

    /**
     * Fields are declared as TextView even where ids begin with et_, so any TextView subclass in
     * the layout satisfies the typed lookup in the binding.
     */
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_age)
    TextView etAge;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.et_height)
    TextView etHeight;
    @BindView(R.id.et_weight)
    TextView etWeight;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.fl_gj)
    FrameLayout flGj;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.et_school)
    TextView etSchool;
    @BindView(R.id.et_card)
    TextView etCard;
    @BindView(R.id.fl_zdxx)
    FrameLayout flZdxx;
    @BindView(R.id.tv_dqjyjd)
    TextView tvDqjyjd;
    @BindView(R.id.fl_dqjyjd)
    FrameLayout flDqjyjd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks views up in the
        // decor view and every field is required.
        setContentView(R.layout.activity_xsxxyl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initdata();
    }

    private void initdata() {

        // Sends the stored token with type 0; every value shown below comes from the single data
        // string of this one response.
        OkHttpUtils
                .post()
                .url(Cofig.url("get_verify_user"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "0")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int n) {
                        Logger.json(bean.getData());
                        // getString returns null for a missing key, and setText with null shows
                        // empty text, so absent keys appear blank.
                        JSONObject jsonObject = JSON.parseObject(bean.getData());
                        etName.setText(jsonObject.getString("verify_name"));
                        etAge.setText(jsonObject.getString("verify_age"));
                        // Only an exact match on the compared literal checks cbNan. Every other
                        // value, including null from a missing key, checks cbNv, so exactly one
                        // box ends up checked.
                        if ("男".equals(jsonObject.getString("verify_sex"))) {
                            cbNv.setChecked(false);
                            cbNan.setChecked(true);
                        } else {
                            cbNv.setChecked(true);
                            cbNan.setChecked(false);

                        }

                        // Making both boxes unclickable stops the user from changing the displayed
                        // value.
                        cbNv.setClickable(false);
                        cbNan.setClickable(false);
                        // The raw verify_born value is reformatted by DateUtils.timesTwo before
                        // display.
                        tvDate.setText(DateUtils.timesTwo(jsonObject.getString("verify_born")));
                        etHeight.setText(jsonObject.getString("verify_high"));
                        etWeight.setText(jsonObject.getString("verify_weight"));
                        etCard.setText(jsonObject.getString("verify_card"));
                        tvGj.setText(jsonObject.getString("verify_native_place"));
                        tvAddress.setText(jsonObject.getString("verify_place"));
                        etSchool.setText(jsonObject.getString("verify_school"));
                        tvDqjyjd.setText(jsonObject.getString("verify_edu"));

                    }

                    @Override
                    public void myError(Call call, Exception e, int n) {

                    }
                });
    }
}
