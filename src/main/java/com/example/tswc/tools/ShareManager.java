/*
 * Lazily built singleton that registers the app with the WeChat open SDK once, then sends web-page
 * shares: each checks WeChat is installed, builds a message with an optional thumbnail and sends
 * it to the given scene.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享网页：scene 0 = 微信好友，1 = 朋友圈
 */
public class ShareManager {

    private static final String APP_ID = "YOUR_WX_APP_ID";
    /** 微信缩略图要求小于32K，先缩到这个边长 */
    private static final int THUMB_SIZE = 120;

    private static ShareManager instance;
    private final IWXAPI api;

    private ShareManager(Context context) {
        // The application context keeps the singleton from holding an activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID);
        api.registerApp(APP_ID);
    }

    /**
     * Synchronized so concurrent first calls cannot create and register two instances; later calls
     * ignore their context.
     */
    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShareManager(context);
        }
        return instance;
    }

    public void shareWebUrl(String url, String title, String description, int scene) {
        shareWebUrl(url, title, description, null, scene);
    }

    /**
     * @param thumb 缩略图，可为 null（子线程还没下载完时）
     */
    public void shareWebUrl(String url, String title, String description, Bitmap thumb, int scene) {
        if (!api.isWXAppInstalled()) {
            RxToast.info("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // Scaled to 120 by 120 px regardless of the source's aspect ratio before being
            // attached.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string tells this request apart in the SDK's reply.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene; //WXSceneSession = 0, WXSceneTimeline = 1
        api.sendReq(req);
    }
}
