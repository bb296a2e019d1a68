/*
 * Collects a person's verification details and up to nine certificate images, and submits them to
 * the "verify_user" endpoint. onCreate binds the views and sets up the image grid. It prefills the
 * school from intent extras, and when check_status is "1" it loads an existing record for display
 * with the submit button hidden. It also fetches the school list that backs the school picker.
 * Each picked image is uploaded at once and the server's reply is stored in map under its local
 * path. On submit the form fields are validated, every selected image must have a map entry, the
 * entries are joined into comment_images, and updata posts everything and, on success, moves on to
 * ActivityXYSHJD. selectList, map, sex and verify_school_id are shared between these callbacks.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.adapter.GridImagesAdapter2;
import com.example.tswc.bean.ApiXXLBID;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.bean.TestBean;
import com.example.tswc.dialog.ListDialogDXQP;
import com.example.tswc.dialog.ListDialogDXYX;
import com.example.tswc.dialog.SSQDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.FullyGridLayoutManager;
import com.example.tswc.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivityXYRZ extends ActivityBase {

    /**
     * Displays selectList; the same list instance is handed to it, so changes to selectList need a
     * notifyDataSetChanged call to appear.
     */
    private GridImagesAdapter2 adapter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.fl_bysj)
    FrameLayout flBysj;
    @BindView(R.id.tv_bysj)
    TextView tvBysj;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.fl_gj)
    FrameLayout flGj;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.fl_xxmc)
    FrameLayout flXxmc;
    @BindView(R.id.tv_xxmc)
    TextView tvXxmc;
    @BindView(R.id.et_kcmc)
    EditText etKcmc;
    @BindView(R.id.fl_rxsj)
    FrameLayout flRxsj;
    @BindView(R.id.tv_rxsj)
    TextView tvRxsj;
    @BindView(R.id.fl_sxkc)
    FrameLayout flSxkc;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Holds both newly picked local images and, in view mode, server images added by
     * getVerifyUser.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Grid cap; showXC asks the picker only for the remaining slots, e.g. 3 already selected gives
     * 9 - 3 = 6.
     */
    private int maxSelectNum = 9;
    SSQDialog ssqDialog;
    /**
     * Sent as verify_sex; changed by the two checkbox clicks and by getVerifyUser.
     */
    String sex = "男";

    ListDialogDXQP xlyqDialog;
    ListDialogDXYX listDialogDXYX;
    /**
     * Built on each submit from the upload results in map and sent as verify_certificate.
     */
    private String comment_images = "";
    /**
     * Stays empty unless set from the intent extra or the school picker, and is sent as is.
     */
    private String verify_school_id = "";

    ArrayList<String> imgs = new ArrayList<>();
    /**
     * Local image path to the data string returned by uploadCheckImage; a path with no entry has
     * not finished uploading or failed.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xyxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initWidget();
        // One dialog serves both the address and the native-place fields; each click installs its
        // own listener before the user confirms.
        ssqDialog = new SSQDialog(mContext, 1.0f, 80);
        // Only an exact "1" triggers the load; the fields are filled asynchronously when the
        // response arrives.
        if ("1".equals(getIntent().getStringExtra("check_status"))) {
            getVerifyUser();
        }
        // A school chosen elsewhere is carried in as id plus display name; both must be present
        // together for submit to send a matching pair.
        if (!RxDataTool.isEmpty(getIntent().getStringExtra("verify_school_id"))) {
            verify_school_id = getIntent().getStringExtra("verify_school_id");
            tvXxmc.setText(getIntent().getStringExtra("verify_school"));
        }
        // Runs regardless of the branches above; the picker dialog exists only after this request
        // succeeds.
        loadSchoolList();
    }

    private void loadSchoolList() {
        OkHttpUtils.post()
                .url(Cofig.url("allSchoolList"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        ApiXXLBID b = JSON.parseObject(bean.getData(), ApiXXLBID.class);
                        List<ApiXXLBID.ListBean> list = b.getList();
                        List<TestBean> mList = new ArrayList<>();
                        // Turns each school into a name/id pair in server order, for the picker to
                        // return both on selection.
                        for (int i = 0; i < list.size(); i++) {
                            mList.add(new TestBean(list.get(i).getSchool_name(), list.get(i).getSchool_id()));
                        }
                        // A successful load replaces any earlier dialog instance.
                        listDialogDXYX = new ListDialogDXYX(mContext, mList);
                        listDialogDXYX.setFullScreen();

                        listDialogDXYX.setOnAddressPickerSure(new ListDialogDXYX.OnSureListener() {
                            @Override
                            public void onSureClick(String finalName, String finalId) {
                                listDialogDXYX.dismiss();
                                // The picker updates the id and the visible name together, keeping
                                // verify_school_id matched to tvXxmc.
                                verify_school_id = finalId;
                                tvXxmc.setText(finalName);
                            }
                        });

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    private void initWidget() {

        // Three-column vertical grid for the certificate thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridImagesAdapter2(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        // Tapping an existing thumbnail does nothing; only the adapter's add button opens the
        // picker.
        adapter.setOnItemClickListener(new GridImagesAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }
        });
    }


    /**
     * Field initializers run during construction, before onCreate, so this listener is already set
     * when initWidget passes it to the adapter.
     */
    private GridImagesAdapter2.onAddPicClickListener onAddPicClickListener = new GridImagesAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showXC();
        }
    };


    private void showXC() {
        // Multiple-selection image picker; its result arrives in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(ActivityXYRZ.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum - selectList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)
                .cropCompressQuality(100)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Images are shown right away while their uploads run separately; submit blocks
                // until each one's path appears in map.
                selectList.addAll(images);
                for (int i = 0; i < images.size(); i++) {
                    getSCYHTX(images.get(i).getPath());
                }
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /*上传图片*/
    public void getSCYHTX(final String path) {
        // Rebuilds the file from its directory and name as derived by DataUtils.
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file)
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Records the server's value for this local path; picking the same path
                        // twice keeps only the latest reply.
                        map.put(path, bean.getData());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        // No map entry is written, so submit keeps rejecting while this image
                        // stays in selectList.
                        RxToast.info("上传失败请重新上传");
                    }
                });
    }

    private void getVerifyUser() {
        OkHttpUtils.post().url(Cofig.url("get_verify_user"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "1")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // View mode: the submit button and the detail address field are hidden
                        // because the record is only shown.
                        btnSub.setVisibility(View.GONE);
                        etXxdz.setVisibility(View.GONE);
                        JSONObject data = JSON.parseObject(bean.getData());
                        etName.setText(data.getString("verify_name"));
                        etAge.setText(data.getString("verify_age"));

                        // Any value other than the male string, including a missing one, takes the
                        // female branch.
                        if ("男".equals(data.getString("verify_sex"))) {
                            sex = "男";
                            cbNv.setChecked(false);
                            cbNan.setChecked(true);
                        } else {
                            sex = "女";
                            cbNv.setChecked(true);
                            cbNan.setChecked(false);
                        }
                        etCard.setText(data.getString("verify_card"));
                        tvGj.setText(data.getString("verify_native_place"));

                        tvAddress.setText(data.getString("verify_place"));
                        tvXxmc.setText(data.getString("verify_school"));
                        etKcmc.setText(data.getString("verify_course_name"));
                        // Server dates go through DateUtils.timesTwo before display.
                        tvRxsj.setText(DateUtils.timesTwo(data.getString("verify_start")));
                        tvBysj.setText(DateUtils.timesTwo(data.getString("verify_end")));


                        // Each stored certificate path is prefixed with Cofig.CDN so the grid
                        // loads it remotely; these entries get no map entry, which is fine only
                        // because submit is hidden here.
                        ArrayList<String> photoList = DataUtils.splitString(
                                data.getString("verify_certificate"));
                        List<LocalMedia> mMediaList = new ArrayList<>();
                        for (int i = 0; i < photoList.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(Cofig.CDN + photoList.get(i));
                            // Path, cut path and compress path all point to the same URL.
                            localMedia.setCutPath(Cofig.CDN + photoList.get(i));
                            localMedia.setCompressPath(Cofig.CDN + photoList.get(i));
                            localMedia.setCut(true);
                            localMedia.setChecked(true);
                            mMediaList.add(localMedia);
                        }
                        selectList.addAll(mMediaList);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick({R.id.fl_gj, R.id.cb_nv, R.id.cb_nan, R.id.fl_bysj, R.id.fl_address, R.id.fl_rxsj, R.id.fl_xxmc, R.id.btn_sub})
    public void onViewClicked(View view) {
        // One handler for eight ids; the switch on the view id picks the action.
        switch (view.getId()) {
            case R.id.btn_sub:
                // Checks run in this order and stop at the first empty field; tvBysj is not
                // checked, so an empty end date can be submitted.
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.success("请填写真实姓名");
                } else if (RxDataTool.isEmpty(etAge.getText().toString())) {
                    RxToast.success("请填写真实年龄");
                } else if (RxDataTool.isEmpty(etCard.getText().toString())) {
                    RxToast.success("请正确填写身份证号");
                } else if (RxDataTool.isEmpty(tvGj.getText().toString())) {
                    RxToast.success("请选择籍贯");
                } else if (RxDataTool.isEmpty(tvAddress.getText().toString())) {
                    RxToast.success("请选择常住地址");
                } else if (RxDataTool.isEmpty(etXxdz.getText().toString())) {
                    RxToast.success("请填写详细地址");
                } else if (RxDataTool.isEmpty(tvXxmc.getText().toString())) {
                    RxToast.success("请填写学校名称");
                } else if (RxDataTool.isEmpty(etKcmc.getText().toString())) {
                    RxToast.success("请填写所学课程");
                } else if (RxDataTool.isEmpty(tvRxsj.getText().toString())) {
                    RxToast.success("请选择入学时间");
                } else {
                    // imgs is rebuilt from scratch on each submit so earlier attempts leave no
                    // leftovers.
                    imgs.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        // E.g. three images with the second still uploading: map.get returns null
                        // for it, the prompt shows and updata is not called.
                        String img = map.get(selectList.get(i).getPath());
                        if (img == null) {
                            RxToast.success("请上传材料图片");
                            return;
                        }
                        imgs.add(img);
                    }
                    comment_images = DataUtils.mList(imgs);
                    Logger.d(comment_images);
                    // A final guard on the joined string that updata sends as verify_certificate.
                    if (RxDataTool.isEmpty(comment_images)) {
                        RxToast.success("请上传材料图片");
                    } else {
                        updata();
                    }
                }
                break;
            case R.id.cb_nv:
                // The two checkboxes are kept mutually exclusive by hand, with sex updated to
                // match.
                sex = "女";
                cbNv.setChecked(true);
                cbNan.setChecked(false);
                break;
            case R.id.cb_nan:
                sex = "男";
                cbNv.setChecked(false);
                cbNan.setChecked(true);
                break;
            case R.id.fl_address:
                ssqDialog.show();
                // The listener is replaced on each open, so the field whose row was tapped last
                // gets the result.
                ssqDialog.setOnAddressPickerSure(new SSQDialog.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String address, String province, String provinceId, String city, String cityId, String district, String districtId) {
                        tvAddress.setText(address);
                        ssqDialog.cancel();
                    }
                });
                break;
            case R.id.fl_bysj:
                // The wheel dialog writes the picked date straight into the given TextView.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvBysj);
                break;
            case R.id.fl_rxsj:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvRxsj);
                break;
            case R.id.fl_gj:
                ssqDialog.show();
                ssqDialog.setOnAddressPickerSure(new SSQDialog.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String province, String city, String area, String provinceId, String cityId, String areaId, String streetId) {
                        tvGj.setText(province);
                        ssqDialog.cancel();
                    }
                });
                break;
            case R.id.fl_xxmc:
                // the school list dialog exists only once the school list has loaded
                if (listDialogDXYX != null) {
                    listDialogDXYX.show();
                } else {
                    // This click starts a load but does not open the dialog; the user has to tap
                    // again after it arrives.
                    loadSchoolList();
                }
                break;
            default:
                break;
        }
    }


    private void updata() {
        // verify_card and verify_number both take the ID field, verify_born is sent empty, and
        // verify_place joins the region text and detail address with no separator.
        OkHttpUtils.post().url(Cofig.url("verify_user"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", "1")
                .addParams("verify_name", etName.getText().toString())
                .addParams("verify_age", etAge.getText().toString())
                .addParams("verify_sex", sex)
                .addParams("verify_born", "")
                .addParams("verify_card", etCard.getText().toString())
                .addParams("verify_number", etCard.getText().toString())
                .addParams("verify_native_place", tvGj.getText().toString())
                .addParams("verify_place", tvAddress.getText().toString() + etXxdz.getText().toString())
                .addParams("verify_school", tvXxmc.getText().toString())
                .addParams("verify_school_id", verify_school_id)
                .addParams("verify_course_name", etKcmc.getText().toString())
                .addParams("verify_start", tvRxsj.getText().toString())
                .addParams("verify_end", tvBysj.getText().toString())
                .addParams("verify_certificate", comment_images)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Only a successful submission leaves the form; otherwise the user stays
                        // on this screen with their input.
                        if (bean.isSuccess()) {
                            Intent intent = new Intent(mContext, ActivityXYSHJD.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("status","0");
                            intent.putExtra("submit_time",DateUtils.getCurrentTimeMillis());
                            // Opens the progress screen with type 1, status "0" and the current
                            // time, then finishes so back does not return to the filled form.
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
