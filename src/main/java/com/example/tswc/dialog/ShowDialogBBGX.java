/*
 * Shows an app update prompt driven by a JSON object: it lists update_content entries, and when
 * force_update is true hides the later button and blocks cancelling. The update button downloads
 * the package from new_url, accepts it only when its package name and signing certificates match
 * the running app, and then starts installation. path keeps a verified download so a later tap
 * installs it without downloading again, and downloading stops taps during a transfer from
 * starting another.
 */
package com.example.tswc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.dialog.RxDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;

public class ShowDialogBBGX extends RxDialog {

    /**
     * Bound by ButterKnife inside initview, so these are null before that call.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_yhzs)
    TextView tvYhzs;
    @BindView(R.id.tv_ljgx)
    TextView tvLjgx;
    @BindView(R.id.tv_gx_content)
    TextView tvGxContent;
    /**
     * Only the JSON constructor sets this; with the others it stays null, the content list is
     * empty, no forced update applies and downLoadApp returns at once.
     */
    private JSONObject jsonObject;
    /**
     * Empty until a downloaded file passes the signature check; cleared again when a file fails
     * it.
     */
    String path = "";
    /**
     * Set before a request starts and cleared in both onError and onResponse.
     */
    private boolean downloading = false;

    public ShowDialogBBGX(Context context, float dimAmount, int themeResId) {
        super(context, dimAmount, themeResId);
        initview();
    }

    public ShowDialogBBGX(Context context, int themeResId) {
        super(context, themeResId);
        initview();
    }


    public ShowDialogBBGX(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    /**
     * jsonObject must not be null here, since it is logged before initview runs.
     */
    public ShowDialogBBGX(Context context, JSONObject jsonObject) {
        super(context);
        this.jsonObject = jsonObject;
        Logger.d(jsonObject.toJSONString());
        initview();


    }


    private void initview() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.show_dialog_bbgx, null);
        // Binding must come first, because the lines below use the bound views.
        ButterKnife.bind(this, v);
        JSONArray jsonArray = jsonObject == null ? new JSONArray() : jsonObject.getJSONArray("update_content");
        String gxnr = "<p>更新内容：</p>";
        for (int i = 0; i < jsonArray.size(); i++) {
            // Each entry is prefixed with its zero-based index and no separator, e.g. entries "a"
            // and "b" give "<p>0a</p><p>1b</p>".
            gxnr += "<p>" + i + String.valueOf(jsonArray.get(i)) + "</p>";
        }
        tvGxContent.setText(Html.fromHtml(gxnr));
        tvYhzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvLjgx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // No saved file downloads one; a saved file that still passes the signature check
                // is installed; otherwise it is deleted and downloaded afresh.
                if (RxDataTool.isEmpty(path)) {
                    downLoadApp();
                } else if (isSignedLikeThisApp(path)) {
                    RxAppTool.installApp(mContext, path);
                } else {
                    new File(path).delete();
                    path = "";
                    downLoadApp();
                }
            }
        });
        // A forced update leaves no way to close the dialog by back press, outside touch or the
        // later button.
        if (jsonObject != null && jsonObject.getBoolean("force_update")) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            tvYhzs.setVisibility(View.GONE);
        }
        //设置Dialog布局
        setContentView(v);
    }

    /**
     * Returns at once while a download runs or without JSON, so repeated taps start at most one
     * request.
     */
    private void downLoadApp() {
        if (downloading || jsonObject == null) {
            return;
        }
        downloading = true;

        OkHttpUtils.get().url(jsonObject.getString("new_url")).build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), "TSWC.apk") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        downloading = false;
                        Logger.d(e.getMessage());
                        tvLjgx.setText("下载失败，点击重试");
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        // progress runs from 0 to 1 and is truncated to a percent, e.g. 0.456
                        // shows 45.
                        int progre = (int) (progress * 100);
                        tvLjgx.setText("已下载" + progre + "%");
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        downloading = false;
                        Logger.d(response.getAbsolutePath());
                        // A file that fails the check is deleted and path is cleared, so the next
                        // tap downloads again instead of installing it.
                        if (!isSignedLikeThisApp(response.getAbsolutePath())) {
                            Logger.d("apk signature mismatch: " + response.getAbsolutePath());
                            response.delete();
                            ShowDialogBBGX.this.path = "";
                            return;
                        }
                        ShowDialogBBGX.this.path = response.getAbsolutePath();
                        tvLjgx.setText("立即安装");
                        // Installation starts right away; path is kept so a later tap can install
                        // again without another download.
                        RxAppTool.installApp(mContext, response.getAbsolutePath());
                    }

                });

    }

    /**
     * True only when the archive parses, carries at least one signature, names this app's package,
     * and its signature array equals the installed app's element by element in the same order.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package not being found also counts as a mismatch.
            return false;
        }
    }
}
