/*
 * Shows the user's personal page: name, phone, two amounts, avatar, an optional developer-info
 * block and a four-column grid of feature entries loaded from the server. initEvent binds the
 * views and sets up the grid, pull-to-refresh and grid clicks. onLazyLoad applies the locally
 * stored config, picks the login or settings frame by token and loads the grid, while onResume
 * fetches user info again. Grid items and fixed buttons open other activities, either directly or
 * after xxStatus or xsStatus asks the server which screen fits. Without a token, all fixed buttons
 * open ActivityHYHL.
 */
package com.example.tswc.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityDLZX;
import com.example.tswc.activity.ActivityGYWM;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.activity.ActivitySQDL;
import com.example.tswc.activity.ActivitySetting;
import com.example.tswc.activity.ActivityWDDD;
import com.example.tswc.activity.ActivityWDSC;
import com.example.tswc.activity.ActivityWDXY;
import com.example.tswc.activity.ActivityWDYE;
import com.example.tswc.activity.ActivityXSRZ;
import com.example.tswc.activity.ActivityXSXXYL;
import com.example.tswc.activity.ActivityXXGL;
import com.example.tswc.activity.ActivityXXSHJD;
import com.example.tswc.activity.ActivityXXSQRZ;
import com.example.tswc.activity.ActivityXYSHJD;
import com.example.tswc.activity.ActivityYQHY;
import com.example.tswc.activity.ActivityZXF;
import com.example.tswc.activity.zgz.ActivityHomeZGZ;
import com.example.tswc.activity.zrc.ActivityHome;
import com.example.tswc.adapter.GNQDAdapter;
import com.example.tswc.bean.ApiGRZX;
import com.example.tswc.bean.ApiJSON;
import com.example.tswc.bean.ApiUSER;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.MQGlideImageLoader4;
import com.example.tswc.tools.PreferencesManager;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 我的
 */
public class FragmentWD extends BaseLazyLoadFragment {

    /**
     * The bound views below come from the fragment_wd layout and are assigned only by
     * ButterKnife.bind in initEvent, so they are null before that call.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_xf)
    TextView tvXf;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.srfl)
    SwipeRefreshLayout srfl;
    @BindView(R.id.tv_dzf)
    TextView tvDzf;
    @BindView(R.id.tv_dxx)
    TextView tvDxx;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.tv_tk)
    TextView tvTk;
    @BindView(R.id.tv_qbdd)
    TextView tvQbdd;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.fl_settings)
    FrameLayout flSettings;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.fl_login)
    FrameLayout flLogin;
    @BindView(R.id.ll_dlzx)
    LinearLayout llDlzx;
    @BindView(R.id.text_bbgj)
    TextView textBbgj;
    @BindView(R.id.iv_sqdl)
    ImageView ivSqdl;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycler;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_xf)
    LinearLayout llXf;
    @BindView(R.id.ll_ye)
    LinearLayout llYe;
    @BindView(R.id.tv_gs)
    TextView tvGs;

    /**
     * Created in initEvent and filled by gnqd, so it must exist before a personal response
     * arrives.
     */
    GNQDAdapter mAdapter;


