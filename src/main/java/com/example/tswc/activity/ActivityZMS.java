/*
 * Shows a paged list from the "newTeacherList" endpoint whose response also carries the current
 * user's head image and an is_verify flag for the header. Shared page and isRefresh fields are
 * changed by the pull-to-refresh and load-more listeners, which call initdata after a delay. Each
 * request snapshots isRefresh and applies its result through setData or setDataFail. Row children
 * either toggle a follow flag through focusVideoTeacher or open ActivityMSZY. Header clicks finish
 * the screen, open a profile screen, or call msStatus, which picks a screen from the server's
 * check_status.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityFMSZY;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.activity.lecturer.ActivitySMRZ;
import com.example.tswc.adapter.MSLBAdapter;
import com.example.tswc.bean.ApiMS;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityZMS extends ActivityBase {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_rz)
    TextView tvRz;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Last parsed response. It is null until the first reply arrives and is read by onViewClicked
     * in the iv_photo branch.
     */
    ApiMS apiMS;

    private MSLBAdapter mAdapter;

    /**
     * Zero-based page sent as "page". Refresh resets it, load-more raises it, and a failed
     * load-more lowers it again.
     */
    int page = 0;
    /**
     * A page with fewer rows ends paging: 12 rows call loadMoreEnd, while 20 call
     * loadMoreComplete.
     */
    int PAGE_SIZE = 20;
    /**
     * Set by the refresh and load-more listeners, then compared with each request's snapshot to
     * drop load-more replies overtaken by a refresh.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fx);
        ButterKnife.bind(this);

        initAdapter();

        // Posted so the spinner and first load start from the message queue after onCreate, as a
        // refresh of page 0.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        // The snapshot tells the callbacks which kind of request they belong to, even if a later
        // listener changes the field.
        final boolean refresh = isRefresh;

        OkHttpUtils.post()
                .url(Cofig.url("newTeacherList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestId) {

                        // The header is updated from every reply, including a load-more reply that
                        // the guard below then drops.
                        Logger.json(bean.getData());
                        apiMS = JSON.parseObject(bean.getData(), ApiMS.class);
                        ivPhoto.setVisibility(View.VISIBLE);
                        // With no head image the photo stays visible but is made non-clickable, so
                        // the iv_photo branch of onViewClicked is not reached by tapping it.
                        if (RxDataTool.isEmpty(apiMS.getUser_head())) {
                            ivPhoto.setClickable(false);
                        } else {
                            // Cofig.CDN is prefixed to the stored head path before the image is
                            // loaded.
                            DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + apiMS.getUser_head(), 2);
                            ivPhoto.setClickable(true);
                        }

                        // tv_rz shows only when is_verify is the string "0". The same test in
                        // onViewClicked chooses which profile screen the photo opens.
                        if ("0".equals(apiMS.getIs_verify())) {
                            tvRz.setVisibility(View.VISIBLE);
                        } else {
                            tvRz.setVisibility(View.GONE);
                        }

                        List<ApiMS.ListBean> list = apiMS.getList();
                        // Drops a load-more reply that arrives after a refresh began, so its rows
                        // are not added to the new first page.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setData(refresh, list);

                    }

                    @Override
                    public void myError(Call call, Exception e, int requestId) {
                        // Same guard for failures, so a stale error cannot lower page after a
                        // refresh reset it.
                        if (!refresh && isRefresh) {
                            return;
                        }
                        setDataFail(refresh);
                    }
                });
    }

    private void initAdapter() {

        mAdapter = new MSLBAdapter();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled while the refresh waits, so page is not raised in between.
                // setData enables it again when the refresh returns rows.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 500);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because setData feeds only ApiMS.ListBean rows to this adapter.
                final ApiMS.ListBean testBean = (ApiMS.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_gz:
                        focusVideoTeacher(position, testBean);
                        break;
                    case R.id.ll:
                        Intent intent = new Intent(mContext, ActivityMSZY.class);
                        // The teacher id reaches ActivityMSZY through PreferencesManager under
                        // "teacher_index", not as an intent extra.
                        PreferencesManager.getInstance().putString("teacher_index", testBean.getFamous_teacher_id());
                        mContext.startActivity(intent);
                        break;
                }
            }
        });

    }


    /**
     * Sends the follow request for one row. On success the local focus flag is flipped without
     * reading the reply, so 0 becomes 1 and any other value becomes 0, and only that row is
     * rebound. On error a log line is written and the flag stays as it was.
     */
    private void focusVideoTeacher(final int position, final ApiMS.ListBean testBean) {

        OkHttpUtils.post()
                .url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", testBean.getFamous_teacher_id())

                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestId) {
                        if (testBean.getFocus() == 0) {
                            testBean.setFocus(1);
                        } else {
                            testBean.setFocus(0);
                        }

                        // The non-null payload goes to the adapter's payload-aware bind for this
                        // position only.
                        mAdapter.notifyItemChanged(position, "0");

                    }

                    @Override
                    public void myError(Call call, Exception e, int requestId) {

                        Logger.e(e, "focusVideoTeacher");

                    }
                });


    }



    /**
     * A refresh with rows replaces the list and re-enables load-more. A refresh with none leaves
     * the old rows and sets an empty view whose click re-runs initdata with the current page and
     * isRefresh. The spinner stops in both cases. Load-more appends only non-empty pages.
     */
    private void setData(boolean isRefresh, List<ApiMS.ListBean> data) {
        final int size = data == null ? 0 : data.size();


        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);

        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * A failed refresh stops the spinner, re-enables load-more and offers a retry through the
     * empty view. A failed load-more steps page back, e.g. 4 to 3, so the next load-more asks for
     * page 4 again.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            page--;
            mAdapter.loadMoreFail();
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_photo, R.id.tv_rz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_photo:

                // apiMS is set by the first reply. When is_verify is "0", ActivityFMSZY opens with
                // the user's own user_id. Any other value passes the user's famous_teacher_id to
                // ActivityMSZY through preferences.
                if ("0".equals(apiMS.getIs_verify())) {
                    Intent intent1 = new Intent(mContext, ActivityFMSZY.class);
                    intent1.putExtra("user_id", DataUtils.USER("user_id"));
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", DataUtils.USER("famous_teacher_id"));
                    startActivity(intent);
                }

                break;
            case R.id.tv_rz:
                msStatus();
                break;
        }
    }


    /**
     * 检查大师认证状态
     */
    public void msStatus() {

        // check_status picks the next screen. -1 opens ActivitySMRZ. 0 and 2 open ActivityMSSHJD
        // with status "0" or "2" and the reply's times, plus refuse_reason for 2. 1 opens
        // ActivityMSRZ with famous_teacher_id. Other values, an unsuccessful bean and a failed
        // request open nothing.
        OkHttpUtils.post()
                .url(Cofig.url("checkTeacherStatus"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int requestId) {
                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            int check_status = jsonObject.getInteger("check_status");
                            Intent intent;
                            switch (check_status) {
                                case -1:
                                    intent = new Intent(mContext, ActivitySMRZ.class);
                                    startActivity(intent);
                                    break;
                                case 0:
                                    intent = new Intent(mContext, ActivityMSSHJD.class);
                                    intent.putExtra("status", "0");
                                    intent.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent);
                                    break;
                                case 1:
                                    intent = new Intent(mContext, ActivityMSRZ.class);
                                    intent.putExtra("famous_teacher_id", jsonObject.getString("famous_teacher_id"));
                                    startActivity(intent);
                                    break;
                                case 2:
                                    intent = new Intent(mContext, ActivityMSSHJD.class);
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
                    public void myError(Call call, Exception e, int requestId) {

                    }
                });
    }
}
