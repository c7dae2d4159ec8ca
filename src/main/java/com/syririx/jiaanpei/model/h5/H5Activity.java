/*
 * Reads the url and title extras in initEventAndData. When the url is empty it shows a toast and
 * closes; otherwise it sets up the toolbar and loads the page through the base class's web view.
 * Every link the page follows loads in the same web view, except tel: links, which go to the
 * system. The back key first steps back through the page history and leaves the screen only when
 * there is none.
 */
package com.syririx.jiaanpei.model.h5;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseWebActivity;

import app.chat3.ToastUtils;

/**
 * A web page opened by route with extras "url" and "title" (contract signing, real-name
 * verification and similar pages of other modules). Back goes back in the page history first.
 */
@Route(path = "/appmodule/H5Activity")
public class H5Activity extends BaseWebActivity {
    /**
     * Returned by getCenterTitle; it is kept non-null and falls back to "" when the extra is
     * missing.
     */
    private String title = "";

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_web;
    }

    @Override
    public String getCenterTitle() {
        return title;
    }

    @Override
    public void initEventAndData() {
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (title == null) {
            title = "";
        }
        // Returns before the web view is touched, so no page load starts for an empty or missing
        // url.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(getContext(), "地址不能为空");
            finish();
            return;
        }
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setToolBar(toolbar, title);
        }
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links go to the system as an ACTION_VIEW intent; a missing handler is
                // caught and ignored, and returning true stops the web view from loading the link
                // itself.
                if (url.startsWith("tel:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (android.content.ActivityNotFoundException e) {
                        // no dialer on this device
                    }
                    return true;
                }
                // Loading the url here and returning true keeps every other link inside this web
                // view.
                view.loadUrl(url);
                return true;
            }
        });
        setWebView(url);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A repeat count of zero means only the first key event acts; when there is no history,
        // the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && wv != null && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
