/*
 * Shows the review progress of a school application using only intent extras. The status extra
 * picks the layout: 0 shows just the submission time and hides the review panel. Any other value
 * fills in the submission and review times and the refusal reason, and shows both panels. The
 * resubmit button closes this screen and opens ActivityXXSQRZ.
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

public class ActivityXXSHJD extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.tv_shjg)
    TextView tvShjg;
    @BindView(R.id.tv_cxtj)
    TextView tvCxtj;
    @BindView(R.id.ll_shz)
    FrameLayout llShz;
    @BindView(R.id.ll_shjj)
    FrameLayout llShjj;
    /**
     * Parsed from the status extra; it stays 0 when the extra is absent.
     */
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        String shoTgo = getIntent().getStringExtra("status");
        // With no status extra, no text is set and both panels keep their layout defaults.
        if (!RxDataTool.isEmpty(shoTgo)) {
            // Throws NumberFormatException if the extra is not a whole number.
            status = Integer.parseInt(shoTgo);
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


    @OnClick(R.id.tv_cxtj)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cxtj:
                // Finishing first removes this screen from the back stack, so Back from the new
                // form does not return here.
                finish();
                startActivity(new Intent(mContext, ActivityXXSQRZ.class));
                break;
        }
    }
}
