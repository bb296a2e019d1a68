/*
 * Edits a company profile. On create it fetches three choice lists (industry, company nature and
 * head count) to back the pickers, then requests the current profile with type 0 and fills the
 * form from the reply. A choice made in a picker stores its id in a company_* field. onResume
 * reads a stored location and address, redraws the static map and takes longitude and latitude
 * from that location. The submit button checks that each required value is filled, then sends the
 * same request with type 1, carrying the form text and the stored ids, and closes the screen on
 * success.
 */
package com.example.tswc.activity.zrc;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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

public class ActivityXGQYXX extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.fl_gsxz)
    FrameLayout flGsxz;
    @BindView(R.id.fl_hylx)
    FrameLayout flHylx;
    @BindView(R.id.fl_gsrs)
    FrameLayout flGsrs;
    @BindView(R.id.fl_dz)
    FrameLayout flDz;
    @BindView(R.id.fl_gsjj)
    FrameLayout flGsjj;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_hylx)
    TextView tvHylx;
    @BindView(R.id.et_gsmc)
    EditText etGsmc;
    @BindView(R.id.tv_gsxz)
    TextView tvGsxz;
    @BindView(R.id.tv_gsrs)
    TextView tvGsrs;
    @BindView(R.id.iv_jtdt)
    ImageView ivJtdt;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.et_gsjj)
    EditText etGsjj;
    @BindView(R.id.tv_gsdz)
    TextView tvGsdz;

    ListDialogEJ sshyDialog;
    ListDialogDXQP gsxzDialog;
    ListDialogDXQP gsrsDialog;

    /**
     * Ids of the picked options plus the location parts sent with every request, empty until the
     * profile reply or a picker fills them. Province, city and county are set only from the
     * profile reply.
     */
    private String company_attribute = "";//公司性质
    private String company_classify = "";//行业分类
    private String company_amount = "";//公司人数
    private String company_province = "";
    private String company_city = "";
    private String company_county = "";
    private String company_lng = "";//经度
    private String company_lat = "";//纬度

    String[] locationArray;
    /**
     * Default longitude,latitude pair, replaced in onResume by the stored value.
     */
    String jwd ="113.76075,34.756401";
    String address ="";
    /**
     * Location and address last applied in onResume; while lastJwd is null, onResume always
     * applies the stored values.
     */
    private String lastJwd;
    private String lastAddress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qyxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        data();
        // The pickers stay null until their lists arrive, and the click handler skips a null
        // dialog. updata(0) asks for the saved profile, and its reply fills the form and ids.
        initdata(6);
        initdata(7);
        updata(0);
    }
    @Override
    protected void onResume() {
        super.onResume();
        String storedJwd = PreferencesManager.getInstance().getString(Cofig.LOCATION);
        String storedAddress = PreferencesManager.getInstance().getString(Cofig.ADDRESS);
        // Does nothing when neither the stored location nor the address has changed since the last
        // apply. Returning to the screen without a new place therefore leaves the address field
        // and coordinates as they are.
        if (lastJwd != null && TextUtils.equals(storedJwd, lastJwd) && TextUtils.equals(storedAddress, lastAddress)) {
            return;
        }
        lastJwd = storedJwd;
        lastAddress = storedAddress;
        jwd = storedJwd;
        // The stored value is read as "lng,lat", and the coordinates are taken only when the split
        // gives exactly two parts. For example, "113.76075,34.756401" gives lng 113.76075 and lat
        // 34.756401.
        locationArray = jwd.split(",");
        address = storedAddress;
        // Static map image centred on the same pair and marked there, loaded into the map view.
        String url = "https://restapi.amap.com/v3/staticmap?location="+jwd+"&zoom=13&size=750*300&" +
                "markers=mid,,A:"+jwd+"" +
                "&key=YOUR_AMAP_KEY";
        DataUtils.MyGlide(mContext, ivJtdt, url, 0);
        etXxdz.setText(address);
        Logger.d(locationArray.length);
        if(locationArray.length==2){
            company_lng = locationArray[0];//经度
            company_lat = locationArray[1];//纬度

        }
    }
    @OnClick({R.id.fl_gsxz, R.id.fl_dz, R.id.fl_hylx, R.id.fl_gsrs, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_gsxz:
                if (gsxzDialog != null) gsxzDialog.show();
                break;
            case R.id.fl_dz:
                // No result comes back here; onResume reads the stored location and address when
                // this screen returns.
                startActivity(new Intent(mContext,ActivityDDXZ.class));
                break;
            case R.id.fl_hylx:
                if (sshyDialog != null) sshyDialog.show();

                break;
            case R.id.fl_gsrs:
                if (gsrsDialog != null) gsrsDialog.show();
                break;
            case R.id.btn_sub:
                // The checks run in form order and stop at the first empty value, showing its
                // message. The request is sent only when all six values are non-empty.
                if(RxDataTool.isEmpty(etGsmc.getText().toString())){
                    RxToast.success("请输入公司名称");
                    break;
                }
                if(RxDataTool.isEmpty(company_attribute)){
                    RxToast.success("请选择公司性质");
                    break;
                }
                if(RxDataTool.isEmpty(company_classify)){
                    RxToast.success("请选择公司行业");
                    break;
                }
                if(RxDataTool.isEmpty(company_amount)){
                    RxToast.success("请选择公司人数");
                    break;
                }
                if(RxDataTool.isEmpty(etXxdz.getText().toString())){
                    RxToast.success("请输入公司详细地址");
                    break;
                }
                if(RxDataTool.isEmpty(etGsjj.getText().toString())){
                    RxToast.success("请输入公司简介");
                    break;
                }
                updata(1);
                break;
        }
    }
    private void updata(int type) {
            // One endpoint serves both directions: type 0 asks for the saved profile, and type 1
            // submits the form. The same parameters are sent in both cases; at create time they
            // still hold their empty defaults.
            OkHttpUtils
                    .post()
                    .url(Cofig.url("getCompanyInfo"))
                    .addParams("token", MovieUtils.gettk())
                    .addParams("device",  MovieUtils.getDevice())
                    .addParams("type",  type+"")
                    .addParams("company_name",  etGsmc.getText().toString())
                    .addParams("company_attribute",   company_attribute)
                    .addParams("company_classify",  company_classify)
                    .addParams("company_amount",  company_amount)
                    .addParams("company_province", company_province)
                    .addParams("company_city",company_city)
                    .addParams("company_county", company_county)
                    .addParams("company_address", etXxdz.getText().toString())
                    .addParams("company_intro",etGsjj.getText().toString())
                    .addParams("company_lng", company_lng)
                    .addParams("company_lat", company_lat)
                    .build()
                    .execute(new MyCallBack3(mContext,  false, true) {
                        @Override
                        protected void myResponse(BaseBean bean, int code) {
                            // A submit closes the screen and shows the server's message.
                            if(type==1){
                                finish();
                                RxToast.success(bean.getMsg());
                            }else {
                                // A load copies the ids into the fields that a later submit sends
                                // back, and shows the matching *_name strings in the pickers' text
                                // views. Picking again later replaces both the id and the text.
                                JSONObject jo = JSON.parseObject(bean.getData());
                                company_attribute = jo.getString("company_attribute");
                                company_classify = jo.getString("company_classify");
                                company_amount = jo.getString("company_amount");
                                company_province = jo.getString("company_province");
                                company_city = jo.getString("company_city");
                                company_county = jo.getString("company_county");
                                company_lng = jo.getString("company_lng");
                                company_lat = jo.getString("company_lat");

                                etGsmc.setText(jo.getString("company_name"));
                                tvGsxz.setText(jo.getString("company_attribute_name"));
                                tvHylx.setText(jo.getString("company_classify_name"));

                                tvGsrs.setText(jo.getString("company_amount_name"));
                                etXxdz.setText(jo.getString("company_address"));
                                // The map is redrawn from the coordinates in the reply, not from
                                // the stored location.
                                String url = "https://restapi.amap.com/v3/staticmap?location="+company_lng+","+company_lat+"&zoom=13&size=750*300&" +
                                        "markers=mid,,A:"+company_lng+","+company_lat+"" +
                                        "&key=YOUR_AMAP_KEY";
                                DataUtils.MyGlide(mContext, ivJtdt, url, 0);

                                // The intro is rendered from HTML, so a later submit sends the
                                // plain text from the field, not the markup.
                                etGsjj.setText(Html.fromHtml(jo.getString("company_intro")));
                            }
                        }
                        // Errors leave the form as it is.
                        @Override
                        public void myError(Call call, Exception e, int code) {
                        }
                    });
    }
    /**
     * Loads the type 4 classification list into a two-level picker. A confirmed choice stores its
     * id string as company_classify and shows its text.
     */
    private void data() {
        OkHttpUtils
                .post()
                .url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "4")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int code) {
                        ArrayList<ApiHYLX.ListBean> list = JSON.parseObject(bean.getData(),ApiHYLX.class).getList();
                        sshyDialog = new ListDialogEJ(mContext, list);
                        sshyDialog.setFullScreen();
                        sshyDialog.setOnAddressPickerSure(new ListDialogEJ.OnSureListener() {
                            @Override
                            public void onSureClick(String text,String idStr) {
                                company_classify = idStr;
                                tvHylx.setText(text);
                                sshyDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void myError(Call call, Exception e, int code) {

                    }
                });

    }
    /**
     * Shared loader for the single-level pickers: type 6 builds the company-nature dialog and type
     * 7 the head-count dialog. Each dialog writes its chosen id into a field that submit checks.
     * Any other type parses the reply but builds no dialog.
     */
    private void initdata(int type) {
        OkHttpUtils
                .post()
                .url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", type + "")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int code) {
                        List<ApiFLLB.ListBean> list = JSON.parseObject(bean.getData(), ApiFLLB.class).getList();
                        switch (type) {
                            case 6://公司性质
                                gsxzDialog = new ListDialogDXQP(mContext, list);
                                gsxzDialog.setFullScreen();
                                gsxzDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                                    @Override
                                    public void onSureClick(String text,String idStr) {
                                        company_attribute = idStr;
                                        tvGsxz.setText(text);
                                        gsxzDialog.dismiss();
                                    }
                                });
                                break;
                            case 7://公司人数
                                gsrsDialog = new ListDialogDXQP(mContext, list);
                                gsrsDialog.setFullScreen();
                                gsrsDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                                    @Override
                                    public void onSureClick(String text,String idStr) {
                                        company_amount = idStr;
                                        tvGsrs.setText(text);
                                        gsrsDialog.dismiss();
                                    }
                                });
                                break;
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int code) {

                    }
                });
    }
}
