/*
 * Shows five FragmentQBDD pages in a ViewPager with matching tabs, each page created with its
 * index string "0" to "4". initEvent binds the views and then builds the page list and adapter.
 * The tab titles come from listTitles through getPageTitle. number picks the first page shown; it
 * is 0 and nothing in this class changes it.
 */
package com.example.tswc.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentWDDD extends BaseLazyLoadFragment {
    private List<String> listTitles;
    private List<Fragment> fragments;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;
    int number=0;

    @Override
    protected int setView() {
        return R.layout.fragment_wddd;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        initData();
    }

    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("待付款");
        listTitles.add("学习中");
        listTitles.add("已完成");
        listTitles.add("退款");
        fragments.add(FragmentQBDD.newInstance("0"));
        fragments.add(FragmentQBDD.newInstance("1"));
        fragments.add(FragmentQBDD.newInstance("2"));
        fragments.add(FragmentQBDD.newInstance("3"));
        fragments.add(FragmentQBDD.newInstance("4"));
        // setupWithViewPager below builds the tabs again from the adapter's page titles and keeps
        // tab and page selection in step.
        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }
        // The child fragment manager is used because the pages live inside this fragment.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(myAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(myAdapter);
        mViewPager.setCurrentItem(number);
    }
    @Override
    public void onLazyLoad() {

    }

    /**
     * getPageTitle reads the outer listTitles, so titles and fragments must keep the same length
     * and order.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        public MyAdapter(FragmentManager fm,List<Fragment> fragments) {
            super(fm);
            this.fragments=fragments;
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
            return listTitles.get(position);
        }
    }
}
