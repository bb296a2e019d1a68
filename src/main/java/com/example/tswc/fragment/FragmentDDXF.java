/*
 * Lazy-load fragment that shows the activity_cpgl layout and leaves both view setup and the first
 * load empty.
 */
package com.example.tswc.fragment;

import android.view.View;

import com.example.tswc.R;

public class FragmentDDXF extends BaseLazyLoadFragment {
    @Override
    protected int setView() {
        return R.layout.activity_cpgl;
    }

    @Override
    public void initEvent(View view) {

    }

    @Override
    public void onLazyLoad() {

    }
}
