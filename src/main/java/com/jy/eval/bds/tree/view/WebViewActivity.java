/*
 * initLayout inflates and binds the layout into bindView, initData configures the WebView and then
 * loads the page, and Back steps through the WebView's history before leaving the screen.
 */
package com.jy.eval.bds.tree.view;

import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.jy.eval.R;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;

import unnamed.WebViewBinding;

/**
 * Shows a web page (the vehicle's technology report) whose address comes in the "url" extra.
 */
public class WebViewActivity extends BaseActivity<TitleBar> {

    private WebViewBinding binding;

    @Override
    public Object initLayout() {
        // bindView is assigned inside the call, so the same inflated view is both bound and
        // returned as the screen content.
        binding = DataBindingUtil.bind(bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_webview, null, false));
        return bindView;
    }

    @Override
    public void initTitle(TitleBar titleBar) {
        titleBar.title = "技术报告";
        titleBar.showBack = true;
    }

    @Override
    public void initData() {
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the page stays blank rather than failing.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