    @Override
    protected int setView() {
        return R.layout.fragment_wd;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // Only logs the stored agent id and changes no state.
        Logger.d(DataUtils.USER("agent_id"));
        // The agent row is shown only when a token exists; a null or empty token hides it.
        if (RxDataTool.isEmpty(MovieUtils.gettk())) {
            llDlzx.setVisibility(View.GONE);
        } else {
            llDlzx.setVisibility(View.VISIBLE);
        }
        /**
         * 功能清单
         */
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
            // Returning false stops the four-column grid from scrolling vertically on its own.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecycler.setLayoutManager(layoutManager);
        // Item changes do not change the RecyclerView's own size, so it can skip measuring itself
        // again.
        mRecycler.setHasFixedSize(true);
        // Starts empty; gnqd later replaces its data with the server list.
        mAdapter = new GNQDAdapter(mRecycler);
        mRecycler.setAdapter(mAdapter);
        //刷新监听
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A Handler made here posts to the UI thread's looper, so run() can touch views.
                // The spinner stops after 1000 ms, and only then are both requests sent again, so
                // it is gone before new data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srfl.setRefreshing(false);
                        user();
                        gnqd();
                    }
                }, 1000);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items come from the adapter's data, which gnqd sets to ApiGRZX.ListBean objects.
                ApiGRZX.ListBean bean = (ApiGRZX.ListBean) adapter.getItem(position);
                // Any is_read other than "0", null included, opens ActivityHYHL instead of the
                // feature; only "0" items go on to the content switch.
                if (!"0".equals(bean.getIs_read())) {
                    startActivity(new Intent(getActivity(), ActivityHYHL.class));
                } else
                    switch (Integer.parseInt(bean.getContent())) {
                        // content is parsed as an int. For example "6" runs xsStatus(0), "4" and
                        // "7" both run xxStatus, and a value with no case does nothing.
                        case 1:
                            startActivity(new Intent(mContext, ActivityZXF.class));
                            break;
                        case 2:
                            startActivity(new Intent(mContext, ActivityWDXY.class));
                            break;
                        case 3:
                            startActivity(new Intent(mContext, ActivityWDSC.class));
                            break;
                        case 4:
                            xxStatus();
                            break;
                        case 5:
                            startActivity(new Intent(mContext, ActivityYQHY.class));
                            break;
                        case 16:
                            // 16 and 9 open a web page through DataUtils.web with a Cofig address
                            // and a string resource as its title.
                            DataUtils.web(mContext, Cofig.GGLB, getResourcesString(R.string.xwzx));
                            break;
                        case 9:
                            DataUtils.web(mContext, Cofig.BZLB, getResources().getString(R.string.bzzx));
                            break;
                        case 6:
                            xsStatus(0);
                            break;
                        case 7:
                            xxStatus();
                            break;
                        case 10:
                            startActivity(new Intent(mContext, ActivityGYWM.class));
                            break;
                        // 13 and 14 both open ActivityHomeZGZ, and 11 and 12 both open
                        // ActivityHome, each with extra home=1.
                        case 13:
                            Intent intent2 = new Intent(mContext, ActivityHomeZGZ.class);
                            intent2.putExtra("home", 1);
                            startActivity(intent2);
                            break;
                        case 14:
                            Intent intent3 = new Intent(mContext, ActivityHomeZGZ.class);
                            intent3.putExtra("home", 1);
                            startActivity(intent3);
                            break;
                        case 11:
                            Intent intent = new Intent(mContext, ActivityHome.class);
                            intent.putExtra("home", 1);
                            startActivity(intent);
                            break;
                        case 12:
                            Intent intent1 = new Intent(mContext, ActivityHome.class);
                            intent1.putExtra("home", 1);
                            startActivity(intent1);
                            break;
                        case 8:
                            //美洽客服
                            MQImage.setImageLoader(new MQGlideImageLoader4());
                            // The chat image loader is set before the intent is built. The stored
                            // phone serves as the customer id.
                            Intent intent4 = new MQIntentBuilder(mContext).setCustomizedId(DataUtils.USER("phone")).build();
                            startActivity(intent4);
                            break;
                        default:
                            break;
                    }
            }
        });
    }


    @Override
    public void onLazyLoad() {
        // A config string saved under "JSON". When it is empty, llAdd keeps the visibility its
        // layout gives it.
        String f = PreferencesManager.getInstance().getString("JSON");
        if (!RxDataTool.isEmpty(f)) {
            ApiJSON api = JSON.parseObject(f, ApiJSON.class);
            Logger.d(api.isDevelop_company());
            // When develop_company is true, the developer's phone, website and name are shown;
            // otherwise the block is hidden.
            if (api.isDevelop_company()) {
                llAdd.setVisibility(View.VISIBLE);
                tvTel.setText(api.getDevelop_tel());
                tvWz.setText(api.getDevelop_website());
                tvGs.setText(api.getDevelop_name());
            } else {
                llAdd.setVisibility(View.GONE);
            }
        }

        // No token shows the login frame. With a token the settings frame shows and the avatar
        // loads from Cofig.CDN plus the stored photo path.
        if (RxDataTool.isEmpty(MovieUtils.gettk())) {
            flLogin.setVisibility(View.VISIBLE);
            flSettings.setVisibility(View.GONE);
        } else {
            flLogin.setVisibility(View.GONE);
            flSettings.setVisibility(View.VISIBLE);
            DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + DataUtils.USER("photo"), 2);
        }

        // The grid is requested whatever the login state, so the token sent may be empty.
        gnqd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is fetched again on every resume, so the amounts update after returning from
        // other screens.
        user();
    }

    /**
     * 用户信息
     */
    private void user() {
        OkHttpUtils.post().url(Cofig.url("getUserInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, false) {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    ApiUSER api = JSON.parseObject(bean.getData(), ApiUSER.class);
                    // The raw data string replaces the stored "USER" entry before the views are
                    // updated.
                    PreferencesManager.getInstance().putString("USER", bean.getData());
                    // The avatar reloads only while the "photo" flag is true, and the flag is
                    // cleared at once, so later responses skip the reload until something sets it
                    // again.
                    if (PreferencesManager.getInstance().getBoolean("photo")) {
                        DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + api.getPhoto(), 2);
                        PreferencesManager.getInstance().putBoolean("photo", false);
                    }
                    tvName.setText(api.getName());
                    tvPhone.setText(api.getPhone());
                    // cash goes to tvYe and integral to tvXf, both formatted by DataUtils.mprice.
                    tvYe.setText(DataUtils.mprice(api.getCash()));
                    tvXf.setText(DataUtils.mprice(api.getIntegral()));
                } else {
                    // A non-success reply shows both amounts as "0", removes the stored token and
                    // shows the login frame. Name and phone keep their previous text.
                    tvYe.setText("0");
                    tvXf.setText("0");
                    PreferencesManager.getInstance().remove(Cofig.TOKEN);
                    flLogin.setVisibility(View.VISIBLE);
                    flSettings.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 功能清单
     */
    private void gnqd() {
        OkHttpUtils.post().url(Cofig.url("personal"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            protected void myResponse(BaseBean bean, int id) {
                // The data is parsed without checking isSuccess.
                ApiGRZX api = JSON.parseObject(bean.getData(), ApiGRZX.class);
                List<ApiGRZX.ListBean> list = api.getList();
                // A null or empty list keeps the current grid items.
                if (!RxDataTool.isEmpty(list)) {
                    mAdapter.setNewData(list);
                }
            }
        });
    }

    @OnClick({R.id.iv_sqdl, R.id.ll_xf, R.id.ll_ye, R.id.tv_login, R.id.tv_dzf, R.id.tv_dxx, R.id.tv_ywc, R.id.tv_tk, R.id.tv_qbdd, R.id.fl_settings})
    public void onViewClicked(View view) {
        // Without a token, every bound view opens ActivityHYHL. The switch runs only with a token,
        // so the tv_login case is reached only when signed in.
        if (RxDataTool.isEmpty(MovieUtils.gettk())) {
            startActivity(new Intent(mContext, ActivityHYHL.class));
        } else {
            Intent intent;
            switch (view.getId()) {
                case R.id.iv_sqdl:
                    // An agent_id of "0", null or empty opens ActivitySQDL; any other value opens
                    // ActivityDLZX.
                    if ("0".equals(DataUtils.USER("agent_id")) || RxDataTool.isEmpty(DataUtils.USER("agent_id"))) {
                        startActivity(new Intent(mContext, ActivitySQDL.class));
                    } else {
                        startActivity(new Intent(mContext, ActivityDLZX.class));
                    }
                    break;
                case R.id.tv_login:
                    startActivity(new Intent(mContext, ActivityHYHL.class));
                    break;
                case R.id.tv_tk:
                    // The order buttons pass number 0 to 4 (qbdd, dzf, dxx, ywc, tk), the same
                    // order FragmentWDDD uses for its five pages.
                    intent = new Intent(mContext, ActivityWDDD.class);
                    intent.putExtra("number", 4);
                    startActivity(intent);
                    break;
                case R.id.tv_ywc:
                    intent = new Intent(mContext, ActivityWDDD.class);
                    intent.putExtra("number", 3);
                    startActivity(intent);
                    break;
                case R.id.tv_dxx:
                    intent = new Intent(mContext, ActivityWDDD.class);
                    intent.putExtra("number", 2);
                    startActivity(intent);
                    break;
                case R.id.tv_dzf:
                    intent = new Intent(mContext, ActivityWDDD.class);
                    intent.putExtra("number", 1);
                    startActivity(intent);
                    break;
                case R.id.tv_qbdd:
                    intent = new Intent(mContext, ActivityWDDD.class);
                    intent.putExtra("number", 0);
                    startActivity(intent);
                    break;
                case R.id.fl_settings:
                    startActivity(new Intent(mContext, ActivitySetting.class));
                    break;
                case R.id.ll_ye:
                    // extract_type is reset to "0" before ActivityWDYE starts.
                    PreferencesManager.getInstance().putString("extract_type", "0");
                    startActivity(new Intent(mContext, ActivityWDYE.class));
                    break;
                case R.id.ll_xf:
                    startActivity(new Intent(mContext, ActivityZXF.class));
                    break;
            }
        }
    }

    /**
     * Posts token and device to schoolCheck and opens a screen chosen by school_status. A failed
     * request, a non-success reply or an unlisted status opens nothing.
     */
    public void xxStatus() {
        OkHttpUtils.post().url(Cofig.url("schoolCheck"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    int status = jsonObject.getInteger("school_status"); // 审核状态：-1：未申请，0：审核中，1：审核通过，3：审核失败
                    switch (status) {
                        case 0:
                            Intent intent = new Intent(mContext, ActivityXXSHJD.class);
                            intent.putExtra("status", "0");
                            intent.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(intent);
                            break;
                        case 1:
                            // An approved school opens ActivityXXGL with the returned school_id.
                            Intent intent2 = new Intent(mContext, ActivityXXGL.class);
                            intent2.putExtra("school_id", jsonObject.getString("school_id"));
                            startActivity(intent2);
                            break;
                        case 3:
                            // Status 3 passes the string "3", the refusal reason and both times.
                            Intent intent3 = new Intent(mContext, ActivityXXSHJD.class);
                            intent3.putExtra("status", "3");
                            intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                            intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                            intent3.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(intent3);
                            break;
                        case -1:
                            Intent intent4 = new Intent(mContext, ActivityXXSQRZ.class);
                            startActivity(intent4);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Works like xxStatus against verify_status, but the failure status here is 2, not 3. type is
     * posted as a string and passed on as an int to ActivityXSRZ when status is -1; the only
     * caller shown passes 0.
     */
    public void xsStatus(int type) {
        OkHttpUtils.post().url(Cofig.url("verify_status"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", "" + type)
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    int status = jsonObject.getInteger("check_status"); // 审核状态：-1：未申请，0：审核中，1：审核通过，2：审核失败
                    switch (status) {
                        case 0:
                            Intent intent = new Intent(mContext, ActivityXYSHJD.class);
                            intent.putExtra("status", "0");
                            intent.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(intent);
                            break;
                        case 1:
                            Intent intent2 = new Intent(mContext, ActivityXSXXYL.class);
                            startActivity(intent2);
                            break;
                        case 2:
                            Intent intent3 = new Intent(mContext, ActivityXYSHJD.class);
                            intent3.putExtra("status", "2");
                            intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                            intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                            intent3.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(intent3);
                            break;
                        case -1:
                            Intent intent4 = new Intent(mContext, ActivityXSRZ.class);
                            intent4.putExtra("type", type);
                            startActivity(intent4);
                            break;
                    }
                }
            }
        });
    }
}
