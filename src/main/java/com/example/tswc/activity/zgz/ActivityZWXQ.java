/*
 * Shows the details of one job posting, identified by the job_index intent extra. onCreate binds
 * the views, prepares a reusable confirmation dialog and then calls initdata. initdata posts the
 * token and job_index; on success it parses the data into apiGZXQ and fills the text views and the
 * welfare tag list. apiGZXQ is the shared state the click handler reads for the address, company
 * and map coordinates. The apply button instead calls deliveryJob, which posts the same two
 * parameters and shows the prepared dialog on success.
 */
package com.example.tswc.activity.zgz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.ApiGZXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialog;
import com.example.tswc.map.MapNaviUtils;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityZWXQ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_zwmc)
    TextView tvZwmc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xz)
    TextView tvXz;

    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_gzjy)
    TextView tvGzjy;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.tv_gsnc)
    TextView tvGsnc;
    @BindView(R.id.tv_gsms)
    TextView tvGsms;
    @BindView(R.id.fl_gs)
    FrameLayout flGs;
    @BindView(R.id.tv_zwms)
    TextView tvZwms;
    @BindView(R.id.tv_gwzz)
    TextView tvGwzz;
    @BindView(R.id.tv_gwzz_ms)
    TextView tvGwzzMs;
    @BindView(R.id.tv_rzyq)
    TextView tvRzyq;
    @BindView(R.id.tv_rzyq_ms)
    TextView tvRzyqMs;
    @BindView(R.id.tv_ljtd)
    TextView tvLjtd;
    @BindView(R.id.flowlayout_ls)
    TagFlowLayout flowlayoutLs;
    @BindView(R.id.iv_ytzzp)
    ImageView ivYtzzp;

    /**
     * Holds the welfare names shown as tags. The adapter below is built on this same list object,
     * so the list must be filled before initdata calls setAdapter.
     */
    List<String>list = new  ArrayList<>();
    /**
     * Overwritten in onCreate by the intent extra, which is null when the extra is absent. Both
     * requests send it as is.
     */
    String job_index="";
    /**
     * Null until the details request succeeds; onViewClicked checks it before handling the address
     * and company taps.
     */
    ApiGZXQ apiGZXQ;
    ShowDialog showDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zwxq);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        job_index = getIntent().getStringExtra("job_index");

        // Built once and reused for every successful apply. Two of its views are hidden, and the
        // confirm button only dismisses the dialog.
        showDialog = new ShowDialog(mContext);
        showDialog.getTvQuxian().setVisibility(View.GONE);
        showDialog.getTvXian().setVisibility(View.GONE);
        showDialog.getTvQueren().setText("我知道了");
        showDialog.getTvContent().setText("投递成功");
        showDialog.getImageView().setBackgroundResource( R.mipmap.icon_tdcg);
        showDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.cancel();

            }
        });
        // Runs after binding and dialog setup, because the response callback writes to the bound
        // views.
        initdata();
    }


    private void initdata() {

        OkHttpUtils
                .post()
                .url(Cofig.url("jobCompanyInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("job_index", job_index)
                .build()
                .execute(new MyCallBack3(mContext,false,true) {
                    @Override
                    protected void myResponse(BaseBean response, int requestcode) {
                         // From this point the address and company taps stop returning early.
                         apiGZXQ = JSON.parseObject(response.getData(),ApiGZXQ.class);

                         List<ApiGZXQ.WelfareListBean> welfare_list = apiGZXQ.getWelfare_list();

                         // Copies each welfare name into list in order, so two welfare entries
                         // give two tags.
                         for (int i = 0; i <welfare_list.size() ; i++) {
                             list.add(welfare_list.get(i).getWelfare_name());
                         }


                        // Any job_status other than the string "0", including null, makes the
                        // ivYtzzp image visible.
                        if (!"0".equals(apiGZXQ.getJob_status())) {
                            ivYtzzp.setVisibility(View.VISIBLE);
                        }

                        // Already applied: the apply button is locked for a while
                        if (apiGZXQ.getIs_delivery() != 0) {
                            // Any non-zero value counts. The button is marked unclickable so
                            // deliveryJob cannot be reached from it, and its label and background
                            // are swapped.
                            tvLjtd.setClickable(false);
                            tvLjtd.setText("15天内不能再次投递");
                            tvLjtd.setBackgroundResource(R.drawable.yuanjiao_hui_s5);
                        }

                        // Set only after list is filled, so the tag view renders this response's
                        // welfare names.
                        flowlayoutLs.setAdapter(adapter);

                        tvZwmc.setText(apiGZXQ.getJob_name());

                        tvTime.setText(DateUtils.timeslashDataTow(apiGZXQ.getJob_release_time()));

                        // Adds a monthly suffix, e.g. a job_wage of 8000 is shown as 8000/月.
                        tvXz.setText(apiGZXQ.getJob_wage()+"/月");

                        tvXl.setText(apiGZXQ.getJob_knowledge());

                        tvGzjy.setText(apiGZXQ.getJob_year());

                        // City, county and street address are joined with no separator.
                        tvAddress.setText(apiGZXQ.getCity_name()+ apiGZXQ.getCounty_name()+ apiGZXQ.getCompany_address());

                        tvGsnc.setText(apiGZXQ.getCompany_name());

                        // Company attribute, size and job category are joined with '|', e.g. A, 50
                        // and B give A|50|B.
                        tvGsms.setText(apiGZXQ.getCompany_arrtibute_name()+"|"+apiGZXQ.getCompany_amount()+"|"+apiGZXQ.getJob_classify_name());

                        tvGwzzMs.setText(apiGZXQ.getJob_position());

                        tvRzyqMs.setText(apiGZXQ.getJob_require());
                    }

                    // This override does nothing, so on failure the views keep their layout
                    // defaults and apiGZXQ stays null.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                });
    }

    /**
     * Anonymous adapter created at field initialisation that holds the list field by reference.
     * Each tag inflates search_tv without attaching it, because the flow layout adds the returned
     * view itself.
     */
    TagAdapter adapter = new TagAdapter<String>(list) {
        @Override
        public View getView(FlowLayout parent, int position, String text) {
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.search_tv, flowlayoutLs, false);
            tv.setText(text);
            return tv;
        }

    };


    @OnClick({R.id.fl_address, R.id.fl_gs, R.id.tv_ljtd})
    public void onViewClicked(View view) {
        // Before the details load, only the apply button acts; the address and company taps return
        // here so apiGZXQ is never dereferenced while null.
        if (apiGZXQ == null && view.getId() != R.id.tv_ljtd) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_address:

                // Navigation runs only when the map app is detected; otherwise a toast is shown
                // instead.
                boolean navi = MapNaviUtils.isGdMapInstalled(mContext);
                if (navi) {

                    // If latitude or longitude is empty, navigation is skipped silently. Otherwise
                    // both strings are parsed as doubles and passed, with the company address, to
                    // the navigation call.
                    if (RxDataTool.isEmpty(apiGZXQ.getCompany_lat()) || RxDataTool.isEmpty(apiGZXQ.getCompany_lng())) {
                        break;
                    }
                    MapNaviUtils.openGaoDeNavi(mContext, 0, 0, null,
                            Double.valueOf(apiGZXQ.getCompany_lat()), Double.valueOf(apiGZXQ.getCompany_lng()), apiGZXQ.getCompany_address());

                }else {
                    RxToast.success("请先下载安装高德地图");
                }
                break;
            case R.id.fl_gs:
                // Opens ActivityGSJJ, passing the job_company value from the loaded details.
                Intent intent = new Intent(mContext,ActivityGSJJ.class);
                intent.putExtra("job_company",apiGZXQ.getJob_company());
                startActivity(intent);
                break;
            case R.id.tv_ljtd:
                // Reached even while apiGZXQ is null, because deliveryJob needs only the token and
                // job_index.
                deliveryJob();
                break;
        }
    }

    /**
     * Posts the apply request; a successful response shows the dialog built in onCreate. The
     * button's locked state is not changed here, only from is_delivery in the details response.
     */
    private void deliveryJob() {
        OkHttpUtils
                .post()
                .url(Cofig.url("deliveryJob"))
                .addParams("token", MovieUtils.gettk())
                .addParams("job_index", job_index)
                .build()
                .execute(new MyCallBack3(mContext,false,true) {
                    @Override
                    protected void myResponse(BaseBean response, int requestcode) {
                        showDialog.show();
                    }

                    // This override does nothing, so a failed apply leaves the screen as it was.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }

                });
    }
}
