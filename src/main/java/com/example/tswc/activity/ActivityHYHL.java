/*
 * Screen that takes a phone number and asks the server's checkPhone endpoint about it. By the
 * reply, it opens ActivityHYZC, opens ActivityHYDL or shows the server's message. Both next
 * screens get the typed number as the "phone" extra.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityHYHL extends ActivityBase {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_zc)
    TextView tvZc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyhl);
        // Must follow setContentView, since binding looks up etPhone and tvZc in the inflated
        // layout.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_zc)
    public void onViewClicked() {

        // An empty field stops here with a toast, and no request is sent.
        if (RxDataTool.isEmpty(etPhone.getText().toString())) {
            RxToast.success(getResources().getString(R.string.sjhbnwk));
        } else {
            OkHttpUtils.post().url(Cofig.url("checkPhone"))
                    .addParams("phone", etPhone.getText().toString())
                    .build().execute(new MyCallBack3(mContext, true, false) {
                @Override
                protected void myResponse(BaseBean result, int id) {
                    // Success leads to ActivityHYZC, a failure whose cmd is popup_to_login leads
                    // to ActivityHYDL, and any other failure just shows the message. The number is
                    // read again from the field, so the field's text at reply time is what gets
                    // passed on, including any edits made while the request ran.
                    if (result.isSuccess()) {
                        Intent myintent = new Intent(mContext, ActivityHYZC.class);
                        myintent.putExtra("phone", etPhone.getText().toString());
                        startActivity(myintent);
                    } else {
                        if (result.getCmd().equals("popup_to_login")) {
                            Intent myintent = new Intent(mContext, ActivityHYDL.class);
                            myintent.putExtra("phone", etPhone.getText().toString());
                            startActivity(myintent);
                        } else {
                            RxToast.success(result.getMsg());
                        }

                    }
                }

                // Nothing is done here on a failed request, so the user stays on this screen.
                @Override
                public void myError(Call call, Exception e, int id) {

                }
            });
        }


    }
}
