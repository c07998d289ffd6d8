/*
 * start() puts the url and title into the intent that initView reads back. The WebView has
 * JavaScript enabled and loads the url once, when the view is built.
 */
package com.welriro.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.welriro.www.R;

import app.base.BaseActivity;

/**
 * Shows the page of extra url under the title of extra title.
 */
public final class WebUrlActivity extends BaseActivity {

    /**
     * These extra keys are the ones initView reads, so renaming one side breaks the other.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebUrlActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_url;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.wv_web_url);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
