/*
 * Home screen with two tabs that keeps one instance of each of two fragments in a list and shows
 * the selected one in the container. Tab changes on the radio group call switchFragment, which
 * adds a fragment the first time it is shown and afterwards only hides and shows it, so each
 * fragment keeps its state. showFragment records which fragment is visible. The intent extra
 * "home" picks the starting tab, and a static instance field exposes the live activity to other
 * code until it is destroyed.
 */
package com.example.tswc.activity.zgz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.fragment.zgz.FragmentWD;
import com.example.tswc.fragment.zgz.dropdownmenu.FragmentSY;

import java.util.ArrayList;
import java.util.List;

public class ActivityHomeZGZ extends ActivityBase {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rb_sy)
    RadioButton rbSy;
    @BindView(R.id.rb_wd)
    RadioButton rbWd;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.btn_fb)
    Button btnFb;
    List<Fragment> fragments;
    private Fragment showFragment;
    public static ActivityHomeZGZ instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // The publish button in the shared layout is not used on this screen.
        btnFb.setVisibility(View.GONE);
        instance=this;
        fragments = new ArrayList<>();
        fragments.add(new FragmentSY());
        fragments.add(new FragmentWD());
        // The listener is registered before the first check so that checking rb_sy runs
        // switchFragment and adds the first fragment.
        rg.setOnCheckedChangeListener(new RgOnCheckedChangeListener());
        rg.check(R.id.rb_sy);
        // A missing extra gives 0, the first tab; 1 moves to the second tab; any other value
        // leaves the first tab showing.
        int index = getIntent().getIntExtra("home", 0);
        switch (index) {
            case 0:
                rg.check(R.id.rb_sy);
                break;
            case 1:
                rg.check(R.id.rb_wd);
                break;
        }
    }




    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points at this activity, so a newer instance that
        // has already replaced it keeps its entry.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private final class RgOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // List positions follow button order: index 0 for rb_sy, index 1 for rb_wd.
            switch (checkedId) {
                case R.id.rb_sy:
                    switchFragment(showFragment, fragments.get(0));
                    break;
                case R.id.rb_wd:
                    switchFragment(showFragment, fragments.get(1));
                    break;
            }
        }
    }

    /**
     * Fragment切换
     *
     * @param from 当前显示在Activity窗口的Fragment
     * @param to   目标Fragment，即将显示
     */
    private void switchFragment(Fragment from, Fragment to) {
        //开启Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //同一个Fragment无需切换
        if (from == to) {
            // Reselecting the fragment already shown needs no change, so nothing is committed.
            return;
        }
        // from is null only on the first switch, when showFragment has not been set yet.
        if (from != null) {
            // isAdded tells whether the fragment is already in the container; a fragment already
            // added must be shown, not added a second time.
            if (!to.isAdded()) {
                //隐藏当前Fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.fl_container, to).commit();
            } else {
                //隐藏当前Fragment，显示下一个
                transaction.hide(from).show(to).commit();
            }
        } else {
            if (!to.isAdded()) {
                //add下一个到Activity中
                transaction.add(R.id.fl_container, to).commit();
            } else {
                //显示下一个
                transaction.show(to).commit();
            }
        }
        //记录当前显示的Fragment
        showFragment = to;
    }

}
