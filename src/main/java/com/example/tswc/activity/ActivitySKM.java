/*
 * Shows a payment QR code for a merchant taken from the "merchant_id" and "merchant_name" extras.
 * onCreate opens a loading dialog and GETs a bitmap from "newQrcode", passing the token, the
 * device and a QR content built from Cofig.P plus the merchant id. Either callback closes the
 * dialog. A successful reply stores the bitmap and shows it. The title's right text saves a
 * picture of llSave only after a bitmap has arrived.
 */
package com.example.tswc.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.tools.SimpleUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.Call;

public class ActivitySKM extends ActivityBase {
    /**
     * Null until the QR reply arrives. It acts as the gate for saving.
     */
    private Bitmap bitmap;
    private String merchant_id;
    private String merchant_name="";

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_ewm)
    ImageView ivEwm;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.tv_sjmc)
    TextView tvSjmc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skm);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        merchant_id = getIntent().getStringExtra("merchant_id");
        merchant_name = getIntent().getStringExtra("merchant_name");
        // The heading is built from the merchant name given by the caller.
        tvSjmc.setText("向"+merchant_name+"付款");
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens before the image has loaded. What gets saved is a snapshot of
                // the llSave container as drawn, not the downloaded bitmap alone.
                if(!RxDataTool.isEmpty(bitmap)){
                    Bitmap cacheBitmapFromView = SimpleUtils.getCacheBitmapFromView(llSave);
                    SimpleUtils.saveBitmapToSdCard(mContext, cacheBitmapFromView, "styleOne");

                }

            }
        });
        LoadingDialog loadingDialog=new LoadingDialog(mContext);
        loadingDialog.show();

        // The QR content is Cofig.P with merchant_id appended.
        OkHttpUtils.get().url(Cofig.url("newQrcode")).addParams("token", MovieUtils.gettk())
                .addParams("device",MovieUtils. getDevice()).addParams("QRCodeContent",Cofig.P+ merchant_id).
                build().execute(new BitmapCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error only the dialog closes, so the image stays empty and saving stays off.
                loadingDialog.cancel();

            }

            @Override
            public void onResponse(Bitmap response, int id) {
                bitmap = response;
                loadingDialog.cancel();
                ivEwm.setImageBitmap(bitmap);

            }
        });

    }
}
