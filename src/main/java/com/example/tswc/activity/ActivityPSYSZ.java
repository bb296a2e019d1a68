/*
 * Form for a courier's name and phone that either creates a courier or edits an existing one. The
 * mode depends only on the distribution_id extra. When it is empty the form posts
 * "addDistribution" with the merchant id. Otherwise it posts "editDistribution" with type "0",
 * where the list screen uses type "1" to delete. On success, if a list screen is alive, that
 * screen is finished and a new one started so the list reloads. Then this form closes.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityPSYSZ extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psysz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // This replaces the field's "" default; getStringExtra gives null when the screen was
        // started without the extra, as it is from the add button.
        distribution_id = getIntent().getStringExtra("distribution_id");
        // The fields are prefilled only in edit mode; in add mode they start as the layout leaves
        // them.
        if (!RxDataTool.isEmpty(distribution_id)) {

            tvName.setText(getIntent().getStringExtra("name"));
            tvPhone.setText(getIntent().getStringExtra("phone"));
        }
    }

    @OnClick({R.id.tv_name, R.id.tv_next, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The name and phone views share this handler but do nothing on click; only tv_next
            // acts.
            case R.id.tv_name:
                break;
            case R.id.tv_phone:
                break;
            case R.id.tv_next:
                // Name is checked before phone, so if both are empty only the name prompt is
                // shown.
                if (RxDataTool.isEmpty(tvName.getText().toString())) {
                    RxToast.info("请输入姓名");
                    return;
                }
                if (RxDataTool.isEmpty(tvPhone.getText().toString())) {
                    RxToast.info("请输入手机号");
                    return;
                }
                // no id means a new courier, otherwise the existing one is edited
                if (RxDataTool.isEmpty(distribution_id)) {
                    add();
                } else {
                    edit();
                }
                break;
        }
    }

    /**
     * Read by onViewClicked to choose add or edit, and sent by edit() to say which courier
     * changes.
     */
    String distribution_id = "";

    public void add() {
        OkHttpUtils.post().url(Cofig.url("addDistribution"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("name", tvName.getText().toString())
                .addParams("phone", tvPhone.getText().toString())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int i) {
                // A new list screen is started only if one was open; otherwise the form just
                // closes.
                if (ActivityPSYLB.instance != null) {
                    ActivityPSYLB.instance.finish();
                    startActivity(new Intent(mContext, ActivityPSYLB.class));
                }
                finish();
            }


            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    public void edit() {
        OkHttpUtils.post().url(Cofig.url("editDistribution"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("distribution_id", distribution_id)
                .addParams("type", "0")
                .addParams("name", tvName.getText().toString())
                .addParams("phone", tvPhone.getText().toString())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int i) {
                if (ActivityPSYLB.instance != null) {
                    ActivityPSYLB.instance.finish();
                    startActivity(new Intent(mContext, ActivityPSYLB.class));
                }
                finish();
            }


            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

}
