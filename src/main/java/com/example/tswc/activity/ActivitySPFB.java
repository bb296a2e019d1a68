/*
 * Lets a merchant create a new dish or edit an existing one: category, name, price, description
 * and one cropped picture. onCreate reads an optional "dishes_id" extra, and when it is present,
 * cpxqdata fills the form from "dishesInfo". The category is picked in ActivitySPFL, which writes
 * "dishes_classify_id" and "dishes_classify_name" to PreferencesManager, and onResume reads them
 * back. A picked image goes through PictureSelector, onActivityResult and getSCYHTX, which stores
 * the uploaded path in dishes_url. btn_next validates the form, and initdata then posts everything
 * to "addNewDishes".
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
import com.example.tswc.R;
import com.example.tswc.bean.ApiCPXQ;
import com.example.tswc.bean.ApiTPSC;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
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
import java.util.List;

import okhttp3.Call;

public class ActivitySPFB extends ActivityBase {

    /**
     * Empty string when creating and the edited dish's id when editing; it chooses the
     * merchant_type sent and how initdata's response is handled.
     */
    String dishes_id;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_spfl)
    TextView tvSpfl;
    @BindView(R.id.fl_xzspfl)
    FrameLayout flXzspfl;
    @BindView(R.id.et_cpmc)
    EditText etCpmc;
    @BindView(R.id.et_csjg)
    EditText etCsjg;
    @BindView(R.id.et_spms)
    EditText etSpms;
    @BindView(R.id.iv_spzst)
    ImageView ivSpzst;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Server path of the picture, without Cofig.CDN, which is only prefixed for display; btn_next
     * will not submit while this is empty.
     */
    String dishes_url = "";
    /**
     * Overwritten from preferences on every onResume, so the preference keys, not this field
     * alone, decide which category is submitted.
     */
    String dishes_classify_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpfb);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // A missing extra gives null, which is replaced by "" so the create/edit checks and the
        // "dishes_id" request parameter see an empty string.
        dishes_id = getIntent().getStringExtra("dishes_id");
        if (!RxDataTool.isEmpty(dishes_id)) {
            cpxqdata();
        } else {
            dishes_id = "";
        }
    }

    /**
     * Sends the whole form; the price text goes through DataUtils.mul100, the reverse direction of
     * the DataUtils.mprice used when loading. On success, a new dish stores the returned data as
     * "dishes_id" in preferences and opens ActivityResult, while an edit only shows the server
     * message; both finish this screen.
     */
    private void initdata(final String merchant_type) {
        OkHttpUtils
                .post()
                .url(Cofig.url("addNewDishes"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("merchant_type", merchant_type)
                .addParams("dishes_classify_id", dishes_classify_id)
                .addParams("dishes_name", etCpmc.getText().toString())
                .addParams("dishes_price", DataUtils.mul100(etCsjg.getText().toString()))
                .addParams("dishes_desc", etSpms.getText().toString())
                .addParams("dishes_url", dishes_url)
                .addParams("dishes_id", dishes_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // Reads the activity field rather than merchant_type; the field is empty
                        // exactly when initdata was called with "1".
                        if (RxDataTool.isEmpty(ActivitySPFB.this.dishes_id)) {
                            PreferencesManager.getInstance().putString("dishes_id", response.getData());
                            startActivity(new Intent(mContext, ActivityResult.class));
                            finish();
                        } else {
                            RxToast.info(response.getMsg());
                            finish();
                        }

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Only called from onCreate when an id was passed. Its response arrives after the first
     * onResume, so writing the category to preferences here is what keeps later resumes, such as
     * returning from the gallery, from replacing it.
     */
    private void cpxqdata() {
        OkHttpUtils
                .post()
                .url(Cofig.url("dishesInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("dishes_id", dishes_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        ApiCPXQ apiCPXQ = JSON.parseObject(response.getData(), ApiCPXQ.class);
                        dishes_classify_id = apiCPXQ.getDishes_classify_id();
                        PreferencesManager.getInstance().putString("dishes_classify_id", dishes_classify_id);
                        PreferencesManager.getInstance().putString("dishes_classify_name", apiCPXQ.getDishes_classify_name());
                        // Keeping the existing path lets an edit be resubmitted without uploading
                        // a new picture.
                        dishes_url = apiCPXQ.getDishes_url();
                        DataUtils.MyGlide(mContext, ivSpzst, Cofig.CDN + apiCPXQ.getDishes_url(), 1);
                        tvSpfl.setText(apiCPXQ.getDishes_classify_name());
                        etCpmc.setText(apiCPXQ.getDishes_name());
                        etCsjg.setText(DataUtils.mprice(apiCPXQ.getDishes_price()));
                        etSpms.setText(apiCPXQ.getDishes_desc());

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });

    }

    /**
     * Opens the gallery for exactly one image, cropped to w:h and compressed; the result comes
     * back in onActivityResult under PictureConfig.CHOOSE_REQUEST. The only caller passes 16 by 9.
     */
    private void picture(int w, int h) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(w, h)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // One item is expected because min and max selection are both 1; the compressed
                // path is used because compress(true) was set when opening.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path = result.get(0).getCompressPath();
                getSCYHTX(path);
            }
        }
    }

    /**
     * Uploads the picked file as multipart "file" to "uploadCheckImage" behind a loading dialog.
     * The dialog is cancelled in each of the three outcomes: transport error, unsuccessful
     * response and success. Only success changes dishes_url, so a failed upload leaves the
     * previous picture in place.
     */
    public void getSCYHTX(String path) {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        loadingDialog.show();
        // Built from the parent directory and the file name that DataUtils derives from the same
        // path; the same name is sent as the part's file name.
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage")).addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file).build()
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
                        // On failure, dishes_url and the shown image keep their previous values.
                        if (apiTPSC.isSuccess()) {
                            loadingDialog.cancel();
                            dishes_url = apiTPSC.getData();
                            DataUtils.MyGlide(mContext, ivSpzst, Cofig.CDN + apiTPSC.getData(), 0);
                        } else {
                            loadingDialog.cancel();
                            RxToast.info("上传失败请重新上传");
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time ActivitySPFL, which writes these keys, or the
        // gallery returns, so the label and id always mirror the last stored selection.
        String dishes_classify_name = PreferencesManager.getInstance().getString("dishes_classify_name");
        dishes_classify_id = PreferencesManager.getInstance().getString("dishes_classify_id");
        tvSpfl.setText(dishes_classify_name);
    }

    /**
     * Category, picture and submit clicks are routed here by the generated
     * ActivitySPFB_ViewBinding.
     */
    @OnClick({R.id.fl_xzspfl, R.id.iv_spzst, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_xzspfl:
                Intent intent = new Intent(mContext, ActivitySPFL.class);
                // The "cpfb" extra switches ActivitySPFL into pick mode, where tapping a category
                // stores it and closes that screen.
                intent.putExtra("cpfb", "cpfb");
                startActivity(intent);
                break;
            case R.id.iv_spzst:
                picture(16, 9);
                break;
            case R.id.btn_next:
                // Checks run in order: category, name, price, description, picture. The first
                // empty one shows a toast and nothing is sent.
                if (RxDataTool.isEmpty(dishes_classify_id)) {
                    RxToast.info("请选择商品分类");
                } else if (RxDataTool.isEmpty(etCpmc.getText().toString())) {
                    RxToast.info("请输入菜品名称");
                } else if (RxDataTool.isEmpty(etCsjg.getText().toString())) {
                    RxToast.info("请输入菜品价格");
                } else if (RxDataTool.isEmpty(etSpms.getText().toString())) {
                    RxToast.info("请输入菜品价格");
                } else if (RxDataTool.isEmpty(dishes_url)) {
                    RxToast.info("请上传商品展示图");
                } else if (RxDataTool.isEmpty(dishes_id)) {
                    initdata("1");
                } else {
                    initdata("2");
                }
                break;
        }
    }
}
