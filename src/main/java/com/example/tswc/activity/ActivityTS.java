/*
 * Builds a complaint form: the user types text, picks up to four images, and each picked image is
 * uploaded at once; the complaint is submitted only after every image is uploaded. The path runs
 * from the add tile in GridAdapterTS to showXC and the picture picker, then through
 * onActivityResult, which appends to selectList and calls getSCYHTX once per image. Server URLs
 * are stored in map, keyed by local path. onViewClicked collects those URLs and checks that none
 * are missing before sub() posts. A failed upload removes that image from selectList through
 * removeFailed, so the list and map stay in step.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.adapter.GridAdapterTS;
import com.example.tswc.bean.ApiTPSC;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.FullyGridLayoutManager;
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

//投诉
public class ActivityTS extends ActivityBase {
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_xzzs)
    TextView tvXzzs;

    /**
     * Shared with the adapter: the same selectList object is handed to it, so adding to or
     * removing from the list here and then notifying the adapter is enough to redraw the grid.
     */
    private GridAdapterTS adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Upper bound on attached images, enforced both by the picker request in showXC and by the
     * guard in onActivityResult.
     */
    private int maxSelectNum = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        initWidget();
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live character count against 200; only the label changes here, and no
                // limit on input is applied in this code.
                tvXzzs.setText(s.length() + "/200");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Four-column grid of the picked images, plus the add tile, whose click opens the picker
     * through onAddPicClickListener.
     */
    private void initWidget() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ActivityTS.this,
                4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new GridAdapterTS(mContext, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridAdapterTS.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped image among all selected ones; the size check skips preview
                // when nothing is selected yet.
                if (selectList.size() > 0) {
                    PictureSelector.create(mContext)

                            .externalPicturePreview(position, selectList);
                }
            }
        });

    }

    /**
     * Maps each image's local path to the value the upload endpoint returned. onViewClicked uses
     * it to tell which selected images have finished uploading.
     */
    Map<String, String> map = new HashMap<>();
    /*操作上传*/
    public void getSCYHTX(final String tmb) {
        // A loading dialog is shown for each upload, so picking three images starts three uploads,
        // each with its own dialog.
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        // Rebuilds the file from the folder and file name that DataUtils derives from the picker's
        // path.
        final File file = new File(DataUtils.getFileUri(tmb), DataUtils
                .getFileName(tmb));
        OkHttpUtils.post()
                .url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils
                        .getFileName(tmb), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.cancel();
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                RxToast.info("上传失败请重新上传");
                removeFailed(tmb);
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                // The response is parsed into ApiTPSC; its data field is the value sent later as
                // picture_url.
                ApiTPSC araCode = JSON.parseObject(response, ApiTPSC.class);
                if (araCode.isSuccess()) {
                    loadingDialog.cancel();
                    Logger.d(araCode.getData());
                    // Recording the path only on success is what lets onViewClicked count finished
                    // uploads.
                    map.put(tmb, araCode.getData());
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                } else {
                    loadingDialog.cancel();
                    RxToast.info("上传失败请重新上传");
                    // On a server-side failure the image is dropped, and the picker is reopened so
                    // the user can choose a replacement.
                    removeFailed(tmb);
                    showXC();
                }

            }
        });

    }

    /**
     * 添加图片
     */
    private GridAdapterTS.onAddPicClickListener onAddPicClickListener = new GridAdapterTS.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showXC();
        }
    };

    private void removeFailed(String tmb) {
        // Walks backwards so that removing an entry does not shift the indexes still to be
        // checked; every entry with the same path is removed.
        for (int i = selectList.size() - 1; i >= 0; i--) {
            if (tmb.equals(selectList.get(i).getPath())) {
                selectList.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void showXC() {
        PictureSelector.create(ActivityTS.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum - selectList.size())
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .compress(true)// 是否压缩
                .cropCompressQuality(100)//压缩质量
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Filled on each submit tap from map, in selectList order, then joined by DataUtils.mList into
     * comment_images.
     */
    ArrayList<String> imgs = new ArrayList<>();
    private String comment_images = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results from other requests.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < mList.size(); i++) {
                // Stops appending once four images are held, even if the picker returned more;
                // each image that is kept starts its own upload at once.
                if (selectList.size() < maxSelectNum) {
                    selectList.add(mList.get(i));
                    getSCYHTX(mList.get(i).getPath());
                }
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_sub)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sub) {
            imgs.clear();
            // Paths with no entry in map are still uploading, or never succeeded, so they add
            // nothing to imgs.
            for (int i = 0; i < selectList.size(); i++) {
                String url = map.get(selectList.get(i).getPath());
                if (url != null) {
                    imgs.add(url);
                }
            }
            comment_images = DataUtils.mList(imgs);
            Logger.d(DataUtils.mList(imgs));
            // Equal sizes mean every selected image has a URL, e.g. 3 selected and 2 uploaded
            // gives 3 ≠ 2, so the user is told to wait.
            if (selectList.size() == imgs.size()) {

                if (RxDataTool.isEmpty(etInput.getText().toString())) {
                    RxToast.success("内容不能为空");
                    return;
                }
                // Rejects the submit when the joined URL string is empty by RxDataTool's test, so
                // a complaint needs at least one uploaded image.
                if (RxDataTool.isEmpty(comment_images)) {
                    RxToast.success("请上传图片");
                    return;
                }
                sub();
            } else {
                RxToast.info("请等待图片上传完成");
            }
        }
    }

    private void sub() {
        // complain_style comes from the launching intent, with DataUtils.dataIsEmpty applied, and
        // complain_id comes from stored preferences; neither is set in this activity.
        OkHttpUtils.post().url(Cofig.url("submitComplain"))
                .addParams("token", MovieUtils.gettk())
                .addParams("complain_style", DataUtils.
                        dataIsEmpty(getIntent().getStringExtra("complain_style")))
                .addParams("picture_url", comment_images)
                .addParams("complain_id", PreferencesManager.getInstance().
                        getString("complain_id"))
                .addParams("complain_text", etInput.getText().toString())
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                /*返回关闭页面*/
                if (ActivityTSLB.instance != null) {
                    ActivityTSLB.instance.finish();
                }
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


}
