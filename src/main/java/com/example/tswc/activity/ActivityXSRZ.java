/*
 * Shows a form of personal details and posts it to the "verify_user" endpoint. On success it opens
 * ActivityXYSHJD with status "0" and the submit time. When the intent extra check_status is "1",
 * it first loads saved values from "get_verify_user" into the form and hides the submit button and
 * the detail-address field. It always requests an option list ("jobClassify", type 8) to build the
 * education-stage picker, which cannot open until that response arrives. The sex value is shared
 * by the checkbox clicks, the loaded data and the submit request.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.ApiFLLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDXQP;
import com.example.tswc.dialog.SSQDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityXSRZ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.tv_dqjyjd)
    TextView tvDqjyjd;
    @BindView(R.id.fl_dqjyjd)
    FrameLayout flDqjyjd;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.fl_gj)
    FrameLayout flGj;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.fl_zdxx)
    FrameLayout flZdxx;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    /**
     * One dialog serves both the native-place and the address pickers; each click installs a new
     * sure listener, so the chosen address goes to the field whose frame was clicked last.
     */
    SSQDialog ssqDialog;
    /**
     * Value sent as verify_sex; it changes only through the two checkbox clicks or the loaded
     * data.
     */
    String sex = "男";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xsxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        ssqDialog = new SSQDialog(mContext, 1.0F, 80);
        // Only the exact string "1" loads saved data; a missing extra or any other value leaves
        // the form empty with the submit button shown.
        String check_status = getIntent().getStringExtra("check_status");

        if ("1".equals(check_status)) {
            initdata();
        }
        // Runs in both modes, so the education-stage picker is built whether or not saved data is
        // loaded.
        xl();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("get_verify_user"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "0")
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // Hiding the submit button leaves this loaded form with no way to post from this
                // screen.
                btnSub.setVisibility(View.GONE);
                etXxdz.setVisibility(View.GONE);
                JSONObject jsonObject = JSON.parseObject(bean.getData());
                etName.setText(jsonObject.getString("verify_name"));
                etAge.setText(jsonObject.getString("verify_age"));
                // Any verify_sex other than exactly "男", including a missing one, shows as "女".
                if ("男".equals(jsonObject.getString("verify_sex"))) {
                    sex = "男";
                    cbNv.setChecked(false);
                    cbNan.setChecked(true);
                } else {
                    sex = "女";
                    cbNv.setChecked(true);
                    cbNan.setChecked(false);
                }
                // The stored birth date passes through DateUtils.timesTwo for display, while
                // submitting sends tvDate's displayed text as it stands.
                tvDate.setText(DateUtils.timesTwo(jsonObject.getString("verify_born")));
                etHeight.setText(jsonObject.getString("verify_high"));
                etWeight.setText(jsonObject.getString("verify_weight"));
                etCard.setText(jsonObject.getString("verify_card"));
                tvGj.setText(jsonObject.getString("verify_native_place"));
                // The saved verify_place goes whole into tvAddress; on submit that field was
                // joined with the detail address.
                tvAddress.setText(jsonObject.getString("verify_place"));
                etSchool.setText(jsonObject.getString("verify_school"));
                tvDqjyjd.setText(jsonObject.getString("verify_edu"));
            }

            // Failures are ignored here, so the form just stays empty.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @OnClick({R.id.btn_sub, R.id.cb_nan, R.id.cb_nv, R.id.fl_gj, R.id.fl_date, R.id.fl_dqjyjd, R.id.fl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // Checks fields in screen order and stops at the first empty one with a toast. For
                // example, with the name filled and the age empty, only "请填写真实年龄" shows and no
                // request is sent. Only emptiness is tested.
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.success("请填写真实姓名");
                    return;
                } else if (RxDataTool.isEmpty(etAge.getText().toString())) {
                    RxToast.success("请填写真实年龄");
                    return;
                } else if (RxDataTool.isEmpty(tvDate.getText().toString())) {
                    RxToast.success("请选择出生日期");
                    return;
                } else if (RxDataTool.isEmpty(etSchool.getText().toString())) {
                    RxToast.success("请输入在读学校名称");
                    return;
                } else if (RxDataTool.isEmpty(tvDqjyjd.getText().toString())) {
                    RxToast.success("请选择当前教育阶段");
                    return;
                } else if (RxDataTool.isEmpty(etHeight.getText().toString())) {
                    RxToast.success("请填写身高");
                    return;
                } else if (RxDataTool.isEmpty(etWeight.getText().toString())) {
                    RxToast.success("请填写体重");
                    return;
                } else if (RxDataTool.isEmpty(etCard.getText().toString())) {
                    RxToast.success("请正确填写身份证号");
                    return;
                } else if (RxDataTool.isEmpty(tvGj.getText().toString())) {
                    RxToast.success("请选择籍贯");
                    return;
                } else if (RxDataTool.isEmpty(tvAddress.getText().toString())) {
                    RxToast.success("请选择常住地址");
                    return;
                } else if (RxDataTool.isEmpty(etXxdz.getText().toString())) {
                    RxToast.success("请填写详细地址");
                    return;
                } else {
                    updata();
                }
                break;
            // The two checkboxes act as a pair: each click sets both states, so clicking an
            // already checked box leaves it checked.
            case R.id.cb_nan:
                sex = "男";
                cbNv.setChecked(false);
                cbNan.setChecked(true);
                break;
            case R.id.cb_nv:
                sex = "女";
                cbNv.setChecked(true);
                cbNan.setChecked(false);
                break;
            case R.id.fl_gj:
                ssqDialog.show();
                // The listener is replaced on every click, so it overwrites the one set by the
                // address branch below.
                ssqDialog.setOnAddressPickerSure(new SSQDialog.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String address, String province, String provinceId, String city, String cityId, String district, String districtId) {
                        tvGj.setText(address);
                        ssqDialog.cancel();
                    }
                });
                break;
            case R.id.fl_date:
                // tvDate is passed in so the date picker can write the chosen date into it.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvDate);
                break;
            case R.id.fl_dqjyjd:
                // xlyqDialog stays null until xl's response arrives, so clicks before then, or
                // after that request fails, do nothing.
                if (xlyqDialog != null) {
                    xlyqDialog.show();
                }
                break;
            case R.id.fl_address:
                ssqDialog.show();
                ssqDialog.setOnAddressPickerSure(new SSQDialog.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String address, String province, String provinceId, String city, String cityId, String district, String districtId) {
                        tvAddress.setText(address);
                        ssqDialog.cancel();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current text of every field. verify_place joins the address and the detail address
     * with no separator, so "A" and "B" are sent as "AB".
     */
    private void updata() {
        OkHttpUtils.post().url(Cofig.url("verify_user"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "0")
                .addParams("verify_name", etName.getText().toString())
                .addParams("verify_age", etAge.getText().toString())
                .addParams("verify_sex", sex)
                .addParams("verify_born", tvDate.getText().toString())
                .addParams("verify_high", etHeight.getText().toString())
                .addParams("verify_weight", etWeight.getText().toString())
                .addParams("verify_card", etCard.getText().toString())
                .addParams("verify_native_place", tvGj.getText().toString())
                .addParams("verify_place", tvAddress.getText().toString() + etXxdz.getText().toString())
                .addParams("verify_school", etSchool.getText().toString())
                .addParams("verify_edu", tvDqjyjd.getText().toString())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // The screen stays open when bean.isSuccess() is false.
                if (bean.isSuccess()) {
                    Intent intent = new Intent(mContext, ActivityXYSHJD.class);
                    intent.putExtra("status", "0");
                    // The progress screen gets status "0" and the current time, and finish removes
                    // this form from the back stack.
                    intent.putExtra("submit_time", DateUtils.getCurrentTimeMillis());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Built only in xl's success callback; null until then.
     */
    ListDialogDXQP xlyqDialog;

    private void xl() {
        OkHttpUtils.post().url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "8")
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // The response data is parsed as ApiFLLB, and its list becomes the picker's
                // options.
                ApiFLLB apirmfl = JSON.parseObject(bean.getData(), ApiFLLB.class);
                List<ApiFLLB.ListBean> list = apirmfl.getList();
                xlyqDialog = new ListDialogDXQP(mContext, list);
                xlyqDialog.setFullScreen();
                xlyqDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                    @Override
                    public void onSureClick(String string, String string1) {
                        tvDqjyjd.setText(string);
                        xlyqDialog.dismiss();
                    }
                });
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

}
