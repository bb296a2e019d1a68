/*
 * Main screen that keeps four fragments in one container and switches between them from a radio
 * group, choosing the first tab from the "main" int extra (0 to 3). Every tab change goes through
 * switchFragment, which hides the shown fragment and adds or shows the next one, and then calls
 * user() to refresh the stored user data and the unread badge. The publish icon routes by stored
 * token and the is_release flag to a login screen, a verification screen or the publish dialog,
 * whose two buttons open the video and photo publishing screens. The static instance lets those
 * screens finish and relaunch this activity.
 */
package com.example.tswc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityFBPhoto;
import com.example.tswc.activity.lecturer.ActivityFBVideo;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialogFB;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.fragment.FragmentSY;
import com.example.tswc.fragment.FragmentWD;
import com.example.tswc.fragment.FragmentXX;
import com.example.tswc.fragment.lecturer.FragmentFX;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxActivityTool;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainActivity extends ActivityBase {
    boolean flog = false;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    ShowDialogFB showDialogF;
    @BindView(R.id.rb_sy)
    RadioButton rbSy;
    @BindView(R.id.rb_fl)
    RadioButton rbFl;
    @BindView(R.id.rb_wddd)
    RadioButton rbWddd;
    @BindView(R.id.rb_wd)
    RadioButton rbWd;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.iv_fb)
    ImageView ivFb;
    /**
     * Fragment currently visible in fl_container; null until the first tab is checked, and passed
     * as fromFragment to switchFragment so it can be hidden.
     */
    private Fragment showFragment;
    /**
     * Points at the live MainActivity so other screens can finish it; set in onCreate and cleared
     * in onDestroy only while it still refers to this instance.
     */
    public static MainActivity instance;

    @BindView(R.id.tv_xxsl)
    TextView tvXxsl;
    //物理按键监听记录
    private long firstTime = 0;
    int type;
    /**
     * Tab fragments in radio-button order: index 0 for rb_sy, 1 for rb_fl, 2 for rb_wddd, 3 for
     * rb_wd. The same objects are reused across switches, so returning to a tab shows the existing
     * fragment instead of creating a new one.
     */
    List<BaseLazyLoadFragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        RxActivityTool.finishAllActivityMain();
        //更新表示
        mContext.getSharedPreferences("config", MODE_PRIVATE).edit().putBoolean("First", false).commit();
        initPermission();
        // Publish dialog built once and reused by onViewClicked; each of its buttons dismisses it
        // before opening its publishing screen.
        showDialogF = new ShowDialogFB(mContext);
        showDialogF.setFullScreen();
        showDialogF.getIvVideo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogF.dismiss();
                startActivity(new Intent(mContext, ActivityFBVideo.class));
            }
        });
        showDialogF.getIvPhoto().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogF.dismiss();
                startActivity(new Intent(mContext, ActivityFBPhoto.class));
            }
        });

        instance = this;
        int main = getIntent().getIntExtra("main", 0);
        //fragment
        fragments = new ArrayList<>();
        fragments.add(new FragmentSY());
        fragments.add(new FragmentFX());
        fragments.add(new FragmentXX());
        fragments.add(new FragmentWD());
        // The listener is attached before the initial check, so checking the starting tab already
        // runs switchFragment and user(). An extra outside 0 to 3 matches no case, so no fragment
        // is switched in here.
        rg.setOnCheckedChangeListener(new RgOnCheckedChangeListener());
        switch (main) {
            case 0:
                rg.check(R.id.rb_sy);
                break;
            case 1:
                rg.check(R.id.rb_fl);
                break;
            case 2:
                rg.check(R.id.rb_wddd);
                break;
            case 3:
                rg.check(R.id.rb_wd);
                break;
        }
    }

    @OnClick(R.id.iv_fb)
    public void onViewClicked() {
        // No stored token sends the user to ActivityHYHL. With a token, only is_release equal to
        // "1" opens the publish dialog, and any other value opens ActivitySFRZ.
        if (RxDataTool.isEmpty(PreferencesManager.getInstance().getString(Cofig.TOKEN))) {
            startActivity(new Intent(mContext, ActivityHYHL.class));
        } else {
            if ("1".equals(DataUtils.USER("is_release"))) {
                showDialogF.show();
            } else {
                startActivity(new Intent(mContext, ActivitySFRZ.class));
            }
        }


    }

    /**
     * Posts token and device to getUserInfo. On success it saves the data under "USER" and then
     * sets the badge from new_news: hidden for "0", otherwise shown with that text. A failed
     * entity or a network error leaves the badge unchanged.
     */
    public void user() {
        OkHttpUtils.post().url(Cofig.url("getUserInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build()
                .execute(new MyCallBack3(this, false, false) {
                    @Override
                    protected void myResponse(BaseBean entity, int id) {
                        if (entity.isSuccess()) {
                            PreferencesManager.getInstance().putString("USER", entity.getData());
                            if ("0".equals(DataUtils.USER("new_news"))) {
                                tvXxsl.setVisibility(View.GONE);
                            } else {
                                tvXxsl.setVisibility(View.VISIBLE);
                                tvXxsl.setText(DataUtils.USER("new_news"));
                            }
                        }

                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 切换Fragment
     *
     * @param fromFragment
     * @param nextFragment
     */
    private void switchFragment(Fragment fromFragment, Fragment nextFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Re-checking the visible fragment ends here, and the transaction begun above is never
        // committed.
        if (fromFragment == nextFragment)
            return;
        // Example: the first switch from tab 0 to tab 2 hides FragmentSY and adds FragmentXX;
        // switching back hides FragmentXX and shows FragmentSY, keeping both instances alive.
        if (fromFragment != null) {// 当前的显示 就去处理
            if (!nextFragment.isAdded()) {
                fragmentTransaction.hide(fromFragment).add(R.id.fl_container, nextFragment).commit();
            } else
                fragmentTransaction.hide(fromFragment).show(nextFragment).commit();

        } else {
            // No fragment is shown yet, as on the first check from onCreate, so the target is
            // added or shown without hiding anything.
            if (!nextFragment.isAdded()) {
                fragmentTransaction.add(R.id.fl_container, nextFragment).commit();
            } else
                fragmentTransaction.show(nextFragment).commit();

        }
        showFragment = nextFragment;
    }

    private class RgOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps each radio id to its fragment index; user() runs after every change, including
            // ids that match no case.
            switch (checkedId) {
                case R.id.rb_sy:
                    switchFragment(showFragment, fragments.get(0));
                    break;
                case R.id.rb_fl:
                    switchFragment(showFragment, fragments.get(1));
                    break;
                case R.id.rb_wddd:
                    switchFragment(showFragment, fragments.get(2));
                    break;
                case R.id.rb_wd:
                    switchFragment(showFragment, fragments.get(3));
                    break;
            }
            user();
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back press more than 2000 ms after the last recorded one only shows a toast, records
        // its time and is consumed; a press within 2000 ms finishes the activity and still reaches
        // super. Example: presses at 10000 ms and 11500 ms give 10000 > 2000 (toast), then 1500
        // (finish).
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2000毫秒，则不退出
                RxToast.success("再按一次退出程序");
                firstTime = secondTime;//更新firstTime
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // A newer MainActivity may already have replaced instance, so it is cleared only when it
        // still points here.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initPermission() {
        // Collects the permissions not yet granted and asks for them in one request with code 123;
        // nothing is requested when all are granted.
        String permissions[] = {
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,
        };
        ArrayList<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                //添加相应的权限
                mPermissionList.add(permission);
            }
        }
        String[] strings = new String[mPermissionList.size()];
        if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(strings), 123);
        }
    }
}
