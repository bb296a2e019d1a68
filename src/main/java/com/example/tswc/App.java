/*
 * Keeps the Application in a static field for code without a Context, and on start sets up
 * PreferencesManager, the Logger Android adapter and the shared OkHttpUtils client.
 */
package com.example.tswc;

import android.app.Application;
import android.content.Context;

import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 初始化不带 Context 调用的工具：PreferencesManager、RxToast、Logger、OkHttpUtils。
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        PreferencesManager.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Each OkHttpUtils request gives up connecting or reading after 10 seconds.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build());
    }
}
