/*
 * Shows a school's video list in a RecyclerView and controls the shared Jzvd player around it. The
 * school id comes in through the constructor, is stored in the fragment arguments, and is read
 * back in initEvent. onLazyLoad then posts the id to the schoolVideoList endpoint and fills the
 * adapter. Playback is released when the playing row scrolls off screen or when the fragment
 * pauses. The static Jzvd orientation settings are switched to portrait while the fragment is
 * resumed and changed again on pause.
 */
package com.example.tswc.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.adapter.XGSPAdapter;
import com.example.tswc.bean.ApiSPLB;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

@SuppressLint("ValidFragment")
public class FragmentXGSP extends BaseLazyLoadFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    XGSPAdapter adapterVideoList;

    /**
     * Null when the fragment is built through the no-argument constructor; initEvent then takes
     * the value from the arguments bundle if one exists.
     */
    private String school_id;

    /**
     * Holds the player found in the most recently detached row; only the detach callback reads it.
     */
    Jzvd jzvd;

    public FragmentXGSP() {
        this.school_id = null;
    }

    public FragmentXGSP(String school_id) {
        this.school_id = school_id;
        // Copying the id into the arguments lets a fragment that the system recreates through the
        // no-argument constructor still get the id.
        Bundle arguments = new Bundle();
        arguments.putString("school_id", school_id);
        setArguments(arguments);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_spxq_qbkc;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // Re-reads the id so a recreated instance gets the value stored by the one-argument
        // constructor.
        if (getArguments() != null) {
            school_id = getArguments().getString("school_id");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapterVideoList = new XGSPAdapter();
        recyclerView.setAdapter(adapterVideoList);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a videoplayer view yield null and are skipped by the check below.
                jzvd = view.findViewById(R.id.videoplayer);
                // The detached row is matched to Jzvd.CURRENT_JZVD by URL rather than by instance,
                // so any row whose source contains the playing URL counts as the playing one.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // Full-screen playback keeps going even though its row has left the screen;
                    // only inline playback is released.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }


    @Override
    public void onLazyLoad() {
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("schoolVideoList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("school_id", school_id)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // A failed response leaves the list unchanged, and myError is empty, so no
                        // retry view appears.
                        if (bean.isSuccess()) {
                            ApiSPLB api = JSON.parseObject(bean.getData(), ApiSPLB.class);
                            List<ApiSPLB.ListBean> data = api.getList();
                            // An empty list leaves the adapter data as it was and only installs
                            // the empty view.
                            if (data.size() != 0) {
                                adapterVideoList.setNewData(data);
                            } else {
                                adapterVideoList.setEmptyView(DataView.Empty(mContext, "暂无相关视频"));
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // These Jzvd fields are static, so the portrait values apply to every player in the
        // process until onPause changes them.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The key listener only receives events while the view has focus, so focus is requested
        // before it is attached.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Returning Jzvd.backPress()'s result lets the player consume the back key
                        // when it handles it; otherwise the press falls through.
                        return Jzvd.backPress();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases playback before the fragment leaves and sets full-screen orientation to sensor
        // landscape, undoing the portrait value set in onResume.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
