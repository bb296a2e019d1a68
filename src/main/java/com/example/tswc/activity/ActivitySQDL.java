/*
 * Collects an application form: the user picks a region, up to five images, names and validity
 * dates, then submits. Each image picked for slots 1 to 4 is uploaded at once to
 * "uploadCheckImage", and the server path it returns is kept in mapicons under the slot number as
 * a string key. The shared field icon links the steps: a click sets it, onActivityResult stores
 * the local path under it, and the upload callback reads it again to choose the preview view and
 * key. Submitting checks the required fields in a fixed order, copies the values into requestJson
 * and posts them to "applyAgent". On success it opens ActivitySHJD and finishes.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.example.tswc.dialog.SSQDialog;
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

public class ActivitySQDL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.et_yyzzfr)
    EditText etYyzzfr;
    @BindView(R.id.et_xkzfr)
    EditText etXkzfr;
    @BindView(R.id.et_xkznc)
    EditText etXkznc;
    @BindView(R.id.tv_yyzzyxq)
    TextView tvYyzzyxq;
    @BindView(R.id.fl_yyzzyxq)
    FrameLayout flYyzzyxq;
    @BindView(R.id.tv_xkzyxq)
    TextView tvXkzyxq;
    @BindView(R.id.fl_xkzyxq)
    FrameLayout flXkzyxq;
    @BindView(R.id.tv_xzqy)
    TextView tvXzqy;
    @BindView(R.id.fl_xzqy)
    FrameLayout flXzqy;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Slot of the image being picked, 1 to 5. The upload callback reads its value when the
     * response arrives, not its value when the request started.
     */
    int icon = 0;
    /**
     * The three region ids stay empty until a region is confirmed in the picker dialog.
     */
    String province_id = "";
    String city_id = "";
    String county_id = "";
    /**
     * Maps each slot key to the local compressed path of the last image picked for that slot, for
     * example "2" to the file chosen for slot 2.
     */
    Map<String, String> map = new HashMap<>();
    //上传后的图片地址
    Map<String, String> mapicons = new HashMap<>();
    /**
     * Staging object, filled only after validation passes; updata reads every value back from it.
     */
    JSONObject requestJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xxsqrz2);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("申请代理");
        // Shows the region row, whose selection is the first thing checked on submit.
        flXzqy.setVisibility(View.VISIBLE);
        requestJson = new JSONObject();
    }

    @OnClick({R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.fl_yyzzyxq, R.id.iv_icon4, R.id.iv_icon5, R.id.btn_sub,R.id.fl_xkzyxq,R.id.fl_xzqy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon1:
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
            case R.id.btn_sub://提交
                // Checks run from top to bottom, and the first failure shows its toast and stops,
                // so nothing is sent until all of them pass. The region counts as unset while the
                // label still equals its placeholder text.
                if ("请选择区域".equals(tvXzqy.getText())) {
                    RxToast.success("请选择区域");
                } else if (RxDataTool.isEmpty(mapicons.get("1"))) {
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
                    // The EditText and TextView values go in as CharSequence; getString in updata
                    // turns them back into text.
                    requestJson.put("license", mapicons.get("1"));
                    requestJson.put("principal", etYyzzfr.getText());
                    requestJson.put("license_time", tvYyzzyxq.getText());
                    requestJson.put("card_front", mapicons.get("2"));
                    requestJson.put("card_reverse", mapicons.get("3"));
                    requestJson.put("card_hold", mapicons.get("4"));
                    updata();
                }
                break;
            case R.id.fl_yyzzyxq:
                // The date picker writes the chosen date straight into the label, which submit
                // then compares against its placeholder.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvYyzzyxq);
                break;
            case R.id.fl_xkzyxq:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvXkzyxq);
                break;
            case R.id.fl_xzqy://地址
                SSQDialog ssqDialog = new SSQDialog(mContext,1.0f, Gravity.BOTTOM);
                ssqDialog.show();
                ssqDialog.setOnAddressPickerSure(new SSQDialog.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String address, String province, String province_id, String city, String city_id, String county, String county_id) {
                        // Qualified with the outer instance because the listener's parameters have
                        // the same names and would otherwise shadow the fields.
                        ActivitySQDL.this.province_id = province_id;
                        ActivitySQDL.this.city_id = city_id;
                        ActivitySQDL.this.county_id = county_id;
                        ssqDialog.cancel();
                        tvXzqy.setText(address);
                    }
                });
                break;
        }
    }

    /**
     * Handles only a successful result for the picker request. The last selected item's compressed
     * path is stored under the current slot, so icon 3 stores it under "3", and slots 1 to 4 then
     * start an upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            map.put(icon + "", selectList.get(selectList.size() - 1).getCompressPath());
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
            }
        }
    }

    /**
     * Shows a loading dialog, builds a File from the directory and name DataUtils derives from the
     * path, and posts it as the multipart field "file" with the token and device. Every outcome
     * cancels the dialog. A transport error, or a response whose success flag is false, shows a
     * retry toast. A success shows the local image in the slot's view and records the returned
     * server path.
     */
    public void getSCYHTX(String path) {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file)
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
                // The body is parsed as JSON into the upload result, whose data holds the stored
                // image path.
                ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                if (apiTPSC.isSuccess()) {
                    loadingDialog.cancel();
                    Logger.d(apiTPSC.getData());
                    // Uses icon as it is now, so the slot written is the one picked most recently.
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
                    }
                } else {
                    loadingDialog.cancel();
                    RxToast.info("上传失败请重新上传");
                }
            }
        });
    }

    /**
     * Sends the region ids and the staged values along with the token and device. On success it
     * opens the review screen with the current time in milliseconds, status "0" and type "0", then
     * finishes so back does not return to the form. myError is empty.
     */
    private void updata() {
        OkHttpUtils.post().url(Cofig.url("applyAgent"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("province_id", province_id)
                .addParams("city_id", city_id)
                .addParams("county_id", county_id)
                .addParams("license", requestJson.getString("license"))
                .addParams("principal", requestJson.getString("principal"))
                .addParams("license_time", requestJson.getString("license_time"))
                .addParams("card_front", requestJson.getString("card_front"))
                .addParams("card_reverse", requestJson.getString("card_reverse"))
                .addParams("card_hold", requestJson.getString("card_hold"))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            Intent intent = new Intent(mContext, ActivitySHJD.class);
                            intent.putExtra("submit_time", DateUtils.getCurrentTimeMillis());
                            intent.putExtra("status", "0");
                            intent.putExtra("type", "0");
                            startActivity(intent);
                            finish();
                        }
                    }
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    //照片选择器
    private void picture() {
        // Opens the gallery for exactly one image with compression turned on, which matches
        // onActivityResult reading getCompressPath. The result returns to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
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
