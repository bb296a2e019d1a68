/*
 * Collects identity-card data (a front and a back photo, a name, a number and an expiry) and
 * passes it as JSON to ActivityMSRZ. On create, it requests previously saved values from
 * "editTeacher" and prefills the form. Tapping a card image shows a prompt dialog and sets icon to
 * 1 or 2. It then opens the picker, and onActivityResult uploads the chosen file through
 * getSCYHTX. A successful upload calls getData, which sends the server path for recognition and
 * fills the fields. getData also sets face_path, back_path and card_invalid_time, which tv_next
 * validates before sub sends them on.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.ApiSFZFM;
import com.example.tswc.bean.ApiSFZZM;
import com.example.tswc.bean.ApiTPSC;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.dialog.SureDialogSFZ;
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

public class ActivitySMRZ extends ActivityBase {

    @BindView(R.id.iv_sfzzm)
    ImageView ivSfzzm;
    @BindView(R.id.iv_sfzzm_xj)
    ImageView ivSfzzmXj;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_sfzfm)
    ImageView ivSfzfm;
    @BindView(R.id.iv_sfzfm_xj)
    ImageView ivSfzfmXj;
    /**
     * 0 until a dialog is confirmed, then 1 for the front and 2 for the back. It is read both in
     * onActivityResult and when the upload response arrives, so it reflects the side most recently
     * chosen.
     */
    int icon = 0;
    /**
     * Local compressed file paths keyed "1" or "2", the key built as icon + "".
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Remote image URLs (Cofig.CDN plus the server path), using the same keys as map.
     */
    Map<String, String> mapicons = new HashMap<>();
    @BindView(R.id.tv_zmms)
    TextView tvZmms;
    @BindView(R.id.tv_fmms)
    TextView tvFmms;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zjhm)
    EditText etZjhm;
    @BindView(R.id.et_yxq)
    EditText etYxq;
    @BindView(R.id.ll_zm)
    LinearLayout llZm;
    @BindView(R.id.ll_fm)
    LinearLayout llFm;
    /**
     * These three values are what tv_next validates and sub sends. echo or getData fills them, and
     * the two path fields hold server paths without the Cofig.CDN prefix.
     */
    String card_invalid_time = null;
    String face_path = null;
    String back_path = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Called after ButterKnife.bind, because its callback writes to the bound views.
        echo();

    }

    /**
     * Posts the token with type "0". On success it fills the three EditTexts and both previews,
     * and it swaps the prompts for the image containers. A failure is ignored, so the form stays
     * empty and both photos must be uploaded.
     */
    private void echo() {
        OkHttpUtils.post().url(Cofig.url("editTeacher"))
                .addParams("token", MovieUtils.gettk()).addParams("type","0").build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            // fastjson getString returns null for an absent key, so a missing
                            // value leaves the matching field null, and tv_next validation then
                            // blocks submission.
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            face_path = jsonObject.getString("card_front");
                            back_path = jsonObject.getString("card_back");
                            card_invalid_time = jsonObject.getString("card_invalid_time");
                            etName.setText(jsonObject.getString("card_name"));
                            etZjhm.setText(jsonObject.getString("card_number"));
                            // The saved expiry is shown as-is here, unlike getData, which shows a
                            // start-end range.
                            etYxq.setText(jsonObject.getString("card_invalid_time"));
                            mapicons.put("1", Cofig.CDN + face_path);
                            mapicons.put("2", Cofig.CDN + back_path);
                            DataUtils.MyGlide(mContext, ivSfzzm, mapicons.get("1"), 0);
                            DataUtils.MyGlide(mContext, ivSfzfm, mapicons.get("2"), 0);
                            Logger.d(Cofig.CDN + face_path);
                            Logger.d(map.get("1"));
                            // Both sides are shown as already filled: the prompt texts are hidden,
                            // the containers are shown, and the _xj camera icons are hidden.
                            tvZmms.setVisibility(View.GONE);
                            llZm.setVisibility(View.VISIBLE);
                            tvFmms.setVisibility(View.GONE);
                            llFm.setVisibility(View.VISIBLE);
                            ivSfzzmXj.setVisibility(View.GONE);
                            ivSfzfmXj.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * One handler serves the two card images and the next button, switching on the view id.
     */
    @OnClick({R.id.iv_sfzzm, R.id.iv_sfzfm, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sfzzm:
                SureDialogSFZ sureDialogSFZ = new SureDialogSFZ(mContext);
                sureDialogSFZ.show();
                // The texts and image are set after show(), on the dialog's own views returned by
                // its getters.
                sureDialogSFZ.getTvTitle().setText("拍摄身份证正面");
                sureDialogSFZ.getTvContent().setText("身份证完整、身份证号清晰");
                sureDialogSFZ.getIvPhoto().setImageResource(R.mipmap.icon_sfz_zm);
                sureDialogSFZ.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before picture() so that the result and the upload callback
                        // attribute the photo to the front.
                        icon = 1;
                        sureDialogSFZ.cancel();
                        picture();
                    }
                });
                break;
            case R.id.iv_sfzfm:
                SureDialogSFZ sureDialog = new SureDialogSFZ(mContext);
                sureDialog.show();
                sureDialog.getTvTitle().setText("拍摄身份证反面");
                sureDialog.getTvContent().setText("身份证完整、日期和文字清晰");
                sureDialog.getIvPhoto().setImageResource(R.mipmap.icon_sfz_fm);
                sureDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the pending pick as the back side before the picker opens.
                        icon = 2;
                        sureDialog.cancel();
                        picture();
                    }
                });
                break;
            case R.id.tv_next:
                // Checked in order: name, number, expiry, front path, then back path. The first
                // empty one shows a toast and stops, and only when all five pass is sub called.
                // Expiry is checked from card_invalid_time, not from etYxq's text.
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.success("姓名不能为空");
                } else if (RxDataTool.isEmpty(etZjhm.getText().toString())) {
                    RxToast.success("身份证号码不能为空");
                } else if (RxDataTool.isEmpty(card_invalid_time)) {
                    RxToast.success("有效期结束日期不能为空");
                } else if (RxDataTool.isEmpty(face_path)) {
                    RxToast.success("身份证正面照不能为空");
                } else if (RxDataTool.isEmpty(back_path)) {
                    RxToast.success("身份证反面照不能为空");
                } else {
                    sub();
                }
                break;
        }
    }

    /**
     * Builds a JSON object with card_front, card_back, card_name, card_number and
     * card_invalid_time, and starts ActivityMSRZ with it as the string extra "smrz". The names
     * come from the EditTexts, and the rest comes from fields filled by echo or getData. This
     * activity is not finished, so it stays on the back stack.
     */
    private void sub() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("card_front",face_path);
        jsonObject.put("card_back",back_path);
        jsonObject.put("card_name",etName.getText().toString());
        jsonObject.put("card_number",etZjhm.getText().toString());
        jsonObject.put("card_invalid_time",card_invalid_time);
        Logger.json(jsonObject.toJSONString());
        Intent intent=new Intent(mContext, ActivityMSRZ.class);
        intent.putExtra("smrz",jsonObject.toJSONString());
        startActivity(intent);
    }

    /**
     * side is "face" or "back", and path is the server path returned by the upload. The response
     * fills the form for that side, and only then is the matching path field set.
     */
    private void getData(String side,String path) {
        OkHttpUtils.post().url(Cofig.url("getImageInfo"))
                .addParams("token", MovieUtils.gettk()).addParams("device", MovieUtils.getDevice()).addParams("path", path).addParams("side", side).build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Any side other than "face" is treated as the back.
                        if ("face".equals(side)) {
                            ApiSFZZM apiSFZZM = JSON.parseObject(bean.getData(), ApiSFZZM.class);
                            tvZmms.setVisibility(View.GONE);
                            llZm.setVisibility(View.VISIBLE);
                            etZjhm.setText(apiSFZZM.getNum());
                            etName.setText(apiSFZZM.getName());
                            // face_path is set only when recognition answers, so an earlier value
                            // stays in place until this response arrives.
                            face_path = path;
                        } else {
                            ApiSFZFM apiSFZFM = JSON.parseObject(bean.getData(), ApiSFZFM.class);
                            tvFmms.setVisibility(View.GONE);
                            llFm.setVisibility(View.VISIBLE);
                            // With a start date S and an end date E, etYxq shows "S-E" while
                            // card_invalid_time keeps only "E", and that value is what sub sends.
                            etYxq.setText(apiSFZFM.getStart_date() + "-" + apiSFZFM.getEnd_date());
                            back_path = path;
                            card_invalid_time = apiSFZFM.getEnd_date();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Opens the gallery for exactly one image (minimum and maximum are both 1), cropped to 3:2 and
     * compressed. The result comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST,
     * and compression provides the compressed path read there.
     */
    private void picture() {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(3, 2)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The last selected item is used; with a maximum of one it is the only item. For
                // example, with icon 2 the compressed path is stored under "2".
                map.put(icon + "", selectList.get(selectList.size() - 1).getCompressPath());
                // If icon is still 0, the path is stored under "0" and nothing is uploaded.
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

    /**
     * Shows a loading dialog, then posts the file as the multipart field "file" to
     * "uploadOrderImage". The token comes from PreferencesManager, along with the device. The raw
     * string response is parsed into ApiTPSC here, and every branch cancels the dialog.
     */
    public void getSCYHTX(String path) {
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        // The parent directory and the file name are both derived from the same local path by
        // DataUtils.
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post()
                .url(Cofig.url("uploadOrderImage"))
                .addParams("token", PreferencesManager.getInstance().getString(Cofig.TOKEN)).addParams("device", MovieUtils.getDevice())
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
                        ApiTPSC apiTPSC = JSON.parseObject(response, ApiTPSC.class);
                        // On success, the preview is loaded from the local compressed file, and
                        // the remote URL is recorded in mapicons. The returned server path is then
                        // sent to getData for recognition of that side. A non-success response
                        // only cancels the dialog and shows a toast.
                        if (apiTPSC.isSuccess()) {
                            loadingDialog.cancel();
                            Logger.d(apiTPSC.getData());
                            switch (icon) {
                                case 1:
                                    DataUtils.MyGlide(mContext, ivSfzzm, map.get("1"), 0);
                                    mapicons.put("1", Cofig.CDN + apiTPSC.getData());
                                    ivSfzzmXj.setVisibility(View.GONE);
                                    getData("face", apiTPSC.getData());
                                    break;
                                case 2:
                                    DataUtils.MyGlide(mContext, ivSfzfm, map.get("2"), 0);
                                    mapicons.put("2", Cofig.CDN + apiTPSC.getData());
                                    ivSfzfmXj.setVisibility(View.GONE);
                                    getData("back", apiTPSC.getData());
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
