package com.syririx.jiaanpei.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.syririx.jiaanpei.R;

/**
 * Base of the app's web pages: the layout holds a toolbar and the WebView webView1, which is set
 * up (JavaScript, DOM storage, wide view port) as soon as the layout is set.
 */
public abstract class BaseWebActivity extends BaseActivity {
    public WebView wv;
    public Toolbar toolbar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        wv = (WebView) findViewById(R.id.webView1);
        if (wv != null) {
            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }
    }

    /** Opens the page. */
    public void setWebView(String url) {
        if (wv != null && !TextUtils.isEmpty(url)) {
            wv.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        if (wv != null) {
            wv.stopLoading();
            wv.destroy();
        }
        super.onDestroy();
    }
}
