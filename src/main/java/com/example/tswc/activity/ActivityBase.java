/*
 * Base activity that exposes itself as mContext and stays registered with RxActivityTool from
 * onCreate until onDestroy. It also offers a string lookup and a status-bar styling helper.
 */
package com.example.tswc.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.example.tswc.tools.RxActivityTool;

/**
 * 所有页面的基类：mContext 即页面本身；登记到 RxActivityTool。
 */
public class ActivityBase extends AppCompatActivity {
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already in place for anything that runs during that
        // call.
        mContext = this;
        super.onCreate(savedInstanceState);
        RxActivityTool.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        RxActivityTool.removeActivity(this);
        super.onDestroy();
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    /** 状态栏：1 透明、浅色底深色字；2 全屏视频页，透明、浅色字 */
    public void statusBar(Activity activity, int type) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // Content is laid out under the now transparent status bar; only type 1 adds the light
        // flag, which draws dark icons.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(type == 1 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
