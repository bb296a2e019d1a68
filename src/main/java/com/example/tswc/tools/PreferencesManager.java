/*
 * Singleton over one private preferences file: init must run first or getInstance returns null,
 * and writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（SharedPreferences），由 App 在启动时初始化。
 */
public class PreferencesManager {
    private static PreferencesManager instance;
    private SharedPreferences sp;

    private PreferencesManager(Context context) {
        sp = context.getSharedPreferences("tswc", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeping the application context means the instance holds no activity; a second init
        // replaces the instance.
        instance = new PreferencesManager(context.getApplicationContext());
    }

    public static PreferencesManager getInstance() {
        return instance;
    }

    /** 没有这个键时返回 "" */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
