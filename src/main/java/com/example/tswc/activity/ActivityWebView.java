/*
 * Page that shows the "title" extra as its title and loads the "URL" extra in a WebView with
 * JavaScript on.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**网页（公告、协议等）：extras "URL"、"title"*/
public class ActivityWebView extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.web_base)
    WebView webBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Runs after setContentView, since the bound ids must exist in the inflated layout.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setTitle(getIntent().getStringExtra("title"));
        WebSettings settings = webBase.getSettings();
        settings.setJavaScriptEnabled(true);
        //页面内的链接在本页打开
        webBase.setWebViewClient(new WebViewClient());
        webBase.loadUrl(getIntent().getStringExtra("URL"));
    }
}
