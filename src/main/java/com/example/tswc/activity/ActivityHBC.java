/*
 * Edits the per-user amount for an activity, kept between 0.05 and 0.5. A seek bar, an edit box
 * and minus/plus buttons all feed the shared field num and keep each other in step. initdata posts
 * to editRedBag with merchant_type "0" and fills the balance, the current amount and a numbered
 * description from the ApiHBC reply; it runs on create and on every resume. Saving goes through a
 * confirm dialog whose SureClick stores the dialog and calls updata. updata posts merchant_type
 * "1" with the edit box text as user_cash and closes the screen on success.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.bean.ApiHBC;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.Arith;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxSeekBar;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

public class ActivityHBC extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_hbye)
    TextView tvHbye;
    @BindView(R.id.tv_zr)
    TextView tvZr;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_number)
    EditText tvNumber;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.seekbar)
    RxSeekBar mSeekbar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    SureDialog mSureDialog;
    /**
     * The current amount. The watcher, the buttons and initdata all write it, and the buttons step
     * from whatever value it holds.
     */
    double num=0.05;
    String activity_cash="";
    String activity_id="";
    /**
     * Bounds for the seek bar and for the watcher's clamp. min is also the step size used by the
     * minus and plus buttons.
     */
    float min =0.05f;
    float max =0.5f;
    /**
     * Formats to two decimals, so 0.1 shows as "0.10".
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbc);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        activity_id=getIntent().getStringExtra("activity_id");
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataUtils.myDialog(mContext, "红包设置", "是否确认保存?","取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog dg) {
                        // Kept so that updata's success handler can dismiss it, which is why it
                        // must be set before updata runs.
                        mSureDialog = dg;
                        updata();
                    }

                    @Override
                    public void CancelClick(SureDialog dg) {
                        dg.cancel();
                    }
                });
            }
        });
        mSeekbar.setRange(min, max);
        mSeekbar.setOnRangeChangedListener(new RxSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RxSeekBar view, float min, float max, boolean isFromUser) {
                // Only user drags are mirrored into the edit box, e.g. dragging to 0.237 shows
                // "0.24". Here min is the listener's parameter, not the field.
                if (isFromUser) {
                    mSeekbar.setProgressDescription(df.format(min));
                    tvNumber.setText("" + df.format(min));
                }
            }
        });

        tvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // Clamps typed input. Empty text or a value below 0.05 resets to "0.05", and a
                    // value above 0.5 (e.g. "0.8") becomes "0.5"; otherwise num and the bar follow
                    // the text. Setting the text again fires this watcher once more, and that
                    // second pass lands in the in-range branch, since 0.05 and 0.5 equal the
                    // bounds.
                    if (RxDataTool.isEmpty(charSequence.toString()) || Float.valueOf(charSequence.toString()) < min) {
                        num = min;
                        mSeekbar.setValue(min);
                        tvNumber.setText("" + min);
                    } else if (Float.valueOf(charSequence.toString()) > max) {
                        num = max;
                        mSeekbar.setValue(max);
                        tvNumber.setText("" + max);
                    } else if (Float.valueOf(charSequence.toString()) <= max && Float.valueOf(charSequence.toString()) >= min) {
                        num = Double.valueOf(charSequence.toString());
                        mSeekbar.setValue((float)num);
                    }
                } catch (NumberFormatException e) {
                    // incomplete number while typing; wait for more input
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        initdata();
    }


    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }

    @OnClick({R.id.tv_zr, R.id.tv_jian, R.id.tv_jia})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_zr:
                // Passes on the loaded activity_cash and activity_id; until initdata answers,
                // activity_cash is still the empty string.
                Intent intent = new Intent(mContext, ActivityZR.class);
                intent.putExtra("activity_cash",activity_cash);
                intent.putExtra("activity_id",activity_id);
                startActivity(intent);
                break;
            case R.id.tv_jian:
               // Steps down by min only while num is above it, so 0.05 is the floor, e.g. 0.15
               // goes to 0.10.
               if(num>min){
                   num= Arith.sub(num,min);
                   mSeekbar.setValue((float)num);
                   tvNumber.setText("" + df.format(num));
               }

                break;
            case R.id.tv_jia:
                // Steps up by min only while num is below max, e.g. from 0.45 one press gives
                // 0.50, and further presses then do nothing.
                if(num<max){
                    num= Arith.add(num,min);
                    tvNumber.setText("" + df.format(num));
                    mSeekbar.setValue((float)num);
                }

                break;
        }
    }

    /**
     * Sends the edit box text exactly as shown rather than num, and reads activity_id again from
     * the intent.
     */
    private void updata() {

        OkHttpUtils
                .post()
                .url(Cofig.url("editRedBag"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", "1")
                .addParams("user_cash", tvNumber.getText().toString())
                .addParams("activity_id", getIntent().getStringExtra("activity_id"))
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        RxToast.success(response.getMsg());
                        // Dismisses the confirm dialog stored by SureClick before closing this
                        // screen.
                        mSureDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });

    }

    /**
     * merchant_type "0" with no amount reads the current settings from the same editRedBag
     * endpoint that updata saves to. Because it runs on every resume, the values reload after
     * returning from the screen opened by tv_zr.
     */
    private void initdata() {


        OkHttpUtils
                .post()
                .url(Cofig.url("editRedBag"))
                .addParams("token", MovieUtils.gettk())
                .addParams("merchant_id",  DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type","0")

                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        ApiHBC hbc= JSON.parseObject(response.getData(),ApiHBC.class);
                        tvHbye.setText("￥" + DataUtils.mprice2(hbc.getActivity_cash()));
                        activity_cash= hbc.getActivity_cash();
                        // Putting the parsed amount into the edit box fires the watcher, which
                        // clamps it and moves the seek bar.
                        num= Double.parseDouble(hbc.getUser_cash());
                        tvNumber.setText(num+"");

                        List<String> desc = hbc.getActivity_desc();

                        // Each item becomes "n、text" followed by two line breaks, numbered from 1.
                        // An empty or missing list leaves tvContent as it was.
                        String s = "";
                        if (!RxDataTool.isEmpty(desc)) {
                            for (int i = 0; i < desc.size(); i++) {
                                int j = i + 1;
                                s += "<font >" + j + "、" + desc.get(i) + "</font><br><br>";
                            }
                            tvContent.setText(Html.fromHtml(s));
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });

    }


}
