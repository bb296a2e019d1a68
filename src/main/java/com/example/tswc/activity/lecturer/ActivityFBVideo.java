/*
 * Lets a lecturer publish a text post with one video of under three minutes. Tapping the video
 * area opens the picker, and onActivityResult checks the length. getSCYHTX then asks a server
 * script for a VideoId, UploadAuth and UploadAddress and starts the VOD upload, whose callback
 * reports progress and failure. Tapping tv_fb sends the text and videoid to releaseVideo. The
 * fields videoid, uploadAuth, uploadAddress, path and images are shared by these steps. videoid is
 * set as soon as the credentials arrive, not when the upload finishes, and the error and failure
 * paths set it back to empty.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.ApiTPSC;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.Arith;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ActivityFBVideo extends ActivityBase {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.iv_bf)
    ImageView ivBf;
    /**
     * Picker result; only index 0 is ever read, because the picker is set to take exactly one
     * video.
     */
    List<LocalMedia> images;
    /**
     * An empty value means no usable video yet, and tv_fb refuses to publish until it holds the
     * VideoId from getSCYHTX.
     */
    String videoid = "";
    /**
     * Compared against 180000, which is three minutes in milliseconds, so it holds milliseconds.
     */
    long duration;
    String path;
    VODUploadClientImpl uploader;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_video);
        ButterKnife.bind(this);
        // One upload client for the activity's lifetime; getSCYHTX initialises and starts it, and
        // onDestroy stops it.
        uploader = new VODUploadClientImpl(mContext);
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.getTvTitle().setText("上传视频中...");
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns once the text reaches 55 characters; nothing here cuts the text.
                if (s.length() >= 55) {
                    RxToast.success("最多只能输入55个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops any running upload and dismisses the loading dialog before the activity goes away,
        // so callbacks and the dialog don't outlive their window.
        uploader.stop();
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, which leaves any earlier video and
        // videoid in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 视频选择结果回调
                images = PictureSelector.obtainMultipleResult(data);
                // For example, 125000 ms passes and the upload starts, while 200000 ms only shows
                // the three-minute toast and starts nothing.
                duration = images.get(0).getDuration();
                Logger.d(duration);
                if (duration < 180000) {
                    getSCYHTX();
                } else {
                    RxToast.success("请上传三分钟以内的视频");
                }
            }
        }

    }

    private void showXC() {
        // Exactly one video (both max and min are 1); the choice comes back through
        // onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).maxSelectNum(1).minSelectNum(1)
                        .imageSpanCount(4).recordVideoSecond(20)// 视频录制秒数
                        .cropCompressQuality(100)// 裁剪压缩质量
                        .hideBottomControls(false)// 显示uCrop工具栏
                        .selectionMode(PictureConfig.MULTIPLE).forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @OnClick({R.id.tv_back, R.id.tv_fb, R.id.iv_video, R.id.iv_bf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bf:
                // path is only set after credentials arrive in getSCYHTX; until then ivBf stays
                // hidden, so this plays the chosen local file.
                PictureSelector.create(mContext).externalPictureVideo(path);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_fb:
                // Text is checked before the video, so an empty post reports the missing text
                // first.
                if (RxDataTool.isEmpty(etInput.getText().toString())) {
                    RxToast.success("内容不能为空");
                } else if (RxDataTool.isEmpty(videoid)) {
                    RxToast.success("请上传视频");
                } else {
                    sub();
                }
                break;
            case R.id.iv_video:
                showXC();
                break;
        }
    }

    private void sub() {
        // On success it stores the teacher id under teacher_index in preferences, opens
        // ActivityMSZY and closes this screen; a failed response leaves the user here to retry.
        OkHttpUtils.post().url(Cofig.url("releaseVideo"))
                        .addParams("token", MovieUtils.gettk())
                        .addParams("picture_text", DataUtils.dataIsEmpty(etInput.getText().toString()))
                        .addParams("video", videoid)
                        .addParams("teacher_index", DataUtils.USER("famous_teacher_id"))
                        .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", DataUtils.USER("famous_teacher_id"));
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
     * Filled from the credential response in getSCYHTX and handed to the uploader in
     * onUploadStarted.
     */
    private String uploadAuth = "";
    private String uploadAddress = "";

    public void getSCYHTX() {
        // The dialog stays up through the credential request; errors cancel it, and the upload
        // callback dismisses it when the upload ends.
        loadingDialog.show();
        loadingDialog.getTvTitle().setText("正在准备上传");
        // Sends only the local file name; the reply's data field carries VideoId, UploadAuth and
        // UploadAddress.
        OkHttpUtils.post().url(Cofig.CDNCS + "zhixuanadmin/vod-php-upload-demo/vod_upload_oss_demo.php")
                        .addParams("originName", DataUtils.getFileName(images.get(0).getPath()))
                        .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDialog.cancel();
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                videoid = "";
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                ApiTPSC tpsc = JSON.parseObject(response, ApiTPSC.class);
                if (tpsc.isSuccess()) {
                    // data is itself a JSON string, so it is parsed a second time to read the
                    // three values.
                    JSONObject jsonObject = JSON.parseObject(tpsc.getData());
                    videoid = jsonObject.getString("VideoId");
                    uploadAuth = jsonObject.getString("UploadAuth");
                    uploadAddress = jsonObject.getString("UploadAddress");
                    // The preview, length label and play button appear only once credentials
                    // exist.
                    path = images.get(0).getPath();
                    DataUtils.MyGlide(mContext, ivVideo, path, 0);
                    duration = images.get(0).getDuration();
                    tvDuration.setVisibility(View.VISIBLE);
                    ivBf.setVisibility(View.VISIBLE);
                    tvDuration.setText(DateUtils.timeParse(duration));

                    // The callback must be registered before addFile and start, because
                    // onUploadStarted is what supplies uploadAuth and uploadAddress.
                    uploader.init(callback);
                    VodInfo vodInfo = new VodInfo();
                    vodInfo.setTitle(DataUtils.getFileName(images.get(0).getPath()));
                    vodInfo.setDesc("描述");
                    vodInfo.setCateId(1);
                    vodInfo.setIsProcess(true);
                    uploader.addFile(path, vodInfo);
                    // Upload part size of 1048576 bytes, i.e. 1 MiB per part.
                    uploader.setPartSize(1048576);
                    uploader.start();
                } else {
                    loadingDialog.cancel();
                    RxToast.info("上传失败请重新上传");
                    videoid = "";
                    // A refused credential request clears videoid and reopens the picker so the
                    // user can choose again.
                    showXC();
                }
            }

        });
    }


    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            loadingDialog.dismiss();
            Logger.d("onsucceed " + "------------------上传成功回调" + info.getFilePath());

        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            // Clearing videoid makes tv_fb ask for a video again instead of publishing a video id
            // whose upload failed.
            loadingDialog.dismiss();
            uploader.stop();
            videoid = "";
            Logger.d("onfailed " + "------------------上传失败回调 " + info.getFilePath() + " " + code + " " + message);

        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            //进度回调
            new Thread() {
                @Override
                public void run() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.show();
                            loadingDialog.getTvTitle().setText("上传进度" + Arith.mul(Arith.div(uploadedSize, totalSize), 100, 0) + "%");
                        }
                    });
                }
            }.start();

            Logger.d("onProgress " + "------------------上传进度回调 " + info.getFilePath() + " " + uploadedSize + " " + totalSize);

        }

        @Override
        public void onUploadTokenExpired() {
            //上传凭证过期
            Logger.d("onExpired " + "-------------token过期回调 ");
            uploadAuth = "此处需要设置重新刷新凭证之后的值";
            uploader.resumeWithAuth(uploadAuth);
        }

        @Override
        public void onUploadRetry(String code, String message) {
            //上传重试
            Logger.d("onUploadRetry " + "------------- 上传开始重试回调");
        }

        @Override
        public void onUploadRetryResume() {
            // 上传重试成功
            Logger.d("onUploadRetryResume " + "------------- 上传结束重试，继续上传回调");
        }

        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            Logger.d("onUploadStarted " + "------------- 开始上传");
            // Uploads use the server-issued auth and address for this file rather than keys held
            // by the app; without this call the upload has no credentials.
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
        }
    };


}
