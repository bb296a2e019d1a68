/*
 * Shows one company's details. onCreate reads the "job_company" extra and posts it with the user
 * token to the companyIntro endpoint. On success it fills four header text views and builds a
 * two-tab pager. The parsed ApiGSJJ response is kept in api and feeds both the header and the two
 * fragments. initData needs api to be set, so it runs only from the success callback; on failure
 * the server message is shown and no tabs are built.
 */
package com.example.tswc.activity.zgz;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.ApiGSJJ;
import com.example.tswc.bean.ApiSPXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.zgz.FragmentGSJL;
import com.example.tswc.fragment.zgz.FragmentSYZW;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityGSJJ extends ActivityBase {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_gssx)
    TextView tvGssx;
    @BindView(R.id.tv_gsrs)
    TextView tvGsrs;
    @BindView(R.id.tv_hylx)
    TextView tvHylx;
    @BindView(R.id.tv_gsmc)
    TextView tvGsmc;
    /**
     * Tab titles, read both when the tabs are added and by MyAdapter.getPageTitle, so they must
     * stay in step with fragments.
     */
    private List<String> listTitles;
    private List<Fragment> fragments;
    private List<String> activity_banner;
    /**
     * Page shown first once the pager is built. It is always 0 here, so the first tab opens.
     */
    int number = 0;
    ApiGSJJ api;
    /**
     * Company key from the launching intent. onCreate replaces the "" with getStringExtra's
     * result, which is null if the extra is absent.
     */
    String job_company = "";

    String school_desc;
    List<ApiSPXQ.ListBean> apiList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsjj);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        job_company = getIntent().getStringExtra("job_company");
        getspxq();

    }

    /**
     * The request runs asynchronously; results arrive in myResponse on the callback object.
     */
    private void getspxq() {
        OkHttpUtils.post().url(Cofig.url("companyIntro"))
                .addParams("token", MovieUtils.gettk())
                .addParams("job_company", job_company)
                .build().execute(new MyCallBack3(mContext, true, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    // bean.getData() holds the payload as JSON text, which fastjson turns into
                    // ApiGSJJ; every value shown below comes from that object.
                    api = JSON.parseObject(bean.getData(), ApiGSJJ.class);
                    tvGsmc.setText(api.getCompany_name());
                    tvGssx.setText(api.getCompany_attribute());
                    // Appends 人 after the headcount, for example 50 becomes "50人".
                    tvGsrs.setText(api.getCompany_amount() + "人");
                    tvHylx.setText(api.getCompany_classify());
                    initData();
                } else {
                    Toast.makeText(ActivityGSJJ.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    private void initData() {
        listTitles =new ArrayList<>();
        listTitles.clear() ;
        fragments = new ArrayList<>();
        listTitles.add("公司简介");
        // The second title shows the job count in parentheses only when it is non-zero: 3 gives
        // "所有职位(3)" and 0 gives plain "所有职位".
        if (api.getJob_count() ==0){
            listTitles.add("所有职位");
        }else {
            listTitles.add("所有职位" + "(" + api.getJob_count() + ")");
        }

        // Fragment order must match title order: index 0 pairs the company fragment with the first
        // title, and index 1 pairs the job list with the second.
        fragments.add(new FragmentGSJL(api));
        fragments.add(new FragmentSYZW(api.getJob_list()));
        //TabLayout添加Tab
        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }
        //给ViewPager设置适配器
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        //将TabLayout和ViewPager关联起来。
        mTabLayout.setupWithViewPager(mViewPager);
        //给TabLayout设置适配器
        mTabLayout.setTabsFromPagerAdapter(adapter);
        // Selects the starting page after the adapter is attached; before that there are no pages
        // to select.
        mViewPager.setCurrentItem(number);
    }

    /**
     * Serves the fixed fragment list to the pager. As an inner class it reads the outer listTitles
     * for page titles.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;


        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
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
            // position is 0 or 1 here and indexes listTitles, which has the same length as the
            // fragment list.
            return listTitles.get(position);
        }
    }
}
