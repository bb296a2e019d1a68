/*
 * Inflates the subclass layout from setView and hands it to initEvent, then calls onLazyLoad every
 * time the visibility hint turns true, with no first-load flag, so subclasses reload on each show.
 * onCreateView never loads, so onLazyLoad runs only from setUserVisibleHint and may run before
 * initEvent when the hint is set ahead of view creation.
 */
package com.example.tswc.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 描述：Fragment懒加载基类-----onCreate方法不执行
 */
public abstract class BaseLoadFragment extends Fragment {
    public Context mContext;
    public Resources mResources;//用于取静态数据
    View view;

    private boolean isVisibleToUser;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Activity kept as context for subclasses; null until attach.
        this.mContext = activity;
        mResources = mContext.getResources();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setView(), container, false);
        initEvent(view);
        return view;
    }

    protected abstract int setView();

    public abstract void initEvent(View view);

    public abstract void onLazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            onLazyLoad();//子类自己写执行的东西
        }
    }

}
