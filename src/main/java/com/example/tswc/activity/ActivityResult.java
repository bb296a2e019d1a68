/*
 * Shows a result screen whose title, text and button depend on the "type" extra. For "zr" the
 * texts are replaced and the button only closes the screen. Any other value, including a missing
 * extra, keeps the layout's texts, and the button opens ActivitySPXQ before closing.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityResult extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // getStringExtra returns null when the extra is absent; "zr".equals(null) is false, so
        // that case takes the default branch in both places.
        type = getIntent().getStringExtra("type");
        if ("zr".equals(type)) {
            rxTitle.setTitle("转入成功");
            tvContent.setText("转入成功");
            tvNext.setText("查看详情");
        }
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        if ("zr".equals(type)) {
            finish();
        } else {
            startActivity(new Intent(mContext, ActivitySPXQ.class));
            finish();
        }
    }
}
