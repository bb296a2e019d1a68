/*
 * Shows one order's course name, price and picture, taken from a JSON string in the "bean" intent
 * extra, and lets the user post a star score and a text comment about it. The extra is parsed once
 * in onCreate into jsonObject, and sub() reads school_order_id from it again when posting.
 * comment_score is shared state: the rating listener writes it, and sub() sends it. A comment is
 * posted to "schoolSetComment" only after the text passes the empty check. On a successful
 * response the server's message is shown and the screen closes.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ActivityPJSD extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_fbpl)
    TextView tvFbpl;


    /**
     * Starts at 5 and changes only through the rating listener; sub() sends it as a decimal
     * string.
     */
    int comment_score = 5;
    /**
     * Holds the parsed "bean" extra for the whole life of the screen, because sub() needs
     * school_order_id long after onCreate.
     */
    JSONObject jsonObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjsd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        String bean = getIntent().getStringExtra("bean");
        jsonObject = JSON.parseObject(bean);

        // The header views are filled only when the extra has text; otherwise they keep their
        // layout defaults.
        if (!RxDataTool.isEmpty(bean)){

            tvTitle.setText(jsonObject.getString("course_name"));
            // The raw price string goes through DataUtils.mprice for display and gets a yuan sign
            // in front of it.
            tvPrice.setText("￥"+DataUtils.mprice(jsonObject.getString("school_order_price")));
            // The picture URL is the CDN prefix joined directly to the course_album path.
            DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN+jsonObject.getString("course_album"),0);
        }



        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates toward zero: 3.5 stars gives 3, and 0.5 gives 0, which the
                // next branch raises to 1.
                int i = (int) rating;
                // the score never drops below one star
                if (i == 0) {
                    ratingBar.setRating(1);
                    comment_score = 1;
                } else {
                    comment_score = i;
                }
                // Shows the score the request will send, not the raw float from the bar.
                tvNumber.setText(comment_score + "");

            }
        });

    }


    /**
     * The comment text is read again in sub(), so what is checked here is the text that is posted.
     */
    @OnClick(R.id.tv_fbpl)
    public void onViewClicked() {
        if (RxDataTool.isEmpty(etInput.getText().toString())){
            RxToast.success("请输入您的评论内容");
            return;
        }
        sub();
    }


    private void sub(){
        OkHttpUtils.post().url(Cofig.url("schoolSetComment"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("school_order_id", jsonObject.getString("school_order_id"))
                .addParams("content", etInput.getText().toString())
                .addParams("score", comment_score + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int i) {

                        RxToast.success(bean.getMsg());
                        finish();

                    }


                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }

}
