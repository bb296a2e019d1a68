/*
 * Loads the list of school categories from the server and shows one pager page and one tab per
 * category. It also offers a full-screen tag dialog for jumping straight to a category. A POST to
 * "schoolClassifyList" carries the token and device. On success, the response callback fills three
 * parallel lists from the parsed categories: tabs, FragmentFLLB pages and names. It then builds
 * the pager adapter, the dialog and all the listeners. The dialog field stays null until that
 * callback runs, so the image button does nothing before the list has loaded. The dialog's
 * highlighted tag is kept in step with the pager in both directions.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.bean.ApiFL;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ListDialogDX_SX;
import com.example.tswc.fragment.FragmentFLLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.orhanobut.logger.Logger;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Screen whose UI is built only after the network response arrives, not in onCreate.
 */
public class ActivityFL2 extends ActivityBase
{

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Parsed categories; MyAdapter reads page titles from here, so it must be set before the
     * adapter is created.
     */
    List<ApiFL.ListBean> listBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fl2);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Runs after ButterKnife.bind, so the bound views exist by the time the callback touches
        // them.
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("schoolClassifyList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext,true,false) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                // Only the success branch builds anything; on failure the pager stays empty and
                // the dialog stays null.
                if (baseBean.isSuccess()) {
                    ApiFL apiFL = JSON.parseObject(baseBean.getData(), ApiFL.class);
                    listBeans = apiFL.getList();

                    // One index drives all three lists, so tab i, fragment i and dialog name i all
                    // refer to the same category.
                    for (int i = 0; i < listBeans.size(); i++) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(listBeans.get(i).getName()));
                        fragments.add(FragmentFLLB.newInstance(listBeans.get(i).getId()));
                        mList.add(listBeans.get(i).getName());
                    }
                    // Chooses the tab mode from the category count: with 7 categories the tabs
                    // scroll, with 6 or fewer they share the width in fixed mode.
                    if (listBeans.size()>6) {
                        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    }

                    // The adapter keeps the same fragments list object it is handed, so fragment i
                    // is page i.
                    MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), fragments);
                    mViewPager.setAdapter(adapter);
                    // Ties tab taps and page swipes together; the tab labels come from the
                    // adapter's getPageTitle.
                    mTabLayout.setupWithViewPager(mViewPager);
                    mTabLayout.setTabsFromPagerAdapter(adapter);
                    // The opening page comes from the "position" extra and defaults to 0, the
                    // first category, when the extra is absent.
                    mViewPager.setCurrentItem(getIntent().getIntExtra("position",0));


                    // Created after the pager has its current item, so the initial selection below
                    // matches the page on screen.
                    listDialogDX_sx = new ListDialogDX_SX(mContext, mList);
                    listDialogDX_sx.setFullScreen();
                    listDialogDX_sx.setSelected(mViewPager.getCurrentItem());

                    // Closing the dialog this way also restores the icon that onViewClicked
                    // swapped.
                    listDialogDX_sx.getLlPa().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listDialogDX_sx.dismiss();
                            ivImg.setImageResource(R.mipmap.icon_fanhui_hx);
                        }
                    });


                    // Second closing area, with the same dismiss-and-restore-icon behaviour as the
                    // first.
                    listDialogDX_sx.getLlPa2().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listDialogDX_sx.dismiss();
                            ivImg.setImageResource(R.mipmap.icon_fanhui_hx);
                        }
                    });
                    // The tag index can be used directly as a page index because the names were
                    // added in the same loop as the fragments; returning true marks the click as
                    // handled.
                    listDialogDX_sx.getFlowlayoutLs().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                            mViewPager.setCurrentItem(i);
                            listDialogDX_sx.dismiss();
                            ivImg.setImageResource(R.mipmap.icon_fanhui_hx);
                            return true;
                        }
                    });

                    // Keeps the dialog's highlighted tag matching the page when the user swipes
                    // instead of picking a tag.
                    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float v, int positionNext) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            Logger.d(position);
                            listDialogDX_sx.setSelected(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Null until the category request succeeds; onViewClicked checks this before use.
     */
    ListDialogDX_SX listDialogDX_sx;

    /**
     * Opens the category dialog and shows the alternate icon; the dialog's close handlers switch
     * the icon back.
     */
    @OnClick(R.id.iv_img)
    public void onViewClicked() {
        // The dialog only exists once the category list has loaded
        if (listDialogDX_sx == null) {
            return;
        }
        listDialogDX_sx.show();
        ivImg.setImageResource(R.mipmap.icon_fanhui_hs);
    }


    /**
     * Pager adapter over a ready-made fragment list; the page count is the list size, and each
     * title is the category name at the same index.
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

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads listBeans rather than mList; both hold the same names in the same order.
            return listBeans.get(position).getName();
        }
    }

    /**
     * Filled once in the response loop, in step with listBeans and mList.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Category names handed to the dialog as its tag labels.
     */
    List<String> mList = new ArrayList<>();
}
