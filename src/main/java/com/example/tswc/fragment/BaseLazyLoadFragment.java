/*
 * Holds back a subclass's first data load until its view exists and the fragment is visible per
 * the visibility hint. onCreateView inflates the layout from setView, runs initEvent, then arms
 * isFirstLoad; if the hint is already true it loads at once, else setUserVisibleHint loads on the
 * next show. Later shows call onUpData instead. onDestroyView disarms the flag until the next
 * onCreateView re-arms it.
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
 * 描述：Fragment懒加载基类-----onCreate方法执行
 */
public abstract class BaseLazyLoadFragment extends Fragment {
    public Context mContext;
    public Resources mResources;//用于取静态数据
    View view;
    private boolean isFirstLoad = false; // 第一次加載
    private boolean isLoad = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set on attach; getResourcesString and subclasses read it, so they need the fragment
        // attached.
        this.mContext = activity;
        mResources = mContext.getResources();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setView(), container, false);
        initEvent(view);
        isFirstLoad = true;
        if (getUserVisibleHint()) {
            onLazyLoad();
            isFirstLoad = false;
        }
        return view;
    }

    protected abstract int setView();

    public abstract void initEvent(View view);

    public abstract void onLazyLoad();
    public void onUpData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isFirstLoad = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A true hint before onCreateView finds the flag false and calls onUpData; onCreateView
        // then does the first load itself.
        if (isVisibleToUser) {
            // 首次加载
            if (isFirstLoad) {
                onLazyLoad();
                isFirstLoad = false;
            } else {
                onUpData();
            }
        }
    }

    public void onBack() {
    }

    public String getResourcesString(int id) {
        return mContext.getResources().getString(id);
    }
}
