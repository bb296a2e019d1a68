/*
 * Sends the user back to a new MainActivity from this screen. The title's left icon, the tv_3 text
 * and the back key all lead to main(). If MainActivity's static instance is set, main() finishes
 * that instance and starts a new one with 3 under the "main" extra.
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

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityZFCG extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_dui)
    ImageView ivDui;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfcg);
        ButterKnife.bind(this);

        rxTitle.setLeftFinish(mContext);
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main();
            }
        });
    }


    @OnClick(R.id.tv_3)
    public void onViewClicked() {

        main();
    }


    /**
     * Does nothing when MainActivity.instance is null; onBackPressed uses the default back
     * handling in that case instead.
     */
    private void main() {
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("main", 3);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (MainActivity.instance == null) {
            super.onBackPressed();
        } else {
            main();
        }
    }
}
