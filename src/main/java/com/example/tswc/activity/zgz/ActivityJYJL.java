/*
 * Lets the user create, load and update, or delete one education record, identified by the
 * intent's resume_index and education_index extras. onCreate binds the views, loads the record
 * when education_index is present, and requests the level list that backs the picker dialog. These
 * requests run asynchronously and fill shared fields (education_knowledge, the text views,
 * xzDialog) when their responses arrive. Tapping save validates the form in a fixed order and then
 * posts either an update or a create, depending on education_index. A successful save or delete
 * closes the screen.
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
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDXQP;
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

public class ActivityJYJL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_xx)
    EditText etXx;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.fl_xl)
    FrameLayout flXl;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.fl_start)
    FrameLayout flStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.fl_end)
    FrameLayout flEnd;
    @BindView(R.id.et_zy)
    EditText etZy;
    /**
     * Stays null until the xl response arrives, so the level picker cannot open before then.
     */
    ListDialogDXQP xzDialog;
    String resume_index = "";
    /**
     * A non-empty education_index puts the screen in edit mode. That enables the initial load, the
     * delete action and the update path on save.
     */
    String education_index = "";
    /**
     * Id of the chosen level, sent with every save. It is filled either by the load response or by
     * the picker, while tvXl holds only the display name.
     */
    String education_knowledge = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jyjl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The right-hand title text triggers deletion; it is made visible only in edit mode, just
        // below.
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        resume_index = getIntent().getStringExtra("resume_index");
        education_index = getIntent().getStringExtra("education_index");
        if (!RxDataTool.isEmpty(education_index)) {
            // Type "0" loads the stored record rather than saving it. The request still carries
            // the current, not yet filled form values.
            editEduExperience("0");
            rxTitle.setRightTextVisibility(true);
        }
        // Runs alongside the load. The two do not overwrite each other, because the load fills the
        // text views and education_knowledge, while xl only builds the dialog.
        xl();
    }

    /**
     * Removes the record named by education_index and closes the screen when the server reports
     * success.
     */
    private void delete() {
        OkHttpUtils
                .post()
                .url(Cofig.url("delEduExperience"))
                .addParams("token", MovieUtils.gettk())
                .addParams("education_index", education_index)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        ActivityJYJL.this.finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Shared by load and update. With type "0" the response data fills the form; any other type is
     * treated as a save that toasts the server message and finishes.
     */
    private void editEduExperience(final String type) {
        OkHttpUtils
                .post()
                .url(Cofig.url("editEduExperience"))
                .addParams("token", MovieUtils.gettk())
                .addParams("resume_index", resume_index)
                .addParams("education_index", education_index)
                .addParams("type", type)
                .addParams("education_knowledge", education_knowledge)
                .addParams("education_school", etXx.getText().toString())
                .addParams("education_professional", etZy.getText().toString())
                .addParams("education_start", tvStart.getText().toString())
                .addParams("education_end", tvEnd.getText().toString())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if ("0".equals(type)) {
                            // Server dates pass through DateUtils.timesTwo before display, while
                            // both save paths send the displayed text back unchanged.
                            JSONObject object = JSON.parseObject(response.getData());
                            education_knowledge = object.getString("education_knowledge");
                            tvXl.setText(object.getString("resume_knowledge_name"));
                            tvStart.setText(DateUtils.timesTwo(object.getString("education_start")));
                            tvEnd.setText(DateUtils.timesTwo(object.getString("education_end")));
                            etXx.setText(object.getString("education_school"));
                            etZy.setText(object.getString("education_professional"));
                        } else {
                            RxToast.success(response.getMsg());
                            ActivityJYJL.this.finish();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Create path, used when education_index is empty. It posts the same form fields as the
     * update, but without education_index or type.
     */
    private void eduExperience() {
        OkHttpUtils
                .post()
                .url(Cofig.url("eduExperience"))
                .addParams("token", MovieUtils.gettk())
                .addParams("education_knowledge", education_knowledge)
                .addParams("education_school", etXx.getText().toString())
                .addParams("education_professional", etZy.getText().toString())
                .addParams("education_start", tvStart.getText().toString())
                .addParams("education_end", tvEnd.getText().toString())
                .addParams("resume_index", resume_index)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        RxToast.success(response.getMsg());
                        ActivityJYJL.this.finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * All four bound views share this handler; any other id falls through the switch with no
     * effect.
     */
    @OnClick({R.id.fl_end, R.id.fl_start, R.id.fl_xl, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_end:
                // The wheel dialog writes the picked date into the given text view, which is what
                // the save check and the request later read.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvEnd);
                break;
            case R.id.fl_start:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvStart);
                break;
            case R.id.fl_xl:
                // Does nothing until xl has built the dialog.
                if (xzDialog != null) {
                    xzDialog.show();
                }
                break;
            case R.id.tv_save:
                // Checks run in this order: level, school, start, end, major. The first failure
                // shows its toast and returns, so each tap reports one problem. Picker fields fail
                // while their text still equals the placeholder literal.
                if ("请选择".equals(tvXl.getText().toString())) {
                    RxToast.success("请选择学历");
                    return;
                }
                if (RxDataTool.isEmpty(etXx.getText().toString())) {
                    RxToast.success("请输入学校全称");
                    return;
                }
                if ("请选择".equals(tvStart.getText().toString())) {
                    RxToast.success("请选择入学时间");
                    return;
                }
                if ("请选择".equals(tvEnd.getText().toString())) {
                    RxToast.success("请选择毕业时间");
                    return;
                }
                if (RxDataTool.isEmpty(etZy.getText().toString())) {
                    RxToast.success("请输入专业");
                    return;
                }
                // An existing record is updated with type "1"; otherwise a new one is created
                // under resume_index.
                if (!RxDataTool.isEmpty(education_index)) {
                    editEduExperience("1");
                } else {
                    eduExperience();
                }
                break;
        }
    }

    /**
     * Fetches the type "2" category list and builds the full-screen picker from it. Choosing an
     * entry stores its id for saving, shows its name in tvXl and closes the dialog.
     */
    private void xl() {
        OkHttpUtils
                .post()
                .url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "2")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        List<ApiFLLB.ListBean> list = JSON.parseObject(response.getData(), ApiFLLB.class).getList();
                        xzDialog = new ListDialogDXQP(ActivityJYJL.this.mContext, list);
                        xzDialog.setFullScreen();
                        xzDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                            @Override
                            public void onSureClick(String name, String id) {
                                education_knowledge = id;
                                tvXl.setText(name);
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
