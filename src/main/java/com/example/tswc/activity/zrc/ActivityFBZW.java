/*
 * Lets a company user fill in a job posting and send it to the server, either as a new posting or
 * as an edit of an existing one when a job_index extra is present. onCreate picks the mode and
 * then fires separate POST requests for the industry, work-year, education and salary option
 * lists. Each response builds a full-screen picker dialog whose confirm callback stores the chosen
 * value in a job_* field and shows a label. The welfare multi-select dialog is created up front,
 * and in edit mode bj() also preloads the form. The submit button checks every field in turn, then
 * sub() posts the job_* fields and text inputs and closes the screen on success.
 */
package com.example.tswc.activity.zrc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.ApiFLLB;
import com.example.tswc.bean.ApiHYLX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDXQP;
import com.example.tswc.dialog.ListDialogDuoXQP;
import com.example.tswc.dialog.ListDialogEJ;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The five job_* strings hold what is actually posted on submit, while the TextViews only display
 * the picks and are what the submit checks look at, so a picker must update both.
 */
public class ActivityFBZW extends ActivityBase {
    @BindView(R.id.et_zwmc)
    EditText etZwmc;
    @BindView(R.id.tv_sshy)
    TextView tvSshy;
    @BindView(R.id.fl_sshy)
    FrameLayout flSshy;
    @BindView(R.id.tv_xzfw)
    TextView tvXzfw;
    @BindView(R.id.fl_xzfw)
    FrameLayout flXzfw;
    @BindView(R.id.tv_fldy)
    TextView tvFldy;
    @BindView(R.id.fl_fldy)
    FrameLayout flFldy;
    @BindView(R.id.tv_xlyq)
    TextView tvXlyq;
    @BindView(R.id.fl_xlyq)
    FrameLayout flXlyq;
    @BindView(R.id.tv_gznx)
    TextView tvGznx;
    @BindView(R.id.fl_gznx)
    FrameLayout flGznx;
    @BindView(R.id.et_gwzz)
    EditText etGwzz;
    @BindView(R.id.fl_gwzz)
    FrameLayout flGwzz;
    @BindView(R.id.et_gwyq)
    EditText etGwyq;
    @BindView(R.id.fl_gwyq)
    FrameLayout flGwyq;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    /**
     * The industry dialog and the three single-choice dialogs stay null until their option list
     * arrives, which is why onViewClicked null-checks them; fldyDialog is built in onCreate
     * instead.
     */
    ListDialogEJ sshyDialog;
    ListDialogDuoXQP fldyDialog;
    ListDialogDXQP gznxDialog;
    ListDialogDXQP xlyqDialog;
    ListDialogDXQP xzfwDialog;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Each list is replaced wholesale by the response for the matching type; the empty lists exist
     * only until then.
     */
    List<ApiFLLB.ListBean> gznxList = new ArrayList<>();
    List<ApiFLLB.ListBean> xlyqList = new ArrayList<>();
    List<ApiFLLB.ListBean> xzfwList = new ArrayList<>();

    /*行业分类id(string): ,
            福利待遇(string): ,
            薪资范围(string): ,
            学历要求(string): ,
            工作年限(string):*/
    String job_classify = "";
    /**
     * Posted as-is by sub(); they start empty and are filled either by picker callbacks or by bj()
     * in edit mode.
     */
    String job_welfare = "";
    String job_wage = "";
    String job_knowledge = "";
    String job_year = "";

