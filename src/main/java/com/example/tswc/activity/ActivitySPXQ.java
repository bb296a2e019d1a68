/*
 * Shows one record's detail screen for the "school_id" passed in the intent. onCreate posts that
 * id to the "schoolInfo" endpoint, and only the success callback fills the title, the image
 * banner, the styled name line and a four-tab pager. That callback must set api, mData,
 * activity_banner and apiList before lunBoTu and initData run, since both read those fields. When
 * the response's add_integral flag is true, a Handler posts sendIntegralByPage three seconds
 * later, and onDestroy clears that pending post. Jzvd video playback is released on pause and on
 * every page change, and its orientation statics are switched in onResume and onPause.
 */
package com.example.tswc.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSPXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.FragmentQBKC;
import com.example.tswc.fragment.FragmentWEB;
import com.example.tswc.fragment.FragmentXGSP;
import com.example.tswc.fragment.FragmentXSPJ;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RadiusBackgroundSpan;
import com.example.tswc.tools.RxToast;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivitySPXQ extends ActivityBase implements ViewPager.OnPageChangeListener {

    //自定义轮播图的资源
    private List<String> activity_banner;
    /**
     * Parallel to fragments: entry i is the tab title for fragment i. MyAdapter.getPageTitle reads
     * it by pager position, so both lists must keep the same length and order.
     */
    private List<String> listTitles;
    private List<Fragment> fragments;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Parsed from the response data, and null until schoolInfo succeeds, so nothing that reads it
     * may run earlier.
     */
    ApiSPXQ api;
    String school_desc;
    /**
     * Kept so the raw data string can be handed to the first tab's fragment in initData.
     */
    BaseBean mData;
    List<ApiSPXQ.ListBean> apiList;
    /**
     * Tab selected when the pager is first filled; it is only set here, so the first tab opens.
     */
    int number=0;
    String school_id="";
    /**
     * Created only when add_integral is true, which is why onDestroy checks it for null.
     */
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spxq);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read once here and reused for the detail request, the delayed integral call and two of
        // the tab fragments.
        school_id = getIntent().getStringExtra("school_id");
        getspxq();
    }

    /**
     * Posts the token, type "0" and the id (passed through DataUtils.dataIsEmpty) to
     * "sendIntegralByPage". A success shows the server's message as a toast; myError is empty, so
     * a failure shows nothing.
     */
    public void sendIntegralByPage(String Id) {
        OkHttpUtils.post().url(Cofig.url("sendIntegralByPage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "0")
                .addParams("content", DataUtils.dataIsEmpty(Id))
                .build()
                .execute(new MyCallBack3(this, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            RxToast.success(bean.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


    private void getspxq() {
        OkHttpUtils.post().url(Cofig.url("schoolInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("school_id", school_id)
                .build()
                .execute(new MyCallBack3(mContext, true, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            mData = bean;
                            // The envelope's data string is parsed into the typed detail object,
                            // while the raw string stays in mData.
                            api = JSON.parseObject(bean.getData(), ApiSPXQ.class);
                            tvTitle.setText(api.getSchool_name());
                            activity_banner = api.getSchool_banner();
                            // Must follow the assignment above, since lunBoTu iterates
                            // activity_banner.
                            lunBoTu();
                            school_desc = api.getSchool_desc();
                            apiList = api.getList();
                            // Example: with add_integral true, sendIntegralByPage(school_id) runs
                            // 3000 ms after this response unless the activity is destroyed first.
                            if (api.getAdd_integral()) {
                                handler=new Handler();
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        sendIntegralByPage(school_id);
                                    }
                                };
                                handler.postDelayed(runnable,3000);
                            }
                            // Runs last because it needs api, mData and apiList, which are all set
                            // above.
                            initData();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Builds full image URLs by prefixing each stored path with Cofig.CDN, so a path "p.jpg"
     * becomes Cofig.CDN + "p.jpg". activity_banner must be non-null, and an empty list gives a
     * banner with no images.
     */
    private void lunBoTu() {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < activity_banner.size(); i++) {
            images.add(Cofig.CDN + activity_banner.get(i));
        }
        /**
         * 设置图片加载器
         */
        banner.setBannerStyle(1);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner hands back each entry of images, which are Strings, so the cast
                // holds.
                Glide.with(context).load((String) path).into(imageView);
            }
        });

        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);

        //设置自动轮播，默认为true
        //设置轮播时间
        banner.setDelayTime(3000);
        // Together with setDelayTime above, slides advance every 3000 ms.
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6)
                .setOnBannerListener(new OnBannerListener() {
                    // Clicks on a slide are accepted but do nothing.
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .start();
    }

    private void initData() {
        // The tag is appended to the name and styled on its own. With name "AB" and tag "CDE",
        // namestr is "ABCDE", xx is 2 and xx2 is 5, so the spans cover only "CDE". An empty tag
        // makes xx equal xx2 and leaves an empty span range.
        String namestr=api.getSchool_name()+api.getTag_name();
        int xx=api.getSchool_name().length();
        int xx2=namestr.length();

        SpannableString spannableString=new SpannableString(namestr);
        spannableString.setSpan(new RadiusBackgroundSpan(Color.parseColor("#75D0FF"),
                Color.parseColor("#FFFFFF"), 30),xx,xx2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Shrinks the tag text to 80 percent of the line's size, on top of the rounded background.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), xx,xx2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvName.setText(spannableString);

        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Title order must match the fragment order added below.
        listTitles.add(getResourcesString(R.string.xxxx));
        listTitles.add(getResourcesString(R.string.qbkc));
        listTitles.add(getResourcesString(R.string.xgsp));
        listTitles.add(getResourcesString(R.string.xspj));

        // The first tab gets the whole raw data string rather than the parsed object.
        fragments.add(FragmentWEB.newInstance(mData.getData()));
        fragments.add(new FragmentQBKC(apiList));
        fragments.add(new FragmentXGSP(school_id));
        fragments.add(new FragmentXSPJ(school_id));

        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager repopulates the tabs from the adapter's page titles, so the labels
        // shown come from listTitles through getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);//将TabLayout和ViewPager关联起来。
        mTabLayout.setTabsFromPagerAdapter(adapter);//给Tabs设置适配器
        mViewPager.setCurrentItem(number);
        // Registers this activity so onPageSelected can stop playback when the page switches.
        mViewPager.setOnPageChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the screen is visible, both normal and fullscreen video stay portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video before leaving, then sets fullscreen back to sensor landscape
        // for other screens.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops the pending delayed integral call so it cannot run after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A video started on one tab is stopped as soon as another tab is selected.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * FragmentPagerAdapter over the fragment list given at construction. Titles come from the
     * outer activity's listTitles, which must have an entry for every position.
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
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return listTitles.get(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button closes the screen like the back icon, and the call still
        // falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
