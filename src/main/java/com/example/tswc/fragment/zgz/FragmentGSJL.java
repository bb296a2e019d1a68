/*
 * Shows a company profile: the intro rendered from HTML, an address line, and an address frame
 * that starts external navigation to the company's coordinates. The constructor takes the profile
 * and stores it as JSON in the fragment arguments. After ButterKnife binds the views, initEvent
 * parses the profile back, so a fragment rebuilt through the no-argument constructor still gets
 * its data. Taps on the address frame reach onViewClicked through the generated binding class.
 */
package com.example.tswc.fragment.zgz;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.bean.ApiGSJJ;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.map.MapNaviUtils;
import com.example.tswc.tools.RxToast;

/**
 * The lint suppression is needed because the fragment has a constructor that takes an argument.
 */
@SuppressLint("ValidFragment")
public class FragmentGSJL extends BaseLazyLoadFragment {
    private ApiGSJJ apiGSJJ;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.tv_text)
    TextView tv_text;

    public FragmentGSJL() {
    }

    public FragmentGSJL(ApiGSJJ apiGSJJ) {
        this.apiGSJJ = apiGSJJ;
        Bundle arguments = new Bundle();
        arguments.putString("api", JSON.toJSONString(apiGSJJ));
        setArguments(arguments);
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // The arguments are read first, so the profile comes from the same JSON whether the
        // fragment was built with it or rebuilt by the system.
        if (getArguments() != null) {
            apiGSJJ = JSON.parseObject(getArguments().getString("api"), ApiGSJJ.class);
        }
        if (apiGSJJ == null) return;
        tv_text.setText(Html.fromHtml(apiGSJJ.getCompany_intro()));
        // City, county and street are joined with no separator.
        tvAddress.setText(apiGSJJ.getCity_name() + apiGSJJ.getCounty_name() + apiGSJJ.getCompany_address());
    }


    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_gsjj;
    }


    @OnClick(R.id.fl_address)
    public void onViewClicked() {
        // The navigation app must be installed; if it is not, a toast asks the user to install it
        // and nothing else happens.
        if (MapNaviUtils.isGdMapInstalled(mContext)) {
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(apiGSJJ.getCompany_lat());
                lng = Double.parseDouble(apiGSJJ.getCompany_lng());
            } catch (NumberFormatException | NullPointerException e) {
                return;
            }
            MapNaviUtils.openGaoDeNavi(mContext, 0, 0, null, lat, lng, apiGSJJ.getCompany_address());
        } else {
            RxToast.success("请先下载安装高德地图");
        }
    }
}
