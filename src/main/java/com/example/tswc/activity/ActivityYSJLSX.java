/*
 * Lets the user pick a start and end date for the revenue list. Once both are set and in order, it
 * replaces the running ActivityYSJL with a new one filtered to that range. The pickers write their
 * result straight into tvStart and tvEnd, and the query button reads those texts back.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxui.view.RxTitle;

/**
 * 营收筛选
 */
public class ActivityYSJLSX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_query)
    TextView tvQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjlsx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
    }

    @OnClick({R.id.tv_start, R.id.tv_end, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                //选择年月日的弹窗
                DataUtils.initWheelYearMonthDayDialog(mContext, tvStart);
                break;
            case R.id.tv_end:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvEnd);
                break;
            case R.id.tv_query:
                // Both texts are converted with DateUtils.timesTwo and compared as integers. Equal
                // values pass, so a range that starts and ends on the same day is accepted.
                String start = DateUtils.timesTwo(tvStart.getText().toString());
                String end = DateUtils.timesTwo(tvEnd.getText().toString());
                if ("选择开始时间".equals(tvStart.getText().toString())) {
                    RxToast.info("请选择开始时间");
                } else if ("选择结束时间".equals(tvEnd.getText().toString())) {
                    RxToast.info("请选择结束时间");
                } else if (Integer.parseInt(end) < Integer.parseInt(start)) {
                    RxToast.info("结束时间不能小于开始时间");
                } else {
                    // The old list screen is finished and a new one is started with the displayed
                    // texts as extras, not the converted values. When no list screen is live, this
                    // screen simply closes.
                    if (ActivityYSJL.instance != null) {
                        ActivityYSJL.instance.finish();
                        Intent intent = new Intent(mContext, ActivityYSJL.class);
                        intent.putExtra("start_time", tvStart.getText().toString());
                        intent.putExtra("end_time", tvEnd.getText().toString());
                        startActivity(intent);
                    }
                    finish();

                }
                break;
        }
    }
}
