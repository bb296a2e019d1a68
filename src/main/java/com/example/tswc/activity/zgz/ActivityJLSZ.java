/*
 * Resume settings screen with one switch whose start position comes from the is_del extra; any
 * user toggle posts the token and resume_index to the hiddenResume endpoint. If that request
 * fails, the switch flips back, and the reverting flag keeps that flip from sending another
 * request.
 */
package com.example.tswc.activity.zgz;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityJLSZ extends ActivityBase {

    @BindView(R.id.offon)
    Switch offon;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    String resume_index;
    String is_del;
    boolean reverting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jlsz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        resume_index=getIntent().getStringExtra("resume_index");
        is_del=getIntent().getStringExtra("is_del");
        // "0" shows the switch off; any other value, including a missing extra, shows it on.
        if("0".equals(is_del)){
            offon.setChecked(false);
        }else{
            offon.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so setting the start position
        // sends no request.
        offon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(reverting){
                    return;
                }
                // Both positions send the same request; the new checked state is not part of it.
                if(b){
                    hiddenResume();
                }else{
                    hiddenResume();
                }
            }
        });
    }
    private  void hiddenResume(){
        OkHttpUtils
                .post()
                .url(Cofig.url("hiddenResume"))
                .addParams("token", MovieUtils.gettk())
                .addParams("resume_index",resume_index)
                .build()
                .execute(new MyCallBack3(mContext, false,true) {

                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // Success only logs the server message; the switch keeps the position the
                        // user chose.
                        Logger.d(response.getMsg());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // reverting must be true while setChecked runs, because setChecked calls
                        // the listener at once; without it the revert would post another request.
                        reverting=true;
                        offon.setChecked(!offon.isChecked());
                        reverting=false;
                    }
                });
    }
}
