/*
 * Balance screen that shows the stored cash value formatted by DataUtils.mprice. Three text views
 * open the ActivityYHKLB, ActivityYEMX and ActivityTXJL screens. On creation the activity stores
 * itself in the static instance field, so other code can reach the running screen.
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
import com.vondear.rxui.view.RxTitle;

public class ActivityWDYE extends ActivityBase {

    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_yemx)
    TextView tvYemx;
    @BindView(R.id.tv_txjl)
    TextView tvTxjl;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    /**
     * Assigned in onCreate and cleared in onDestroy.
     */
    public static ActivityWDYE instance;
    String status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdye);
        instance=this;
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The balance is read once at creation and is not read again when the user returns to this
        // screen.
        tvYe.setText(DataUtils.mprice(DataUtils.USER("cash")));
    }
    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    @OnClick({R.id.tv_tixian, R.id.tv_yemx, R.id.tv_txjl})
    public void onViewClicked(View view) {
        // All three text views share this handler, so it chooses the target screen by the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.tv_tixian:
                startActivity(new Intent(mContext,ActivityYHKLB.class));
                break;
            case R.id.tv_txjl:
                startActivity(new Intent(mContext,ActivityTXJL.class));
                break;
            case R.id.tv_yemx:
                startActivity(new Intent(mContext,ActivityYEMX.class));
                break;
        }
    }
}
