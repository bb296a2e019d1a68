/*
 * Collects a teacher profile (head photo, name, sex, age, title, description, achievements and
 * background image) and either submits it as a new application or loads and saves an existing one.
 * onCreate picks the mode from the "famous_teacher_id" extra: with an id, editTeacher("0") fills
 * the form and saving calls editTeacher("1"); without one, echo() prefills the form and saving
 * calls applyTeacher, which also sends card fields from the "smrz" extra. Images go through
 * picture(), onActivityResult and getSCYHTX, which share the icon field to know which slot is
 * being filled. Server paths of the images land in mapicons, which every save sends. The loaded
 * profile's teacher_source decides both which rows show and which fields saving requires.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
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

public class ActivityMSRZ extends ActivityBase {


    @BindView(R.id.iv_jd)
    ImageView ivJd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    /**
     * Sex value sent on save; set by the two checkboxes or by a loaded profile, and set to an
     * empty string when that profile's teacher_source is not "0".
     */
    private String sex = "男";
    private LoadingDialog loadingDialog;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.fl_tx)
    FrameLayout flTx;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.fl_name)
    FrameLayout flName;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.fl_xb)
    FrameLayout flXb;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.fl_age)
    FrameLayout flAge;
    @BindView(R.id.et_ch)
    EditText etCh;
    @BindView(R.id.fl_ch)
    FrameLayout flCh;
    @BindView(R.id.et_grjj)
    EditText etGrjj;
    @BindView(R.id.tv_jjzs)
    TextView tvJjzs;
    @BindView(R.id.fl_grjj)
    FrameLayout flGrjj;
    @BindView(R.id.et_zycj)
    EditText etZycj;
    @BindView(R.id.tv_zycjzs)
    TextView tvZycjzs;
    @BindView(R.id.fl_zycj)
    FrameLayout flZycj;
    @BindView(R.id.iv_bjtp)
    ImageView ivBjtp;
    @BindView(R.id.fl_bjtp)
    FrameLayout flBjtp;

    /**
     * Empty means apply mode, anything else means edit mode; onCreate overwrites this with the
     * intent extra.
     */
    String famous_teacher_id = "";
    /**
     * Local compressed paths of picked images, keyed by the slot as a string ("1" head, "2"
     * background); used only to preview after a successful upload.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Server-side image paths, keyed "1" for head and "2" for background; filled by a profile load
     * or an upload response, checked before save and sent with it; display prepends Cofig.CDN.
     */
    Map<String, String> mapicons = new HashMap<>();

    /**
     * Slot being picked: 1 head, 2 background, 0 before any pick; set before picture() and read
     * again both in onActivityResult and when the upload response arrives.
     */
    int icon = 0;
    /**
     * Last profile loaded from editTeacher; while it is null, saving requires age, title and
     * achievements.
     */
    JSONObject jsonObject;
    /**
     * Parsed from the "smrz" extra; applyTeacher reads the five card fields from it, so apply mode
     * needs this extra.
     */
    JSONObject jsonObjectmsrz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传头像中...");
        // With a teacher id the screen loads that teacher's data and hides ivJd; without one it
        // prefills through echo() and shows ivJd.
        famous_teacher_id = getIntent().getStringExtra("famous_teacher_id");
        jsonObjectmsrz = JSON.parseObject(getIntent().getStringExtra("smrz"));
        if (!RxDataTool.isEmpty(famous_teacher_id)) {
            rxTitle.setTitle("我的资料");
            // Type "0" makes the request a load: its response fills the form instead of closing
            // the screen.
            editTeacher("0");
            ivJd.setVisibility(View.GONE);

        } else {
            echo();
            ivJd.setVisibility(View.VISIBLE);
        }
        etGrjj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows how many of 70 characters remain; with 12 typed the label reads 58.
                int size = 70 - charSequence.length();
                tvJjzs.setText(size + "个字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etZycj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same remaining-character count as the description field, for the achievements
                // field.
                int size = 70 - charSequence.length();
                tvZycjzs.setText(size + "个字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Posts editTeacher with type "0" and no famous_teacher_id, and on success fills the form with
     * the same mapping as editTeacher's load branch; myError is empty, so a failed request leaves
     * the form blank.
     */
    private void echo() {
        OkHttpUtils.post().url(Cofig.url("editTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "0")
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                if (baseBean.isSuccess()) {
                    // Also replaces jsonObject, so the save checks follow this profile's
                    // teacher_source.
                    JSONObject object = JSON.parseObject(baseBean.getData());
                    // kept for the teacher_source checks on save
                    jsonObject = object;
                    // teacher_source "0" shows and fills sex, age, title and achievements; any
                    // other value hides those four rows and blanks them, so a later save sends
                    // them empty.
                    if ("0".equals(object.getString("teacher_source"))) {
                        if ("男".equals(object.getString("teacher_sex"))) {
                            sex = "男";
                            cbNv.setChecked(false);
                            cbNan.setChecked(true);
                        } else {
                            sex = "女";
                            cbNv.setChecked(true);
                            cbNan.setChecked(false);
                        }
                        etAge.setText(object.getString("teacher_age"));
                        etCh.setText(object.getString("teacher_title"));
                        etZycj.setText(object.getString("teacher_intro"));
                    } else {
                        flXb.setVisibility(View.GONE);
                        flAge.setVisibility(View.GONE);
                        flCh.setVisibility(View.GONE);
                        flZycj.setVisibility(View.GONE);
                        sex = "";
                        etAge.setText("");
                        etCh.setText("");
                        etZycj.setText("");
                    }
                    // Storing the existing server paths lets save pass the image checks without a
                    // new upload.
                    mapicons.put("1", object.getString("teacher_head"));
                    mapicons.put("2", object.getString("teacher_back"));
                    etName.setText(object.getString("teacher_name"));
                    etGrjj.setText(object.getString("teacher_desc"));
                    DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + object.getString("teacher_head"), 1);
                    DataUtils.MyGlide(mContext, ivBjtp, Cofig.CDN + object.getString("teacher_back"), 0);
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Posts every form field together with type: "0" loads the profile and the response fills the
     * form, "1" saves and the response toasts the message and finishes. On a load the fields sent
     * are still the form's initial values. The id and both image paths go through
     * DataUtils.dataIsEmpty, while the text fields are sent as typed.
     */
    private void editTeacher(String type) {
        Logger.d(type);
        OkHttpUtils.post().url(Cofig.url("editTeacher"))
                .addParams("token", MovieUtils.gettk())//token
                .addParams("famous_teacher_id", DataUtils.dataIsEmpty(famous_teacher_id))
                .addParams("type", type)//type
                .addParams("teacher_head", DataUtils.dataIsEmpty(mapicons.get("1")))
                .addParams("teacher_name", etName.getText().toString())
                .addParams("teacher_sex", sex)
                .addParams("teacher_age", etAge.getText().toString())
                .addParams("teacher_title", etCh.getText().toString())
                .addParams("teacher_desc", etGrjj.getText().toString())
                .addParams("teacher_intro", etZycj.getText().toString())
                .addParams("teacher_back", DataUtils.dataIsEmpty(mapicons.get("2")))
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {

                // type is the method argument captured by the callback, so each request keeps the
                // mode it was sent with.
                if ("1".equals(type)) {
                    RxToast.success(baseBean.getMsg());
                    finish();
                } else {
                    // Load branch: same field mapping as echo(), and it replaces jsonObject for
                    // the save checks.
                    jsonObject = JSON.parseObject(baseBean.getData());
                    if ("0".equals(jsonObject.getString("teacher_source"))) {
                        if ("男".equals(jsonObject.getString("teacher_sex"))) {
                            sex = "男";
                            cbNv.setChecked(false);
                            cbNan.setChecked(true);
                        } else {
                            sex = "女";
                            cbNv.setChecked(true);
                            cbNan.setChecked(false);
                        }
                        etAge.setText(jsonObject.getString("teacher_age"));
                        etCh.setText(jsonObject.getString("teacher_title"));
                        etZycj.setText(jsonObject.getString("teacher_intro"));
                    } else {
                        flXb.setVisibility(View.GONE);
                        flAge.setVisibility(View.GONE);
                        flCh.setVisibility(View.GONE);
                        flZycj.setVisibility(View.GONE);
                        sex = "";
                        etAge.setText("");
                        etCh.setText("");
                        etZycj.setText("");
                    }
                    mapicons.put("1", jsonObject.getString("teacher_head"));
                    mapicons.put("2", jsonObject.getString("teacher_back"));
                    etName.setText(jsonObject.getString("teacher_name"));
                    etGrjj.setText(jsonObject.getString("teacher_desc"));
                    DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + jsonObject.getString("teacher_head"), 1);
                    DataUtils.MyGlide(mContext, ivBjtp, Cofig.CDN + jsonObject.getString("teacher_back"), 0);
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Submits a new application with the form, both image paths and the card fields from
     * jsonObjectmsrz. On response it opens ActivityMSSHJD with status "0" and the current time as
     * submit_time, then finishes so back does not return to the form.
     */
    private void applyTeacher() {
        OkHttpUtils.post().url(Cofig.url("applyTeacher"))
                .addParams("token", MovieUtils.gettk())//token
                .addParams("teacher_head", mapicons.get("1"))
                .addParams("teacher_name", etName.getText().toString())
                .addParams("teacher_sex", sex)
                .addParams("teacher_age", etAge.getText().toString())
                .addParams("teacher_title", etCh.getText().toString())
                .addParams("teacher_desc", etGrjj.getText().toString())
                .addParams("teacher_intro", etZycj.getText().toString())
                .addParams("teacher_back", mapicons.get("2"))
                //卡相关的
                .addParams("card_front", jsonObjectmsrz.getString("card_front"))
                .addParams("card_back", jsonObjectmsrz.getString("card_back"))
                .addParams("card_name", jsonObjectmsrz.getString("card_name"))
                .addParams("card_number", jsonObjectmsrz.getString("card_number"))
                .addParams("card_invalid_time", jsonObjectmsrz.getString("card_invalid_time"))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                Intent intent = new Intent(mContext, ActivityMSSHJD.class);
                intent.putExtra("status", "0");
                intent.putExtra("submit_time", DateUtils.getCurrentTimeMillis());
                startActivity(intent);
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancelled pick leaves map and mapicons
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                        List<LocalMedia> nums = PictureSelector.obtainMultipleResult(data);
                        // Stores the last entry's compressed path under the current slot; the
                        // picker allows one image, so that is the only one. With icon 2 it goes
                        // under key "2".
                        map.put(icon + "", nums.get(nums.size() - 1).getCompressPath());
                        // icon 0 matches neither case, so nothing is uploaded.
                        switch (icon) {
                            case 1:
                                getSCYHTX(map.get("1"));
                                break;
                            case 2:
                                getSCYHTX(map.get("2"));

                                break;
                        }

                    }
                    break;
            }
        }

    }

    /**
     * Opens the gallery for exactly one image, cropped to setX:setY and compressed; the result
     * comes back to onActivityResult under CHOOSE_REQUEST. Both callers pass 1, 1, a square crop.
     */
    private void picture(int setX, int setY) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(setX, setY)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uploads the image at path to uploadCheckImage with the token and device id, behind a local
     * loading dialog that shadows the field of the same name. On success it previews the local
     * file and stores the returned server path in mapicons under the current slot; on error or a
     * failed result it toasts and leaves mapicons as it was.
     */
    public void getSCYHTX(String path) {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        // Builds the File from the directory and name parts DataUtils takes from path.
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
                ApiTPSC baseApi = JSON.parseObject(response, ApiTPSC.class);
                if (baseApi.isSuccess()) {
                    loadingDialog.cancel();
                    Logger.d(baseApi.getData());
                    // icon is read when the response arrives, not when the upload started.
                    switch (icon) {
                        case 1:
                            // The preview uses the local file path, not the CDN address.
                            DataUtils.MyGlide(mContext, ivPhoto, map.get("1"), 2);
                            mapicons.put("1", baseApi.getData());
                            break;
                        case 2:
                            DataUtils.MyGlide(mContext, ivBjtp, map.get("2"), 0);
                            mapicons.put("2", baseApi.getData());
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
     * Handles the sex choice, the two image pickers and save.
     */
    @OnClick({R.id.iv_bjtp, R.id.fl_tx, R.id.cb_nv, R.id.cb_nan, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two checkboxes act as a radio pair: each click forces its own box checked and
            // the other unchecked, even when the checked box is clicked again.
            case R.id.cb_nan:
                sex = "男";
                cbNv.setChecked(false);
                cbNan.setChecked(true);
                break;
            case R.id.cb_nv:
                sex = "女";
                cbNv.setChecked(true);
                cbNan.setChecked(false);
                break;
            // Clicking the background image picks a square image for slot 2.
            case R.id.iv_bjtp:
                icon = 2;
                picture(1, 1);
                break;
            // Clicking the head frame picks a square image for slot 1.
            case R.id.fl_tx:
                icon = 1;
                picture(1, 1);
                break;
            case R.id.tv_save:
                // Checks run in order; the first one that fails toasts and leaves the switch, so a
                // request is sent only when all pass.
                if (RxDataTool.isEmpty(mapicons.get("1"))) {
                    RxToast.success("请上传头像");
                    break;
                }
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.success("请输入昵称");
                    break;
                }
                // Age, title and achievements are required only with no profile loaded or with
                // teacher_source "0", the same case in which their rows stay visible; with
                // teacher_source "1" an empty age passes.
                if (RxDataTool.isEmpty(etAge.getText().toString()) && (jsonObject == null || "0".equals(jsonObject.getString("teacher_source")))) {
                    RxToast.success("请输入年龄");
                    break;
                }
                if (RxDataTool.isEmpty(etCh.getText().toString()) && (jsonObject == null || "0".equals(jsonObject.getString("teacher_source")))) {
                    RxToast.success("请输入称号");
                    break;
                }
                if (RxDataTool.isEmpty(etGrjj.getText().toString())) {
                    RxToast.success("请输入简介信息");
                    break;
                }
                if (RxDataTool.isEmpty(etZycj.getText().toString()) && (jsonObject == null || "0".equals(jsonObject.getString("teacher_source")))) {
                    RxToast.success("请输入主要成就信息");
                    break;
                }
                if (RxDataTool.isEmpty(mapicons.get("2"))) {
                    RxToast.success("请上传背景图片");
                    break;
                }
                // No teacher id means a new application; otherwise the existing profile is saved
                // with type "1".
                if (RxDataTool.isEmpty(famous_teacher_id)) {
                    applyTeacher();
                } else {
                    editTeacher("1");
                }
                break;
        }
    }
}
