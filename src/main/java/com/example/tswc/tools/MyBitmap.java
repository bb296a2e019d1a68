/*
 * Downloads an image over HttpURLConnection and decodes it into a Bitmap on the calling thread.
 */
package com.example.tswc.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络图片下载（阻塞，需在子线程调用）
 */
public class MyBitmap {

    /**
     * @return 下载失败时返回 null
     */
    public static Bitmap getBitmap2(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // At most 5 s to connect and 10 s of read silence, so a stalled server ends in null,
            // not a hang.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            // Any status other than 200 yields null; the finally block still disconnects.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
