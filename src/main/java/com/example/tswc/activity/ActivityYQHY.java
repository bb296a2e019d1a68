/*
 * Shows the invite-friends screen. On creation it requests the invitation summary, which fills the
 * earned-credit and invited-user counts and stores the share url, and it also requests the user's
 * QR code as a bitmap. The share dialog's two buttons share that url with a title and subtitle
 * read from the JSON saved in preferences; the last argument, 0 or 1, picks the target named in
 * each listener's comment. Clicking the QR item shows the stored bitmap in a photo dialog, or
 * repeats the QR request if no bitmap has arrived yet. The rules item requests a page address and
 * opens it through DataUtils.web.
 */
package com.example.tswc.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.dialog.SureDialogPhoto;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.ShareManager;
import com.jaeger.library.StatusBarUtil;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;

public class ActivityYQHY extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ll_wxfx)
    LinearLayout llWxfx;
    @BindView(R.id.ll_mdm)
    LinearLayout llMdm;
    @BindView(R.id.tv_ljhd)
    TextView tvLjhd;
    @BindView(R.id.tv_ljyq)
    TextView tvLjyq;
    @BindView(R.id.tv_hdgz)
    TextView tvHdgz;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    ShareDialog shareDialog;
    SureDialogPhoto sureDialogPhoto;

    /**
     * Share address from the invitation reply. It stays empty until that reply arrives, so a share
     * made earlier sends an empty url.
     */
    String url = "";
    /**
     * QR image from mdm. It stays null until the download succeeds.
     */
    Bitmap bitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yqhy);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById(R.id.ll));
        // Parsed once here. Both share listeners read share_title and share_subtitle from it each
        // time they are clicked.
        JSONObject jsonObject = JSON.parseObject(PreferencesManager.getInstance().getString("JSON"));
        rxTitle.setLeftFinish(mContext);
        final ShareManager shareManager = ShareManager.getInstance(mContext);
        shareDialog = new ShareDialog(mContext, 1.f, Gravity.BOTTOM);
        shareDialog.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信分享
                shareManager.shareWebUrl(url, jsonObject.getString("share_title"),jsonObject.getString("share_subtitle"), 0);
            }
        });
        shareDialog.setWXPYQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //朋友圈分享
                shareManager.shareWebUrl(url, jsonObject.getString("share_title"),jsonObject.getString("share_subtitle"), 1);
            }
        });
        shareDialog.setFullScreenWidth();
        sureDialogPhoto = new SureDialogPhoto(mContext);
        // Both requests start together, and their results arrive later in the callbacks.
        invitation();
        mdm();
    }

    @OnClick({R.id.ll_wxfx, R.id.ll_mdm, R.id.tv_hdgz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wxfx:
                shareDialog.show();
                break;
            case R.id.ll_mdm:
                // With no bitmap yet, the click only retries the download. The user must tap again
                // after the image arrives to see the dialog.
                if (bitmap == null) {
                    mdm();
                    break;
                }
                sureDialogPhoto.getIvPhoto().setImageBitmap(bitmap);
                sureDialogPhoto.show();
                break;
            case R.id.tv_hdgz:
                activeRule();
                break;
        }
    }


    private void mdm() {
        OkHttpUtils
                .get()
                .url(Cofig.url("myQrcode"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure bitmap stays null, so the next tap on the QR item retries the
                        // download.
                        Toast.makeText(mContext, "二维码加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        bitmap = response;
                    }
                });
    }

    private void invitation() {
        OkHttpUtils
                .get()
                .url(Cofig.url("invitation"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // share_integral is formatted by DataUtils.mprice and shown with the
                        // credit unit, and sum_user is shown with the person unit. url is stored
                        // for the share listeners.
                        JSONObject jsonObject = JSON.parseObject(baseBean.getData());
                        tvLjhd.setText(DataUtils.mprice(jsonObject.getString("share_integral")) + "学分");
                        tvLjyq.setText(jsonObject.getString("sum_user") + "人");
                        url = jsonObject.getString("url");
                    }

                    // Errors leave the counters and the share url unchanged.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    private void activeRule() {
        OkHttpUtils
                .get()
                .url(Cofig.url("activeRule"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // The rule page path is prefixed with the CDN base and opened under the
                        // returned title.
                        JSONObject jsonObject = JSON.parseObject(baseBean.getData());
                        DataUtils.web(mContext, Cofig.CDN + jsonObject.getString("url"), jsonObject.getString("title"));
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
