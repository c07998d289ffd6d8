/*
 * Shows a page given by URL and title in a WebView inside the app's base activity, and finishes
 * with result 300 on each exit path it handles. launch puts the URL and title into the intent, and
 * onCreate reads them before super.onCreate. initView sets the title, configures the WebView with
 * JavaScript and DOM storage on and image loading off, installs a client and loads the URL. Links
 * with other schemes are passed to other apps, and the back button, a back press, any key release
 * and a second onResume all finish the screen.
 */
package com.welriro.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welriro.www.R;

import app.base.BaseActivity;

public class WebUrlPayActivity extends BaseActivity {

    public ImageButton backButton;
    public WebView webView;
    public String url = "";
    public String title = "";
    /**
     * Number of onResume calls seen so far; onResume finishes the screen when it is already 1.
     */
    public int count = 0;

    @Override
    public void onBackPressed() {
        // PayBackHandler.onBack runs first, then the result is set and the activity finishes. This
        // override does not call super.
        PayBackHandler.onBack();
        setResult(300);
        finish();
    }

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebUrlPayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_url_pay;
    }

    @Override
    public void initView() {
        backButton = (ImageButton) findViewById(R.id.iv_back);

        this.webView = findViewById(R.id.wv_web_url_pay);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        webView.getSettings().setJavaScriptEnabled(true);
        // Images are turned off both here and through setBlockNetworkImage below, so pages render
        // without network images.
        webView.getSettings().setLoadsImagesAutomatically(false);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBlockNetworkImage(true);
        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
                super.onUnhandledKeyEvent(view, event);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web schemes are handed to another app through a VIEW intent, with any launch
                // failure ignored. Returning true keeps the WebView from loading such a link,
                // while http and https links return false and load in place.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });

        // url comes from the intent and is null if the extra was missing.
        this.webView.loadUrl(url);


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The back button sets result 300 and finishes without calling
                // PayBackHandler.onBack, unlike onBackPressed.
                setResult(300);
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults. Reading the extras before super.onCreate has url and title ready if the base
        // class builds the views during creation.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setResult(300);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Both branches finish with result 300 on any key release; only the back key with WebView
        // history returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            setResult(300);
            finish();
            return true;
        }

        setResult(300);
        finish();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume takes count from 0 to 1. A later resume, for example after returning
        // from an app opened for a non-web link, finishes with result 300.
        if (count == 1) {
            setResult(300);
            finish();
        }
        count++;
    }


}
