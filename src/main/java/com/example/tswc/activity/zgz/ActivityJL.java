/*
 * Resume overview screen: it asks the server for the signed-in user's resume, keeps the parsed
 * result in apiJL, and fills the personal info block, the job-wish block and the work and
 * education lists from it. Flags in the response choose, for each block, between an add prompt and
 * filled content. Every click handler waits until apiJL exists, then opens the matching editor
 * screen with resume_index, plus a work or education index for list items. The request runs from
 * onCreate and again on each onResume while a token is stored, so edits made in the opened screens
 * appear on return.
 */
package com.example.tswc.activity.zgz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.adapter.GZJLAdapter;
import com.example.tswc.adapter.JYJLAdapter;
import com.example.tswc.bean.ApiJL;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialogYD;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityJL extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_ljws)
    TextView tvLjws;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_gzzt)
    TextView tvGzzt;
    @BindView(R.id.fl_grxx)
    FrameLayout flGrxx;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_gzdd)
    TextView tvGzdd;
    @BindView(R.id.tv_add_qzyx)
    TextView tvAddQzyx;
    @BindView(R.id.ll_add_qzyx)
    LinearLayout llAddQzyx;
    @BindView(R.id.ll_qzyx)
    LinearLayout llQzyx;
    @BindView(R.id.tv_add_gzjl)
    TextView tvAddGzjl;
    @BindView(R.id.ll_add_gzjl)
    LinearLayout llAddGzjl;
    @BindView(R.id.recycler_gzjl)
    RecyclerView recyclerGzjl;
    @BindView(R.id.tv_add_jyjl)
    TextView tvAddJyjl;
    @BindView(R.id.ll_add_jyjl)
    LinearLayout llAddJyjl;
    @BindView(R.id.recycler_jyjl)
    RecyclerView recyclerJyjl;
    /**
     * Both adapters start empty and receive their lists from each resumeInfo response.
     */
    GZJLAdapter gzjlAdapter;
    JYJLAdapter jyjlAdapter;
    /**
     * Null until the first response arrives; the handlers below check it before reading resume
     * data.
     */
    ApiJL apiJL;
    /**
     * Full-screen prompt shown when the response says the resume is not yet filled in.
     */
    ShowDialogYD showDialogYD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first response there is nothing to open, so the tap is ignored.
                if (apiJL == null) {
                    return;
                }
                // Settings open only for a completed resume, carrying its index and its is_del
                // value, which sets the switch on that screen.
                if (apiJL.getIs_perfect() != 0) {
                    Intent intent = new Intent(mContext, ActivityJLSZ.class);
                    intent.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                    intent.putExtra("is_del", apiJL.getUser_info().getIs_del());
                    startActivity(intent);
                } else {
                    RxToast.success("你还没有填写简历");
                }
            }
        });
        showDialogYD = new ShowDialogYD(mContext);
        showDialogYD.setFullScreen();
        showDialogYD.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dialog's image closes it and puts the prompt text onto the page.
                tvLjws.setText("立即完善");
                showDialogYD.cancel();
            }
        });
        recyclerGzjl.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerJyjl.setLayoutManager(new LinearLayoutManager(mContext));
        gzjlAdapter = new GZJLAdapter(R.layout.item_gzjl);
        jyjlAdapter = new JYJLAdapter(R.layout.item_jyjl);
        recyclerGzjl.setAdapter(gzjlAdapter);
        recyclerJyjl.setAdapter(jyjlAdapter);
        gzjlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items exist only after a response has filled the list, so apiJL is already set
                // when these handlers run.
                ApiJL.WorkListBean workListBean = (ApiJL.WorkListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityGZJL.class);
                intent.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                // Unlike the add buttons, which pass only resume_index, a tapped item also passes
                // its own work_index; the education list below does the same with education_index.
                intent.putExtra("work_index", workListBean.getWork_index());
                startActivity(intent);
            }
        });
        jyjlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiJL.EduListBean eduListBean = (ApiJL.EduListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityJYJL.class);
                intent.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                intent.putExtra("education_index", eduListBean.getEducation_index());
                startActivity(intent);
            }
        });
        // First load of the page; onResume runs right after onCreate and may request again.
        resumeInfo();
    }

    /**
     * Posts the stored token to the resumeInfo endpoint and redraws the whole page from the reply;
     * each call replaces apiJL and the adapters' data, so repeated calls leave the page matching
     * the latest response.
     */
    private void resumeInfo() {
        OkHttpUtils
                .post()
                .url(Cofig.url("resumeInfo"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean result, int id) {
                        // fastjson maps the data string of the reply onto ApiJL, including its
                        // nested user, wish, work and education beans.
                        apiJL = JSON.parseObject(result.getData(), ApiJL.class);

                        if (apiJL.getIs_perfect() == 0) {
                            //未完善简历
                            showDialogYD.show();
                        } else {
                            // A completed resume clears the prompt text and shows the title's
                            // right text, which opens the settings screen.
                            tvLjws.setText("");
                            rxTitle.setRightTextVisibility(true);
                            ApiJL.UserInfoBean userInfoBean = apiJL.getUser_info();
                            DataUtils.MyGlide(mContext, ivPhoto, Cofig.CDN + userInfoBean.getResume_photo(), 1);
                            tvName.setText(userInfoBean.getResume_name());
                            // Sex and age joined by a bar, e.g. sex S and age 25 give "S|25岁".
                            tvSx.setText(userInfoBean.getResume_sex() + "|" + userInfoBean.getAge() + "岁");
                            // Years, education level name and address joined by bars, e.g. 3, B
                            // and C give "3年|B|C".
                            tvMs.setText(userInfoBean.getResume_year() + "年|" + userInfoBean.getResume_knowledge_name() + "|" + userInfoBean.getResume_address());
                            tvSjh.setText(userInfoBean.getResume_phone());
                            tvGzzt.setText(userInfoBean.getResume_work_status());
                        }
                        // A wish flag of 0 keeps the add row visible; otherwise the row hides, the
                        // add text becomes an edit label and the wish fields are filled.
                        if (apiJL.getWish() == 0) {
                            //未有期望岗位
                            llAddQzyx.setVisibility(View.VISIBLE);
                        } else {
                            //有期望岗位
                            tvAddQzyx.setText("编辑");
                            llAddQzyx.setVisibility(View.GONE);
                            ApiJL.WishInfoBean wishInfoBean = apiJL.getWish_info();
                            tvZw.setText("职位:" + wishInfoBean.getResume_job());
                            tvXz.setText("薪资:" + wishInfoBean.getResume_wage());
                            tvGzdd.setText("工作地点:" + wishInfoBean.getResume_city_name());
                        }
                        // Each experience flag shows either the add row or the list, never both at
                        // once.
                        if (apiJL.getWork_experience() == 0) {
                            //显示添加
                            llAddGzjl.setVisibility(View.VISIBLE);
                            recyclerGzjl.setVisibility(View.GONE);
                        } else {
                            //显示列表
                            llAddGzjl.setVisibility(View.GONE);
                            recyclerGzjl.setVisibility(View.VISIBLE);
                            List<ApiJL.WorkListBean> workListBeans = apiJL.getWork_list();
                            gzjlAdapter.setNewData(workListBeans);
                        }

                        if (apiJL.getEdu_experience() == 0) {
                            //显示添加
                            llAddJyjl.setVisibility(View.VISIBLE);
                            recyclerJyjl.setVisibility(View.GONE);
                        } else {
                            //显示列表
                            llAddJyjl.setVisibility(View.GONE);
                            recyclerJyjl.setVisibility(View.VISIBLE);
                            List<ApiJL.EduListBean> eduListBeans = apiJL.getEdu_list();
                            jyjlAdapter.setNewData(eduListBeans);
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
        // Runs only while a token is stored; since onResume also follows onCreate, the first
        // launch with a token loads the page twice, and later calls pick up changes made in the
        // editor screens.
        if (!RxDataTool.isEmpty(PreferencesManager.getInstance().getString(Cofig.TOKEN))) {
            resumeInfo();
        }
    }

    @OnClick({R.id.fl_grxx, R.id.tv_add_qzyx, R.id.ll_add_qzyx, R.id.tv_add_gzjl, R.id.ll_add_gzjl, R.id.tv_add_jyjl, R.id.ll_add_jyjl})
    public void onViewClicked(View view) {
        // All taps wait for the first response, because every branch reads apiJL.
        if (apiJL == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_grxx:
                Intent intent = new Intent(mContext, ActivityGRXX.class);
                // Without a completed resume no index is sent, so the personal info screen opens
                // without one.
                if (apiJL.getIs_perfect() != 0) {
                    intent.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                }
                startActivity(intent);
                break;
            case R.id.tv_add_qzyx:
                // The wish, work and education entries all require the basic info first; until
                // then they only show a toast.
                if (apiJL.getIs_perfect() == 0) {
                    RxToast.success("请先完成基本资料填写");
                } else {
                    Intent it = new Intent(mContext, ActivityQZYX.class);
                    // The text entry passes the index only when a wish already exists, whereas the
                    // row entry below always passes it.
                    if (apiJL.getWish() != 0) {
                        it.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                    }
                    startActivity(it);
                }

                break;
            case R.id.ll_add_qzyx:
                if (apiJL.getIs_perfect() == 0) {
                    RxToast.success("请先完成基本资料填写");
                } else {
                    Intent it = new Intent(mContext, ActivityQZYX.class);
                    it.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                    startActivity(it);
                }

                break;
            case R.id.tv_add_gzjl:
                if (apiJL.getIs_perfect() == 0) {
                    RxToast.success("请先完成基本资料填写");
                } else {
                    // The text and row variants of the work and education entries lead to the same
                    // screen with the same extra.
                    Intent it = new Intent(mContext, ActivityGZJL.class);
                    it.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                    startActivity(it);
                }

                break;
            case R.id.ll_add_gzjl:
                if (apiJL.getIs_perfect() == 0) {
                    RxToast.success("请先完成基本资料填写");
                } else {
                    Intent it = new Intent(mContext, ActivityGZJL.class);
                    it.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                    startActivity(it);
                }

                break;
            case R.id.tv_add_jyjl:
                if (apiJL.getIs_perfect() == 0) {
                    RxToast.success("请先完成基本资料填写");
                } else {
                    Intent it = new Intent(mContext, ActivityJYJL.class);
                    it.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                    startActivity(it);
                }

                break;
            case R.id.ll_add_jyjl:
                if (apiJL.getIs_perfect() == 0) {
                    RxToast.success("请先完成基本资料填写");
                } else {
                    Intent it = new Intent(mContext, ActivityJYJL.class);
                    it.putExtra("resume_index", apiJL.getUser_info().getResume_index());
                    startActivity(it);
                }

                break;
        }
    }
}
