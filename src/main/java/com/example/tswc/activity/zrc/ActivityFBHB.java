/*
 * Screen with one image that, when tapped, opens ActivityFBZW and closes itself.
 */
package com.example.tswc.activity.zrc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;

public class ActivityFBHB extends ActivityBase {

    @BindView(R.id.iv_fb)
    ImageView ivFb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbhb);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_fb)
    public void onViewClicked() {
        startActivity(new Intent(mContext, ActivityFBZW.class));
        // finish removes this screen from the back stack, so Back from ActivityFBZW does not
        // return here.
        finish();
    }
}
