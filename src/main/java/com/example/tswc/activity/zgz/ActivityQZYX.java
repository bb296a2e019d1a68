/*
 * Lets the user fill in or edit a job-seeking wish (desired position, industry, wage and work
 * place) and send it to the server. Industry and wage options are fetched at startup and each is
 * wrapped in a picker dialog. The picker's label goes on screen and its code is kept in a resume_*
 * field for the request. When a resume_index arrives in the launching intent, the same edit
 * endpoint is first called with type "0" to prefill the form. Saving then calls it with type "1".
 * Without that index, saving creates a new entry via applyWish.
 */
package com.example.tswc.activity.zgz;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.ApiFLLB;
import com.example.tswc.bean.ApiHYLX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDXQP;
import com.example.tswc.dialog.ListDialogEJ;
import com.example.tswc.dialog.SSQDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityQZYX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_hylx)
    TextView tvIndustry;
    @BindView(R.id.fl_hylx)
    FrameLayout flIndustry;
    @BindView(R.id.tv_xz)
    TextView tvWage;
    @BindView(R.id.fl_xz)
    FrameLayout flWage;
    @BindView(R.id.tv_dd)
    TextView tvCity;
    @BindView(R.id.fl_dd)
    FrameLayout flCity;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Picker dialogs. The industry and wage pickers stay null until their option lists have
     * loaded, and the click handler checks for that.
     */
    ListDialogEJ sshyDialog;
    ListDialogDXQP xzDialog;
    SSQDialog ssqDialog;
    /**
     * Decides the mode for the whole screen: empty means saving creates a new wish, non-empty
     * means saving edits the wish with this index.
     */
    String resume_index = "";//修改的id
    /**
     * These three hold the codes sent to the server, while the matching TextViews show the
     * readable names; both are set together by the pickers and by the prefill response.
     */
    String resume_city = "";
    String resume_wage = "";
    String resume_classify = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qzyx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Must be read before the option lists load, because a non-empty index triggers the
        // prefill request right away.
        resume_index = getIntent().getStringExtra("resume_index");
        if (!RxDataTool.isEmpty(resume_index)) {
            editApplyWish("0");
        }
        // Both option requests run independently of the prefill request, so the labels can be
        // filled before or after the pickers exist.
        loadIndustries();
        loadWages();
        ssqDialog = new SSQDialog(mContext, 1f, 80);
        ssqDialog.setOnAddressPickerSure(new SSQDialog.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String province, String provinceId,
                                    String city, String cityId, String district, String districtId) {
                tvCity.setText(city);
                resume_city = cityId;
                ssqDialog.cancel();
            }
        });
    }

    @OnClick({R.id.fl_dd, R.id.fl_hylx, R.id.fl_xz, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_dd:
                ssqDialog.show();
                break;
            case R.id.fl_hylx:
                // the dialog only exists once the list has loaded
                if (sshyDialog != null) {
                    sshyDialog.show();
                }
                break;
            case R.id.fl_xz:
                if (xzDialog != null) {
                    xzDialog.show();
                }
                break;
            // Checks run in order and stop at the first failure with a toast. Apart from the
            // position text, each check tests whether the label still shows the placeholder 请选择,
            // which any pick or prefill replaces.
            case R.id.tv_save:
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.success("请输入期望职位");
                } else if ("请选择".equals(tvIndustry.getText().toString())) {
                    RxToast.success("请选择期望行业");
                } else if ("请选择".equals(tvWage.getText().toString())) {
                    RxToast.success("请选择期望薪资");
                } else if ("请选择".equals(tvCity.getText().toString())) {
                    RxToast.success("请选择期望工作地点");
                } else {
                    // Same button, two endpoints: create when no index was passed in, otherwise
                    // submit the edit with type "1".
                    if (RxDataTool.isEmpty(resume_index)) {
                        applyWish();
                    } else {
                        editApplyWish("1");
                    }
                }
                break;
        }
    }

    //编辑申请求职
    private void editApplyWish(String type) {
        Logger.d(tvCity.getText().toString());
        OkHttpUtils.post().url(Cofig.url("editApplyWish")).addParams("token", MovieUtils.gettk())
                .addParams("resume_index", resume_index)
                .addParams("type", type)
                .addParams("resume_job", etName.getText().toString())
                .addParams("resume_wage", resume_wage)
                .addParams("resume_classify", resume_classify)
                .addParams("resume_city", resume_city).build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if ("0".equals(type)) {
                    // The *_name keys go to the labels for display, while the plain keys refill
                    // the code fields, so saving without re-picking resends the loaded codes.
                    JSONObject object = JSON.parseObject(bean.getData());
                    etName.setText(object.getString("resume_job"));
                    tvIndustry.setText(object.getString("resume_classify_name"));
                    tvWage.setText(object.getString("resume_wage_name"));
                    tvCity.setText(object.getString("resume_city_name"));
                    resume_wage = object.getString("resume_wage");
                    resume_classify = object.getString("resume_classify");
                    resume_city = object.getString("resume_city");
                } else {
                    RxToast.success(bean.getMsg());
                    finish();
                }
            }

            // Failures are left to MyCallBack3; the form keeps whatever it already holds.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    //申请求职
    private void applyWish() {
        // Sends the same fields as the edit save, minus resume_index and type.
        OkHttpUtils.post().url(Cofig.url("applyWish")).addParams("token", MovieUtils.gettk())
                .addParams("resume_job", etName.getText().toString())
                .addParams("resume_wage", resume_wage)
                .addParams("resume_classify", resume_classify)
                .addParams("resume_city", resume_city).build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                RxToast.success(bean.getMsg());
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    //取全部行业
    private void loadIndustries() {
        // Industries come from jobClassify with type "4"; the dialog is built only here, so a
        // failed request leaves the industry row doing nothing when tapped.
        OkHttpUtils.post().url(Cofig.url("jobClassify")).addParams("token", MovieUtils.gettk())
                .addParams("type", "4").build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiHYLX apiIndustry = JSON.parseObject(bean.getData(), ApiHYLX.class);
                ArrayList<ApiHYLX.ListBean> industries = apiIndustry.getList();
                sshyDialog = new ListDialogEJ(mContext, industries);
                sshyDialog.setFullScreen();
                sshyDialog.setOnAddressPickerSure(new ListDialogEJ.OnSureListener() {
                    @Override
                    public void onSureClick(String options1Item, String job_item) {
                        // job_item is the code stored for the request and options1Item the name
                        // shown on the label.
                        resume_classify = job_item;
                        tvIndustry.setText(options1Item);
                        sshyDialog.dismiss();
                    }
                });
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    //取全部工资
    private void loadWages() {
        // Wage options use the same jobClassify endpoint with type "3" and feed a different dialog
        // class.
        OkHttpUtils.post().url(Cofig.url("jobClassify")).addParams("token", MovieUtils.gettk())
                .addParams("type", "3").build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                ApiFLLB apiIndustry = JSON.parseObject(bean.getData(), ApiFLLB.class);
                List<ApiFLLB.ListBean> industries = apiIndustry.getList();
                xzDialog = new ListDialogDXQP(mContext, industries);
                xzDialog.setFullScreen();
                xzDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                    @Override
                    public void onSureClick(String options1Item, String job_item) {
                        // Picking a wage overwrites any code loaded by the prefill request.
                        resume_wage = job_item;
                        tvWage.setText(options1Item);
                        xzDialog.dismiss();
                    }
                });
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