    /**
     * Empty means create and non-empty means edit; onCreate turns a missing extra from null into
     * "" so it can still be sent as a request parameter.
     */
    String job_index="";
    /**
     * Welfare names and their indexes from the jobInfo response, appended together so position i
     * in each refers to the same entry.
     */
    List<String> list = new ArrayList<>();
    List<String> listid = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbzw);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        // getStringExtra returns null when the extra is absent, and that case falls to the else
        // branch below.
        job_index=getIntent().getStringExtra("job_index");
        // Edit mode retitles the screen and the submit button and loads the existing posting.
        if(!RxDataTool.isEmpty(job_index)){
            rxTitle.setTitle("编辑职位");
            btnSub.setText("编辑");
            bj();
        }
        else{
            job_index="";
        }

        // Types 1, 2 and 3 load the work-year, education and salary lists, and data() loads the
        // industry list with type 4; the four requests are independent and may complete in any
        // order.
        initdata(1);
        initdata(2);
        initdata(3);
        data();

        // Because this dialog is created here rather than in a response, fl_fldy can open it
        // without a null check; its callback stores the name argument as job_welfare and shows the
        // id argument in tvFldy.
        fldyDialog = new ListDialogDuoXQP(mContext);
        fldyDialog.setFullScreen();
        fldyDialog.setOnAddressPickerSure(new ListDialogDuoXQP.OnSureListener() {
            @Override
            public void onSureClick(String id, String name) {
                job_welfare = name;
                tvFldy.setText(id);
                fldyDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the posting identified by job_index and fills both the job_* fields and the visible
     * inputs, so the form passes the submit checks and can be resubmitted unchanged.
     */
    private void bj() {
        OkHttpUtils.post().url(Cofig.url("jobInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("job_index",job_index)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        JSONObject jsonObject1 = JSON.parseObject(response.getData());
                        // Each welfare entry adds its name to list and its welfare_index to listid
                        // at the same position.
                        JSONArray jsonArray = jsonObject1.getJSONArray("welfare_list");
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            list.add(jsonArray.getJSONObject(i).getString("welfare_name"));
                            listid.add(jsonArray.getJSONObject(i).getString("welfare_index"));
                        }
                        job_welfare = DataUtils.mList(listid);

                        // The posted values come from the raw fields, while the labels set below
                        // come from the matching *_name fields.
                        job_classify = jsonObject1.getString("job_classify");   //职位分类
                        job_welfare = jsonObject1.getString("job_welfare");
                        job_wage = jsonObject1.getString("job_wage");
                        job_knowledge = jsonObject1.getString("job_knowledge");
                        job_year = jsonObject1.getString("job_year");

                        etZwmc.setText(jsonObject1.getString("job_name"));
                        etGwzz.setText(jsonObject1.getString("job_position"));
                        etGwyq.setText(jsonObject1.getString("job_require"));
                        tvSshy.setText(jsonObject1.getString("job_classify_name"));   //职位分类
                        tvXzfw.setText(jsonObject1.getString("job_wage_name"));
                        // The welfare label is built from the collected names through the
                        // DataUtils helpers.
                        tvFldy.setText(DataUtils.dataIsEmpty(DataUtils.mList(list)));
                        tvXlyq.setText(jsonObject1.getString("job_knowledge_name"));
                        tvGznx.setText(jsonObject1.getString("job_year_name"));
                    }
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Loads the industry classification (type 4) into a two-level ListDialogEJ; confirming sets
     * job_classify from the name argument and tvSshy from the id argument.
     */
    private void data() {
        OkHttpUtils.post().url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type","4")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        ApiHYLX apiHYLX = JSON.parseObject(response.getData(), ApiHYLX.class);
                        sshyDialog = new ListDialogEJ(mContext, apiHYLX.getList());
                        sshyDialog.setFullScreen();
                        sshyDialog.setOnAddressPickerSure(new ListDialogEJ.OnSureListener() {
                            @Override
                            public void onSureClick(String id, String name) {
                                job_classify = name;
                                tvSshy.setText(id);
                                sshyDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * type chooses both the list requested and, in the response, which dialog, field and label are
     * wired: 1 gives work years (job_year, tvGznx), 2 gives education (job_knowledge, tvXlyq), 3
     * gives salary (job_wage, tvXzfw). Any other value fetches a list but builds no dialog.
     */
    private void initdata(int type) {
        OkHttpUtils.post().url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", type+"")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        ApiFLLB apiHYLX = JSON.parseObject(response.getData(), ApiFLLB.class);
                        List<ApiFLLB.ListBean> list = apiHYLX.getList();
                        // type is an effectively final parameter captured by the callback, so each
                        // response is matched to the type its own request was made with.
                        switch (type) {
                            case 1:
                                gznxList = list;
                                gznxDialog = new ListDialogDXQP(mContext, gznxList);
                                gznxDialog.setFullScreen();
                                gznxDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                                    @Override
                                    public void onSureClick(String id, String name) {
                                        job_year = name;
                                        tvGznx.setText(id);
                                        gznxDialog.dismiss();
                                    }
                                });
                                break;
                            case 2:
                                xlyqList = list;
                                xlyqDialog = new ListDialogDXQP(mContext, xlyqList);
                                xlyqDialog.setFullScreen();
                                xlyqDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                                    @Override
                                    public void onSureClick(String id, String name) {
                                        job_knowledge = name;
                                        tvXlyq.setText(id);
                                        xlyqDialog.dismiss();
                                    }
                                });
                                break;
                            case 3:
                                xzfwList = list;
                                xzfwDialog = new ListDialogDXQP(mContext, xzfwList);
                                xzfwDialog.setFullScreen();
                                xzfwDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                                    @Override
                                    public void onSureClick(String id, String name) {
                                        job_wage = name;
                                        tvXzfw.setText(id);
                                        xzfwDialog.dismiss();
                                    }
                                });
                                break;
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Picker rows open their dialog, and a row whose list has not arrived yet ignores the tap.
     */
    @OnClick({R.id.fl_sshy, R.id.fl_xzfw, R.id.fl_fldy, R.id.fl_xlyq, R.id.fl_gznx, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_sshy:
                if (sshyDialog != null) sshyDialog.show();
                break;
            case R.id.fl_xzfw:
                if (xzfwDialog != null) xzfwDialog.show();
                break;
            case R.id.fl_fldy:
                fldyDialog.show();
                break;
            case R.id.fl_xlyq:
                if (xlyqDialog != null) xlyqDialog.show();
                break;
            case R.id.fl_gznx:
                if (gznxDialog != null) gznxDialog.show();
                break;
            case R.id.btn_sub:
                // Checks run in form order and stop at the first failure with a single toast; a
                // picker label still reading 请选择 counts as unselected, so for example an empty
                // salary pick stops here before education is checked.
                if (RxDataTool.isEmpty(etZwmc.getText().toString())) {
                    RxToast.success("请输入职位名称");
                    break;
                }
                if ("请选择".equals(tvSshy.getText().toString())) {
                    RxToast.success("请选择所属行业");
                    break;
                }
                if ("请选择".equals(tvXzfw.getText().toString())) {
                    RxToast.success("请选择薪资范围");
                    break;
                }
                if ("请选择".equals(tvFldy.getText().toString())) {
                    RxToast.success("请选择福利待遇");
                    break;
                }
                if ("请选择".equals(tvXlyq.getText().toString())) {
                    RxToast.success("请选择学历要求");
                    break;
                }
                if ("请选择".equals(tvGznx.getText().toString())) {
                    RxToast.success("请选择工作年限");
                    break;
                }
                if (RxDataTool.isEmpty(etGwzz.getText().toString())) {
                    RxToast.success("请输入岗位职责");
                    break;
                }
                if (RxDataTool.isEmpty(etGwyq.getText().toString())) {
                    RxToast.success("请输入任职要求");
                    break;
                }
                // Only job_index decides the endpoint: empty posts to releaseJob, otherwise to
                // editJob.
                if(RxDataTool.isEmpty(job_index)){
                    sub("releaseJob");
                }
                else{
                    sub("editJob");
                }



                break;
        }
    }

    /**
     * url is the endpoint name given to Cofig.url; job_index is sent in both modes, as "" when
     * creating, and company_index is read from PreferencesManager under COMPANY_INDEX.
     */
    private void sub(String url) {
        OkHttpUtils.post().url(Cofig.url(url))
                .addParams("token", MovieUtils.gettk())
                .addParams("company_index", PreferencesManager.getInstance().getString("COMPANY_INDEX"))
                .addParams("job_index",job_index)    //职位id
                .addParams("job_name", etZwmc.getText().toString())    //职位名称
                .addParams("job_classify", job_classify)   //职位分类
                .addParams("job_welfare", job_welfare)   //福利待遇
                .addParams("job_wage", job_wage)     //薪资范围
                .addParams("job_knowledge", job_knowledge)   //学历要求
                .addParams("job_year", job_year)    //工作年限
                .addParams("job_position", etGwzz.getText().toString())    //岗位职责
                .addParams("job_require", etGwyq.getText().toString())   //任职要求
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // On success the server's message is shown and the screen closes; the
                        // error callback adds no handling of its own here.
                        RxToast.success(response.getMsg());
                        finish();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }
}
