/*
 * Shows a list of image paths in a Banner, loading each one with Glide. The list is passed through
 * the fragment's arguments, and initEvent binds the views, reads the list back and only then
 * starts the banner. So banner is never used before it is bound.
 */
package com.example.tswc.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.tswc.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

/**
 * 商品详情
 */
@SuppressLint("ValidFragment")
public class FragmentTP extends BaseLazyLoadFragment {
    private ArrayList<String> list_path;

    public FragmentTP() {
    }

    /**
     * Stores the list in the field and also in the arguments under "list_path". initEvent reads
     * the copy in the arguments.
     */
    public FragmentTP(ArrayList<String> list_path) {
        this.list_path = list_path;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("list_path", list_path);
        setArguments(arguments);
    }

    @Override
    public void initEvent(View v) {
        ButterKnife.bind(this, v);
        if (getArguments() != null) {
            list_path = getArguments().getStringArrayList("list_path");
        }
        lunBoTu();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_spxq_tp;
    }


    @BindView(R.id.banner)
    Banner banner;
    //图片轮播
    private void lunBoTu() {
        //设置样式
        banner.setBannerStyle(2);

        //设置加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each path is cast to String, so the list has to hold strings that Glide can
                // load.
                Glide.with(context).load((String) path).into(imageView);
            }
        });

        //设置图片集合
        banner.setImages(list_path);
        //设置轮播效果等
        banner.setBannerAnimation(Transformer.Default);
        // Delay is 3000 ms between slides. Auto-play is turned off on the next line, so slides
        // change only when the user swipes.
        banner.setDelayTime(3000);
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(7).start();

    }

}
