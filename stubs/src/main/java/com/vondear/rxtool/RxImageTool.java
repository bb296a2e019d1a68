/** Stand-in for RxTool's RxImageTool (not served by any registry): loads a bitmap from a URL or a local path. */
package com.vondear.rxtool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RxImageTool {

    /** Blocking (call off the main thread); null when the image cannot be read. */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (url == null || !url.contains("://")) {
            return url == null ? null : BitmapFactory.decodeFile(url);
        }
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
