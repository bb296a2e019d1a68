/*
 * JzvdStd player whose controls stay hidden and whose taps no longer toggle them.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * 竖屏视频流（抖音式）播放器：不显示控制栏和播放按钮，
 * 暂停/继续由页面上盖着的 fl_start_stop 和 iv_start 处理。
 */
public class MyJzvdStd2 extends JzvdStd {

    public MyJzvdStd2(Context context) {
        super(context);
    }

    public MyJzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        // Whatever state the base player requests, top bar, bottom bar, start button and bottom
        // progress stay invisible; only loading, thumbnail and retry views follow it.
        super.setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, loadingPro,
                thumbImg, View.INVISIBLE, retryLayout);
    }

    @Override
    public void onClickUiToggle() {
        //点击不弹出控制栏
    }
}
