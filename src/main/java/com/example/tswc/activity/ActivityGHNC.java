/*
 * Changes the user's nickname. When the submit button is tapped with a non-empty input, the text
 * is stored under "name" in a JSON object created in onCreate. That object is serialised into the
 * "user_info" parameter of a POST to "setUserInfo", along with the token, the device and type "2".
 * The callback shows the server's message and closes the screen.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityGHNC extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghnc);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // Created before any click can reach onViewClicked, which writes into it.
        jsonObject = new JSONObject();
    }

    /**
     * Reused across taps; it only ever holds the "name" key here.
     */
    JSONObject jsonObject;

    @OnClick(R.id.tv_sub)
    public void onViewClicked() {
        if (!RxDataTool.isEmpty(etInput.getText().toString())) {
            // A repeated tap overwrites the previous "name" value instead of adding a second
            // entry.
            jsonObject.put("name", etInput.getText().toString());
            Logger.d(jsonObject.toJSONString());
            updateUserInfo();
        } else {
            // An empty input sends no request and only shows a prompt.
            RxToast.info("请输入你的新昵称");
        }
    }

    // Sends the changed user info as a JSON string
    private void updateUserInfo(){
        OkHttpUtils.post().url(Cofig.url("setUserInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("user_info", jsonObject.toJSONString())
                .addParams("type", "2").build().execute(new MyCallBack3(this,true,true) {
            // Shows whatever message the server returns and then finishes, going back to the
            // previous screen.
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                RxToast.info(baseBean.getMsg());
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
