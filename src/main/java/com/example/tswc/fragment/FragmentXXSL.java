/*
 * Shows school information in a WebView whose URL ends with the school id from the fragment
 * arguments; the page is loaded in initEvent with JavaScript enabled, so onLazyLoad does nothing.
 */
package com.example.tswc.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.bean.ApiSPXQ;
import com.example.tswc.net.Cofig;

@SuppressLint("ValidFragment")
public class FragmentXXSL extends BaseLazyLoadFragment {

    public FragmentXXSL() {
    }

    /**
     * The id is copied into the arguments so a recreated instance can still build the URL.
     */
    public FragmentXXSL(ApiSPXQ api) {
        this.api = api;
        Bundle arguments = new Bundle();
        arguments.putString("school_id", api.getSchool_id());
        setArguments(arguments);
    }

    @Override
    protected int setView() {
        return R.layout.fragment_spxq_xxsl;
    }

    private ApiSPXQ api;
    @BindView(R.id.web_base)
    WebView webBase;

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        WebSettings settings = webBase.getSettings();
        settings.setJavaScriptEnabled(true);
        // Uses a cached copy whenever one exists, even a stale one, and goes to the network only
        // otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webBase.loadUrl(Cofig.CDNCS + "zhixuan/app/schoolInfo.php?school_id=" + getArguments().getString("school_id"));
    }

    @Override
    public void onLazyLoad() {
    }
}
