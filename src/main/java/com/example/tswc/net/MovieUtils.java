/*
 * Reads the saved login token and the device's ANDROID_ID for use as shared request parameters.
 */
package com.example.tswc.net;

import android.provider.Settings;

import com.example.tswc.App;
import com.example.tswc.tools.PreferencesManager;

/**
 * 请求公共参数：登录 token 与设备标识。
 */
public class MovieUtils {
    /** 登录 token，未登录时为 "" */
    public static String gettk() {
        return PreferencesManager.getInstance().getString(Cofig.TOKEN);
    }

    /** 设备标识（ANDROID_ID） */
    public static String getDevice() {
        String id = Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "", so callers can append it without null checks.
        return id == null ? "" : id;
    }
}
