/*
 * Dialog for sending credits to another user by phone number. A text watcher on the phone field
 * posts to the checkPhone endpoint whenever the text is 11 characters long after an edit. On
 * success it shows the recipient's name and photo, and it records the outcome in flog. The send
 * icon checks that both fields are filled and calls sendIntegral only when flog is true.
 * sendIntegral posts the amount and phone with the stored token and device and dismisses on
 * response. Views are bound with ButterKnife against the inflated layout.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.bean.ApiTJRXX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ShowDialogZZ extends RxDialog {

    @BindView(R.id.et_xfs)
    EditText etXfs;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_df_name)
    TextView tvDfName;
    @BindView(R.id.ll_tjrxx)
    LinearLayout llTjrxx;
    TextView tvContent;

    public ShowDialogZZ(Context context) {
        super(context);
        initview();
    }

    public ShowDialogZZ(Context context, float sizeProportion, int gravity) {
        super(context, sizeProportion, gravity);
        initview();
    }

    public ShowDialogZZ(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }

    public ShowDialogZZ(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }


    @BindView(R.id.iv_zz)
    ImageView ivZz;
    @BindView(R.id.iv_blck)
    ImageView ivBlck;
    /**
     * True only while the current phone text has been confirmed by checkPhone. Any edit to a
     * length other than 11, or a failed lookup, resets it to false.
     */
    boolean flog = false;


    private void initview() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_zz, null);
        // Binding targets the inflated view directly because setContentView runs last. The binding
        // constructor fails if any annotated id is absent from show_dialog_zz.
        ButterKnife.bind(this, view);
        ivBlck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty amount, then empty phone, then the lookup result.
                // So only one toast shows per tap, and an existing user is never re-queried here.
                if (RxDataTool.isEmpty(etXfs.getText().toString())) {
                    RxToast.success("请输入要转赠的学分");
                } else if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.success("请输入对方手机号");
                } else {
                    if (flog) {
                        sendIntegral();
                    } else {
                        RxToast.success("此用户不存在");
                    }
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every edit. Typing the 11th digit sends one request. Deleting a digit back
            // to 10 hides the recipient row and clears flog without a request.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // look up the recipient once a full phone number is typed
                if (s.length() == 11) {
                    OkHttpUtils.post().url(Cofig.url("checkPhone"))
                            .addParams("phone", s.toString())
                            .build()
                            .execute(new MyCallBack3(mContext, true, false) {
                                // Network errors change nothing, so flog and the recipient row
                                // keep whatever state they had before this request.
                                @Override
                                public void myError(Call call, Exception e, int id) {

                                }

                                @Override
                                protected void myResponse(BaseBean baseBean, int id) {
                                    // A cmd of popup_to_login is treated as a found user. The data
                                    // is parsed into ApiTJRXX, and the photo path is prefixed with
                                    // Cofig.CDN before loading.
                                    if ("popup_to_login".equals(baseBean.getCmd())) {
                                        ApiTJRXX apiTJRXX = JSON.parseObject(baseBean.getData(), ApiTJRXX.class);
                                        llTjrxx.setVisibility(View.VISIBLE);
                                        tvDfName.setText(apiTJRXX.getName());
                                        DataUtils.MyGlide(ShowDialogZZ.this.mContext, ivPhoto, Cofig.CDN + apiTJRXX.getPhoto(), 2);
                                        flog = true;
                                    } else {
                                        RxToast.success("此用户不存在");
                                        flog = false;
                                    }
                                }
                            });
                } else {
                    llTjrxx.setVisibility(View.GONE);
                    flog = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setCanceledOnTouchOutside(false);
        setContentView(view);
    }

    /**
     * Reads both fields at send time rather than caching them. The amount text is passed through
     * DataUtils.mul100 before posting.
     */
    private void sendIntegral() {
        OkHttpUtils.post().url(Cofig.url("sendIntegral"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("amount", DataUtils.mul100(etXfs.getText().toString()))
                .addParams("phone", etPhone.getText().toString())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // Any response shows the server message and closes the dialog, with no cmd
                        // check here.
                        RxToast.success(baseBean.getMsg());
                        ShowDialogZZ.this.dismiss();
                    }
                });
    }
}
