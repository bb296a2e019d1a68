/*
 * Hosts a ViewPager with four pages, each a FragmentYDY built with a page number from 1 to 4. An
 * inner FragmentPagerAdapter serves these pages from the list by position.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.fragment.FragmentYDY;

import java.util.ArrayList;
import java.util.List;

public class ActivityYDY extends AppCompatActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydy);
        ButterKnife.bind(this);
        // Fragments are created up front in page order, so list index 0 holds page 1 and index 3
        // holds page 4.
        fragments=new ArrayList<>();
        fragments.add(new FragmentYDY(1));
        fragments.add(new FragmentYDY(2));
        fragments.add(new FragmentYDY(3));
        fragments.add(new FragmentYDY(4));
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager(),fragments));

    }
    /**
     * Holds the list it is given, so the page count and the order of pages come from that list,
     * which here has 4 entries.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        public MyAdapter(FragmentManager fm, List<Fragment>fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public Fragment getItem(int position) {
            // The position comes from the pager and stays between 0 and getCount() - 1, so it
            // always indexes a fragment in the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
