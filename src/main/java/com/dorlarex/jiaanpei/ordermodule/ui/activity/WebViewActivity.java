/*
 * Hosts a payment page in a WebView, loading the intent's url with a Referer header and deciding
 * where each later navigation goes. Links using the tel, weixin pay or alipays schemes are handed
 * to other apps through ACTION_VIEW; every other link is reloaded in the same WebView with the
 * same headers. Page script reaches the activity through an object registered as "Android", whose
 * goOrderDetail2 posts a RefreshEvent and opens order screens. The toolbar navigation button, the
 * back key and that callback all branch on selectPayMode to choose which order screens are removed
 * from ActivityStack and which are started. initView must run before any of these, since it fills
 * the fields they read.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import activitystack.ActivityStack;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import app.chat3.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity {

    public static final String TAG = "WebViewActivity";
    private String url = "";
    private WebView webView;

    /**
     * Resolves an ACTION_VIEW intent for a fixed alipays URI against the package manager; a
     * non-null component means some installed activity handles that scheme, which serves as the
     * install check.
     */
    public static  boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Extra headers for every loadUrl call, shared by initView and the client; the release check
     * picks the same key each time on a device, so repeated puts replace one entry instead of
     * adding more.
     */
    public Map headers = new HashMap();
    /**
     * Every branch ends by returning true, so the WebView never performs its default load and each
     * navigation goes only where this method sends it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource itself.
            return null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Phone links go to the dialer; if nothing handles them the failure is only logged and
            // the page stays put.
            if(url.startsWith("tel:")){
                Intent intent =new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e(TAG, "no activity for " + url, ex);
                }
                return true;
            }else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(
                            getWeixinToastContext(WebViewActivity.this),
                            "请安装微信最新版！",
                            Toast.LENGTH_SHORT).show();
                }
            }else if(url.contains("alipays://platformapi")){

                boolean checkAliPayInstalled = checkAliPayInstalled(getAlipayCheckContext(WebViewActivity.this));
                if(checkAliPayInstalled){
                    Intent intent =new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }else{
                    Toast.makeText(
                            getAlipayToastContext(WebViewActivity.this),
                            "请安装支付宝最新版！",
                            Toast.LENGTH_SHORT).show();
                }

            }else{
                // On releases 4.4.3 and 4.4.4 the header key carries a trailing space; elsewhere
                // it is plain Referer.
                if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                    headers.put("Referer ", "https://www.shop.example");
                } else {
                    headers.put("Referer", "https://www.shop.example");
                }
                view.loadUrl(url, headers);
            }
            return true;
        }
    };
    public Toolbar   toolbar;

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_web;
    }

    /**
     * Superclass setup runs first, then initView reads the extras and builds the page.
     */
    @Override
    public void initEventAndData() {
        super.initEventAndData();

        initView();
    }

    /**
     * Defaults that initView replaces with the intent extras of the same names.
     */
    private String orderNo = "";
    private String status = "";
    private String total = "";
    private String selectPayMode = "1";
    private String finishPayState = "";

    private void initView() {
        url = getIntent().getStringExtra("url");
        orderNo = getIntent().getStringExtra("orderNo");
        status = getIntent().getStringExtra("status");
        total = getIntent().getStringExtra("total");
        selectPayMode = getIntent().getStringExtra("selectPayMode");
        finishPayState = getIntent().getStringExtra("finishPayState");
        // An empty or null url ends the activity before the toolbar and webView are set up, so
        // nothing loads.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(getContext(), "地址不能为空");
            finish();
            return;
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolBar(toolbar,getCenterTitle());
        // Unless selectPayMode is "11", posts RefreshEvent with status "1", removes the detail and
        // order list screens and starts MyOrderActivity on channel 0; either way this activity
        // then finishes. Example: "1" does all of this, "11" only finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!getSelectPayMode(WebViewActivity.this).equals("11")){
                    EventBus.getDefault().post(new RefreshEvent(getOrderNo(WebViewActivity.this), "1", getFinishPayState(WebViewActivity.this)));

                    ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);//移除其他界面
                    ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);//移除其他界面
                    ActivityStack.getInstance().removeActivities(MyOrderActivity.class);//移除其他界面

                    Intent intent = new Intent(WebViewActivity.this, MyOrderActivity.class);
                    intent.putExtra("channel", 0);
                    startActivity(intent);
                }
                finish();

            }
        });

        webView = (WebView) findViewById(R.id.webView1);
        // JavaScript and DOM storage are enabled because the page script calls back through the
        // registered interface.
        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.getSettings().setBuiltInZoomControls(true);

        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setSupportZoom(true);
        // LOAD_NO_CACHE makes each load go to the network even though the app cache is also
        // enabled below.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 is 8,388,608 bytes, stored under the application cache directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8); //设置缓冲大小，我设的是8M
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Exposes javascriptInterface to page script as window.Android; only its
        // @JavascriptInterface methods are callable from the page.
        webView.addJavascriptInterface(javascriptInterface, "Android");
        // The client is set before the first loadUrl so that navigations from the initial page are
        // routed too.
        webView.setWebViewClient(webViewClient);
        //同步Cookie
        syncCookie(this, url);
        if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
            headers.put("Referer ", "https://www.shop.example");
        } else {
            headers.put("Referer", "https://www.shop.example");
        }
        webView.loadUrl(url,headers);

    }
    /**
     * Page script calls these methods off the UI thread, so each body is posted through
     * runOnUiThread before it touches activities.
     */
    public Object javascriptInterface = new Object() {
        @JavascriptInterface
        public void onPayCallbackOne() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void goOrderDetail2(final String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "goOrderDetail() orderId = " + getOrderNo(WebViewActivity.this));
                    EventBus.getDefault().post(new RefreshEvent(getOrderNo(WebViewActivity.this), "2", getFinishPayState(WebViewActivity.this)));

                    ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);//移除其他界面
                    ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);//移除其他界面

                    if (getSelectPayMode(WebViewActivity.this).equals("1")) {
                        Intent intent = new Intent(getContext(), MyOrderActivity.class);
                        intent.putExtra("channel", 0);
                        startActivity(intent);

                        Intent detailIntent = new Intent(getContext(), FinishOrderDetailsActivity.class);
                        detailIntent.putExtra("orderNo", getOrderNo(WebViewActivity.this));
                        startActivity(detailIntent);
                        finish();
                    } else if (getSelectPayMode(WebViewActivity.this).equals("11")) {
                        ActivityStack.getInstance().removeActivities(FinishOrderDetailsActivity.class);//移除其他界面

                        Intent detailIntent = new Intent(getContext(), FinishOrderDetailsActivity.class);
                        detailIntent.putExtra("orderNo", getOrderNo(WebViewActivity.this));
                        startActivity(detailIntent);
                        finish();

                    }
                }
            });
        }

        @JavascriptInterface
        public void onPayCallbackTwo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

    };

    /**
     * Static accessors let the anonymous client and interface objects read the activity's
     * inherited mContext and its fields.
     */
    public static com.syririx.common.base.BaseActivity getWeixinToastContext(WebViewActivity activity) {
        return activity.mContext;
    }

    public static com.syririx.common.base.BaseActivity getAlipayCheckContext(WebViewActivity activity) {
        return activity.mContext;
    }

    public static com.syririx.common.base.BaseActivity getAlipayToastContext(WebViewActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the order number read from the intent in initView.
     */
    public static String getOrderNo(WebViewActivity activity) {
        return activity.orderNo;
    }

    public static String getFinishPayState(WebViewActivity activity) {
        return activity.finishPayState;
    }

    public static String getSelectPayMode(WebViewActivity activity) {
        return activity.selectPayMode;
    }

    @Override
    public String getCenterTitle(){
        return "支付订单";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled (repeat count 0); repeats from a held key fall through
        // to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Branches on the current page URL in a fixed order: overback=true finishes; the wxwappage
     * notify page behaves like the toolbar button; overback=function hands control to the page;
     * otherwise it steps back in history. With no history it finishes. A URL matching several
     * checks takes the first.
     */
    private void goBack() {
        if (webView.canGoBack()) {
            String url = webView.getUrl();
            if (url.contains("overback=true")) {
                finish();
            } else if (url.contains("/bang/tradecenter/api/open/notify/wxwappage")) {
                if(!selectPayMode.equals("11")){
                    EventBus.getDefault().post(new RefreshEvent(orderNo, "1", finishPayState));

                    ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);//移除其他界面
                    ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);//移除其他界面
                    ActivityStack.getInstance().removeActivities(MyOrderActivity.class);//移除其他界面

                    Intent intent = new Intent(this, MyOrderActivity.class);
                    intent.putExtra("channel", 0);
                    startActivity(intent);
                }
                finish();

            } else if (url.contains("overback=function")) {
                // A javascript: URL runs appCallback in the current page, which then decides what
                // happens next.
                webView.loadUrl("javascript: appCallback()");

            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }
    /**
     * 同步一下cookie
     */
    private void syncCookie(Context context, String url) {
        try {
            Log.d(TAG, "syncCookie() url = " + url);

            android.webkit.CookieSyncManager.createInstance(context);
            android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String oldCookie = cookieManager.getCookie(url);
            if (oldCookie != null) {
                Log.d(TAG, "syncCookie() oldCookie = " + oldCookie);
            }

            android.webkit.CookieSyncManager.getInstance().sync();
            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                Log.d(TAG, "syncCookie() newCookie = " + newCookie);
            }

        } catch (Exception e) {
            Log.e(TAG, "syncCookie()Nat: webView.syncCookie failed = " + e.toString());
        }
    }


}
