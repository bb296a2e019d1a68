/*
 * Shows the launch screen for three seconds, then opens ActivityYDY or MainActivity and finishes
 * itself. The choice depends on the First flag in the private config preferences, which is read
 * once in onCreate and defaults to true. Meanwhile DataUtils.location is started and
 * updateLocation posts the stored coordinates to the server. The delayed switch goes through
 * MyHandler, which checks a weak reference to the activity before navigating.
 */
package com.example.tswc.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxAppTool;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;

import okhttp3.Call;

public class ActivityStart extends ActivityBase {
    SharedPreferences config;
    String token;
    boolean first = true;
    /**
     * updateLocation replaces this default with the stored Cofig.LOCATION string.
     */
    String jwd = "113.76075,34.756401";
    String[] locationArray;
    /**
     * Chooses which base-URL key VersionContent saves: true picks on_baseUrl, false picks
     * test_baseUrl.
     */
    boolean flog=false;
    MyHandler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        token = PreferencesManager.getInstance().getString(Cofig.TOKEN);
        config = getSharedPreferences("config", MODE_PRIVATE);
        first = config.getBoolean("First", true);
        handler = new MyHandler(this);
        Message msg = Message.obtain();
        msg.what = 1;
        // This message drives the only navigation out of this screen, after a 3000 ms delay.
        handler.sendMessageDelayed(msg, 3000);
        DataUtils.location(mContext);
        VersionContent(RxAppTool.getAppVersionName(mContext));
       // Uses whatever location string is already stored when this line runs.
       updateLocation();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void VersionContent(String versionContent) {
        String url = Cofig.CDNCS + "api/mall.php?c=zhconfig";
        OkHttpUtils.post().url(url)
                .addParams("ver", versionContent)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                JSONObject jsonObject = JSON.parseObject(response);
                PreferencesManager.getInstance().putString("JSON",response);
                if (flog){
                    PreferencesManager.getInstance().putString("BASEURL","https://"+jsonObject.getString("on_baseUrl")+"/");
                    PreferencesManager.getInstance().putString("DOMAIN","https://"+jsonObject.getString("cdn_domain")+"/");
                }else {
                    PreferencesManager.getInstance().putString("BASEURL","https://"+jsonObject.getString("test_baseUrl")+"/");
                    PreferencesManager.getInstance().putString("DOMAIN","https://"+jsonObject.getString("cdn_domain")+"/");
                }

            }
        });
    }

    private void updateLocation() {

        jwd = PreferencesManager.getInstance().getString(Cofig.LOCATION);
        // Only a value that splits into exactly two parts is sent, the first as user_lng and the
        // second as user_lat; a value with no comma gives one part, and nothing is posted.
        locationArray = jwd.split(",");
        if (locationArray.length==2) {
            OkHttpUtils.post().url(Cofig.url("updateLocation"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("user_lng", DataUtils.dataIsEmpty(locationArray[0]))
                    .addParams("user_lat", DataUtils.dataIsEmpty(locationArray[1]))
                    .build().execute(new MyCallBack3(mContext,false,false) {
                @Override
                protected void myResponse(BaseBean response, int id) {

                }

                @Override
                public void myError(Call call, Exception e, int id) {

                }
            });
        }

    }

    /**
     * Keeps the activity both weakly and strongly; navigation goes ahead only while the weak
     * reference still returns it.
     */
    class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;
        Activity mActivity;

        public MyHandler(Activity activity) {
            this.mActivity = activity;
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        Logger.d(first);
                        // true (the default when the flag was never saved) opens ActivityYDY;
                        // otherwise MainActivity. This screen finishes either way.
                        if (first) {
                            mActivity.startActivity(new Intent(mActivity, ActivityYDY.class));
                        } else {
                            mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                        }
                        activity.finish();
                        break;
                }
            }
        }

    }
}
