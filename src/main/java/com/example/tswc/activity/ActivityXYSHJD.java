/*
 * Shows a status page whose content comes entirely from intent extras. A status string decides
 * whether only the submit time is shown, or the audit time and refuse reason as well. A click on
 * tv_cxtj closes the page and opens a form activity chosen by the integer extra type. The title's
 * back icon and the system back button both just finish the activity.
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
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivityXYSHJD extends ActivityBase {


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
     * status holds the parsed status extra and stays 0 when that extra is empty; type comes from
     * an int extra and defaults to 0.
     */
    int  status;
    int  type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Routes the title's back icon to main(), the same path that onBackPressed takes.
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main();
            }
        });
        String status=getIntent().getStringExtra("status");
        type=getIntent().getIntExtra("type",0);
        // A null or empty status extra skips this whole block and leaves the layout's default
        // texts and visibility; a non-numeric value makes parseInt throw.
        if (!RxDataTool.isEmpty(status)){
            this.status=Integer.parseInt(status);
            if (this.status==0){
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                // 8 is the value of View.GONE. Status 0 shows only the submit time and removes
                // ll_shz; any other status fills the audit fields and shows both ll_shz and
                // ll_shjj.
                llShz.setVisibility(8);
            }else {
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
        switch (view.getId()){
            case R.id.tv_cxtj:
                // finish() only marks the activity for closing, so the startActivity calls below
                // still run.
                finish();
                // With type 1, verify_school and verify_school_id are passed through
                // DataUtils.dataIsEmpty and forwarded to ActivityXYRZ; any other type opens
                // ActivityXSRZ with no extras.
                if (type==1){
                    Intent intent=new Intent(mContext,ActivityXYRZ.class);
                    intent.putExtra("verify_school",DataUtils.dataIsEmpty(getIntent().getStringExtra("verify_school")));
                    intent.putExtra("verify_school_id",DataUtils.dataIsEmpty(getIntent().getStringExtra("verify_school_id")));
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(mContext,ActivityXSRZ.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void main() {
        finish();
    }

    @Override
    public void onBackPressed() {
        main();
    }
}
