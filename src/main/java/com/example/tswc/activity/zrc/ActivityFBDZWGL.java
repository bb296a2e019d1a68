/*
 * Shows two tabs of posted jobs, one for postings still recruiting and one for stopped ones. Each
 * tab is a FragmentZPLB created with the argument "0" or "1". onCreate sets the layout, binds the
 * views, sets up the title bar and then builds the tab data. The adapter reads two parallel lists
 * by position, so titles and fragments must stay in the same order and have the same length.
 */
package com.example.tswc.activity.zrc;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.fragment.zrc.FragmentZPLB;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

/**发布的职位管理*/
public class ActivityFBDZWGL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * 标题
     */
    private List<String> listTitles;
    /**
     * 各标签页的Fragment
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbdzwgl);
        // Binding must follow setContentView or the views are not found, and rxTitle is used on
        // the next line.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle("职位管理");
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTitles.add("招聘中");
        listTitles.add("已停止");

        // Index 0 is the recruiting tab and index 1 the stopped tab, matching the order of
        // listTitles above.
        fragments.add(FragmentZPLB.newInstance("0"));
        fragments.add(FragmentZPLB.newInstance("1"));

        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The tab labels come from the adapter's getPageTitle, that is, from listTitles.
        mTabLayout.setupWithViewPager(mViewPager);//绑定
    }

    /**
     * Inner class, so it reads the activity's fragments and listTitles directly. Its count is the
     * fragment list's size, which means a shorter title list would fail in getPageTitle.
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
