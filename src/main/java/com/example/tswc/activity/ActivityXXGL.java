/*
 * Edits an existing school record. onCreate binds the views and calls xxxq, which fetches the
 * record (setSchool, type 0), fills the form and keeps the parsed data in requestJson as the
 * working copy. onResume reads the stored location and address, shows a static map and calls
 * dataid, which asks the server for region ids at those coordinates. Tapping the logo opens the
 * gallery; onActivityResult passes the picked file to getSCYHTX, which uploads it and stores the
 * returned server path in mapicons. Saving checks the form, writes the values into requestJson and
 * sends them with updata (setSchool, type 1). Saving therefore needs xxxq's response to have
 * arrived first.
 */
package com.example.tswc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.ClipboardManager;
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
import com.example.tswc.bean.ApiTPSC;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.map.ActivityDDXZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityXXGL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_xxlx)
    TextView tvXxlx;
    @BindView(R.id.fl_xxlx)
    FrameLayout flXxlx;
    @BindView(R.id.et_xxmc)
    TextView etXxmc;
    @BindView(R.id.et_lxr)
    EditText etLxr;
    @BindView(R.id.et_lxdh)
    EditText etLxdh;
    @BindView(R.id.fl_xxdz)
    FrameLayout flXxdz;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.fl_copy)
    FrameLayout flCopy;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_xxsx)
    TextView tvXxsx;
    @BindView(R.id.fl_xxsx)
    FrameLayout flXxsx;
    @BindView(R.id.iv_jtdt)
    ImageView ivJtdt;
    /**
     * Image slot of the pending pick, used as the key into map and mapicons; the logo click sets
     * it to 1, and onActivityResult and getSCYHTX both switch on it.
     */
    int icon = 0;
    /**
     * jwd is a "longitude,latitude" pair that onResume overwrites from preferences. province, city
     * and county come from the loaded record and are the fallback region ids on save.
     */
    String school_classify = "", school_tag = "", province = "", city = "", county = "",jwd="113.76075,34.756401",address="";
    /**
     * Region ids returned by setLocation for the current coordinates. On save they win over
     * province/city/county whenever they are non-empty.
     */
    private String school_province = "", school_city = "", school_county = "";
    /**
     * Record parsed from xxxq's response. It stays null until that response arrives; the save
     * branch writes into it and updata reads every parameter from it.
     */
    JSONObject requestJson;
    /**
     * Two-element coordinate pair: index 0 is longitude, index 1 is latitude, matching the order
     * inside jwd.
     */
    String[] locationArray;
    /**
     * Local compressed file paths of picked images, keyed by the icon value as a string ("1" for
     * the logo).
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Server-side image paths, keyed "1" for the logo and "2" for the school image. Save refuses
     * to proceed unless both are non-empty.
     */
    Map<String, String> mapicons = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxgl);
        ButterKnife.bind(this);
        map();
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("学校管理");
        btnNext.setText("保存");
        // Runs after ButterKnife.bind, because its response writes straight into the bound views.
        xxxq();
    }

    private void map() {
        DataUtils.location(mContext);
    }



    /**
     * Location and address applied by the last onResume. lastJwd starts null, so the first resume
     * always goes through.
     */
    private String lastJwd;
    private String lastAddress;

    @Override
    protected void onResume() {
        super.onResume();
        String storedJwd = PreferencesManager.getInstance().getString(Cofig.LOCATION);
        String storedAddress = PreferencesManager.getInstance().getString(Cofig.ADDRESS);
        // Skips the work when nothing changed. For example, returning from ActivityDDXZ with the
        // same stored values does not reload the map or repeat setLocation.
        if (lastJwd != null && TextUtils.equals(storedJwd, lastJwd) && TextUtils.equals(storedAddress, lastAddress)) {
            return;
        }
        lastJwd = storedJwd;
        lastAddress = storedAddress;
        jwd=storedJwd;
        // For example, "113.76075,34.756401" splits into ["113.76075", "34.756401"]. A value
        // without a comma keeps the previous pair, or falls back to two empty strings, so reads of
        // index 0 and 1 never go out of bounds.
        String[] parts = jwd == null ? new String[0] : jwd.split(",");
        if (parts.length >= 2) {
            locationArray = parts;
        } else if (locationArray == null || locationArray.length < 2) {
            locationArray = new String[]{"", ""};
        }
        address=storedAddress;

        // Static map image, 750 by 300 at zoom 13, centred on jwd with a marker at the same point.
        String url = "https://restapi.amap.com/v3/staticmap?location="+ jwd +"&zoom=13&size=750*300&markers=mid,,A:" + jwd + "&key=YOUR_AMAP_KEY";
        DataUtils.MyGlide(mContext,ivJtdt,url,0);
        etXxdz.setText(address);
        // Only looks up region ids when a location is stored.
        if (!RxDataTool.isEmpty(jwd)){
            dataid();
        }
    }



    /**
     * Posts the current coordinates to setLocation, sending latitude from index 1 and longitude
     * from index 0. Only a successful reply updates school_province, school_city and
     * school_county; errors leave them unchanged.
     */
    private void dataid() {
        OkHttpUtils.post().url(Cofig.url("setLocation"))
                .addParams("token", MovieUtils.gettk())
                .addParams("user_lat", DataUtils.dataIsEmpty(locationArray[1]))
                .addParams("user_lng", DataUtils.dataIsEmpty(locationArray[0]))
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject object=JSON.parseObject(bean.getData());

                            school_province=object.getString("province_id");
                            school_city=object.getString("city_id");
                            school_county=object.getString("county_id");


                        }
                    }
                });

    }



    /**
     * Opens the gallery for exactly one image (minimum and maximum are both 1), cropped to the w:h
     * aspect ratio and compressed. The pick returns to onActivityResult under CHOOSE_REQUEST.
     */
    private void picture(int w, int h) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(w, h)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Stores the compressed path of the last selected item under the current slot; for
            // example, with icon 1 it becomes map["1"].
            map.put(icon + "", result.get(result.size() - 1).getCompressPath());
            switch (icon) {
                case 1:
                    getSCYHTX(map.get("1"));
                    break;
                case 2:
                    getSCYHTX(map.get("2"));
                    break;
            }
        }
    }

    @OnClick({R.id.iv_logo, R.id.fl_xxdz, R.id.btn_next, R.id.fl_copy, R.id.fl_xxlx})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_logo:
                icon = 1;
                picture(1, 1);
                break;
            case R.id.fl_xxdz:
                startActivity(new Intent(mContext, ActivityDDXZ.class));
                break;
            case R.id.btn_next: //保存信息
                // Each check shows a toast and breaks out of the switch, so nothing is sent. The
                // first empty field in this order decides which message appears.
                if (RxDataTool.isEmpty(tvXxlx.getText().toString())) {
                    RxToast.success("请选择学校类型");
                    break;
                } else if (etXxmc.getText().toString().length() == 0) {
                    RxToast.success("请填写学校名称");
                    break;
                } else if (etLxr.getText().toString().length() == 0) {
                    RxToast.success("请填写联系人");
                    break;
                } else if (etLxdh.getText().toString().length() == 0) {
                    RxToast.success("请填写联系电话");
                    break;
                } else if (etXxdz.getText().toString().length() == 0) {
                    RxToast.success("请填写详细地址");
                    break;
                } else if (RxDataTool.isEmpty(mapicons.get("1"))) {
                    RxToast.success("请上传学校logo");
                    break;
                } else if (RxDataTool.isEmpty(mapicons.get("2"))) {
                    RxToast.success("请上传学校图片");
                    break;
                }
                // Copies the edited form into the working record that updata reads. This throws if
                // requestJson is still null because xxxq has not answered.
                requestJson.put("school_name",etXxmc.getText().toString());
                requestJson.put("school_contacts",etLxr.getText().toString());
                requestJson.put("school_tel",etLxdh.getText().toString());
                // Region ids from the location lookup take priority. For example, if
                // school_province is empty, the record's own province id is sent.
                requestJson.put("school_province",RxDataTool.isEmpty(school_province) ? province : school_province);
                requestJson.put("school_city",RxDataTool.isEmpty(school_city) ? city : school_city);
                requestJson.put("school_county",RxDataTool.isEmpty(school_county) ? county : school_county);
                requestJson.put("school_address",etXxdz.getText().toString());
                requestJson.put("school_logo",mapicons.get("1"));
                // Coordinates come from locationArray, which holds either the record's values or
                // the latest stored location, whichever was set last.
                requestJson.put("school_lng", locationArray[0]);
                requestJson.put("school_lat", locationArray[1]);
                updata();
                break;
            case R.id.fl_copy: //复制链接
                // Copies the admin URL shown in tvUrl, which xxxq filled from the record.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvUrl.getText().toString());
                RxToast.success("复制成功");

                break;
        }
    }

    /**
     * Loads the record named by the school_id intent extra and fills every form field, the logo
     * and the region and tag fields from it.
     */
    private void xxxq() {
        OkHttpUtils.post().url(Cofig.url("setSchool"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "0")
                .addParams("school_id", getIntent().getStringExtra("school_id"))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // This parsed object becomes the working record that the save branch edits
                        // and updata sends.
                        requestJson= JSON.parseObject(bean.getData());
                        // Writes into the existing array. The first onResume runs before this
                        // asynchronous reply and always leaves two elements, so both indexes
                        // exist.
                        locationArray[0]=requestJson.getString("school_lng");
                        locationArray[1]=requestJson.getString("school_lat");
                        tvUrl.setText(requestJson.getString("admin_url"));
                        tvXxlx.setText(requestJson.getString("classify_name"));
                        tvXxsx.setText(requestJson.getString("tag_name"));
                        etXxmc.setText(requestJson.getString("school_name"));
                        etLxr.setText(requestJson.getString("school_contacts"));
                        etLxdh.setText(requestJson.getString("school_tel"));
                        etXxdz.setText(requestJson.getString("school_address"));

                        // The record holds a relative logo path, so the CDN prefix is added for
                        // display.
                        DataUtils.MyGlide(mContext, ivLogo, Cofig.CDN + requestJson.getString("school_logo"), 0);

                        school_classify=requestJson.getString("school_classify");

                        school_tag=requestJson.getString("school_tag");
                        province=requestJson.getString("school_province");
                        city=requestJson.getString("school_city");
                        county=requestJson.getString("school_county");

                        // Seeds both slots with the stored paths, so an unchanged record passes
                        // the save checks without a new upload.
                        mapicons.put("1", requestJson.getString("school_logo"));
                        mapicons.put("2", requestJson.getString("school_image"));


                    }
                });
    }


    /**
     * Sends the whole working record back with type 1. school_classify, school_tag and
     * school_image go out as loaded, since the form does not edit them. The server's message is
     * shown in a toast whatever the outcome.
     */
    private void updata() {
        OkHttpUtils.post().url(Cofig.url("setSchool"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "1")
                .addParams("school_id", getIntent().getStringExtra("school_id"))
                .addParams("school_classify", requestJson.getString("school_classify"))
                .addParams("school_tag",requestJson.getString("school_tag"))
                .addParams("school_name", requestJson.getString("school_name"))
                .addParams("school_contacts", requestJson.getString("school_contacts"))
                .addParams("school_tel", requestJson.getString("school_tel"))
                .addParams("school_logo", requestJson.getString("school_logo"))
                .addParams("school_province", requestJson.getString("school_province"))
                .addParams("school_city", requestJson.getString("school_city"))
                .addParams("school_county", requestJson.getString("school_county"))
                .addParams("school_address", requestJson.getString("school_address"))
                .addParams("school_image", requestJson.getString("school_image"))
                .addParams("school_lng", requestJson.getString("school_lng"))
                .addParams("school_lat", requestJson.getString("school_lat"))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.success(bean.getMsg());

                    }
                });

    }

    /**
     * Uploads one image behind a loading dialog. On success for slot 1, it shows the local file in
     * the logo view and stores the server path the reply returns. Any failure cancels the dialog
     * and asks the user to upload again.
     */
    public void getSCYHTX(String path) {
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        // Rebuilds the file from the directory and name parts that DataUtils extracts from the
        // path.
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post()
                .url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                        loadingDialog.cancel();
                        RxToast.info("上传失败请重新上传");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.d(response);
                        ApiTPSC bean = JSON.parseObject(response, ApiTPSC.class);
                        if (bean.isSuccess()) {
                            loadingDialog.cancel();
                            switch (icon) {
                                case 1:
                                    // Displays the local cropped file rather than reloading it
                                    // from the server.
                                    DataUtils.MyGlide(mContext, ivLogo, map.get("1"), 0);
                                    mapicons.put("1", bean.getData());
                                    break;
                            }
                        } else {
                            loadingDialog.cancel();
                            RxToast.info("上传失败请重新上传");

                        }
                    }
                });

    }

}
