/*
 * Collects a person's résumé details (photo, name, sex, birth date, phone, highest education, work
 * years, work status and residence) and sends them to the server. When the intent carries a
 * resume_index, onCreate calls editPersonInfo with type "0" to load the stored record into the
 * views. Saving then calls editPersonInfo with type "1"; without an index, perfectPerson creates a
 * new record instead. Most values are read back from the TextViews at submit time, while sex,
 * photo and the education id resume_knowledge live in fields that the pickers and server replies
 * update. The avatar path runs camera or gallery, then UCrop into the cache directory, then
 * getSCYHTX, whose reply fills photo.
 */
package com.example.tswc.activity.zgz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.ApiFLLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDXQP;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.dialog.SSQDialog;
import com.example.tswc.dialog.SureDialogEdittext;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 个人信息编辑及新增页面
 */
public class ActivityGRXX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_gz_start)
    TextView tvGzStart;
    @BindView(R.id.tv_csrq)
    TextView tvCsrq;
    @BindView(R.id.tv_xzd)
    TextView tvXzd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.fl_xzd)
    FrameLayout flXzd;
    @BindView(R.id.tv_gz_state)
    TextView tvGzState;
    @BindView(R.id.fl_gz_state)
    FrameLayout flGzState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.fl_name)
    FrameLayout flName;
    @BindView(R.id.fl_phone)
    FrameLayout flPhone;
    @BindView(R.id.fl_xl)
    FrameLayout flXl;
    @BindView(R.id.fl_gz_start)
    FrameLayout flGzStart;
    @BindView(R.id.fl_csrq)
    FrameLayout flCsrq;
    @BindView(R.id.fl_tx)
    FrameLayout flTx;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * Shown only while an avatar upload runs; its title is set once in onCreate.
     */
    private LoadingDialog loadingDialog;
    /**
     * Defaults to 男, so a submit that never touches either checkbox sends that value.
     */
    private String sex = "男";   //性别
    /**
     * Holds the server-side path returned by the upload or by the loaded record, not a full URL.
     * Saving is refused while it is empty.
     */
    private String photo = "";   //头像
    private String name = "";   //姓名
    private String phone = "";   //手机号
    private String state = "";   //工作状态
    private String address = "";   //现住地
    /**
     * Holds the id of the chosen education item, not its label. The label lives in tvXl, and only
     * this id is sent as resume_knowledge.
     */
    private String resume_knowledge = "";   //知识分类ID 最高学历
    SureDialogEdittext sureDialogEdittext;
    SureDialogEdittext sureDialogEdittext2;
    /**
     * Built inside xl's network reply, so it stays null until the jobClassify request returns.
     */
    ListDialogDXQP xlyqDialog;
    ListDialogDXQP yearDialog;
    ListDialogDXQP stateDialog;
    SSQDialog ssqDialog;
    /**
     * These texts are shown in the status picker and end up in tvGzState, whose text is sent
     * verbatim as resume_work_status.
     */
    String[] stateOptions = {"目前正在找工作", "观望有好机会会考虑", "我目前不想找工作"};
    /**
     * An empty value means a new record; a non-empty one switches both loading and saving to
     * editPersonInfo.
     */
    String resume_index = "";

    /**
     * ButterKnife.bind must run before any view field is touched. The load request is fired before
     * the dialogs are built, but its reply only arrives later on the callback, so the views exist
     * by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        loadingDialog = new LoadingDialog(mContext);
        // The same loading dialog serves only the avatar upload, hence the fixed title.
        loadingDialog.getTvTitle().setText("上传头像中...");
        resume_index = getIntent().getStringExtra("resume_index");
        // An absent extra yields null here. Both this check and the save branch rely on
        // RxDataTool.isEmpty to tell editing from creating.
        if (!RxDataTool.isEmpty(resume_index)) {
            editPersonInfo("0");
        }
        sureDialogEdittext = new SureDialogEdittext(mContext);
        sureDialogEdittext.setFullScreen();
        sureDialogEdittext.getEtInput().setHint("请输入真实姓名");
        sureDialogEdittext.getTvTitle().setText("姓名");
        sureDialogEdittext.getTvQueren().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input shows a toast and keeps the dialog open. The name field and tvName
                // change only on a non-empty confirm.
                if (!RxDataTool.isEmpty(sureDialogEdittext.getEtInput().getText().toString())) {
                    name = sureDialogEdittext.getEtInput().getText().toString();
                    sureDialogEdittext.dismiss();
                    tvName.setText(name);
                } else {
                    RxToast.success("不能为空");
                }
            }
        });
        sureDialogEdittext2 = new SureDialogEdittext(mContext);
        sureDialogEdittext2.setFullScreen();
        sureDialogEdittext2.getEtInput().setHint("请输入真实手机号");
        sureDialogEdittext2.getTvTitle().setText("手机号");
        sureDialogEdittext2.getTvQueren().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone text is taken as typed; only emptiness is checked, not the format.
                if (!RxDataTool.isEmpty(sureDialogEdittext2.getEtInput().getText().toString())) {
                    phone = sureDialogEdittext2.getEtInput().getText().toString();
                    sureDialogEdittext2.dismiss();
                    tvPhone.setText(phone);
                } else {
                    RxToast.success("不能为空");
                }
            }
        });
        // Starts the asynchronous fetch of education options; xlyqDialog becomes usable only after
        // it answers.
        xl();
        List<ApiFLLB.ListBean> yearList = new ArrayList<>();
        // The loop runs i = 1 through 10, giving the labels "1年" to "10年". The chosen label goes
        // only to tvGzStart and is later sent as resume_year.
        for (int i = 1; i < 11; i++) {
            yearList.add(new ApiFLLB.ListBean(i + "年"));
        }
        yearDialog = new ListDialogDXQP(mContext, yearList);
        yearDialog.setFullScreen();
        yearDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
            @Override
            public void onSureClick(String district, String apiId) {
                tvGzStart.setText(district);
                yearDialog.dismiss();
            }
        });
        List<ApiFLLB.ListBean> stateList = new ArrayList<>();
        for (int i = 0; i < stateOptions.length; i++) {
            stateList.add(new ApiFLLB.ListBean(stateOptions[i]));
        }
        stateDialog = new ListDialogDXQP(mContext, stateList);
        stateDialog.setFullScreen();
        stateDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
            @Override
            public void onSureClick(String district, String apiId) {
                // The label is stored both in state and in tvGzState; the requests read the
                // TextView.
                state = district;
                tvGzState.setText(district);
                stateDialog.dismiss();
            }
        });
        ssqDialog = new SSQDialog(mContext, 1.0f, Gravity.BOTTOM);
        ssqDialog.setOnAddressPickerSure(new SSQDialog.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String addressText, String province, String provinceId, String city, String cityId, String district, String districtId) {
                address = addressText;
                tvXzd.setText(addressText);
                ssqDialog.cancel();
            }
        });
    }

    /**
     * Type "0" asks the server for the stored record and fills the views from the reply; type "1"
     * saves the current values and closes the page. Both send every field. When called from
     * onCreate, the views still hold their layout texts, and photo and resume_knowledge are empty.
     */
    private void editPersonInfo(String type) {
        OkHttpUtils
                .post()
                .url(Cofig.url("editPersonInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("resume_index", resume_index)
                .addParams("type", type)
                .addParams("resume_photo", photo)
                .addParams("resume_name", tvName.getText().toString())
                .addParams("resume_sex", sex)
                .addParams("resume_born", tvCsrq.getText().toString())
                .addParams("resume_phone", tvPhone.getText().toString())
                .addParams("resume_knowledge", resume_knowledge)
                .addParams("resume_year", tvGzStart.getText().toString())
                .addParams("resume_work_status", tvGzState.getText().toString())
                .addParams("resume_address", tvXzd.getText().toString())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // Load branch: the record arrives as a JSON string in baseBean's data, and
                        // each key is copied into the matching view or field.
                        if ("0".equals(type)) {
                            JSONObject jsonObject = JSON.parseObject(baseBean.getData());
                            // photo keeps the relative path so a later save sends it back
                            // unchanged. Cofig.CDN is prefixed only for display.
                            photo = jsonObject.getString("resume_photo");
                            DataUtils.MyGlide(ActivityGRXX.this.mContext, ivPhoto, Cofig.CDN + jsonObject.getString("resume_photo"), 1);
                            tvName.setText(jsonObject.getString("resume_name"));
                            // A stored 男 checks cbNan. Any other value, including a missing one,
                            // sets 女 and checks cbNv.
                            if ("男".equals(jsonObject.getString("resume_sex"))) {
                                sex = "男";
                                cbNv.setChecked(false);
                                cbNan.setChecked(true);
                            } else {
                                sex = "女";
                                cbNv.setChecked(true);
                                cbNan.setChecked(false);
                            }
                            // DateUtils.timesTwo turns the stored resume_born value into display
                            // text. That text is what a later save sends back as resume_born.
                            tvCsrq.setText(DateUtils.timesTwo(jsonObject.getString("resume_born")));
                            tvPhone.setText(jsonObject.getString("resume_phone"));
                            // Both the id and its display name are restored: the id feeds the
                            // requests, and the name replaces the "请选择" text that the save
                            // validation checks.
                            resume_knowledge = jsonObject.getString("resume_knowledge");
                            tvXl.setText(jsonObject.getString("resume_knowledge_name"));
                            tvGzStart.setText(jsonObject.getString("resume_year"));
                            tvGzState.setText(jsonObject.getString("resume_work_status"));
                            tvXzd.setText(jsonObject.getString("resume_address"));
                        } else {
                            // Save branch: shows the server message and closes the activity, so
                            // the page is not left open after a successful edit.
                            RxToast.success(baseBean.getMsg());
                            ActivityGRXX.this.finish();
                        }
                    }

                    // This override does nothing, so on failure the activity stays open with its
                    // current values.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Creates a new record with the same parameters as editPersonInfo, minus resume_index and
     * type. A successful reply shows the message and finishes the activity.
     */
    private void perfectPerson() {
        OkHttpUtils
                .post()
                .url(Cofig.url("perfectPerson"))
                .addParams("token", MovieUtils.gettk())
                .addParams("resume_photo", photo)
                .addParams("resume_name", tvName.getText().toString())
                .addParams("resume_sex", sex)
                .addParams("resume_born", tvCsrq.getText().toString())
                .addParams("resume_phone", tvPhone.getText().toString())
                .addParams("resume_knowledge", resume_knowledge)
                .addParams("resume_year", tvGzStart.getText().toString())
                .addParams("resume_work_status", tvGzState.getText().toString())
                .addParams("resume_address", tvXzd.getText().toString())
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        RxToast.success(baseBean.getMsg());
                        ActivityGRXX.this.finish();
                    }

                    // Empty like the other error callbacks; the user stays on the page.
                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Each tappable row opens its picker, the two checkboxes set sex, and tv_save validates and
     * submits.
     */
    @OnClick({R.id.fl_xzd, R.id.fl_gz_state, R.id.fl_xl, R.id.fl_gz_start, R.id.fl_csrq, R.id.cb_nan, R.id.cb_nv, R.id.tv_save, R.id.fl_name, R.id.fl_phone, R.id.fl_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_xl:
                // This dialog is created in xl's reply rather than in onCreate.
                if (xlyqDialog != null) {
                    xlyqDialog.show();
                }
                break;
            case R.id.fl_gz_state:
                stateDialog.show();
                break;
            case R.id.fl_gz_start:
                yearDialog.show();
                break;
            case R.id.fl_csrq:
                // The date wheel writes the chosen date straight into tvCsrq; no field keeps it
                // separately.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvCsrq);
                break;
            case R.id.fl_xzd:
                ssqDialog.show();
                break;
            case R.id.fl_name:
                sureDialogEdittext.show();
                break;
            case R.id.fl_phone:
                sureDialogEdittext2.show();
                break;
            // The two checkboxes behave as a radio pair: each click forces both check states, so a
            // second tap on an already-checked box keeps it checked.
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
            case R.id.fl_tx:
                initDialogChooseImage();
                break;
            case R.id.tv_save:
                // Name and phone are checked for emptiness. The picker rows are checked against
                // their placeholder "请选择", which marks an unselected row. For example, if tvCsrq
                // still reads "请选择", only the birth-date toast appears and nothing is sent. Checks
                // stop at the first failure, in the order shown.
                if (RxDataTool.isEmpty(tvName.getText().toString())) {
                    RxToast.success("请输入真实姓名");
                } else if (RxDataTool.isEmpty(tvPhone.getText().toString())) {
                    RxToast.success("请输入真实手机号");
                } else if ("请选择".equals(tvCsrq.getText().toString())) {
                    RxToast.success("请选择出生日期");
                } else if ("请选择".equals(tvXl.getText().toString())) {
                    RxToast.success("请选择最高学历");
                } else if ("请选择".equals(tvGzStart.getText().toString())) {
                    RxToast.success("请选择工作年份");
                } else if ("请选择".equals(tvGzState.getText().toString())) {
                    RxToast.success("请选择工作状态");
                } else if ("请选择".equals(tvXzd.getText().toString())) {
                    RxToast.success("请选择现住地");
                } else if (RxDataTool.isEmpty(photo)) {
                    RxToast.success("请上传头像");
                } else {
                    // No index means perfectPerson creates the record; otherwise the existing one
                    // is saved with type "1".
                    if (RxDataTool.isEmpty(resume_index)) {
                        perfectPerson();
                    } else {
                        editPersonInfo("1");
                    }
                }
                break;
        }
    }

    /**
     * Requests the job classification list of type "2", whose items are the education levels, and
     * builds the full-screen picker from the parsed ApiFLLB list.
     */
    private void xl() {
        OkHttpUtils
                .post()
                .url(Cofig.url("jobClassify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "2")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        ApiFLLB apiFLLB = JSON.parseObject(baseBean.getData(), ApiFLLB.class);
                        List<ApiFLLB.ListBean> xlList = apiFLLB.getList();
                        xlyqDialog = new ListDialogDXQP(ActivityGRXX.this.mContext, xlList);
                        xlyqDialog.setFullScreen();
                        xlyqDialog.setOnAddressPickerSure(new ListDialogDXQP.OnSureListener() {
                            @Override
                            public void onSureClick(String district, String apiId) {
                                // Keeps the item's id for the request while tvXl shows its label.
                                resume_knowledge = apiId;
                                tvXl.setText(district);
                                xlyqDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Opens the RxDialogChooseImage chooser, which starts the camera or gallery. Its result comes
     * back through onActivityResult.
     */
    private void initDialogChooseImage() {
        new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE).show();
    }

    /**
     * Uploads the cropped avatar file. On success, photo takes the returned path; on failure or
     * success=false, it toasts and reopens the chooser so the user can pick again.
     */
    public void getSCYHTX(File file) {
        loadingDialog.show();
        if (!file.exists()) {
            loadingDialog.cancel();
            RxToast.info("文件不存在，请修改文件路径");
            return;
        }
        OkHttpUtils
                .post()
                .url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", imageName + ".jpeg", file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Logger.e(e.getMessage());
                        loadingDialog.cancel();
                        RxToast.info("上传失败请重新上传");
                        initDialogChooseImage();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Logger.d(s);
                        JSONObject jsonObject = JSON.parseObject(s);
                        // The reply is parsed as raw JSON because this uses a plain StringCallback
                        // rather than MyCallBack3.
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            String msg = jsonObject.getString("msg");
                            RxToast.info(msg);
                            // Only the path in data is kept. The save validation later requires
                            // this to be non-empty.
                            photo = jsonObject.getString("data");
                            loadingDialog.cancel();
                        } else {
                            loadingDialog.cancel();
                            RxToast.info("上传失败请重新上传");
                            initDialogChooseImage();
                        }
                    }
                });
    }

    /**
     * Routes by request code: camera and gallery results go to UCrop, and a successful UCrop
     * result is shown and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    //相机拍照
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    //相册选取
                    initUCrop(data.getData());
                }
                break;
            case RxPhotoTool.CROP_IMAGE:
                // Shows RxPhotoTool's crop output in ivPhoto. No upload starts from this branch;
                // uploads come only through the UCrop branch.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_zwt)
                        .error(R.mipmap.icon_zwt)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mContext)
                        .load(RxPhotoTool.cropImageUri)
                        .apply(options)
                        .thumbnail(0.5f)
                        .into(ivPhoto);
             break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // Shows the cropped image, uploads it, and records its URI under the "AVATAR"
                    // key in RxSPTool preferences.
                    resultUri = UCrop.getOutput(data);
                    roadImageView(resultUri, ivPhoto);
                    RxSPTool.putContent(mContext, "AVATAR", resultUri.toString());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
        }
        // The superclass is still given the result after local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Uri resultUri;
    /**
     * A timestamp set by initUCrop. It links the crop destination file to the file uploaded in
     * getSCYHTX, so the two must stay in sync.
     */
    String imageName;

    /**
     * Loads the URI into the view with a circle crop, then uploads the cache file imageName.jpeg.
     * That file is UCrop's destination from initUCrop, so the upload depends on initUCrop having
     * run for this image.
     */
    private File roadImageView(Uri uri, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_zwt)
                .error(R.mipmap.icon_zwt)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .load(uri)
                .apply(options)
                .thumbnail(0.5f)
                .into(imageView);
        //file存放的是/cache文件夹
        getSCYHTX(new File(getCacheDir(), imageName + ".jpeg"));
        // Returns the absolute path of the given URI as resolved by RxPhotoTool.
        return new File(RxPhotoTool.getImageAbsolutePath(this, uri));

    }

    /**
     * 初始化Ucrop
     */
    private void initUCrop(Uri uri) {
        // The name has second resolution, so two crops within the same second share a name, and
        // the later file replaces the earlier one.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        imageName = dateFormat.format(new Date(time));
        // Cropping writes into the app cache directory under imageName. roadImageView later
        // uploads from that same path.
        Uri mDestinationUri = Uri.fromFile(new File(getCacheDir(), imageName + ".jpeg"));
        //设置手势、Toolbar颜色、状态栏颜色、缩放
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        // The crop screen's toolbar and status bar follow the app's primary colours.
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // Forces a square crop capped at 1000 by 1000 pixels. UCrop returns to onActivityResult
        // with UCrop.REQUEST_CROP.
        UCrop.of(uri, mDestinationUri)
                .withAspectRatio(1,1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(this);
    }

}
