/*
 * Shows the user's orders in five tabs, each a FragmentQBDD page in a ViewPager that is linked to
 * a TabLayout. onCreate reads the starting tab from the number intent extra. initData then builds
 * the matching title and fragment lists, attaches a pager adapter over them, and switches to that
 * tab. The static instance field points at the most recently created activity.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.fragment.FragmentQBDD;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

/**我的订单*/
public class ActivityWDDD extends ActivityBase {
    public static ActivityWDDD instance = null;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;


    /**
     * 标题
     */
    private List<String> listTitles;
    /**
     * 各标签页的Fragment
     */
    private List<Fragment> fragments;

    /**
     * Index of the tab to open, read from the number extra and 0 (全部) when absent.
     */
    int number=0;//页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wddd);
        instance = this;
        ButterKnife.bind(mContext);
        rxTitle.setLeftFinish(mContext);
        /*页面*/
        number = getIntent().getIntExtra("number", 0);
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTitles.add("全部");
        listTitles.add("待付款");
        listTitles.add("学习中");
        listTitles.add("已完成");
        listTitles.add("退款");

        // Each fragment gets its own index as a string, so fragment i lines up with title i.
        fragments.add(FragmentQBDD.newInstance("0"));
        fragments.add(FragmentQBDD.newInstance("1"));
        fragments.add(FragmentQBDD.newInstance("2"));
        fragments.add(FragmentQBDD.newInstance("3"));
        fragments.add(FragmentQBDD.newInstance("4"));

        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so listTitles and
        // fragments must keep the same length and order.
        mTabLayout.setupWithViewPager(mViewPager);//绑定
         //给tablayout设置数据
        mTabLayout.setTabsFromPagerAdapter(adapter);
        // For example, number 2 opens the 学习中 tab.
        mViewPager.setCurrentItem(number);//默认到哪个页面
    }



    /**
     * Serves the prebuilt fragments by position; FragmentPagerAdapter calls getItem only when the
     * FragmentManager does not already hold that page.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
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
            return listTitles.get(position);
        }
    }
}
