/*
 * Shows a fixed result screen from its layout; both the title's back action and the tv_next button
 * only close it.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityResultTX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_tx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Nothing is returned to the caller; the screen simply finishes.
        finish();
    }
}
