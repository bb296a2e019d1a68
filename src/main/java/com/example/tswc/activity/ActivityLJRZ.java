/*
 * Shows a single-button screen that, when tapped, asks the server for the merchant's review status
 * and opens a different screen depending on the answer. onCreate binds the views, publishes the
 * running instance through a static field and requests any runtime permissions not yet granted;
 * onDestroy withdraws that static reference. The back key is intercepted, so leaving the screen
 * takes two presses within two seconds.
 */
package com.example.tswc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class ActivityLJRZ extends ActivityBase{



    @BindView(R.id.tv_ljrz)
    TextView tvLjrz;
    /**
     * Points at the newest created instance and is reset only by that same instance; it is null
     * before the first onCreate and after that instance is destroyed.
     */
    public static ActivityLJRZ instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ljrz);
        ButterKnife.bind(mContext);
        ActivityLJRZ.instance=this;
        initPermission();
    }
    @Override
    protected void onDestroy() {
        // The identity check stops an older instance that is destroyed after a newer one was
        // created from clearing the newer one's reference.
        if (ActivityLJRZ.instance == this) {
            ActivityLJRZ.instance = null;
        }
        super.onDestroy();
    }
    @OnClick(R.id.tv_ljrz)
    public void onViewClicked() {
        sjStatus();

    }
    /**
     * Posts the token and device values to the merchantCheck endpoint, then branches on
     * merchant_status in the returned data.
     */
    public void sjStatus() {
        OkHttpUtils.post()
                .url(Cofig.url("merchantCheck"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext,false,false) {

                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // An unsuccessful response does nothing, and so does a network error,
                        // since myError is empty.
                        if(response.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(response.getData());
                            // Status 0 and -1 both open ActivitySHJD and are told apart by the
                            // status extra; -1 also carries the audit time and the refusal reason.
                            // Status -2 opens ActivitySJRZ, 1 only logs, and any other value is
                            // ignored.
                            switch (jsonObject.getInteger("merchant_status")){

                                case 0:
                                    Intent intent0=new Intent(ActivityLJRZ.this.mContext,ActivitySHJD.class);
                                    intent0.putExtra("status","0");
                                    intent0.putExtra("submit_time",jsonObject.getString("submit_time"));
                                    startActivity(intent0);
                                    break;
                                case 1:
                                    Logger.d(jsonObject.get("merchant_status"));
                                    break;
                                case -2:
                                    Intent intent=new Intent(ActivityLJRZ.this.mContext,ActivitySJRZ.class);
                                    startActivity(intent);
                                    break;
                                case -1:
                                    Intent shjd=new Intent(ActivityLJRZ.this.mContext,ActivitySHJD.class);
                                    shjd.putExtra("status","-1");
                                    shjd.putExtra("audit_time",jsonObject.getString("audit_time"));
                                    shjd.putExtra("submit_time",jsonObject.getString("submit_time"));
                                    shjd.putExtra("merchant_refuse",jsonObject.getString("merchant_refuse"));
                                    startActivity(shjd);
                                    break;

                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }

                });    }
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always count as a first press.
     */
    private long firstTime=0;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10000 ms with firstTime 9000 gives 1000, which is not above
            // 2000, so the activity finishes. A press at 12500 with firstTime 10000 gives 2500, so
            // the toast shows again and the timer restarts.
            if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2000毫秒，则不退出
                RxToast.success("再按一次退出程序");
                firstTime = secondTime;//更新firstTime
                return true;
            } else {//两次按键小于2秒时，退出应用
                finish();
            }
        }
        // Reached for every other key and for the second back press after finish(), so the base
        // class still sees the event.
        return super.onKeyUp(keyCode, event);
    }
    private void initPermission() {
        // Permissions checked at startup; only those not yet granted are requested.
        String permissions[] = {
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.

            }
        }
        // The array sized to the list lets toArray fill it in place.
        String tmpList[] = new String[toApplyList.size()];
        // The call is skipped when everything is already granted; otherwise the result comes back
        // under request code 123.
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }
}
