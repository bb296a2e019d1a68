/*
 * Implements the customer-service SDK's image loader on Glide 4: displayImage loads a path into an
 * ImageView with placeholder, error image and optional size, and downloadImage fetches a Bitmap
 * and reports the outcome to the SDK's delegate.
 */
package com.example.tswc.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * 美洽客服的图片加载器（Glide 4）
 */
public class MQGlideImageLoader4 extends MQImageLoader {

    @Override
    public void displayImage(Activity activity, final ImageView imageView, final String path, int loadingResId,
                             int failResId, int width, int height, final MQDisplayImageListener delegate) {
        RequestOptions options = new RequestOptions().placeholder(loadingResId).error(failResId);
        // The size override applies only when both sides are positive; otherwise Glide sizes to
        // the target view.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // Glide.with(activity) ties the request to that activity's lifecycle, so it stops when the
        // activity is destroyed.
        Glide.with(activity).load(path).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide show the error image itself; the delegate is not told
                // about failures here.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (delegate != null) {
                    delegate.onSuccess(imageView, path);
                }
                // False again, so Glide still sets the drawable on the view after the delegate has
                // been told.
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void downloadImage(Context context, final String path, final MQDownloadImageListener delegate) {
        // The application context keeps the download independent of any activity, so closing one
        // does not cancel it.
        Glide.with(context.getApplicationContext()).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (delegate != null) {
                    delegate.onSuccess(path, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (delegate != null) {
                    delegate.onFailed(path);
                }
            }
        });
    }
}
