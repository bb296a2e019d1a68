/*
 * Shows the user's QR code image, loaded from the "myQrcode" endpoint, and lets the user share a
 * web link or save the on-screen layout as an image. The downloaded bitmap is kept in the bitmap
 * field. The save click checks only that field, then captures the llSave layout rather than the
 * bitmap and writes it through SimpleUtils.
 */
package com.example.tswc.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.tools.RxToast;
import com.example.tswc.tools.ShareManager;
import com.example.tswc.tools.SimpleUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;

public class ActivityWYTG extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_ewm)
    ImageView ivEwm;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    /**
     * Null until the QR request succeeds; the save click reads it to decide whether to save.
     */
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wytg);
        ButterKnife.bind(this);
        // The share manager is fetched once and captured by both share listeners.
        final ShareManager instance=ShareManager.getInstance(mContext);
        rxTitle.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new full-width dialog, anchored to the bottom, is created on every tap of the
                // title icon.
                final ShareDialog dialog=new ShareDialog(mContext,1.0F,Gravity.BOTTOM);
                dialog.setWXListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two share listeners differ only in the last argument: 0 for the WX
                        // listener and 1 for the WXPYQ listener.
                        instance.shareWebUrl("https://www.baidu.com/","百度","打开被堵",0);
                    }
                });
                dialog.setWXPYQListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        instance.shareWebUrl("https://www.baidu.com/","百度","打开被堵",1);
                    }
                });
                dialog.setFullScreenWidth();
                dialog.show();
            }
        });
        rxTitle.setLeftFinish(mContext);
        // The loading dialog is shown before the request and cancelled in both callbacks, so it
        // closes on success and on error.
        final LoadingDialog loadingDialog=new LoadingDialog(mContext);
        loadingDialog.show();
        OkHttpUtils.get()
                .url(Cofig.url("myQrcode"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        bitmap=response;
                        loadingDialog.cancel();
                        ivEwm.setImageBitmap(response);
                    }
                });
    }

    @OnClick({ R.id.tv_save})
    public void onViewClicked() {
        // If no QR image has loaded, nothing is saved and a toast is shown instead.
        if (RxDataTool.isEmpty(bitmap)){
            RxToast.success("保存失败");
        }else{
            // Captures the whole llSave layout as it is drawn, so the saved image holds everything
            // inside llSave, not only the QR bitmap.
            Bitmap cacheBmp = SimpleUtils.getCacheBitmapFromView(llSave);
            SimpleUtils.saveBitmapToSdCard(mContext,cacheBmp,"styleOne");
        }
    }
}
