/*
 * Withdrawal-success screen. Every way out, whether the title's back icon, the system back key or
 * the button bound by id, goes through main(), which restarts MainActivity with a "main" extra of
 * 3. It also shows the support phone number from the JSON stored in preferences, or hides that
 * line when none is set.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

//提现成功
public class ActivityTXCG extends ActivityBase {
    @BindView(R.id.tv_kf)
    TextView tvKf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txcg);
        ButterKnife.bind(this);
        // The listener set just after replaces the default finishing behaviour, so the back icon
        // goes through main() instead.
        rxTitle.setLeftFinish(mContext);
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main();
            }
        });
        // Reads the JSON object stored in preferences under the key "JSON" and takes its
        // develop_tel field.
        JSONObject jsonObject = JSON.parseObject(PreferencesManager.getInstance().getString("JSON"));
        if (!RxDataTool.isEmpty(jsonObject.getString("develop_tel"))){
            tvKf.setText("客服热线："+jsonObject.getString("develop_tel"));
        }else {
            tvKf.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish this screen; it goes through main().
        main();
    }

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_dui)
    ImageView ivDui;

    @OnClick(2131297133)
    public void onViewClicked() {
        main();
    }

    /*返回首页*/
    private void main() {
        // Navigation happens only when a MainActivity is alive: the old one is finished and a new
        // one is started with extra main=3. When none is alive, nothing happens and this screen
        // stays open.
        if (MainActivity.instance !=null){
            MainActivity.instance.finish();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("main", 3);
            startActivity(intent);
        }
    }
}
