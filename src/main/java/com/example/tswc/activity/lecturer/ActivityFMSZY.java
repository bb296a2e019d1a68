/*
 * Shows a teacher profile for the user_id passed in the intent. onCreate binds the views and calls
 * initdata, which posts emptyTeacherInfo. The reply's data JSON fills the photo, background, name
 * and follow count, while the fan count is always shown as "0". Tapping the follow count opens
 * ActivityWDGZ for the same user, with an empty teacher_index.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityFMSZY extends ActivityBase {


    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_ts)
    LinearLayout llTs;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_fs)
    TextView tvFs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmszy);
        ButterKnife.bind(this);
        initdata();
    }

    private void initdata() {
        // A missing user_id extra is passed through dataIsEmpty before sending; both MyCallBack3
        // flags are false here, unlike the publish and reply screens.
        OkHttpUtils.post().url(Cofig.url("emptyTeacherInfo"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("user_id", DataUtils.dataIsEmpty(getIntent().getStringExtra("user_id")))
                        .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // data is a JSON string parsed again; a missing key gives null from getString,
                // which feeds the text and image URLs.
                JSONObject jsonObject = JSON.parseObject(bean.getData());


                // Image paths from the reply are relative and get the CDN prefix; the photo uses
                // mode 2 and the background mode 0 of MyGlide.
                DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + jsonObject.getString("user_photo") , 2);
                DataUtils.MyGlide(mContext, ivImg, Cofig.CDN +jsonObject.getString("teacherback"), 0);
                tvName.setText(jsonObject.getString("user_name"));
                tvGz.setText(jsonObject.getString("focus_count") + "关注");
                tvFs.setText("0" + "粉丝");

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });


    }


    @OnClick({R.id.back, R.id.tv_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_gz:
                Intent it = new Intent(mContext, ActivityWDGZ.class);
                // teacher_index is sent empty so that ActivityWDGZ is driven by user_id.
                it.putExtra("teacher_index","");
                it.putExtra("user_id", DataUtils.dataIsEmpty(getIntent().getStringExtra("user_id")));
                startActivity(it);

                break;
        }
    }
}
