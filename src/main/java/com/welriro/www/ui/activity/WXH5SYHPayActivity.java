/*
 * Plain Activity that shows a payment page in a WebView and returns a result code to its caller.
 * onCreate reads the page address from the "mUrl" extra and the mode from "mType". It enables
 * JavaScript and DOM storage, and adds a Referer header only in "H5" mode. The WebViewClient hands
 * non-HTTP links to other apps and finishes the screen with result 200 or 300 when the WebView's
 * current address contains one of two marker strings. Back presses, the back image, any key
 * release and a second onResume all finish with result 300.
 */
package com.welriro.www.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.welriro.www.R;

import java.util.HashMap;
import java.util.Map;

public class WXH5SYHPayActivity extends Activity implements View.OnClickListener {
    public WebView webView;
    public String url;
    public ImageView backButton;
    public TextView titleText;
    public String payType;
    /**
     * Counts onResume calls: the first resume moves it from 0 to 1, and the next resume finishes
     * the screen.
     */
    public int count=0;

    @Override
    public void onBackPressed() {
    	// The result is set before the screen finishes, so it is the code the caller receives.
    	setResult(300);
    	super.onBackPressed();
    	finish();
    }

    @Override
    public void onClick(View view) {
       // Only the back image registers this listener; the id check limits the action to that view.
       if(view.getId()==backButton.getId()){
           setResult(300);
		   finish();
       }
    }



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_sdk_float_web);
        Bundle bundle=this.getIntent().getExtras();
        // Without extras, both url and payType stay null.
        if(bundle!=null) {
            url=bundle.getString("mUrl");
            payType=bundle.getString("mType");
        }
        webView = (WebView) findViewById(R.id.wv_content);
        backButton=(ImageView)findViewById(R.id.tv_back);
		backButton.setOnClickListener(this);

		titleText=(TextView)findViewById(R.id.tv_charge_title);
		titleText.setText("充值");


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAppCacheEnabled(false);//设置缓存为false
        webView.getSettings().setDomStorageEnabled(true);        //设置WebView启用 DOM 存储 API
        webView.setWebViewClient(new WebViewClient() {

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            	 super.onReceivedError(view, errorCode, description, failingUrl);
            	 
            }
            
            @Override
     	   public void onUnhandledKeyEvent(WebView view,KeyEvent event){
            	super.onUnhandledKeyEvent(view, event);
            	
            }
            @Override
     		public boolean shouldOverrideUrlLoading(WebView view, String url) {
                 // Schemes other than http and https go to the system as a VIEW intent, and any
                 // failure, such as no app to handle the link, is swallowed. Returning true stops
                 // the WebView from loading such a link itself, while web links return false and
                 // load in place.
                 if(!url.startsWith("http:") && !url.startsWith("https:")){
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
     		};
     		
     		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
             	super.onReceivedSslError(view, handler, error);
             }

     	   public boolean shouldOverrideKeyEvent(WebView view,KeyEvent event){
     		  return super.shouldOverrideKeyEvent(view, event);
     	   }

     	    
     	    
     	    @Override
     		public void onPageFinished(WebView view, String url) {
     	    	 // After each page load, the WebView's current address (not the url argument) is
     	    	 // checked for the second marker string, and a match finishes the screen with
     	    	 // result 300.
     	    	 super.onPageFinished(view, url);
                // 加载完成
     	    	if(webView.getUrl().contains("queryordertz.asp")){
                    Intent intent = new Intent();
                    setResult(300, intent);
                    finish();
                }
     	    }
     		
     		public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
     	    	super.onPageStarted(view, url, favicon);
                // 处理请求url
     	    	try {
                     // At page start, the current address is checked against both marker strings,
                     // and a match sets result 200 and finishes. The try block catches any
                     // exception from the check, such as a null current address.
                     if(webView.getUrl().contains("h5/cashierPay.htm")||webView.getUrl().contains("queryordertz.asp")){
                          Intent intent = new Intent();
                          setResult(200, intent);
                          finish();
                     }
     			} catch (Exception e) {
     				e.printStackTrace();
     			}
     	    };
    	    
         });

        // Putting the constant first keeps a null payType from throwing and sends it to the plain
        // load.
        if ("H5".equals(payType)) {
            Map<String, String> myHead = new HashMap<String, String>();
            myHead.put("Referer", "http://sdk.paygate.example");
            webView.loadUrl(url,myHead);
        } else {

            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setResult(300);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back key with WebView history and every other key release both finish with result 300.
        // Only the return value differs: true for the back case and false otherwise.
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

        // On the first resume count is 0 and nothing happens. On the second resume, after
        // returning from another screen or app, the activity finishes with result 300.
        if (count == 1) {
            setResult(300);
            finish();
        }
        count++;
    }
}
