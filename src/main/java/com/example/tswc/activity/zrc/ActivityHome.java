/*
 * Hosts a two-tab home screen in which a radio group picks which of two fragments is visible in
 * one container, plus a button that loads user info before opening ActivityFBHB. Both fragments
 * are created once in onCreate and kept in a list. switchFragment adds a fragment to the container
 * the first time it is shown, and after that only hides and shows, recording the visible one in
 * showFragment. The intent extra "home" picks the starting tab. A static instance field exposes
 * the live activity and is cleared on destroy only while it still points to this object.
 */
package com.example.tswc.activity.zrc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.zrc.FragmentWD;
import com.example.tswc.fragment.zrc.dropdownmenu.FragmentSY;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityHome extends ActivityBase {

    /**
     * Position matters: index 0 is shown for rb_sy and index 1 for rb_wd by the checked-change
     * listener.
     */
    List<Fragment> fragments;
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
    /**
     * Fragment currently visible in the container; null until the first tab is checked, which
     * sends switchFragment down its add-without-hide branch.
     */
    private Fragment showFragment;

    /**
     * Static handle on the most recently created ActivityHome, reset to null in onDestroy.
     */
    public static ActivityHome instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        instance = this;

        fragments = new ArrayList<>();
        fragments.add(new FragmentSY());
        fragments.add(new FragmentWD());

        // The listener is registered before any check call so that checking a button runs
        // switchFragment and fills the empty container.
        rg.setOnCheckedChangeListener(new RgOnCheckedChangeListener());
        rg.check(R.id.rb_sy);
        // An extra of 0, or a missing extra, keeps the first tab; 1 moves to the second tab; any
        // other value leaves the first tab from the check above. With 1, the first fragment is
        // added and then hidden while the second is added.
        switch (getIntent().getIntExtra("home", 0)) {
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
        // A newer ActivityHome may already have replaced the static reference, so it is cleared
        // only when it still points to this one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_fb)
    public void onViewClicked() {
        user();
    }

    /**
     * Posts the token and device to getUserInfo and stores the returned data string under "USER".
     * It then opens ActivityFBHB only when DataUtils.USER gives "1" for both company_status and
     * company_info; otherwise a toast tells the user which step is missing. Errors produce no
     * feedback.
     */
    public void user() {
        OkHttpUtils
                .post()
                .url(Cofig.url("getUserInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(this, false, true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        // Saved before the checks below, which read user fields through
                        // DataUtils.USER.
                        PreferencesManager.getInstance().putString("USER", response.getData());
                        if (!"1".equals(DataUtils.USER("company_status"))) {
                            RxToast.success("请点击“我的“进行企业认证");
                            return;
                        }
                        if (!"1".equals(DataUtils.USER("company_info"))) {
                            RxToast.success("请点击“我的“完善企业信息");
                            return;
                        }

                        startActivity(new Intent(mContext, ActivityFBHB.class));
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Maps the checked button id to a fragment index; any other id leaves the container unchanged.
     */
    private final class RgOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
            switch (checkId) {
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
     * With origin null it only adds or shows desti; otherwise it hides origin in the same
     * transaction. If both are the same fragment, such as a tab re-checked, nothing is committed
     * and showFragment is unchanged.
     */
    private void switchFragment(Fragment origin, Fragment desti) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (origin == desti) {
            return;
        }
        if (origin != null) {
            // 如果没有添加则添加
            if (!desti.isAdded()) {
                // 隐藏当前的fragment，添加下一个到Activity中
                transaction.hide(origin).add(R.id.fl_container, desti).commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(origin).show(desti).commit();
            }
        } else {
            if (!desti.isAdded()) {
                // 添加下一个到Activity中
                transaction.add(R.id.fl_container, desti).commit();
            } else {
                // 显示下一个
                transaction.show(desti).commit();
            }
        }
        // Recorded so the next switch knows which fragment to hide.
        showFragment = desti;
    }

}
