/*
 * Loads a claims-progress page from the "url" intent extra in a ButterKnife-bound WebView. A
 * progress bar is shown until loading reaches 100, and the page title goes into a toolbar label.
 * Page script can call test.carry() to get a JSON object. The token and user name from SpUtil are
 * filled in only while the most recently started page shares scheme, host and port with the
 * starting url. onPageStarted keeps currentUrl current for that check, and back handling follows
 * the overback query rules.
 */
package com.syririx.jiaanpei.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.ClaimsProgessBen;
import com.syririx.jiaanpei.util.SpUtil;

import app.chat3.ToastUtils;

/**
 * 理赔进度
 */

public class ClaimsProgessActivity extends BaseActivity {


  @BindView(R.id.web)
  public WebView mainMv;
  public TextView titletv;


  @BindView(R.id.pb)
  public ProgressBar pd;
  private String url = "";
  /**
   * Volatile because onPageStarted writes it on the UI thread, while carry() reads it on the
   * thread that serves JavaScript interface calls.
   */
  private volatile String currentUrl = "";
  @BindView(com.baidu.ocr.ui.R.id.toolbar)
  public Toolbar toolbar;


  /**
   * Registered on the WebView under the name test, so page script reaches carry() as test.carry().
   */
  public class AndroidtoJs {
    @JavascriptInterface
    public String carry(){
      // The bean is serialized even when origins differ, so a page from another origin still gets
      // JSON, just without token or user name.
      ClaimsProgessBen ben= new ClaimsProgessBen();
      if (isSameOrigin(currentUrl, url)) {
        String token = SpUtil.getString(getContext(), "accessToken", "");
        String userName = SpUtil.getString(AppApplication.getInstance(), "userName", "");
        ben.setToken(token);
        ben.setUserName(userName);
      }
      Gson gson = new Gson();
      return gson.toJson(ben);
    }
  }


  private static boolean isSameOrigin(String pageUrl, String baseUrl) {
    if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(baseUrl)) {
      return false;
    }
    Uri page = Uri.parse(pageUrl);
    Uri base = Uri.parse(baseUrl);
    return base.getScheme() != null && base.getHost() != null
        && base.getScheme().equalsIgnoreCase(page.getScheme())
        && base.getHost().equalsIgnoreCase(page.getHost())
        && base.getPort() == page.getPort();
  }

  /**
   * With history, a current url containing overback=true closes the screen, overback=function
   * calls the page's appCallback(), and anything else steps back one entry; without history the
   * activity finishes.
   */
  private void goBack() {
    if (mainMv.canGoBack()) {
      String url = mainMv.getUrl();
      if (url.contains("overback=true")) {
        finish();
      } else if (url.contains("overback=function")) {
        mainMv.loadUrl("javascript: appCallback()");
      } else {
        mainMv.goBack();
      }
    } else {
      finish();
    }
  }


  @Override
  public void initEventAndData() {
    // The stored url is also the origin base that carry() compares against, so it must be set
    // before the WebView loads anything.
    url = getIntent().getStringExtra("url");
    if (TextUtils.isEmpty(url)) {
      ToastUtils.showMessage(ClaimsProgessActivity.this, "url不能为空");
      finish();
      return;
    }
    setToolbar();
    initWebView();
  }

  private void initWebView() {
    // onProgressChanged reports 0 to 100, so the bar's maximum is set to match.
    pd.setMax(100);
    WebSettings mWebSettings = mainMv.getSettings();
    mWebSettings.setJavaScriptEnabled(true);
    mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    mWebSettings.setCacheMode(mWebSettings.LOAD_NO_CACHE);
    mWebSettings.setDomStorageEnabled(true);
    mWebSettings.setDatabaseEnabled(true);
   mWebSettings.setAppCacheEnabled(true);
    mWebSettings.setAllowFileAccess(true);
    mWebSettings.setSupportZoom(true);
    mWebSettings.setBuiltInZoomControls(true);
    mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    mWebSettings.setUseWideViewPort(true);
    // Added before the loadUrl at the end of this method, so the first page can already call
    // test.carry().
    mainMv.addJavascriptInterface(new AndroidtoJs(), "test");
    mainMv.getSettings().setJavaScriptEnabled(true);
    mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    mWebSettings.setUseWideViewPort(true);
    mainMv.setWebChromeClient(new WebChromeClient(){

      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        if (pd != null) {
          pd.setProgress(newProgress);
          // Once a load reaches 100 the bar is hidden; nothing in this class makes it visible
          // again for later pages.
          if (newProgress >= 100) {
            pd.setVisibility(View.GONE);
          }
        }
      }
    });


    mainMv.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // titletv is assigned by setToolbar, which initEventAndData runs before initWebView, so it
        // exists by the time any page finishes.
        if (toolbar != null) {
          titletv.setText(view.getTitle());
        }

      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Recorded before the page's scripts run, so a carry() call from the new page is checked
        // against its own url rather than the previous one.
        currentUrl = url;
        super.onPageStarted(view, url, favicon);


      }


      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {


        // Every link is loaded in this same WebView and true is returned, so no link is handed to
        // another app.
        view.loadUrl( url);


        return true;
      }


    });
    mainMv.loadUrl(url);
  }

  private void setToolbar() {
    // Starts with an empty title; onPageFinished fills it with each page's title.
    titletv = setToolBar(toolbar, "");
  }

  @Override
  public int getLayout() {
    return R.layout.activity_claims_progess;
  }

  @Override
  public String getCenterTitle() {
    return "H5页面";
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The WebView's child views are removed and then the WebView is destroyed when the activity is
    // destroyed.
    if (mainMv != null) {
      mainMv.removeAllViews();
      mainMv.destroy();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first back press is handled (repeat count 0), and returning true stops the default
    // finish so goBack decides.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
      goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

}
