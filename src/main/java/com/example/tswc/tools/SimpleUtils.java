/*
 * Renders a View into a Bitmap, and writes a Bitmap as a JPEG into the public Pictures folder
 * before asking the media scanner to index it.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 把界面截成图片并保存到相册
 */
public class SimpleUtils {

    /**
     * 把 View 当前画出的内容截成 Bitmap
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // Each side is at least 1 because createBitmap rejects zero, which a view not yet laid out
        // reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为 Pictures 目录下的 JPEG 并通知相册刷新
     */
    public static void saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The millisecond suffix stops repeated saves under one name from overwriting each other.
        File file = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 keeps full JPEG quality at the cost of file size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            RxToast.success("已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            RxToast.success("保存失败");
        }
    }
}
