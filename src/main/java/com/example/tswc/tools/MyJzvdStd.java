/*
 * Only forwards JzvdStd's code and XML constructors, leaving the player's behaviour unchanged, so
 * layouts can name this class.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 详情页的视频播放器（JzvdStd 原样的控制栏）
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
