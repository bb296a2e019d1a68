/*
 * Runs the user settings screen. On creation it shows the app version, the external cache size and
 * the stored avatar, and each resume reloads the user profile from the server. Tapping the avatar
 * opens an image chooser, and its camera or gallery result comes back through onActivityResult
 * into initUCrop, which names a timestamped JPEG in the cache directory. The crop result then goes
 * to roadImageView, which shows the image and calls getSCYHTX to upload that same file, so
 * initUCrop must set imageName before any upload. Other rows open edit screens, log out, check for
 * updates or clear the cache.
 */
package com.example.tswc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.example.tswc.bean.ApiUSER;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.dialog.LoadingDialogClear;
import com.example.tswc.dialog.ShowDialogBBGX;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataCleanManager;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

public class ActivitySetting extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.rl_wdtx)
    RelativeLayout rlWdtx;
    @BindView(R.id.rl_nc)
    RelativeLayout rlNc;
    @BindView(R.id.rl_sjh)
    RelativeLayout rlSjh;
    @BindView(R.id.tv_tcdl)
    TextView tvTcdl;
    @BindView(R.id.tv_nc)
    TextView tvNc;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_tjr)
    TextView tvTjr;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    /**
     * Last cropped image URI. initview seeds it with a bundled mipmap resource URI so it is
     * non-null from the start, and a successful crop overwrites it.
     */
    private Uri resultUri;
    /**
     * Reused for every avatar upload: getSCYHTX shows it, and it is cancelled when the upload
     * request reports success or failure.
     */
    LoadingDialog loadingDialog;
    /**
     * Timestamp text set by initUCrop. roadImageView and getSCYHTX rebuild the cropped file name
     * from it, so it stays null until a crop has been started.
     */
    String imageName;
    @BindView(R.id.tv_bbh)
    TextView tvBbh;
    @BindView(R.id.rl_bbgx)
    RelativeLayout rlBbgx;
    @BindView(R.id.tv_qchc)
    TextView tvQchc;
    @BindView(R.id.rl_qchc)
    RelativeLayout rlQchc;
    /**
     * Created anew by each clareCache call and dismissed by handler once the delayed message
     * arrives.
     */
    LoadingDialogClear dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before any bound view below is touched; it fills the @BindView fields and wires
        // onViewClicked through ActivitySetting_ViewBinding.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        loadingDialog = new LoadingDialog(mContext);
        // The title is set once here because the same dialog object serves every later upload.
        loadingDialog.getTvTitle().setText("上传头像中...");
        String photo = DataUtils.USER("photo");
        tvBbh.setText(RxAppTool.getAppVersionName(mContext));
        try {
            // getCacheSize may throw; in that case the label keeps its layout text and only the
            // stack trace is printed.
            String cacheSize = DataCleanManager.getCacheSize(mContext.getExternalCacheDir());
            tvQchc.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
       // A stored value containing http is used as a full URL; anything else is treated as a path
       // under Cofig.CDN, so a value p loads Cofig.CDN + p.
       if (photo.contains("http")){
           DataUtils.MyGlide(mContext,mIvAvatar,photo,2);
       }else {
           DataUtils.MyGlide(mContext,mIvAvatar,Cofig.CDN+photo,2);
       }
        initview();
    }

    private void initview() {
        Resources r = mContext.getResources();
        resultUri = Uri.parse("android.resource://" +
                r.getResourcePackageName(R.mipmap.jingdong) + "/" +
                r.getResourceTypeName(R.mipmap.jingdong) + "/" +
                r.getResourceEntryName(R.mipmap.jingdong));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate means changes made in ActivityGHNC or
        // ActivityGHSJH show up when the user returns to this screen.
        user();
    }

    private void user() {
        Logger.d(MovieUtils.gettk());
        Logger.d(MovieUtils.getDevice());
        // Authenticated by token and device id. On success the raw data string is saved under USER
        // before its fields fill the nickname, phone and referrer views, so later reads of USER
        // see the newest profile; errors are ignored and the old text stays.
        OkHttpUtils.post().url(Cofig.url("getUserInfo"))
                .addParams("token",MovieUtils.gettk())
                .addParams("device",MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext,false,false) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                if (response.isSuccess()){
                    ApiUSER user = JSON.parseObject(response.getData(), ApiUSER.class);
                    PreferencesManager.getInstance().putString("USER",response.getData());
                    tvNc.setText(user.getName());
                    tvSjh.setText(user.getPhone());
                    tvTjr.setText(user.getReferrer_phone());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Shows the loading dialog, then posts the file as multipart field file, named imageName plus
     * .jpeg. The response is parsed directly for its success and msg keys instead of through
     * MyCallBack3; a network error or success=false reopens the image chooser so the user can pick
     * again.
     */
    public void getSCYHTX(File head) {
        loadingDialog.show();
        // A missing file stops here with a toast, before any request is sent.
        if (!head.exists()) {
            loadingDialog.cancel();
            RxToast.info("文件不存在，请修改文件路径");
            return;
        }
        OkHttpUtils.post()
                .url(Cofig.url("uploadHeadImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", imageName + ".jpeg", head)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                        loadingDialog.cancel();
                        RxToast.info("上传失败请重新上传");
                        initDialogChooseImage();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.d(response);
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.getBoolean("success")){
                            RxToast.info(jsonObject.getString("msg"));
                            // Records in preferences, under key photo, that a custom avatar has
                            // been uploaded.
                            PreferencesManager.getInstance().putBoolean("photo",true);
                            loadingDialog.cancel();
                        }else {
                            loadingDialog.cancel();
                            RxToast.info("上传失败请重新上传");
                            initDialogChooseImage();
                        }
                    }
                });
    }

    /**
     * Single click handler for every id listed in the annotation. rl_wdtx is bound but its case
     * does nothing.
     */
    @OnClick({R.id.rl_wdtx, R.id.rl_nc, R.id.rl_sjh, R.id.tv_tcdl,R.id.iv_avatar,R.id.rl_bbgx,R.id.rl_qchc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wdtx:
                break;
            case R.id.rl_nc:
                startActivity(new Intent (this,ActivityGHNC.class));
                break;
            case R.id.rl_sjh:
                startActivity(new Intent(this,ActivityGHSJH.class));
                break;
            case R.id.tv_tcdl:
                // On confirm the server logout runs first. Only in its response is the token
                // removed; if MainActivity.instance exists it is finished and a new MainActivity
                // is started with extra main=3, and then this screen closes.
                DataUtils.myDialog(mContext, "提示", "是否退出登录?", "取消", "确认", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog sureDialog) {
                        OkHttpUtils.post().url(Cofig.url("loginOut"))
                                .addParams("token", MovieUtils.gettk())
                                .addParams("device",MovieUtils.getDevice())
                                .build().execute(new MyCallBack3(mContext,true,true) {
                            @Override
                            protected void myResponse(BaseBean response, int id) {
                                RxToast.info(response.getMsg());
                                PreferencesManager.getInstance().remove(Cofig.TOKEN);
                                if (MainActivity.instance != null) {
                                    MainActivity.instance.finish();
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("main", 3);
                                    startActivity(intent);
                                }
                                sureDialog.cancel();
                                finish();
                            }

                            @Override
                            public void myError(Call call, Exception e, int id) {

                            }
                        });
                    }

                    @Override
                    public void CancelClick(SureDialog sureDialog) {
                        sureDialog.cancel();
                    }
                });
                break;
            case R.id.iv_avatar:
                initDialogChooseImage();
                break;
            case R.id.rl_bbgx:
                jcbbgx();
                break;
            case R.id.rl_qchc:
                // The confirm dialog is cancelled before clareCache shows its own loading dialog.
                DataUtils.myDialog(mContext, "清除缓存", "是否清除缓存？", "取消", "清除", new DataUtils.MyOnClickListener() {
                    @Override
                    public void SureClick(SureDialog sureDialog) {
                        sureDialog.cancel();
                        clareCache();

                    }

                    @Override
                    public void CancelClick(SureDialog sureDialog) {
                            sureDialog.cancel();
                    }
                });
                break;
        }
    }

    private void jcbbgx() {
        // Sends the installed version name to the android endpoint. A successful reply's data
        // object is handed to ShowDialogBBGX; otherwise the server message is shown as a toast.
        OkHttpUtils.post().url(Cofig.url("android"))
                .addParams("version", RxAppTool.getAppVersionName(mContext))
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                if (response.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(response.getData());
                    new ShowDialogBBGX(mContext, jsonObject).show();
                }else {
                   RxToast.success(response.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Deletes the contents of the external cache directory on the calling thread, then posts
     * what=1 on success or what=2 on an exception. The one-second delay keeps the loading dialog
     * visible at least that long.
     */
    private void clareCache() {
        final Message message=new Message();
        dialog = new LoadingDialogClear(mContext);
        dialog.show();
        try {
            DataCleanManager.deleteFolderFile(getExternalCacheDir().getAbsolutePath(), false);
            message.what = 1;
        } catch (Exception e) {
            e.printStackTrace();
            message.what = 2;
        }
        handler.sendMessageDelayed(message,1000);
    }
    @SuppressLint("HandlerLeak")
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dialog.dismiss();
                    tvQchc.setText("0.0KB");
                    break;
                case 2:
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * 展示图片选择相关的 DIalog.
     */
    private void initDialogChooseImage() {
        // onActivityResult handles what this chooser returns, under the RxPhotoTool request codes.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    /**
     * 处理打开默认相机、默认图库、UCrop后的回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery and camera results both go to initUCrop; only the UCrop.REQUEST_CROP branch
        // stores and uploads an image. The CROP_IMAGE branch only displays
        // RxPhotoTool.cropImageUri.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://打开默认图库后，选择调用UCrop，从onActivityResult返回的data中获取原图uri
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    initUCrop(uri);
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://打开默认相机后，直接调用UCrop
                if (resultCode == RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.CROP_IMAGE://显示裁剪后的图片
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_zwt)
                        .error(R.mipmap.icon_zwt)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(mContext).load(RxPhotoTool.cropImageUri)
                        .apply(options)
                        .thumbnail(0.5f)
                        .into(mIvAvatar);
                break;
            case UCrop.REQUEST_CROP://单独使用UCrop裁减图片
                if (resultCode == RESULT_OK) {
                    // This is the destination URI chosen in initUCrop. It is shown and uploaded
                    // via roadImageView, then stored as a string under AVATAR.
                    resultUri = UCrop.getOutput(data);
                    roadImageView(resultUri, mIvAvatar);
                    RxSPTool.putContent(mContext, "AVATAR", resultUri.toString());
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                    RxToast.info("裁剪失败，请重新选择图片");
                }
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
               break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 根据图片的Uri将图片设置到对应的ImageView上，并上传头像
     *
     * @return 图片文件
     */
    private File roadImageView(Uri resultUri, ImageView imageview) {
        // The circle-crop transform applies to this displayed avatar only. The uploaded file is
        // rebuilt from imageName, not from the URI, so this relies on UCrop having written to the
        // destination set in initUCrop.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_zwt)
                .error(R.mipmap.icon_zwt)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(resultUri)
                .apply(options)
                .thumbnail(0.5f)
                .into(imageview);
        getSCYHTX(new File(getCacheDir(), imageName + ".jpeg"));
        return new File(RxPhotoTool.getImageAbsolutePath(this, resultUri));
    }

    /**
     * 初始化 UCrop，开始处理图片
     */
    private void initUCrop(Uri originalUri) {
        // The name has one-second resolution, so two crops started within the same second share
        // one file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        imageName = sdf.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        // UCrop takes one gesture set per tab, in the order scale, rotate, aspect ratio.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // Forces a square crop capped at 1000x1000 pixels and writes it to destinationUri; the
        // result returns to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(originalUri, destinationUri).withAspectRatio(1, 1).withMaxResultSize(1000, 1000).withOptions(options).start(this);
    }

}
