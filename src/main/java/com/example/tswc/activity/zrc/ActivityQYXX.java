/*
 * Collects company details in a form and posts them to the "perfectCompanyInfo" endpoint. onCreate
 * starts three "jobClassify" requests: type 4 builds a two-level picker dialog, and types 6 and 7
 * build one-level dialogs. Each dialog's confirm callback stores a code in a String field and
 * shows a label in a TextView. onResume reads the saved location and address from
 * PreferencesManager, shows a static map image and posts "setLocation" to fill in the province,
 * city and county ids. Submitting checks the inputs in a fixed order and then sends every field in
 * one request.
 */
package com.example.tswc.activity.zrc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.example.tswc.map.ActivityDDXZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityQYXX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_gsmc)
    EditText etGsmc;
    @BindView(R.id.tv_gsxz)
    TextView tvGsxz;
    @BindView(R.id.fl_gsxz)
    FrameLayout flGsxz;
    @BindView(R.id.tv_hylx)
    TextView tvHylx;
    @BindView(R.id.fl_hylx)
    FrameLayout flHylx;
    @BindView(R.id.tv_gsrs)
    TextView tvGsrs;
    @BindView(R.id.fl_gsrs)
    FrameLayout flGsrs;
    @BindView(R.id.tv_gsdz)
    TextView tvGsdz;
    @BindView(R.id.fl_dz)
    FrameLayout flDz;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.iv_jtdt)
    ImageView ivJtdt;
    @BindView(R.id.et_gsjj)
    EditText etGsjj;
    @BindView(R.id.fl_gsjj)
    FrameLayout flGsjj;
    /**
     * These dialogs are created only inside the jobClassify response callbacks: gsxzDialog by
     * initdata(6), gsrsDialog by initdata(7) and sshyDialog by data().
     */
    ListDialogDXQP gsxzDialog,gsrsDialog;
    ListDialogEJ sshyDialog;

    //公司性质 所属分类 人数

    private String company_attribute = "";//公司性质
    /**
     * The picker codes start empty, so the submit checks treat an option that was never picked as
     * missing; each code is the second value of its dialog's confirm callback, while the first
     * value is only shown on screen.
     */
    private String company_classify = "";//所属分类
    private String company_amount = "";//人数规模
    /**
     * These are filled only by a successful setLocation response; otherwise they keep their last
     * value, or stay empty, and are sent that way on submit.
     */
    private String company_province = "";
    private String company_city = "";
    private String company_county = "";
    /**
     * The starting value is replaced in onResume before use; the text is split on the comma, and
     * index 0 is sent as the longitude and index 1 as the latitude.
     */
    String jwd = "113.76075,34.756401";
    String address = "";
    String[] locationArray;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // data() and the two initdata(int) calls run at the same time; each response builds only
        // its own dialog, so the order they come back in does not matter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qyxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        data();
        initdata(6);//公司性质
        initdata(7);//公司人数
        map();
    }

    private void map(){
        DataUtils.location(mContext);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs each time the activity comes back to the front, for example after
        // ActivityDDXZ closes; the location and address are taken again only when the stored ones
        // changed, so a typed address stays.
        String storedJwd = PreferencesManager.getInstance().getString(Cofig.LOCATION);
        String storedAddress = PreferencesManager.getInstance().getString(Cofig.ADDRESS);
        if (locationArray != null && TextUtils.equals(storedJwd, jwd) && TextUtils.equals(storedAddress, address)) {
            return;
        }
        jwd = storedJwd;
        locationArray = jwd.split(",");
        address = storedAddress;
        // The static map request is centred on jwd and puts one marker labelled A on the same
        // point; the result is loaded into ivJtdt.
        String url = "https://restapi.amap.com/v3/staticmap?location="+jwd+"&zoom=13&" +
                "size=750*300&" +
                "markers=mid,,A:"+jwd+"&" +
                "key=YOUR_AMAP_KEY";
        DataUtils.MyGlide(mContext,ivJtdt,url,0);
        etXxdz.setText(address);
        Logger.d(locationArray);
        // setLocation is posted only when a location string is present.
        if(!RxDataTool.isEmpty(jwd)){
            dataid();
        }
    }
    /**
     * Sends the split coordinates, taking the latitude from index 1 and the longitude from index
     * 0; on success it reads province_id, city_id and county_id from the data JSON into the fields
     * that submit sends later. Errors are ignored.
     */
    private void dataid(){
        OkHttpUtils
                .post()
                .url(Cofig.url("setLocation"))
                .addParams("token", MovieUtils.gettk())
                .addParams("user_lat", DataUtils.dataIsEmpty(locationArray[1]))
                .addParams("user_lng", DataUtils.dataIsEmpty(locationArray[0]))
                .build()
                .execute(new MyCallBack3(mContext,false,false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if(bean.isSuccess()){
                            JSONObject json = JSON.parseObject(bean.getData());
                            company_province = json.getString("province_id");
                            company_city = json.getString("city_id");
                            company_county = json.getString("county_id");
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick({R.id.fl_gsxz, R.id.fl_hylx, R.id.fl_gsrs, R.id.fl_dz, R.id.btn_sub})
    public void onViewClicked(View view) {
        // Submit checks the fields in a fixed order and stops at the first empty one with a toast,
        // so one tap shows only one message.
        switch (view.getId()) {
            case R.id.btn_sub://提交
                if(RxDataTool.isEmpty(etGsmc.getText().toString())){
                    RxToast.success("请输入公司名称");
                    return;
                }
                if(RxDataTool.isEmpty(company_attribute)){
                    RxToast.success("请选择公司性质");
                    return;
                }
                if(RxDataTool.isEmpty(company_classify)){
                    RxToast.success("请选择公司行业");
                    return;
                }
                if(RxDataTool.isEmpty(company_amount)){
                    RxToast.success("请选择公司人数");
                    return;
                }
                if(RxDataTool.isEmpty(etXxdz.getText().toString())){
                    RxToast.success("请输入公司详细地址");
                    return;
                }
                if(RxDataTool.isEmpty(etGsjj.getText().toString())){
                    RxToast.success("请输入公司简介");
                    return;
                }
                if(locationArray == null || locationArray.length < 2){
                    RxToast.success("请选择公司地址");
                    return;
                }

                // Reached only when all checks pass; the province, city and county values are sent
                // without being checked.
                initdata();
                break;
            case R.id.fl_gsxz://公司性质
                if(gsxzDialog != null) gsxzDialog.show();
                break;
            case R.id.fl_hylx://行业类型
                if(sshyDialog != null) sshyDialog.show();
                break;
            case R.id.fl_gsrs://公司人数
                if(gsrsDialog != null) gsrsDialog.show();
                break;
            case R.id.fl_dz:
                // Opens the map picker; whatever it changes is picked up in onResume when this
                // activity comes back to the front.
                startActivity(new Intent(mContext, ActivityDDXZ.class));//选择地图

                break;
        }
    }
    /**
     * Sends all collected values in one form post, using the coordinates from the last onResume.
     * The response message is shown as a toast without checking isSuccess, so success and failure
     * replies both appear the same way.
     */
    private void initdata(){
        OkHttpUtils
                .post()
                .url(Cofig.url("perfectCompanyInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("company_name",etGsmc.getText().toString())//公司名称
                .addParams("company_attribute",company_attribute)//公司性质
                .addParams("company_classify", company_classify)//所属分类
                .addParams("company_amount", company_amount)//人数规模
                .addParams("company_province", company_province)//省
                .addParams("company_city",company_city)//市
                .addParams("company_county",company_county)//区
                .addParams("company_address",etXxdz.getText().toString())//详细地址
                .addParams("company_intro",etGsjj.getText().toString())//公司简介
                .addParams("company_lng",locationArray[0])//经度
                .addParams("company_lat",locationArray[1])//纬度
                .build()
                .execute(new MyCallBack3(mContext, false,true) {
                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                    @Override
                    protected void myResponse(BaseBean bean, int i) {
                        RxToast.success(bean.getMsg());
                    }
                });
    }
    /**
     * Type 4 returns a two-level list for ListDialogEJ; on confirm the second value becomes
     * company_classify, the first is shown in tvHylx and the dialog closes.
     */
    private void data(){
        OkHttpUtils
                .post()
                .url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "4")
                .build()
                .execute(new MyCallBack3(mContext,true,true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        ApiHYLX apiHYLX = JSON.parseObject(bean.getData(), ApiHYLX.class);
                        ArrayList<ApiHYLX.ListBean> list = apiHYLX.getList();
                        sshyDialog = new ListDialogEJ(mContext, list);
                        sshyDialog.setFullScreen();
                        sshyDialog.setOnAddressPickerSure(new ListDialogEJ.OnSureListener() {
                          @Override
                          public void onSureClick(String one, String two) {
                              company_classify = two;
                              tvHylx.setText(one);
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
     * Sends the same request for types 6 and 7 and uses the captured type to choose which dialog
     * to build; any other type parses the list but builds nothing. For example, initdata(7) builds
     * gsrsDialog, and confirming in it sets company_amount and tvGsrs.
     */
    private void initdata(int type){
        OkHttpUtils
                .post()
                .url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", type+"")
                .build()
                .execute(new MyCallBack3(mContext, true,true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        ApiFLLB apiFLLB =  JSON.parseObject(bean.getData(), ApiFLLB.class);
                        List<ApiFLLB.ListBean> list = apiFLLB.getList();
                        switch (type){
                            case 6://公司性质
                                gsxzDialog = new ListDialogDXQP(mContext, list);
                                gsxzDialog.setFullScreen();
                                gsxzDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                                    @Override
                                    public void onSureClick(String one, String two) {
                                        company_attribute = two;
                                        tvGsxz.setText(one);
                                        gsxzDialog.dismiss();
                                    }
                                });
                                break;
                            case 7://公司人数
                                gsrsDialog = new ListDialogDXQP(mContext, list);
                                gsrsDialog.setFullScreen();
                                gsrsDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                                    @Override
                                    public void onSureClick(String one, String two) {
                                        company_amount = two;
                                        tvGsrs.setText(one);
                                        gsrsDialog.dismiss();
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
}
