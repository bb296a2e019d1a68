/*
 * Runs the first step of a school settlement application: it collects type, tag, name, contact,
 * phone, address, coordinates and an uploaded logo, validates them and hands them to
 * ActivityXXSQRZ2 as one JSON string. On create it shows a help overlay, requests the help link
 * and the agreement text, and starts a location fix. Each onResume reads the saved location and
 * address from preferences, draws a static map and posts the coordinates to get province, city and
 * county IDs. Tag and type choices come from server lists shown in dialogs. The logo goes through
 * the gallery picker, onActivityResult and getSCYHTX, which stores the server path in mapicons.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.ApiTPSC;
import com.example.tswc.bean.ApiXXFL;
import com.example.tswc.bean.ApiXXSX;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDX;
import com.example.tswc.dialog.ListDialogXXFL;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.dialog.ShowDialogBZYD;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityXXSQRZ extends ActivityBase{

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_xxsx)
    TextView tvXxsx;
    @BindView(R.id.fl_xxsx)
    FrameLayout flXxsx;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_xxrzxy)
    TextView tvXxrzxy;
    @BindView(R.id.ll_xxrzxy)
    LinearLayout llXxrzxy;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_xxmc)
    EditText etXxmc;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.tv_xxlx)
    TextView tvXxlx;
    @BindView(R.id.et_lxr)
    EditText etLxr;
    @BindView(R.id.et_lxdh)
    EditText etLxdh;
    @BindView(R.id.fl_xxlx)
    FrameLayout flXxlx;
    @BindView(R.id.fl_xxdz)
    FrameLayout flXxdz;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.iv_jtdt)
    ImageView ivJtdt;
    /**
     * Created once in onCreate and refilled on each valid next tap, so keys from an earlier tap
     * are overwritten rather than accumulated.
     */
    JSONObject requestJson;//学校申请数据
    List<String> names;//小类名称集合
    List<String> tagNames;//标签名称集合
    /**
     * Starts true so the agreement check passes when the server hides the agreement; once
     * schoolProtocol installs the listener it mirrors the checkbox.
     */
    boolean MisChecked = true;//默认已勾选入驻协议
    /**
     * Set before the picker opens; onActivityResult and getSCYHTX use it to choose the slot the
     * picked image fills. Only the logo button sets it, to 1.
     */
    int icon = 0;//当前选择的图片位置
    String url = "";
    /**
     * Index 0 holds longitude and index 1 latitude, split from jwd; for example
     * "113.76075,34.756401" gives {"113.76075","34.756401"}.
     */
    String[] locationArray;//经纬度数据
    String address = "";//当前定位地址
    Map<String, String> ids = new HashMap<>();//小类名称与ID集合
    /**
     * Filled by schoolTagList; the next button looks up the displayed tag text here to send the
     * tag ID. A duplicate tag name keeps the last ID put.
     */
    Map<String, String> tagIds = new HashMap<>();//标签名称与ID集合
    private String fid = "";//大类ID
    private String zid = "";//小类ID
    /**
     * Replaced in onResume by the stored location before it is ever read.
     */
    String jwd = "113.76075,34.756401";//默认经纬度
    /**
     * These three region IDs are filled by the setLocation response and stay empty until a call
     * succeeds.
     */
    private String school_province = "";//省ID
    private String school_city = "";//市ID
    private String school_county = "";//区ID
    ShowDialogBZYD showDialogBZYD;//帮助引导弹窗
    /**
     * Static handle to the live activity. onDestroy clears it only while it still points at this
     * instance, so a newer instance's handle survives an older one's destruction.
     */
    public static ActivityXXSQRZ instance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxsqrz);
        ButterKnife.bind(this);
        instance=this;
        rxTitle.setLeftFinish(mContext);
        requestJson = new JSONObject();
        // The help overlay opens full screen on every launch; tapping its image closes it.
        showDialogBZYD = new ShowDialogBZYD(mContext);
        showDialogBZYD.setFullScreen();
        showDialogBZYD.show();
        showDialogBZYD.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogBZYD.dismiss();
            }
        });
        bz();
        schoolProtocol();//入驻协议
        // The fix itself is not read here; onResume picks up the location and address from
        // preferences.
        map();//获取当前定位经纬度
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void map() {
        DataUtils.location(mContext);
    }

    /**
     * Preference values last applied. onResume compares against them so that a resume with
     * unchanged values skips reloading the map and re-posting the coordinates.
     */
    private String lastJwd;
    private String lastAddress;

    @Override
    protected void onResume() {
        super.onResume();
        String storedJwd = PreferencesManager.getInstance().getString(Cofig.LOCATION);
        String storedAddress = PreferencesManager.getInstance().getString(Cofig.ADDRESS);
        // A null lastJwd means the first resume, which always loads.
        if (lastJwd != null && TextUtils.equals(storedJwd, lastJwd) && TextUtils.equals(storedAddress, lastAddress)) {
            return;
        }
        lastJwd = storedJwd;
        lastAddress = storedAddress;
        jwd = storedJwd;//获取保存的定位经纬度
        // An empty location falls back to two empty strings, so the index 0 and 1 reads in dataid
        // and the next button still find both elements.
        locationArray = RxDataTool.isEmpty(jwd) ? new String[]{"", ""} : jwd.split(",");
        address = storedAddress;//获取保存的定位地址
        // Static map centred on and marked at the stored lng,lat, at zoom 13 and 750x300 in size.
        String url = "https://restapi.amap.com/v3/staticmap?location=" + jwd + "&zoom=13&size=750*300&markers=mid,,A:" + jwd + "&key=YOUR_AMAP_KEY";
        DataUtils.MyGlide(mContext, ivJtdt, url, 0);
        // Overwrites any typed address whenever the stored values change.
        etXxdz.setText(address);
        // With no stored location, the region IDs keep their previous values.
        if (!RxDataTool.isEmpty(jwd)) {//上传经纬度
            dataid();
        }
    }

    /**
     * 上传经纬度
     */
    private void dataid() {
        // Sends index 1 as user_lat and index 0 as user_lng. On success it keeps the returned
        // province, city and county IDs for the submission; errors are ignored.
        OkHttpUtils.post().url(Cofig.url("setLocation"))
                .addParams("token", MovieUtils.gettk())
                .addParams("user_lat", DataUtils.dataIsEmpty(locationArray[1]))
                .addParams("user_lng", DataUtils.dataIsEmpty(locationArray[0]))
                .build().execute(new MyCallBack3(mContext,false,false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    JSONObject object = JSON.parseObject(bean.getData());
                    school_province = object.getString("province_id");
                    school_city = object.getString("city_id");
                    school_county = object.getString("county_id");
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }



    /**
     * Shows the help link only when system_status is "0"; tapping it opens Cofig.CDN plus the
     * content path in ActivityWebView, titled with system_name.
     */
    private void bz() {
        OkHttpUtils.post().url(Cofig.url("schoolHelp"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "1")
                .build().execute(new MyCallBack3(mContext,false,true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                JSONObject jsonObject = JSON.parseObject(bean.getData());
                if ("0".equals(jsonObject.getString("system_status"))){
                    tvBz.setVisibility(View.VISIBLE);
                    tvBz.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 Intent intent = new Intent(mContext, ActivityWebView.class);
                                 intent.putExtra("URL", Cofig.CDN + jsonObject.getString("content"));
                                 intent.putExtra("title", jsonObject.getString("system_name"));
                                 startActivity(intent);
                             }
                         });
                }else{
                    tvBz.setVisibility(View.GONE);
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 学校入驻协议
     */
    private void schoolProtocol() {
        // With system_status "0", the agreement row appears and the checkbox drives MisChecked.
        // Otherwise the row is hidden and MisChecked is forced true, so the next step is not
        // blocked.
        OkHttpUtils.post().url(Cofig.url("schoolProtocol"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "1")
                .build().execute(new MyCallBack3(mContext,false,true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                JSONObject jsonObject = JSON.parseObject(bean.getData());
                if ("0".equals(jsonObject.getString("system_status"))){
                    // The agreement name is wrapped in book-title brackets for display.
                    String xy = "《" + jsonObject.getString("system_name") + "》";
                    llXxrzxy.setVisibility(View.VISIBLE);
                    tvXxrzxy.setText(xy);
                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            MisChecked = isChecked;
                        }
                    });
                    tvXxrzxy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ActivityWebView.class);
                            intent.putExtra("URL", Cofig.CDN + jsonObject.getString("content"));
                            intent.putExtra("title", jsonObject.getString("system_name"));
                            startActivity(intent);
                        }
                    });
                }else{
                    llXxrzxy.setVisibility(View.GONE);
                    MisChecked=true;
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Opens the gallery for exactly one image, cropped to aspect x:y and compressed; the result
     * comes back to onActivityResult under CHOOSE_REQUEST. The logo uses 1:1.
     */
    private void picture(int x, int y) {
            /*
    选择相册
    */
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(x, y)
                .hideBottomControls(false)//是否隐藏uCrop工具栏
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Local compressed file paths keyed by slot number as a string, for example "1" for the logo.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Server paths returned by uploadCheckImage under the same keys; the next button requires key
     * "1".
     */
    Map<String, String> mapicons = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both maps unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Takes the last selected item; with a maximum of one selection that is the only
                // one.
                LocalMedia localMedia = selectList.get(selectList.size() - 1);
                map.put(icon + "", localMedia.getCompressPath());//获取图片的路径
                // Only slots 1 and 2 trigger an upload, and the logo uses slot 1.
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
    }

    @OnClick({R.id.tv_xxsx, R.id.btn_next, R.id.fl_xxlx, R.id.fl_xxsx, R.id.fl_xxdz, R.id.iv_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_xxsx:
                schoolTagList();//选择学校属性
                break;
            case R.id.btn_next:
                // The checks run in order and stop at the first failure with a toast: agreement,
                // type, name, contact, phone, address, then logo.
                if (!MisChecked) {
                    RxToast.success("请勾选入驻协议");
                    return;
                }
                if (RxDataTool.isEmpty(tvXxlx.getText().toString())) {
                    RxToast.success("请选择学校类型");
                    return;
                } else if (etXxmc.getText().toString().length() == 0) {
                    RxToast.success("请填写学校名称");
                    return;
                } else if (etLxr.getText().toString().length() == 0) {
                    RxToast.success("请填写联系人");
                    return;
                } else if (etLxdh.getText().toString().length() == 0) {
                    RxToast.success("请填写联系电话");
                    return;
                } else if (etXxdz.getText().toString().length() == 0) {
                    RxToast.success("请填写详细地址");
                    return;
                } else if (RxDataTool.isEmpty(mapicons.get("1"))) {
                    RxToast.success("请上传学校logo");
                    return;
                }
                // The region IDs and coordinates come from the last onResume and dataid round, not
                // from the typed address text.
                requestJson.put("school_classify", fid);
                requestJson.put("school_two_classify", zid);
                requestJson.put("school_tag", tagIds.get(tvXxsx.getText().toString()));
                requestJson.put("school_name",etXxmc.getText().toString());
                requestJson.put("school_contacts",etLxr.getText().toString());
                requestJson.put("school_tel",etLxdh.getText().toString());
                requestJson.put("school_province",school_province);
                requestJson.put("school_city",school_city);
                requestJson.put("school_county",school_county);
                requestJson.put("school_lng",DataUtils.dataIsEmpty(locationArray[0]));//当前经度
                requestJson.put("school_lat",DataUtils.dataIsEmpty(locationArray[1]));//当前纬度
                requestJson.put("school_address",etXxdz.getText().toString());
                requestJson.put("school_logo",mapicons.get("1"));
                // The whole first-step payload travels as a string extra under "requestJson".
                Intent intent = new Intent(mContext, ActivityXXSQRZ2.class);
                intent.putExtra("requestJson", requestJson.toString());
                startActivity(intent);
                break;
            case R.id.fl_xxlx:
                select();
                break;
            case R.id.fl_xxdz:
                startActivity(new Intent(mContext, ActivityDDXZ.class));//地址选择
                break;
            case R.id.iv_logo:
                icon = 1;
                picture(1, 1);
                break;
        }
    }



    /**
     * Each tap refetches the tags, rebuilds tagNames, adds the name-to-ID pairs to tagIds and
     * shows a picker that writes the choice into tvXxsx. An empty list shows no picker.
     */
    private void schoolTagList() {
        OkHttpUtils.post().url(Cofig.url("schoolTagList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext,false,true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    ApiXXSX apiXXSX = JSON.parseObject(bean.getData(), ApiXXSX.class);
                    List<ApiXXSX.ListBean> list = apiXXSX.getList();
                    tagNames = new ArrayList<>();
                    if (!RxDataTool.isEmpty(list)) {
                        for (int i = 0; i < list.size(); i++) {
                            tagNames.add(list.get(i).getTag_name());
                            tagIds.put(list.get(i).getTag_name(), list.get(i).getId());
                        }
                        lxxz(tagNames, tvXxsx);
                    }
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Fetches the two-level classification and shows it in a dialog. On confirm it stores the
     * parent and child IDs in fid and zid and shows both names joined by a comma, for example
     * "A,B".
     */
    private void select() {
        OkHttpUtils.post().url(Cofig.url("schoolClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext,false,true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    ApiXXFL apiXXFL = JSON.parseObject(bean.getData(), ApiXXFL.class);
                    List<ApiXXFL.ListBean> list = apiXXFL.getList();
                    names = new ArrayList<>();
                    ListDialogXXFL listDialogXXFL = new ListDialogXXFL(mContext, list);
                    listDialogXXFL.setFullScreen();
                    listDialogXXFL.setOnAddressPickerSure(new ListDialogXXFL.OnSureListener() {
                        @Override
                        public void onSureClick(String s,String fid, String s2,String zid) {
                            listDialogXXFL.dismiss();
                            ActivityXXSQRZ.this.fid=fid;
                            ActivityXXSQRZ.this.zid=zid;
                            tvXxlx.setText(s+","+s2);
                        }

                    });
                    listDialogXXFL.show();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * 从列表中选择一项并显示
     *
     * @param names
     */
    private void lxxz(List<String> names, TextView view) {
        // Bottom-aligned, full-width dialog; the confirmed item's text goes into the given view
        // and the dialog closes.
        ListDialogDX listDialog = new ListDialogDX(mContext, 1.0f, Gravity.BOTTOM, names);
        listDialog.setOnAddressPickerSure(new ListDialogDX.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address) {
                view.setText(address);
                listDialog.cancel();
            }
        });
        listDialog.setFullScreenWidth();
        listDialog.show();
    }

    /**
     * 上传图片
     *
     * @param url
     */
    public void getSCYHTX(String url) {
        // Uploads the file at url as multipart field "file" while a loading dialog shows; every
        // outcome cancels that dialog. On success for slot 1 it shows the local image in ivLogo
        // and stores the returned server path under "1".
        String tk = MovieUtils.gettk();
        String device = MovieUtils.getDevice();
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        // Rebuilt from the directory and name parts of the compressed path.
        File file = new File(DataUtils.getFileUri(url), DataUtils.getFileName(url));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage"))
                .addParams("token", tk)
                .addParams("device", device)
                .addFile("file", DataUtils.getFileName(url), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                loadingDialog.cancel();
                RxToast.info("上传失败请重新上传");
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                // Success is judged by isSuccess on the parsed body; transport errors go to
                // onError instead.
                ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                if (apiTPSC.isSuccess()) {
                    loadingDialog.cancel();
                    Logger.d(apiTPSC.getData());
                    switch (icon) {
                        case 1:
                            DataUtils.MyGlide(mContext, ivLogo, map.get("1"), 0);
                            mapicons.put("1", apiTPSC.getData());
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
