/*
 * Shows the progress of a submitted review. It fills the submission time, audit time and refusal
 * reason from Intent extras and picks which frames are visible from the numeric status extra.
 * Fields are bound through ButterKnife in onCreate, and the retry text starts ActivitySMRZ. Both
 * the title's left icon and the back key go through main() to return to MainActivity.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivityMSSHJD extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_shjg)
    TextView tvShjg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.ll_shz)
    FrameLayout llShz;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.tv_cxtj)
    TextView tvCxtj;
    @BindView(R.id.ll_shjj)
    FrameLayout llShjj;

    int status = 0;
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main();
            }
        });
        // With a missing or empty status extra, status stays 0 and nothing below changes the
        // layout's defaults. A non-numeric status makes parseInt throw NumberFormatException.
        String stringExtra = getIntent().getStringExtra("status");
        type = getIntent().getIntExtra("type", 0);
        if (!RxDataTool.isEmpty(stringExtra)) {
            status = Integer.parseInt(stringExtra);
            // Status 0 hides llShz and leaves llShjj as the layout set it. Any other value, for
            // example 2, also fills the audit time and reason and shows both frames.
            if (status == 0) {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                llShz.setVisibility(View.GONE);
            } else {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                tvAudit.setText(DateUtils.timedate(getIntent().getStringExtra("audit_time")));
                tvJjyy.setText(getIntent().getStringExtra("refuse_reason"));
                llShz.setVisibility(View.VISIBLE);
                llShjj.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick({R.id.tv_cxtj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cxtj:
              // This screen stays open beneath ActivitySMRZ.
              startActivity(new Intent(mContext, ActivitySMRZ.class));
                break;

        }
    }

    // Restarts MainActivity on its "main" tab and closes this screen
    private void main() {
        // If MainActivity.instance is null nothing happens. Because onBackPressed does not call
        // super, the back key then leaves this screen open.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
            Intent recIntent = new Intent(mContext, MainActivity.class);
            recIntent.putExtra("main", 1);
            startActivity(recIntent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        main();
    }
}
