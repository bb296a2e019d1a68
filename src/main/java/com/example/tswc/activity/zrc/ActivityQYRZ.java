/*
 * Lets a company submit a certification request, or view one that already exists. To submit, the
 * user taps one of five image slots. The index in `icon` decides which slot the gallery result,
 * the upload and the preview all go to. Each picked image is uploaded right away through
 * getSCYHTX, and the server's returned value is kept in `mapicons` under that slot's key. The
 * submit button checks slots 1–4, the owner name and the expiry date, then fills `requestJson` and
 * posts it in initdata. A successful post opens ActivityQYRZSHJD. When a `company_index` extra is
 * present, updata fills the views from the server instead and the submit button is hidden.
 */
package com.example.tswc.activity.zrc;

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
import com.example.tswc.activity.ActivityBase;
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

public class ActivityQYRZ extends ActivityBase {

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
    @BindView(R.id.btn_sub)
    Button btnSub;

    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.et_xkzfr)
    EditText etXkzfr;
    @BindView(R.id.et_xkznc)
    EditText etXkznc;
    @BindView(R.id.tv_xkzyxq)
    TextView tvXkzyxq;
    @BindView(R.id.fl_xkzyxq)
    FrameLayout flXkzyxq;
    /**
     * Current image slot, 1 to 5. It is set before the gallery opens and read again when the pick
     * returns and when the upload answers. Its value at the moment the upload responds decides
     * which view and key are updated. It starts at 0, which no switch case matches.
     */
    int icon = 0;
    /**
     * Filled only when submit passes validation; initdata reads the fields back out of it by name.
     */
    JSONObject requestJson;
    /**
     * Slot key ("1".."5") to the local compressed file path of the last pick, used for upload and
     * for the preview image.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Slot key to the value returned by uploadCheckImage. Submit requires keys "1" to "4"; key "5"
     * is stored but never sent.
     */
    Map<String, String> mapicons = new HashMap<>();
    String request, company_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxsqrz2);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("招聘认证");
        requestJson = new JSONObject();
        company_index = getIntent().getStringExtra("company_index");
        // A non-empty `company_index` switches to view mode: data is loaded from the server and
        // the submit button is removed.
        if (!RxDataTool.isEmpty(company_index)) {
            updata();
            rxTitle.setTitle("招聘认证信息");
            btnSub.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled gallery leaves the maps and the slots
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // request code used by picture()
                    case PictureConfig.CHOOSE_REQUEST:
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Takes the last selected item. With maxSelectNum(1) the list has one
                        // entry, so num is 0.
                        int num = selectList.size() - 1;
                        // Stored under the current slot; for example, icon 3 stores the path under
                        // "3", replacing any earlier pick for that slot.
                        map.put(icon + "", selectList.get(num).getCompressPath());
                        // Uploads the path just stored for the chosen slot; icon 0 matches no case
                        // and nothing is uploaded.
                        switch (icon) {
                            case 1:
                                getSCYHTX(map.get(1 + ""));
                                break;
                            case 2:
                                getSCYHTX(map.get(2 + ""));
                                break;
                            case 3:
                                getSCYHTX(map.get(3 + ""));
                                break;
                            case 4:
                                getSCYHTX(map.get(4 + ""));
                                break;
                            case 5:
                                getSCYHTX(map.get(5 + ""));
                                break;
                        };
                        break;
                };
                break;
        };
    }


    /**
     * Uploads one local image as multipart field "file" with token and device parameters. A
     * loading dialog stays up until either callback cancels it. On success the preview and
     * `mapicons` are updated for the slot in `icon`.
     */
    public void getSCYHTX(String Path) {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        // Builds the File from the directory part and the name part that DataUtils extracts from
        // the path.
        File file = new File(DataUtils.getFileUri(Path), DataUtils.getFileName(Path));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(Path), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error `mapicons` is left unchanged, so a slot that never uploaded
                // still fails the submit check.
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                loadingDialog.cancel();
                RxToast.info("上传失败请重新上传");
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                // The dialog is cancelled in both branches, so a failed upload never leaves it
                // showing.
                if (apiTPSC.isSuccess()) {
                    loadingDialog.cancel();
                    Logger.d(apiTPSC.getData());
                    // The preview loads from the local path in `map`, while the server value goes
                    // into `mapicons` for submission.
                    switch (icon) {
                        case 1:
                            DataUtils.MyGlide(mContext, ivIcon1, map.get(1 + ""), 0);
                            mapicons.put(1 + "", apiTPSC.getData());
                            break;
                        case 2:
                            DataUtils.MyGlide(mContext, ivIcon2, map.get(2 + ""), 0);
                            mapicons.put(2 + "", apiTPSC.getData());
                            break;
                        case 3:
                            DataUtils.MyGlide(mContext, ivIcon3, map.get(3 + ""), 0);
                            mapicons.put(3 + "", apiTPSC.getData());
                            break;
                        case 4:
                            DataUtils.MyGlide(mContext, ivIcon4, map.get(4 + ""), 0);
                            mapicons.put(4 + "", apiTPSC.getData());
                            break;
                        case 5:
                            DataUtils.MyGlide(mContext, ivIcon5, map.get(5 + ""), 0);
                            mapicons.put(5 + "", apiTPSC.getData());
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
     * Date frames open a wheel picker, image views choose a slot and open the gallery, and the
     * button validates and submits.
     */
    @OnClick({R.id.fl_yyzzyxq, R.id.fl_xkzyxq, R.id.btn_sub, R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4, R.id.iv_icon5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_yyzzyxq:
                // The picker writes the chosen date straight into the TextView, which submit later
                // reads.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvYyzzyxq);
                break;
            case R.id.fl_xkzyxq:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvXkzyxq);
                break;
            case R.id.btn_sub:
                // The checks run in order, and only the first one that fails shows its toast. Slot
                // 5 and the second licence fields (`etXkzfr`, `etXkznc`, `tvXkzyxq`) are not
                // checked or sent.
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
                    // Values are stored as the views' CharSequence; initdata turns them back into
                    // strings with getString.
                    requestJson.put("license_image", mapicons.get("1"));
                    requestJson.put("license_people", etYyzzfr.getText());
                    requestJson.put("license_indate", tvYyzzyxq.getText());
                    requestJson.put("front_image", mapicons.get("2"));
                    requestJson.put("reverse_image", mapicons.get("3"));
                    requestJson.put("people_image", mapicons.get("4"));
                    Logger.json(requestJson.toJSONString());
                    initdata();
                }
                break;
            case R.id.iv_icon1:
                // The slot is set before picture() so the result in onActivityResult is stored and
                // uploaded under this key.
                icon = 1;
                picture();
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
        }
    }

    /**
     * Posts the six certification fields from `requestJson` with token and device to
     * addCompanyCertification.
     */
    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("addCompanyCertification"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("front_image", requestJson.getString("front_image"))
                .addParams("reverse_image", requestJson.getString("reverse_image"))
                .addParams("people_image", requestJson.getString("people_image"))
                .addParams("license_image", requestJson.getString("license_image"))
                .addParams("license_indate", requestJson.getString("license_indate"))
                .addParams("license_people", requestJson.getString("license_people"))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // On success this screen is replaced by the progress screen with status
                        // "0" and the current time as submit time. A failed result, or the empty
                        // myError, leaves the user here to try again.
                        if (bean.isSuccess()) {
                            Intent intent = new Intent(mContext, ActivityQYRZSHJD.class);
                            intent.putExtra("status", "0");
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
     * Loads an existing certification for `company_index` and fills slots 1–4 and the owner and
     * date fields. `mapicons` is not filled, which makes no difference because the submit button
     * is hidden in this mode.
     */
    private void updata() {
        OkHttpUtils.post()
                .url(Cofig.url("getCompanyCertification"))
                .addParams("token", MovieUtils.gettk())
                .addParams("company_index", DataUtils.dataIsEmpty(company_index))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        JSONObject jsonObject = JSON.parseObject(bean.getData());
                        if (jsonObject == null) {
                            return;
                        }
                        Logger.json(bean.getData());
                        Logger.d(jsonObject.getString("license_indate"));
                        // Stored image values are relative, so Cofig.CDN is prefixed to form the
                        // URL passed to the image loader.
                        DataUtils.MyGlide(mContext, ivIcon1, Cofig.CDN + jsonObject.getString("license_image"), 0);
                        DataUtils.MyGlide(mContext, ivIcon2, Cofig.CDN + jsonObject.getString("front_image"), 0);
                        DataUtils.MyGlide(mContext, ivIcon3, Cofig.CDN + jsonObject.getString("reverse_image"), 0);
                        DataUtils.MyGlide(mContext, ivIcon4, Cofig.CDN + jsonObject.getString("people_image"), 0);
                        etYyzzfr.setText(jsonObject.getString("license_people"));
                        // The stored expiry value goes through DateUtils.timesTwo before it is
                        // shown.
                        tvYyzzyxq.setText(DateUtils.timesTwo(jsonObject.getString("license_indate")));
                        Logger.d(DateUtils.timesTwo(jsonObject.getString("license_indate")));
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }


    /**
     * Opens the gallery for exactly one image with compression on. The result arrives in
     * onActivityResult under request code PictureConfig.CHOOSE_REQUEST.
     */
    private void picture() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .compress(true)// 是否压缩
                .hideBottomControls(false)// 不隐藏底部控制栏
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
