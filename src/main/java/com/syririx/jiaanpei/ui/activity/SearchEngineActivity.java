/*
 * Shows a web page in a WebView inside a pull-to-refresh container. It falls back to a fixed
 * default address when url is empty and titles the toolbar from an intent extra, then from the
 * page title. Links with the starting page's scheme, host and port load in place; tel: links and
 * other links go to external apps. Page scripts can ask for stored user details through a
 * JavaScript bridge. The back key and the toolbar back button both go through goBack, which checks
 * for markers in the current URL.
 */
package com.syririx.jiaanpei.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.H5GetUserBean;
import com.syririx.jiaanpei.util.AndroidBug5497Workaround;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.widget.MyWebView;

import app.chat3.ToastUtils;

import java.io.Serializable;

public class SearchEngineActivity extends BaseActivity {


    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeLayout;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.webView1)
    public MyWebView mainMv;
    @BindView(R.id.ll_loadError)
    public LinearLayout ll_loadError;

    public String url = "";
    private String title = "";


    private TextView titleView;

    private void initWebView() {
        // url stays empty unless setUrl ran before initEventAndData, so normally the default
        // address is used.
        if (TextUtils.isEmpty(url)) {
            url = "http://203.0.113.14:8000/";
        }

        if (getIntent() != null) {
            // A title already held wins over the intent's "title" extra, and a missing extra
            // becomes an empty string.
            if (TextUtils.isEmpty(title)) {
                title = getIntent().getStringExtra("title");
            }
        }
        if (title == null) {
            title = "";
        }
        titleView = setToolBar(toolbar, title);
        if(TextUtils.isEmpty(url)){
            ToastUtils.showMessage(getContext(),"地址不能为空");
            finish();
        }
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once after reload; the progress callback below turns
                // it back on while the page loads.
                mainMv.reload();
                swipeLayout.setRefreshing(false);
            }
        });

        swipeLayout.setColorScheme(R.color.main_color);

        mainMv.getSettings().setJavaScriptEnabled(true);
        mainMv.getSettings().setUseWideViewPort(true);
        mainMv.setHorizontalScrollBarEnabled(false);
        mainMv.setVerticalScrollBarEnabled(false);
        mainMv.getSettings().setBuiltInZoomControls(true);
        mainMv.getSettings().setAppCacheEnabled(true);
        mainMv.getSettings().setLoadsImagesAutomatically(true);
        mainMv.getSettings().setSupportZoom(true);
        mainMv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mainMv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mainMv.getSettings().setDomStorageEnabled(true);
        mainMv.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        mainMv.getSettings().setAllowFileAccess(true);
        // Exposes AndroidtoJs to page scripts under the JavaScript name "test".
        mainMv.addJavascriptInterface(new AndroidtoJs(), "test");
        mainMv.setWebViewClient(webViewClient);
        syncCookie(getContext(), url);
        mainMv.loadUrl(url);
        mainMv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (swipeLayout != null) {
                    // The spinner follows load progress: it is shown below 100 and hidden at 100.
                    if (newProgress == 100) {
                        swipeLayout.setRefreshing(false);
                    } else if (!swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(true);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                if (!TextUtils.isEmpty(s)) {
                    if (titleView.getText() != s)
                        titleView.setText(s);
                }

            }
        });

        swipeLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                // Pull-to-refresh may start only when the page is scrolled to the top.
                return mainMv.getScrollY() > 0;
            }
        });

        // The pull gesture is turned off, so refresh runs only through loadError or the web page;
        // the progress callback still drives the spinner.
        swipeLayout.setEnabled(false);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onLoadResource(WebView view, String s) {
            super.onLoadResource(view, s);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // tel: links go to an external activity. When no app handles them the failure is
            // logged and the WebView still does not load the link.
            if (s.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("bbwl", "no activity for tel link");
                }
                return true;
            }
            // Other-origin links open externally; same-origin links load in this WebView.
            // Returning true in every case keeps the WebView from handling the URL itself.
            if (!isStartOrigin(s)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                } catch (ActivityNotFoundException e) {
                    Log.e("bbwl", "no activity for link");
                }
                return true;
            }
            webView.loadUrl(s);
            return true;
        }
    };

    private boolean isStartOrigin(String s) {
        Uri target = Uri.parse(s);
        Uri start = Uri.parse(url);
        // A URL without a host, such as a mailto: link, never counts as same origin.
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(start.getHost())
                && TextUtils.equals(target.getScheme(), start.getScheme())
                && target.getPort() == start.getPort();
    }

    /**
     * With history, "overback=true" in the current URL closes the screen, and "overback=function"
     * calls the page's appCallback script instead of navigating. Any other URL steps back one
     * page. Without history the screen closes.
     */
    private void goBack() {
        if (mainMv.canGoBack()) {//点击返回按钮的时候判断有没有上一页
            String mTestUrl = mainMv.getUrl();
            if (mTestUrl.contains("overback=true")) {
                finish();
            } else if (mTestUrl.contains("overback=function")) {
                mainMv.loadUrl("javascript: appCallback()");
            } else {
                mainMv.goBack(); // goBack()表示返回WebView的上一页面
            }
        } else {
            finish();
        }
    }
    /**
     * Retry: hides the error layout, shows the web container with its spinner and reloads the
     * current page.
     */
    @OnClick(R.id.ll_loadError)
    public void loadError(){
        ToastUtils.showToast(getContext(), "重新加载...");
        swipeLayout.setRefreshing(true);
        swipeLayout.setVisibility(View.VISIBLE);
        ll_loadError.setVisibility(View.GONE);
        mainMv.reload();
    }
    @Override
    public void onBackButtonPress() {
        goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getCenterTitle() {
        return "";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_engine;
    }

    @Override
    public void initEventAndData() {
        AndroidBug5497Workaround.assistActivity(this);
        initWebView();
    }

    public class AndroidtoJs implements Serializable {

        @JavascriptInterface
        public String getUser() {
            String userCode = SpUtil.getString(getContext(), "userCode", "");
            ToastUtils.showMessage(SearchEngineActivity.this, userCode);
            H5GetUserBean h5GetUserBean = new H5GetUserBean();
            h5GetUserBean.setChannelCode("1");
            h5GetUserBean.setUserCode(userCode);
            h5GetUserBean.setMobile(SpUtil.getString(getContext(), "phone", ""));
            h5GetUserBean.setCompanyName(SpUtil.getString(getContext(), "companyName", ""));
            return new Gson().toJson(h5GetUserBean);
        }

        @JavascriptInterface
        public void getScore() {

        }
    }

    private void syncCookie(Context that, String url) {
        try {
            // Cookie acceptance is turned on before the first load; any exception is logged and
            // the page still loads.
            CookieSyncManager.createInstance(that);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            CookieSyncManager.getInstance().sync();
        } catch (Exception ex) {
            Log.e("bbwl", "syncCookie()Nat: webView.syncCookie failed = " + ex.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, through goBack; auto-repeats from a held key go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
