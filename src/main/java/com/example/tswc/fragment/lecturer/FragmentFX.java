/*
 * Shows the lecturer home: an avatar and certification header above a two-tab ViewPager holding
 * FragmentFX_TJ and FragmentFX_GZ. initEvent binds the views, calls data() to fetch "teacherMain"
 * for the avatar, then initData builds the tabs and pager. Changing pages releases every Jzvd
 * player. Tapping the avatar opens one of two profile screens, chosen by the stored is_release
 * value. Tapping tv_rz asks the server for the certification status and opens the matching screen.
 */
package com.example.tswc.fragment.lecturer;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityFMSZY;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.activity.lecturer.ActivitySMRZ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentFX extends BaseLazyLoadFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_rz)
    TextView tvRz;



    private List<String> listTitles;
    private List<Fragment> fragments;
    /**
     * Index of the page selected at startup in initData. Its default of 0 selects the first tab.
     */
    int number;
    /**
     * Holds the parsed "teacherMain" data and is assigned in data().
     */
    JSONObject jsonObject;
    @Override
    protected int setView() {
        return R.layout.fragment_fx;
    }




    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        data();
        initData();

    }

    /**
     * Requests page "0" of "teacherMain" and shows the avatar. The head image is loaded only when
     * user_head is non-empty, prefixed with Cofig.CDN. tvRz visibility comes from the stored
     * is_release user value, not from this response: it is shown only for "0".
     */
    private void data() {
        OkHttpUtils.post().url(Cofig.url("teacherMain")).addParams("token", MovieUtils.gettk()).
                addParams("device", MovieUtils.getDevice()).addParams("page", "0").build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                Logger.json(bean.getData());
                jsonObject = JSON.parseObject(bean.getData());
                ivPhoto.setVisibility(View.VISIBLE);
                if (!RxDataTool.isEmpty(jsonObject.getString("user_head"))) {
                    DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + jsonObject.getString("user_head"), 2);
                }
                if ("0".equals(DataUtils.USER("is_release"))){
                    tvRz.setVisibility(View.VISIBLE);
                }else {
                    tvRz.setVisibility(View.GONE);
                }
            }

            @Override
            public void myError(Call call, Exception e, int i) {

            }
        });
    }

    private void initData() {
        // Titles and fragments are parallel lists. Position i in one must match position i in the
        // other, because MyAdapter takes page titles from listTitles.
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        listTitles.add(getResources().getString(R.string.tj));
        listTitles.add(getResources().getString(R.string.gz));

        fragments.add(new FragmentFX_TJ());
        fragments.add(new FragmentFX_GZ());

        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }


        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tabs added
        // in the loop above are replaced by the adapter-driven ones.
        mTabLayout.setupWithViewPager(mViewPager);//添加到ViewPager
        mTabLayout.setTabsFromPagerAdapter(adapter);//装载数据
        mViewPager.setCurrentItem(number);

        // Registers this fragment so onPageSelected runs on each page change.
        mViewPager.setOnPageChangeListener(this);

    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stops any video still playing in the tab the user just left.
        Jzvd.releaseAllVideos();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the fragments by position. Titles come from the outer listTitles, so both lists must
     * have the same length and order.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        } //页数量
        @Override
        public CharSequence getPageTitle(int position) {//TAB页标题
            return listTitles.get(position);
        }
    }


    @Override
    public void onLazyLoad() {

    }

    @OnClick({R.id.iv_photo, R.id.tv_rz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // Stored is_release "0" opens ActivityFMSZY with user_id. Any other value stores
                // famous_teacher_id as "teacher_index", the preference FragmentFB reads for its
                // list, and opens ActivityMSZY.
                if ("0".equals(DataUtils.USER("is_release"))){
                    Intent intent = new Intent(mContext, ActivityFMSZY.class);
                    intent.putExtra("user_id", DataUtils.USER("user_id"));
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", DataUtils.USER("famous_teacher_id"));
                    startActivity(intent);
                }


                break;
            case R.id.tv_rz:
                msStatus();
                break;
        }
    }

    /**
     * Routes by check_status: -1 opens ActivitySMRZ; 0 opens ActivityMSSHJD with submit_time; 1
     * opens ActivityMSRZ with famous_teacher_id; 2 opens ActivityMSSHJD with refuse_reason,
     * audit_time and submit_time. Any other status, or an unsuccessful response, opens nothing.
     */
    public void msStatus() {
        OkHttpUtils.post().url(Cofig.url("checkTeacherStatus")).addParams("token", MovieUtils.gettk()).build().
                execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            int status = jsonObject.getInteger("check_status");
                            switch (status) {
                                case -1:
                                    Intent intent = new Intent(mContext, ActivitySMRZ.class);
                                    startActivity(intent);
                                    break;
                                case 0:
                                    Intent intent1 = new Intent(mContext, ActivityMSSHJD.class);
                                    // The status goes as a string, "0" or "2", so ActivityMSSHJD
                                    // can tell pending from refused.
                                    intent1.putExtra("status", status + "");
                                    intent1.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent1);
                                    break;
                                case 1:
                                    Intent intent2 = new Intent(mContext, ActivityMSRZ.class);
                                    intent2.putExtra("famous_teacher_id", jsonObject.getString("famous_teacher_id"));
                                    startActivity(intent2);
                                    break;
                                case 2:
                                    Intent intent3 = new Intent(mContext, ActivityMSSHJD.class);
                                    intent3.putExtra("status", status + "");
                                    intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                                    intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent3.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent3);

                                    break;
                            }

                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int i) {

                    }
                });
    }

}
