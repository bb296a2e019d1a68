/*
 * Shows the review progress of a submitted certification, driven by Intent extras. A status of "0"
 * shows only the submit time. Any other status also shows the audit time and refusal reason in
 * both panels. The back arrow and the back key both go through main(), which restarts the home
 * screen. The resubmit view opens ActivityQYRZ without `company_index`, so that screen opens in
 * editable mode.
 */
package com.example.tswc.activity.zrc;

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
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivityQYRZSHJD extends ActivityBase {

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
     * Stays 0 when the "status" extra is missing or empty. Integer.parseInt throws
     * NumberFormatException for non-numeric text.
     */
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The back arrow is routed to main() so it returns to a restarted home screen, the same
        // way the back key does.
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main();
            }
        });
        String s = getIntent().getStringExtra("status");
        if (!RxDataTool.isEmpty(s)) {
            status = Integer.parseInt(s);
            switch (status) {
                case 0:
                    // ActivityQYRZ passes DateUtils.getCurrentTimeMillis() as "submit_time";
                    // timedate formats it for display.
                    tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                    llShz.setVisibility(View.GONE);
                    break;
                // Every nonzero status takes this branch, which reads the audit time and refusal
                // reason extras.
                default:
                    tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                    tvAudit.setText(DateUtils.timedate(getIntent().getStringExtra("audit_time")));
                    tvJjyy.setText(getIntent().getStringExtra("refuse_reason"));
                    llShz.setVisibility(View.VISIBLE);
                    llShjj.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }

    @Override
    public void onBackPressed() {
        main();
    }

    @OnClick(R.id.tv_cxtj)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cxtj:
                startActivity(new Intent(mContext, ActivityQYRZ.class));
                break;
        }
    }

    /**
     * Runs only when ActivityHome.instance is non-null. It finishes that instance, starts a fresh
     * ActivityHome with extra "home" = 1, and finishes this screen. When the instance is null, the
     * back arrow and back key do nothing here.
     */
    private void main() {
        if (ActivityHome.instance != null) {
            ActivityHome.instance.finish();
            Intent intent = new Intent(mContext, ActivityHome.class);
            intent.putExtra("home", 1);
            startActivity(intent);
            finish();
        }
    }
}
