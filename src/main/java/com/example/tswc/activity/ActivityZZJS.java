/*
 * Shows the activity_zzjs layout under a title bar; binding after setContentView fills rxTitle,
 * whose left action setLeftFinish then configures.
 */
package com.example.tswc.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityZZJS extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzjs);
        // Must follow setContentView, or rxTitle is still null on the next line.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

    }
}
