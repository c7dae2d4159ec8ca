/*
 * Gives web screens one call that stores the page address, enables JavaScript, DOM storage and
 * wide-viewport layout on a WebView, ties page load progress to a ProgressBar, and starts loading.
 */
package com.syririx.common.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Base of the common library's web pages: holds the page url and sets up a WebView whose loading
 * progress is shown in a ProgressBar.
 */
public abstract class BaseWebActivity extends BaseActivity {
    public String url;

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView(String url, WebView webView, final ProgressBar progressBar) {
        // The url is stored before the null check, so it is kept even when there is no WebView to
        // load it in.
        this.url = url;
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar stays visible below 100 and hides at 100. For example, progress 40
                    // shows the bar at 40, and 100 hides it.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        // A null or empty url sets up the view but loads nothing.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
