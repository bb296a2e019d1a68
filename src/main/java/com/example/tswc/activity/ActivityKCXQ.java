/*
 * Shows one course's details, fetched by the course_id intent extra. On open and on each
 * pull-to-refresh it posts courseInfo, parses the response into ApiKCXQ and rebuilds the screen
 * from it: a pager of video and image pages, the teacher list, the follow icon and the HTML-styled
 * detail labels. The parsed api and the focus flag are shared state that the click handlers read
 * later, so the buy tap does nothing until a load has succeeded. Buying branches on the login
 * token and verify_status, and either calls submitCourse or starts the xsStatus flow. Lifecycle
 * hooks stop Jzvd videos, set its orientation rules and cancel a pending sendIntegralByPage call.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.adapter.SKLSAdapter;
import com.example.tswc.bean.ApiKCXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.fragment.FragmentSP;
import com.example.tswc.fragment.FragmentTP;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 课程详情
 */
public class ActivityKCXQ extends ActivityBase {


    @BindView(R.id.iv_blck)
    ImageView ivBlck;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_xxfs)
    TextView tvXxfs;
    @BindView(R.id.tv_xxdz)
    TextView tvXxdz;
    @BindView(R.id.tv_xxsj)
    TextView tvXxsj;
    @BindView(R.id.tv_qtsm)
    TextView tvQtsm;
    @BindView(R.id.tv_sxsj)
    TextView tvSxsj;
    @BindView(R.id.tv_sxfy)
    TextView tvSxfy;
    @BindView(R.id.tv_zysx)
    TextView tvZysx;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sp)
    TextView tvSp;
    @BindView(R.id.tv_tp)
    TextView tvTp;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_ljgm)
    TextView tvLjgm;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Raw image paths from the last successful load; initdata prefixes each one with Cofig.CDN
     * before handing the list to FragmentTP.
     */
    private List<String> activity_banner;
    MyAdapter mAdapter;
    /**
     * The same list instance goes into every new MyAdapter, because MyAdapter keeps the reference
     * and does not copy it, so clearing and refilling it in initdata changes what the adapter
     * serves.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Read once from the launching intent in onCreate and sent with courseInfo, addFocus and
     * submitCourse.
     */
    private String course_id;
    /**
     * Null until the first successful courseInfo response; onViewClicked checks this before
     * reading verify_status.
     */
    ApiKCXQ api;
    /**
     * Mirrors the server's follow flag: 0 shows R.mipmap.sc on tvGz and any other value shows
     * R.mipmap.ysc. gz() flips it locally after a successful addFocus.
     */
    int focus = 0;
    SKLSAdapter sklsAdapter;
    /**
     * Used only for the delayed sendIntegralByPage call, so onDestroy can drop that call in one
     * step.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kcxq);
        ButterKnife.bind(this);
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        sklsAdapter = new SKLSAdapter();
        recyclerview.setAdapter(sklsAdapter);
        sklsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are the TeacherListBean items that initdata passes to setNewData.
                ApiKCXQ.TeacherListBean teacherListBean = (ApiKCXQ.TeacherListBean) adapter.getItem(position);
                // A famous_teacher value of 0 opens ActivityLSXQ with course_teacher_id as an
                // extra. Any other value stores famous_teacher_id in preferences under
                // teacher_index and opens ActivityMSZY with no extras.
                if (teacherListBean.getFamous_teacher() == 0) {
                    Intent home = new Intent(mContext, ActivityLSXQ.class);
                    home.putExtra("course_teacher_id", teacherListBean.getCourse_teacher_id());
                    startActivity(home);
                } else {
                    Intent home = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", teacherListBean.getFamous_teacher_id());
                    startActivity(home);
                }
            }
        });


        course_id = getIntent().getStringExtra("course_id");
        Logger.d(course_id);
        fragments = new ArrayList<>();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops any video playing on the video page before the tab highlight changes.
                Jzvd.releaseAllVideos();
                // Position 0 highlights tvSp and every other position highlights tvTp. When there
                // is no video, both tabs are hidden, so this has no visible effect.
                switch (position) {
                    case 0:
                        tvSp.setTextColor(getResources().getColor(R.color.white));
                        tvSp.setBackgroundResource(R.drawable.yuanjiao_blue);
                        tvTp.setTextColor(getResources().getColor(R.color.black));
                        tvTp.setBackgroundResource(R.drawable.yuanjiao_hui);
                        break;

                    default:
                        tvTp.setTextColor(getResources().getColor(R.color.white));
                        tvTp.setBackgroundResource(R.drawable.yuanjiao_blue);
                        tvSp.setTextColor(getResources().getColor(R.color.black));
                        tvSp.setBackgroundResource(R.drawable.yuanjiao_hui);
                        break;


                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Posting to the layout runs the first load after the view is attached, so the spinner
        // turned on by setRefreshing(true) is shown while the request runs.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture already shows the spinner. The reload starts after a 1000 ms
                // delay, and myResponse or myError turns the spinner off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });

    }

    //学习课程送积分
    public void sendIntegralByPage(String courseid) {
        // Sends type 0 with the course id as content. On success it only toasts the server
        // message, and errors are ignored.
        String url = "sendIntegralByPage";

        OkHttpUtils.post()
                .url(Cofig.url(url))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "0")
                .addParams("content", DataUtils.dataIsEmpty(courseid))
                .build()
                .execute(new MyCallBack3(ActivityKCXQ.this, false, false) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        if (baseBean.isSuccess()) {
                            RxToast.success(baseBean.getMsg());
                            
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Loads the course and rebuilds the whole screen from the response. It is called once from
     * onCreate and again on every pull-to-refresh.
     */
    private void initdata() {
        String url = "courseInfo";
        OkHttpUtils.post()
                .url(Cofig.url(url))
                .addParams("token", MovieUtils.gettk())
                .addParams("course_id", course_id)
                .build()
                .execute(new MyCallBack3(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        // The spinner stops before the success check, so a response that is not a
                        // success does not leave it spinning.
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (baseBean.isSuccess()) {
                            api = JSON.parseObject(baseBean.getData(), ApiKCXQ.class);
                            // When the server sets add_integral, the reward request goes out 3000
                            // ms later through the field handler. Each successful load with the
                            // flag set schedules its own call.
                            if (api.getAdd_integral()) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendIntegralByPage(course_id);
                                    }
                                }, 3000);
                            }
                            activity_banner = api.getCourse_banner();
                            ArrayList<String> StringList = new ArrayList<>();
                            // Example: a banner entry img/a.jpg becomes Cofig.CDN followed by
                            // img/a.jpg.
                            for (int i = 0; i < activity_banner.size(); i++) {
                                StringList.add(Cofig.CDN + activity_banner.get(i));
                            }

                            // a refresh rebuilds the pages, so drop the previous ones
                            fragments.clear();
                            // With no video there is one image page and both tab buttons are
                            // hidden. With a video, page 0 is FragmentSP and page 1 is FragmentTP,
                            // which are the indexes tvSp and tvTp jump to in onViewClicked.
                            if (RxDataTool.isEmpty(api.getVideo())) {
                                tvSp.setVisibility(View.GONE);
                                tvTp.setVisibility(View.GONE);
                                fragments.add(new FragmentTP(StringList));
                            } else {
                                tvSp.setVisibility(View.VISIBLE);
                                tvTp.setVisibility(View.VISIBLE);
                                fragments.add(new FragmentSP(api.getVideo()));
                                fragments.add(new FragmentTP(StringList));
                            }


                            // A new adapter is set on every load so the pager reads the rebuilt
                            // list from the start.
                            mAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
                            viewPager.setAdapter(mAdapter);
                            // The server value becomes the starting point that gz() toggles from.
                            focus = api.getFocus();
                            if (focus == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.sc);
                                tvGz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            } else {
                                Drawable drawable = getResources().getDrawable(R.mipmap.ysc);
                                tvGz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                            List<ApiKCXQ.TeacherListBean> teacher_list = api.getTeacher_list();
                            // setNewData replaces the rows that the item click listener from
                            // onCreate reads.
                            sklsAdapter.setNewData(teacher_list);

                            tvTitle.setText(api.getCourse_name());
                            tvLjgm.setText("支付￥" + DataUtils.mprice(api.getCourse_price()));
                            tvContent.setText(Html.fromHtml(api.getCourse_content()));
                            // Each detail line is a string-resource label followed by the value
                            // wrapped in a #222222 font tag, rendered by Html.fromHtml.
                            tvXxfs.setText(Html.fromHtml(getResourcesString(R.string.xxfs) + "<font color='#222222'>" + api.getCourse_class() + "</font>"));
                            tvXxdz.setText(Html.fromHtml(getResourcesString(R.string.xxdz) + "<font color='#222222'>" + api.getCourse_address() + "</font>"));
                            tvXxsj.setText(Html.fromHtml(getResourcesString(R.string.xxsj) + "<font color='#222222'>" +
                                    DateUtils.timet2(api.getStart_time()) + "</font>"));
                            // Other notes and the attention text are set only when they are
                            // non-empty, so an empty value leaves the view's current text as it
                            // was.
                            if (!RxDataTool.isEmpty(api.getOther_introduce()))
                                tvQtsm.setText(Html.fromHtml(getResourcesString(R.string.qtsm) + "<font color='#222222'>" + api.getOther_introduce() + "</font>"));
                            tvSxsj.setText(Html.fromHtml(getResourcesString(R.string.sxsj) + "<font color='#222222'>" + api.getTry_time() + "</font>"));
                            tvSxfy.setText(Html.fromHtml(getResourcesString(R.string.sxfy) + "<font color='#222222'>" + DataUtils.mprice(api.getTry_price()) + "</font>"));
                            if (!RxDataTool.isEmpty(api.getTry_attention()))
                                tvZysx.setText(Html.fromHtml(
                                        getResourcesString(R.string.zysx) + "<font color='#222222'>" + api.getTry_attention() + "</font>"));

                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });


    }

    /**
     * Posts addFocus for this course. Only the success flag of the response is used, so the icon
     * and focus are toggled from the local value; for example, focus 0 becomes 1 and shows the ysc
     * icon.
     */
    private void gz() {
        String url = "addFocus";
        OkHttpUtils.post()
                .url(Cofig.url(url))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("course_id", course_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        if (baseBean.isSuccess()) {
                            if (focus == 0) {
                                Drawable drawable = getResources().getDrawable(R.mipmap.ysc);
                                tvGz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                focus = 1;
                            } else {
                                focus = 0;
                                Drawable drawable = getResources().getDrawable(R.mipmap.sc);
                                tvGz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Dispatches the back, tab, follow and buy taps that ButterKnife binds.
     */
    @OnClick({R.id.iv_blck, R.id.tv_ljgm, R.id.tv_gz, R.id.tv_sp, R.id.tv_tp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_blck:
                finish();
                break;
            case R.id.tv_tp:
                // Index 1 exists only when a video page comes first; without a video this tab is
                // hidden.
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_sp:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_gz:
                gz();
                break;
            case R.id.tv_ljgm:
                // An empty token opens ActivityHYHL instead of starting a purchase.
                if (RxDataTool.isEmpty(MovieUtils.gettk())) {
                    Intent intent = new Intent(mContext, ActivityHYHL.class);
                    startActivity(intent);
                } else {
                    // Ignores the tap until courseInfo has loaded at least once.
                    if (api == null) break;
                    // A verify_status of "1" goes straight to submitCourse. Any other value shows
                    // a dialog whose confirm button dismisses it and calls xsStatus(0).
                    if ("1".equals(api.getVerify_status())) {
                        ljgm();
                    } else {
                        DataUtils.myDialog(mContext, getResourcesString(R.string.hint), getResourcesString(R.string.qxjxxsrz),
                                getResourcesString(R.string.cancel), getResourcesString(R.string.qrz),
                                new DataUtils.MyOnClickListener() {
                                    @Override
                                    public void SureClick(SureDialog dialog) {
                                        dialog.dismiss();
                                        xsStatus(0);

                                    }

                                    @Override
                                    public void CancelClick(SureDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts submitCourse for this course and passes the response's raw data string to ActivityQFK
     * as the bean extra.
     */
    private void ljgm() {
        String url = "submitCourse";
        OkHttpUtils.post()
                .url(Cofig.url(url))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("course_id", course_id)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        Intent ljgm = new Intent(mContext, ActivityQFK.class);
                        ljgm.putExtra("bean", baseBean.getData());
                        startActivity(ljgm);


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });


    }

    /**
     * Pager adapter over the activity's fragments list, read live on each getItem and getCount
     * call.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * FragmentPagerAdapter tags the fragments it adds with this id and reuses a fragment
         * already in the FragmentManager under the same tag. The identity hash of each new
         * instance keeps the fragments built by a refresh from being matched to the old ones, as
         * position-based ids would be.
         */
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragments.get(position));
        }
    }

    /**
     * Posts verify_status with the given type and opens a screen based on check_status. A value of
     * -1 opens ActivityXSRZ with type. A value of 0 opens ActivityXYSHJD with status 0 and
     * submit_time. A value of 1 opens ActivityXSXXYL. A value of 2 opens ActivityXYSHJD with
     * status 2 plus refuse_reason, audit_time and submit_time. Any other value opens nothing.
     */
    public void xsStatus(int type) {
        String url = "verify_status";
        OkHttpUtils.post()
                .url(Cofig.url(url))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", type + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean baseBean, int id) {
                        if (baseBean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(baseBean.getData());
                            int check_status = jsonObject.getInteger("check_status");
                            switch (check_status) {
                                case -1:
                                    Intent intent = new Intent(mContext, ActivityXSRZ.class);
                                    intent.putExtra("type", type);
                                    startActivity(intent);
                                    break;
                                case 0:
                                    intent = new Intent(mContext, ActivityXYSHJD.class);
                                    intent.putExtra("status", "0");
                                    intent.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent);
                                    break;
                                case 1://审核通过
                                    intent = new Intent(mContext, ActivityXSXXYL.class);

                                    startActivity(intent);
                                    break;
                                case 2://审核不通过
                                    intent = new Intent(mContext, ActivityXYSHJD.class);
                                    intent.putExtra("status", "2");

                                    intent.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                                    intent.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent);
                                    break;
                            }


                        }


                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The value 1 equals ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so both normal and
        // fullscreen Jzvd playback stay portrait while this screen is in front.
        Jzvd.FULLSCREEN_ORIENTATION = 1;
        Jzvd.NORMAL_ORIENTATION = 1;  //恢复竖屏
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases videos on leave and sets Jzvd's orientations to sensor landscape for fullscreen
        // and portrait for normal playback; onResume overrides both again.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;   //强制横屏
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;   //强制竖屏
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks drops any sendIntegralByPage call that has not fired yet.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, the same as iv_blck.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
