/*
 * Collects the license and identity photos, the operator's name and the license expiry date for an
 * application that arrives as JSON in the intent, uploads each photo as soon as it is picked, and
 * then submits the whole application. Tapping an image slot records its number in icon and opens a
 * single-image picker. onActivityResult stores the compressed path in map under that number and
 * passes it to getSCYHTX, whose upload callback shows the image and stores the server's returned
 * value in mapicons. The submit button checks mapicons and the text fields in order, copies them
 * into requestJson, and updata posts every field.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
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

public class ActivityXXSQRZ2 extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.et_yyzzfr)
    EditText etYyzzfr;
    @BindView(R.id.tv_yyzzyxq)
    TextView tvYyzzyxq;
    @BindView(R.id.fl_yyzzyxq)
    FrameLayout flYyzzyxq;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.et_xkznc)
    EditText etXkznc;
    @BindView(R.id.et_xkzfr)
    EditText etXkzfr;
    @BindView(R.id.tv_xkzyxq)
    TextView tvXkzyxq;
    @BindView(R.id.fl_xkzyxq)
    FrameLayout flXkzyxq;
    @BindView(R.id.btn_sub)
    Button btnSub;


    /**
     * Raw JSON text taken from the intent extra requestJson; it is parsed once into the field
     * below.
     */
    String request;
    /**
     * Holds the application data from the earlier screen; updata reads keys such as school_name,
     * school_logo and school_lng from it, and the submit branch adds the license and identity
     * image keys first.
     */
    JSONObject requestJson;
    /**
     * Points at the live screen so that other screens can reach it; onDestroy clears it only while
     * it still points here, so tearing down an older instance does not wipe a newer one.
     */
    public static ActivityXXSQRZ2 instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxsqrz2);
        ButterKnife.bind(this);
        instance = this;
        // Restores the pending slot number, so a picker result delivered to a recreated activity
        // is still filed under the slot that was tapped.
        if (savedInstanceState != null) {
            icon = savedInstanceState.getInt("icon", 0);
        }
        rxTitle.setLeftFinish(mContext);
        request = getIntent().getStringExtra("requestJson");
        requestJson = JSON.parseObject(request);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the slot chosen before the picker opens, so it survives recreation; onCreate reads
        // it back.
        outState.putInt("icon", icon);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Slot currently being filled: 1 to 5 match ivIcon1 to ivIcon5, and 0 means no slot has been
     * tapped yet. onViewClicked sets it, and it is read both when the picker returns and when the
     * upload answers.
     */
    int icon = 0;
    /**
     * Maps the slot number as a string, for example "2", to the compressed local path of the image
     * picked for that slot.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Maps the slot number to the value the upload endpoint returned; submit checks these entries
     * rather than map, so a slot counts as filled only after a successful upload.
     */
    Map<String, String> mapicons = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled, and a cancelled pick leaves both map and the slot
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            //只取最后一张图片
            map.put(icon + "", images.get(images.size() - 1).getCompressPath());
            // Each case uploads the path just stored for its slot; when icon is 0, as after a
            // fresh start with no tap, nothing is uploaded, although map still gains a "0" entry.
            switch (icon) {
                case 1:
                    getSCYHTX(map.get("1"));
                    break;
                case 2:
                    getSCYHTX(map.get("2"));
                    break;
                case 3:
                    getSCYHTX(map.get("3"));
                    break;
                case 4:
                    getSCYHTX(map.get("4"));
                    break;
                case 5:
                    getSCYHTX(map.get("5"));
                    break;
            }

        }
    }

    /**
     * Uploads one local image as the multipart field file, together with the token and device
     * parameters, behind a loading dialog that each outcome cancels. str must be a path that
     * DataUtils can split into a directory and a file name.
     */
    public void getSCYHTX(final String str) {
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        File file = new File(DataUtils.getFileUri(str), DataUtils.getFileName(str));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(str), file).build().execute(new StringCallback() {
            // On a network or HTTP failure the app only logs and shows a toast; map keeps the new
            // path but mapicons keeps its old value, so submit still judges the slot by its last
            // successful upload.
            @Override
            public void onError(Call call, Exception e, int id) {
                String custom = e.getMessage();
                Logger.e(DataUtils.dataIsEmpty(custom));
                loadingDialog.cancel();
                RxToast.info("上传失败请重新上传");
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                // On success the slot is taken from icon as it stands when the reply arrives, not
                // when the upload began; the local file is shown in that slot's ImageView and the
                // returned data is kept in mapicons.
                if (apiTPSC.isSuccess()) {
                    loadingDialog.cancel();
                    Logger.d(apiTPSC.getData());
                    switch (icon) {
                        case 1:
                            DataUtils.MyGlide(mContext, ivIcon1, map.get("1"), 0);
                            mapicons.put("1", apiTPSC.getData());
                            break;
                        case 2:
                            DataUtils.MyGlide(mContext, ivIcon2, map.get("2"), 0);
                            mapicons.put("2", apiTPSC.getData());
                            break;
                        case 3:
                            DataUtils.MyGlide(mContext, ivIcon3, map.get("3"), 0);
                            mapicons.put("3", apiTPSC.getData());
                            break;
                        case 4:
                            DataUtils.MyGlide(mContext, ivIcon4, map.get("4"), 0);
                            mapicons.put("4", apiTPSC.getData());
                            break;
                        case 5:
                            DataUtils.MyGlide(mContext, ivIcon5, map.get("5"), 0);
                            mapicons.put("5", apiTPSC.getData());
                            break;
                    }
                } else {
                    loadingDialog.cancel();
                    RxToast.info("上传失败请重新上传");
                }
            }
        });
    }

    /**
     * Handles the eight views that the binding class wires up. Image slots set icon before calling
     * picture so the result can be filed, and the two date frames open a year-month-day wheel that
     * writes into the matching TextView.
     */
    @OnClick({R.id.iv_icon1, R.id.fl_yyzzyxq, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4, R.id.iv_icon5, R.id.fl_xkzyxq, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon1:
                icon = 1;
                picture();
                break;
            case R.id.fl_yyzzyxq:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvYyzzyxq);
                break;
            case R.id.iv_icon2:
                icon = 2;
                picture();
                break;
            case R.id.iv_icon3:
                icon = 3;
                picture();
                break;
            case R.id.iv_icon4:
                icon = 4;
                picture();
                break;
            case R.id.iv_icon5:
                icon = 5;
                picture();
                break;
            case R.id.fl_xkzyxq:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvXkzyxq);
                break;
            case R.id.btn_sub:
                // Checks run in a fixed order and stop at the first gap, showing one message:
                // license photo, operator name, license date, then the identity front, back and
                // hand-held photos.
                if (RxDataTool.isEmpty(mapicons.get("1"))) {
                    RxToast.success("请上传营业执照照片");
                } else if (etYyzzfr.getText().toString().length() == 0) {
                    RxToast.success("请输入经营者真实姓名");
                } else if ("请选择营业执照有效期时间".equals(tvYyzzyxq.getText())) {
                    RxToast.success("请选择营业执照有效期时间");
                } else if (RxDataTool.isEmpty(mapicons.get("2"))) {
                    RxToast.success("请上传法人代表身份证正面照");
                } else if (RxDataTool.isEmpty(mapicons.get("3"))) {
                    RxToast.success("请上传法人代表身份证背面照");
                } else if (RxDataTool.isEmpty(mapicons.get("4"))) {
                    RxToast.success("请上传法人代表手持身份证件照");

                } else {
                    // Values are written only after every check passes; the getText() results go
                    // in as CharSequences and become strings when updata reads them with
                    // getString.
                    requestJson.put("license_image", mapicons.get("1"));
                    requestJson.put("license_people", etYyzzfr.getText());
                    requestJson.put("license_indate", tvYyzzyxq.getText());
                    requestJson.put("front_image", mapicons.get("2"));
                    requestJson.put("reverse_image", mapicons.get("3"));
                    requestJson.put("people_image", mapicons.get("4"));
                    Logger.json(requestJson.toJSONString());
                    updata();
                }
                break;
        }
    }

    /**
     * Posts the full application as form parameters, including the fields carried over from the
     * earlier screen; getString gives null for any key that requestJson lacks.
     */
    private void updata() {
        OkHttpUtils.post().url(Cofig.url("applySchool"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("school_classify", requestJson.getString("school_classify"))
                .addParams("school_two_classify", requestJson.getString("school_two_classify"))
                .addParams("school_tag", requestJson.getString("school_tag"))
                .addParams("school_name", requestJson.getString("school_name"))
                .addParams("school_contacts", requestJson.getString("school_contacts"))
                .addParams("school_tel", requestJson.getString("school_tel"))
                .addParams("school_logo", requestJson.getString("school_logo"))
                .addParams("school_province", requestJson.getString("school_province"))
                .addParams("school_city", requestJson.getString("school_city"))
                .addParams("school_county", requestJson.getString("school_county"))
                .addParams("school_address", requestJson.getString("school_address"))
                .addParams("front_image", requestJson.getString("front_image"))
                .addParams("reverse_image", requestJson.getString("reverse_image"))
                .addParams("people_image", requestJson.getString("people_image"))
                .addParams("license_image", requestJson.getString("license_image"))
                .addParams("license_indate", requestJson.getString("license_indate"))
                .addParams("license_people", requestJson.getString("license_people"))
                .addParams("school_lng", requestJson.getString("school_lng"))
                .addParams("school_lat", requestJson.getString("school_lat"))
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                // Only a successful reply moves on: it opens ActivityXXSHJD with status "0" and
                // the current time as submit_time, finishes the earlier step's screen if it is
                // still alive, and then finishes this one, so back navigation does not return to
                // the form.
                if (baseBean.isSuccess()) {
                    Intent intent = new Intent(mContext, ActivityXXSHJD.class);
                    intent.putExtra("status", "0");
                    intent.putExtra("submit_time", DateUtils.getCurrentTimeMillis());
                    startActivity(intent);
                    if (ActivityXXSQRZ.instance != null) {
                        ActivityXXSQRZ.instance.finish();
                    }
                    ActivityXXSQRZ2.this.finish();
                }
            }

            // Nothing is done here on failure, so the form stays open with its values for another
            // submit.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Opens the gallery for exactly one image with compression on, which is why onActivityResult
     * reads getCompressPath; the result comes back under PictureConfig.CHOOSE_REQUEST.
     */
    private void picture() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
