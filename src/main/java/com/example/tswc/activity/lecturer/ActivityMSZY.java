/*
 * Shows a lecturer profile screen. On creation it posts the token and the stored teacher_index to
 * the teacherReleaseList endpoint and keeps the parsed data object in jsonObject. It fills the
 * header from that object and only then builds the two tabbed fragment pages. jsonObject is shared
 * by the click handlers, the collapsing-title listener and the follow toggle, so each one either
 * runs after it is loaded or checks it for null. The belong flag decides whether the header button
 * follows the teacher or opens a chooser for the photo and video posting screens, and the video
 * player's global orientation is set on resume and reset on pause.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialogFB2;
import com.example.tswc.fragment.lecturer.FragmentDZ;
import com.example.tswc.fragment.lecturer.FragmentFB;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.AppBarStateChangeListener;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Also acts as the ViewPager page listener, so any page switch can stop video playback started
 * inside the fragments.
 */
public class ActivityMSZY extends ActivityBase implements ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Parallel to listTitles: index i of each list describes the same tab, and MyAdapter reads
     * both by that index.
     */
    private List<Fragment> fragments;
    private List<String> listTitles;
    /**
     * Null until the first teacherReleaseList response arrives; it then holds the response data
     * and also caches the focus flag that focusVideoTeacher flips.
     */
    JSONObject jsonObject;
    /**
     * Index of the page selected after the pager is built; the shown code never changes it from 0.
     */
    int number = 0;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_msbq)
    ImageView ivMsbq;
    @BindView(R.id.iv_addgz)
    TextView ivAddgz;
    @BindView(R.id.tv_hz)
    TextView tvHz;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_ch)
    TextView tvCh;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.ll_zycj)
    LinearLayout llZycj;
    @BindView(R.id.tv_zycj)
    TextView tvZycj;
    @BindView(R.id.tv_bj)
    TextView tvBj;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.ll_ts)
    LinearLayout llTs;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    String job_company = "";
    /**
     * Built once in onCreate and reused; its photo and video entries each dismiss it before
     * launching their screen.
     */
    ShowDialogFB2 showDialogFB2;//选择拍摄 或者 录制
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mszy);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Holds null when the launching intent carries no job_company extra.
        job_company = getIntent().getStringExtra("job_company");
        // Changes the toolbar by collapse state: expanded shows no title with white text and the
        // light back icon, collapsed shows the teacher name with black text and the dark icon, and
        // in-between states only clear the title.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    tvTitle.setText("");
                    tvBj.setTextColor(getResources().getColor(R.color.white));
                    ivBack.setImageResource(R.mipmap.fanhui_bs);
                    //展开状态
                } else if (state == State.COLLAPSED) { //折叠状态
                    tvBj.setTextColor(getResources().getColor(R.color.black));
                    ivBack.setImageResource(R.mipmap.fanhui);
                    // The bar can be collapsed before the network response arrives, so a null
                    // jsonObject gives an empty title instead of a crash.
                    tvTitle.setText(jsonObject == null ? "" : DataUtils.dataIsEmpty(jsonObject.getString("teacher_name")));
                } else { //中间状态

                    tvTitle.setText("");
                }
            }
        });

        showDialogFB2 = new ShowDialogFB2(mContext);
        // Both entries start an activity without waiting for a result, so nothing on this screen
        // refreshes after a post is made.
        showDialogFB2.setFullScreen();
        showDialogFB2.getTvPhoto().setOnClickListener(view -> {
            showDialogFB2.dismiss();
            startActivity(new Intent(mContext, ActivityFBPhoto.class));
        });
        showDialogFB2.getTvVideo().setOnClickListener(view -> {
            showDialogFB2.dismiss();
            startActivity(new Intent(mContext, ActivityFBVideo.class));
        });
        // The header, tabs and pager stay empty until this request succeeds, and the error
        // callback does nothing.
        getTeacher();
    }

    /**
     * Loads the profile for the teacher_index saved in preferences, asking for page "0". The
     * success callback fills every header view and then calls initData.
     */
    private void getTeacher() {
        OkHttpUtils.post()
                .url(Cofig.url("teacherReleaseList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", PreferencesManager.getInstance().getString("teacher_index"))
                .addParams("page", "0")
                .build()
                .execute(new MyCallBack3(mContext, true, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Parses the response's data string and replaces the shared object that
                        // every other handler reads.
                        jsonObject = JSON.parseObject(bean.getData());

                        // Image fields are joined to the Cofig.CDN prefix before loading, e.g. a
                        // head path "a.jpg" becomes CDN + "a.jpg".
                        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + jsonObject.getString("teacher_head"), 2, false);
                        DataUtils.MyGlide(mContext, back, Cofig.CDN + jsonObject.getString("teacher_back"), 0, false);
                        tvName.setText(jsonObject.getString("teacher_name"));
                        tvCh.setText(jsonObject.getString("teacher_title"));
                        tvJj.setText(jsonObject.getString("teacher_desc"));
                        tvZycj.setText(jsonObject.getString("teacher_intro"));
                        // Counts are shown as the raw string plus a suffix, e.g. praise_count "12"
                        // shows "12获赞"; a missing key would show "null获赞".
                        tvHz.setText(jsonObject.getString("praise_count") + "获赞");
                        tvGz.setText(jsonObject.getString("focus_count") + "关注");
                        tvFs.setText(jsonObject.getString("fans_count") + "粉丝");
                        // Age is shown only when teacher_source is "0" or "3"; any other source,
                        // including a missing one, hides the age badge.
                        if ("0".equals(jsonObject.getString("teacher_source")) || "3".equals(jsonObject.getString("teacher_source"))) {
                            // Only the exact value "男" gets the male styling; every other value,
                            // including null, falls to the female background and icon.
                            if ("男".equals(jsonObject.getString("teacher_sex"))) {//男

                                tvAge.setText(jsonObject.getString("teacher_age") + "岁");
                                tvAge.setBackgroundResource(R.mipmap.icon_age_bj);
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_age_nan);
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            } else {//女

                                tvAge.setText(jsonObject.getString("teacher_age") + "岁");
                                tvAge.setBackgroundResource(R.mipmap.icon_age_bj_nv);
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_age_nv);
                                tvAge.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                        } else {
                            tvAge.setVisibility(View.GONE);
                        }
                        // The badge icon appears only for teacher_source "0", a narrower rule than
                        // the age check above.
                        if ("0".equals(jsonObject.getString("teacher_source"))) {
                            ivMsbq.setVisibility(View.VISIBLE);
                            ivMsbq.setBackgroundResource(R.mipmap.icon_ms);
                        } else {
                            ivMsbq.setVisibility(View.GONE);
                        }
                        if (RxDataTool.isEmpty(jsonObject.getString("teacher_title"))) {
                            tvCh.setVisibility(View.GONE);
                        } else {
                            tvCh.setVisibility(View.VISIBLE);
                            tvCh.setBackgroundResource(R.mipmap.icon_ch_bj);
                        }
                        // An empty description hides the intro block and shows llTs in its place,
                        // so exactly one of the two is visible.
                        if (RxDataTool.isEmpty(jsonObject.getString("teacher_desc"))) {
                            llJj.setVisibility(View.GONE);
                            llTs.setVisibility(View.VISIBLE);
                        } else {
                            llJj.setVisibility(View.VISIBLE);
                            llTs.setVisibility(View.GONE);
                        }
                        if (RxDataTool.isEmpty(jsonObject.getString("teacher_intro"))) {
                            llZycj.setVisibility(View.GONE);
                        } else {
                            llZycj.setVisibility(View.VISIBLE);
                        }
                        // belong "0" means someone else's profile: the edit entry is hidden and
                        // the button becomes a follow toggle. Any other value turns the button
                        // into the posting chooser.
                        if ("0".equals(jsonObject.getString("belong"))) { //是别人得话 就显示关注  不是自己得不能修改
                            tvBj.setVisibility(View.GONE);
                            tvMs.setText("这个人很神秘没填写任何信息...");
                            // The label follows the focus flag: "0" shows the follow prompt,
                            // anything else shows the followed label.
                            if ("0".equals(jsonObject.getString("focus"))) {//未关注
                                ivAddgz.setText("+关注");
                                ivAddgz.setClickable(true);
                            } else {
                                ivAddgz.setText("已关注");
                                ivAddgz.setClickable(false);
                            }
                            // The listener is set whatever the current focus state is, so the
                            // button also calls the follow endpoint when it already reads as
                            // followed.
                            ivAddgz.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    focusVideoTeacher();
                                }
                            });

                        } else {
                            ivAddgz.setText("发布");
                            tvBj.setVisibility(View.VISIBLE);
                            ivAddgz.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showDialogFB2.show();
                                }
                            });

                        }
                        // Runs last because the tab titles need the video counts from jsonObject;
                        // calling getTeacher again would add a second set of tabs.
                        initData();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Builds two tabs whose titles include counts from jsonObject, so it must only run after
     * jsonObject is set.
     */
    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        // e.g. release_video_count "5" gives the title "发布(5)".
        listTitles.add("发布(" + jsonObject.getString("release_video_count") + ")");
        listTitles.add("点赞(" + jsonObject.getString("praise_video_count") + ")");
        fragments.add(new FragmentFB());
        fragments.add(new FragmentDZ());

        // These tabs are replaced in the next steps, because setupWithViewPager rebuilds the tabs
        // from the adapter's page titles.
        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }
        ActivityMSZY.MyAdapter adapter = new ActivityMSZY.MyAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // Links tab taps and page swipes both ways; the titles then come from
        // MyAdapter.getPageTitle, which reads listTitles.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
        // With number at 0 the first page, the posted-videos fragment, is selected.
        mViewPager.setCurrentItem(number);
        // Registers this activity so onPageSelected can stop any playing video.
        mViewPager.setOnPageChangeListener(this);
    }

    /**
     * Clicks before the profile loads are ignored, since every target screen needs teacher_index
     * from jsonObject.
     */
    @OnClick({R.id.tv_gz, R.id.tv_bj, R.id.tv_fs, R.id.tv_hz, R.id.tv_ch})
    public void onViewClicked(View view) {
        if (jsonObject == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_gz:
                Intent intent_gz = new Intent(mContext, ActivityWDGZ.class);
                intent_gz.putExtra("teacher_index", jsonObject.getString("teacher_index"));
                startActivity(intent_gz);
                break;
            // Passes the same teacher_index value, but under the key famous_teacher_id, which the
            // target screen must read.
            case R.id.tv_bj:
                Intent intent = new Intent(mContext, ActivityMSRZ.class);
                intent.putExtra("famous_teacher_id", jsonObject.getString("teacher_index"));
                startActivity(intent);
                break;
            case R.id.tv_fs:
                Intent intent_fs = new Intent(mContext, ActivityWDFS.class);
                intent_fs.putExtra("teacher_index", jsonObject.getString("teacher_index"));
                startActivity(intent_fs);
                break;
            // The likes and title views are bound here but do nothing when tapped.
            case R.id.tv_hz:
                break;
            case R.id.tv_ch:
                break;
        }
    }

    /**
     * Serves fragments from the list passed in, but takes page titles from the outer listTitles,
     * so both lists must have the same length.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position is in range only while listTitles is at least as long as fragments; both
            // hold two items after initData.
            return listTitles.get(position);
        }
    }

    /**
     * Sends the follow request for the loaded teacher. On success it shows the server message and
     * flips the cached focus flag and the button label, so one endpoint both follows and
     * unfollows.
     */
    private void focusVideoTeacher() {
        OkHttpUtils.post()
                .url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", jsonObject.getString("teacher_index"))
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        RxToast.success(bean.getMsg());
                        // Toggles from the cached value, e.g. focus "0" becomes "1" and the label
                        // switches to the followed text; on error the flag and label stay
                        // unchanged.
                        if ("0".equals(jsonObject.getString("focus"))) {
                            jsonObject.put("focus", "1");
                            ivAddgz.setText("已关注");
                        } else {
                            jsonObject.put("focus", "0");
                            ivAddgz.setText("+关注");
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Stops playback from the page being left, so a video does not keep playing on a page that
        // is no longer visible.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Jzvd orientation fields are static and shared by every player in the app, so this screen
        // sets portrait for both modes while it is in front.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//全屏内容以竖直方向显示
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//非全屏内容以竖直方向显示
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases playback first, then restores sensor landscape for fullscreen so other screens
        // get that orientation again.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;//全屏内容随传感器横屏显示
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//非全屏期间，app的方向
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen the same way as the custom back icon.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
