/*
 * Lets a user request a refund for a course order. onCreate reads the order as a JSON string
 * extra, shows its name, price and image, and sets up an image grid. The add cell of that grid
 * opens the gallery with request code PictureConfig.CHOOSE_REQUEST, and onActivityResult appends the picks to selectList,
 * which the adapter shares, and uploads each one. On submit the code checks for a reason picked from
 * a bottom list and for a typed description, then turns the uploaded paths into one string and asks
 * for confirmation.
 * After confirmation, sub() posts everything to applyRefund; on success it reopens ActivityWDDD if
 * an instance exists, then finishes.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.adapter.GridImagesAdapter2;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDX;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.FullyGridLayoutManager;
import com.example.tswc.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ActivitySQTK extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.rl_yy)
    RelativeLayout rlYy;
    /**
     * Parsed once in onCreate; it supplies the display fields there and school_order_index in
     * sub().
     */
    JSONObject jsonObject;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_yy)
    TextView tvYy;
    /**
     * Kept as a field so that the cancel listener and the network response can both close the same
     * dialog.
     */
    RxDialogSureCancel rxDialogSureCancel;
    int type = 0;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * The adapter is given this same list instance, so items appended in onActivityResult become
     * visible once notifyDataSetChanged is called.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Shared by the adapter's limit and the picker's maximum, so one change updates both.
     */
    private int maxSelectNum = 9;// 照片最大选择数

    private GridImagesAdapter2 adapter;

    /**
     * Rebuilt from the uploaded paths on every valid submit, then sent unchanged as refund_images.
     */
    private String comment_images = "";

    /**
     * Scratch list of the server's paths, refilled from selectList on each submit press.
     */
    ArrayList<String> imgs = new ArrayList<>();

    Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqtk);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        String bean = getIntent().getStringExtra("bean");
        // The extra is parsed before the emptiness check below, which decides whether the header
        // views are filled.
        jsonObject = JSON.parseObject(bean);
        if (!RxDataTool.isEmpty(bean)) {
            tvTitle.setText(jsonObject.getString("course_name"));
            // Shows a yuan sign followed by the school_order_price string as formatted by
            // DataUtils.mprice.
            tvPrice.setText("￥" + DataUtils.mprice(jsonObject.getString("school_order_price")));
            // The image address is Cofig.CDN with course_album appended to it.
            DataUtils.MyGlide(mContext,ivPhoto,Cofig.CDN+jsonObject.getString("course_album"),0);
        }

        // Runs after ButterKnife.bind, because it needs mRecyclerView to be bound already.
        initWidget();
    }

    @OnClick({R.id.rl_yy, R.id.tv_sub})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the branch is picked by view id.
        switch (view.getId()) {
            case R.id.rl_yy:
                // Four fixed reasons: poor school environment, not matching the platform's
                // description, poor teaching quality, and other. The chosen text is shown in tvYy
                // and later sent as refund_reason exactly as shown.
                List<String> list = new ArrayList<>();
                list.add("学校环境不好");
                list.add("与平台描述不符");
                list.add("讲师教学质量不好");
                list.add("其它");
                ListDialogDX listDialog = new ListDialogDX(mContext, 1, Gravity.BOTTOM, list);
                listDialog.setOnAddressPickerSure(new ListDialogDX.OnAddressPickerSureListener() {
                    @Override
                    public void onSureClick(String address) {
                        tvYy.setText(address);
                        listDialog.cancel();
                    }
                });
                listDialog.setFullScreenWidth();
                listDialog.show();
                break;
            case R.id.tv_sub:
                // Clearing at the start of every press keeps the paths from piling up across
                // repeated presses.
                imgs.clear();
                // Checks run in order, reason first and then description, so only the first
                // missing input gets a toast.
                if (RxDataTool.isEmpty(tvYy.getText().toString())) {
                    RxToast.info("原因不能为空");
                } else
                    if (RxDataTool.isEmpty(etInput.getText().toString())) {
                    RxToast.info("问题描述不能为空");
                } else {
                        imgs.clear();
                        // One uploaded path per selected item whose upload has finished, so a
                        // pending or failed upload leaves the list shorter.
                        for (int i = 0; i < selectList.size(); i++){
                            if (map.get(selectList.get(i).getPath()) != null) {
                                imgs.add(map.get(selectList.get(i).getPath()));
                            }
                        }
                        // DataUtils.mList turns the list of uploaded paths into the single string
                        // that sub() sends.
                        comment_images = DataUtils.mList(imgs);
                        Logger.d(DataUtils.mList(imgs));
                        // The sizes match only when every selected item has an uploaded path, and
                        // only then does the confirmation dialog open.
                        if(selectList.size() == imgs.size()){
                            rxDialogSureCancel = new RxDialogSureCancel(mContext);
                            rxDialogSureCancel.setTitle("提交");
                            rxDialogSureCancel.setContent("是否确认提交申请？");
                            rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The request starts only after confirmation, and the dialog
                                    // stays open until the response dismisses it.
                                    sub();
                                }
                            });
                            rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    rxDialogSureCancel.cancel();
                                }
                            });
                            rxDialogSureCancel.show();
                        }

                    }

                break;
        }
    }

    private void sub() {
        // Sends the token from MovieUtils.gettk, the order index from the parsed bean, the current
        // reason and description texts, and the joined string of uploaded paths.
        OkHttpUtils.post()
                .url(Cofig.url("applyRefund"))
                .addParams("token", MovieUtils.gettk())
                .addParams("school_order_index", jsonObject.getString("school_order_index"))
                .addParams("refund_reason", tvYy.getText().toString())
                .addParams("refund_text", etInput.getText().toString())
                .addParams("refund_images", comment_images)
                .build()
                .execute(new MyCallBack3(mContext,true,false) {
                    @Override
                    protected void myResponse(BaseBean bean, int code) {
                        // The server message is shown, and the dialog closed, whether or not the
                        // request succeeded.
                        RxToast.success(bean.getMsg());
                        rxDialogSureCancel.dismiss();
                        if(bean.isSuccess()){
                            // ActivityWDDD.instance is a static reference; when it is set, the old
                            // screen is finished and a new one is started with number set to 0.
                            if(ActivityWDDD.instance != null){
                                ActivityWDDD.instance.finish();
                                Intent intent = new Intent(mContext,ActivityWDDD.class);
                                intent.putExtra("number",0);
                                startActivity(intent);
                            }
                            // Reached only on success; after a failure the user stays on this
                            // screen and can submit again.
                            finish();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 初始化组件
     */
    private void initWidget() {
        // A vertical grid with three columns for the image thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        // onAddPicClickListener is a field initializer, so it is already set before onCreate runs
        // and calls this.
        adapter = new GridImagesAdapter2(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImagesAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes into selectList, which is what the preview gets.
                if (selectList.size() > 0) {
                    if (selectList.size() > 0) {
                        // 预览图片
                        PictureSelector.create(mContext).externalPicturePreview(position, selectList);
                    }
                }
            }
        });
    }

    private GridImagesAdapter2.onAddPicClickListener onAddPicClickListener = new GridImagesAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showXC();
        }
    };

    /**
     * 打开相册选择
     */
    private void showXC() {
        // Opens the gallery for images only, with between 1 and the remaining free slots, compression
        // on, and multiple selection; request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult.
        PictureSelector.create(this)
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
        // Cancelled picks and other request codes leave the current selection as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // New picks are appended, not swapped in, so choosing twice keeps both batches in
                // the list that is submitted.
                selectList.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    getSCYHTX(list.get(i).getPath());
                }
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Uploads one picked image; the path the server answers is kept in map under its local path.
     */
    public void getSCYHTX(final String path) {
        File file = new File(DataUtils.getFileUri(path), DataUtils.getFileName(path));
        OkHttpUtils.post()
                .url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(path), file)
                .build()
                .execute(new MyCallBack3(mContext,true,true) {
                    @Override
                    protected void myResponse(BaseBean bean, int code) {
                        map.put(path, bean.getData());
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        RxToast.info("上传失败请重新上传");
                    }
                });
    }
}
