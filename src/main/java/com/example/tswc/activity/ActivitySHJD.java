/*
 * Shows the outcome of a submitted review, driven by the "status" and "type" Intent extras. A
 * non-zero status shows the submit and audit times plus a refusal reason, and "type" picks which
 * extra holds that reason. A status of 0 shows only the submit time and hides llShz. The tv_cxtj
 * button reopens an application screen chosen by "type". Both the back key and the title's left
 * icon go through main(), which for any type except "0" restarts ActivityLJRZ before this screen
 * closes.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivitySHJD extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_shjg)
    TextView tvShjg;
    @BindView(R.id.tv_cxtj)
    TextView tvCxtj;
    @BindView(R.id.ll_shjj)
    FrameLayout llShjj;
    @BindView(R.id.ll_shz)
    FrameLayout llShz;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    /**
     * Stays 0 when the "status" extra is absent or empty.
     */
    int status = 0;
    /**
     * Can become null from getStringExtra, which the "0".equals(type) checks treat like any other
     * unmatched value.
     */
    String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Set after setLeftFinish, so a tap on the left icon runs main() just as the back key
        // does.
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               main();
            }
        });
        String status = getIntent().getStringExtra("status");
        type = getIntent().getStringExtra("type");
        // With no status extra no view is touched, so the layout defaults stay. A non-numeric
        // value makes Integer.parseInt throw.
        if (!RxDataTool.isEmpty(status)) {
            this.status = Integer.parseInt(status);
            if (this.status != 0) {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                tvAudit.setText(DateUtils.timedate(getIntent().getStringExtra("audit_time")));
                llShz.setVisibility(View.VISIBLE);
                llShjj.setVisibility(View.VISIBLE);
                // Types "0" and "1" both read "refuse_reason". Any other type, null included,
                // reads "merchant_refuse".
                if("0".equals(type)){
                    tvJjyy.setText(getIntent().getStringExtra("refuse_reason"));

                }else if("1".equals(type)){
                    tvJjyy.setText(getIntent().getStringExtra("refuse_reason"));
                }else {
                    tvJjyy.setText(getIntent().getStringExtra("merchant_refuse"));
                }
            } else {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                // llShjj is not changed here, so in the status 0 case it keeps its layout
                // visibility.
                llShz.setVisibility(View.GONE);
            }
        }

    }
    @OnClick(R.id.tv_cxtj)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_cxtj:
                // Types "0" and "1" open ActivitySQDL. Every other type opens ActivitySJRZ.
                if("0".equals(type)){
                    startActivity(new Intent(mContext,ActivitySQDL.class));

                }else if("1".equals(type)){
                    startActivity(new Intent(mContext,ActivitySQDL.class));
                }else {
                    startActivity(new Intent(mContext,ActivitySJRZ.class));

                }
                break;
        }
    }
    private void main() {
        if(!"0".equals(type)){
            // The static instance is only a live reference. It is finished first and a new
            // ActivityLJRZ is started, so one copy replaces the old one.
            if(ActivityLJRZ.instance!=null){
                Intent intent=new Intent(mContext,ActivityLJRZ.class);
                ActivityLJRZ.instance.finish();
                startActivity(intent);
            }
        }
        // Runs for every type, so this screen always closes.
        finish();
    }

    @Override
    public void onBackPressed() {
        main();
    }
}
