/*
 * Pay-order screen: loads the "url" extra in a WebView with a Referer header and chooses its exits
 * from the "index", "orderNo" and "status" extras. With index 8, any of three events leaves
 * through the order list: reaching a successpay.html link, pressing back, or tapping the toolbar
 * navigation icon. Each clears a set of order screens from ActivityStack, posts a RefreshEvent for
 * orderNo and opens that list; with any other index, back and the navigation icon just finish.
 * Page script can also call Android.goOrderDetail to jump to the order-detail route. Every onStop
 * posts a messageListener event carrying status.
 */
package com.syririx.jiaanpei.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.ui.R;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.BBYPOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.OrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.PartListActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.ShopNetActivity;
import com.syririx.jiaanpei.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import activitystack.ActivityStack;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import message.messageListener;
import app.chat3.ToastUtils;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/appmodule/CuoheWebViewActivity")
public class CuoheWebViewActivity extends BaseActivity {
    /**
     * Not bound by annotation; initView looks it up by id before configuring it.
     */
    private WebView mainMv;
    public static final String TAG = "CuoheWebViewActivity";
    /**
     * Guards the success branch, so a second successpay.html link in the same screen does not
     * repeat the event and navigation.
     */
    public boolean paysuccess=false;
    /**
     * Shared by the first load and every later link load; the Referer key is put again each time,
     * overwriting the same entry.
     */
    public Map extraHeaders = new HashMap<>();
    public Toolbar toolbar;
    private String url = "";
    private String status = "";

    private String orderNo = "";

    /**
     * Exposed to page script as Android. goOrderDetail ignores its argument and uses orderNo from
     * the intent. The work is posted with runOnUiThread because interface calls do not arrive on
     * the UI thread.
     */
    public Object jsObject = new Object() {
        @JavascriptInterface
        public void goOrderDetail(String s) {
            CuoheWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The order-flow screens are cleared and a RefreshEvent with "2" and "6" is
                    // posted before routing to the detail screen with orderType "2"; this screen
                    // then closes.
                    ActivityStack.getInstance().removeActivities(OrderActivity.class);
                    ActivityStack.getInstance().removeActivities(PartListActivity.class);
                    ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
                    ActivityStack.getInstance().removeActivities(BBYPOrderDetailsActivity.class);
                    EventBus.getDefault().post(new RefreshEvent(orderNo, "2", "6"));
                    ARouter.getInstance().build("/ordermodule/BBYPOrderDetailsActivity").withString("orderNo", orderNo).withString("orderType", "2").navigation();
                    finish();
                }
            });
        }
    };

    private void initView() {
        url = getIntent().getStringExtra("url");
        status = getIntent().getStringExtra("status");
        // Defaults to 2 when the extra is absent; only 8 selects the order-list exits. This
        // replaces the field's initial 0.
        index = getIntent().getIntExtra("index", 2);
        orderNo = getIntent().getStringExtra("orderNo");
        // An empty url shows a toast and finishes before the toolbar or WebView is set up.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(getContext(), "地址不能为空");
            finish();
            return;
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolBar(toolbar, "支付订单");
        // With index 8 this mirrors the back key: it posts a RefreshEvent with "1", clears the
        // order screens, routes to the order list with channel 0 and returns RESULT_OK. Any other
        // index just closes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index == 8) {
                    EventBus.getDefault().post(new RefreshEvent(orderNo, "1", null));
                    ActivityStack.getInstance().removeActivities(OrderActivity.class);
                    ActivityStack.getInstance().removeActivities(PartListActivity.class);
                    ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
                    ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                    ARouter.getInstance().build("/ordermodule/MyOrderActivity").withInt("channel", 0).navigation();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    finish();
                }

            }
        });
        mainMv = (WebView) findViewById(com.syririx.jiaanpei.R.id.webView1);
        mainMv.getSettings().setJavaScriptEnabled(true);
        mainMv.getSettings().setUseWideViewPort(true);
        mainMv.setHorizontalScrollBarEnabled(false);//水平不显示
        mainMv.setVerticalScrollBarEnabled(false);
        mainMv.getSettings().setBuiltInZoomControls(true);
        //启用H5缓存
        mainMv.getSettings().setAppCacheEnabled(true);
        mainMv.getSettings().setLoadsImagesAutomatically(true);//加载图片
        mainMv.getSettings().setSupportZoom(true);//支持缩放
        mainMv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mainMv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mainMv.getSettings().setDomStorageEnabled(true);
        // The app cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes and stored under the app's
        // cache directory.
        mainMv.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        mainMv.getSettings().setAppCachePath(cacheDirPath);
        mainMv.getSettings().setAllowFileAccess(true);
        mainMv.getSettings().setAppCacheEnabled(true);
        mainMv.getSettings().setDatabaseEnabled(true);
        // Registered before the first loadUrl, so the initial page can already call
        // Android.goOrderDetail.
        mainMv.addJavascriptInterface(jsObject, "Android");
        mainMv.setWebViewClient(webViewClient);
        // Cookies are enabled and synced for the url before the first request is made.
        syncCookie(this, url);
        String android_version = Build.VERSION.RELEASE;
        // Matches exact release strings: only 4.4.3 and 4.4.4 get the key written with a trailing
        // space; every other release, including 4.4.2, gets plain Referer.
        if ("4.4.3".equals(android_version) || "4.4.4".equals(android_version)) {
            extraHeaders.put("Referer ", "https://www.carparts.example");
        } else {
            extraHeaders.put("Referer", "https://www.carparts.example");
        }
        mainMv.loadUrl(url, extraHeaders);
    }

    /**
     * Turns on cookie acceptance and syncs the cookie store. It logs only whether a cookie exists
     * for the url before and after the sync, never its value. Any exception is logged and
     * swallowed, so page loading still goes ahead.
     */
    private void syncCookie(Context context, String url) {
        try {
            Log.d(TAG, "syncCookie() url = " + url);
            // CookieSyncManager.createInstance must run before its getInstance, which otherwise
            // throws.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String oldCookie = cookieManager.getCookie(url);
            if (oldCookie != null) {
                Log.d(TAG, "syncCookie() oldCookie present");
            }
            CookieSyncManager.getInstance().sync();
            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                Log.d(TAG, "syncCookie() newCookie present");
            }
        } catch (Exception e) {
            Log.e(TAG, "syncCookie()Nat: webView.syncCookie failed = " + e.toString());
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // Branches are tested in order (tel:, weixin pay, first success page with index 8,
        // everything else), and all of them return true, so the WebView never navigates by itself.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("tenpay.")) {
            }

            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Log.e(TAG, "no activity to handle tel link");
                }
            } else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(mContext, "请安装微信最新版！", Toast.LENGTH_SHORT).show();
                }
            } else if (url.contains("successpay.html")&&!paysuccess&&index==8){
                paysuccess=true;
                EventBus.getDefault().post(new RefreshEvent(orderNo,"2",null));
                ActivityStack.getInstance().removeActivities(OrderActivity.class);
                ActivityStack.getInstance().removeActivities(PartListActivity.class);
                ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
                ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                ARouter.getInstance().build("/ordermodule/MyOrderActivity").withInt("channel", 0).navigation();
                setResult(RESULT_OK);
                finish();
            }
            else {
                // Other links are reloaded with the header map, so the Referer is sent on every
                // in-page navigation and not only on the first load.
                String android_version = Build.VERSION.RELEASE;
                if ("4.4.3".equals(android_version) || "4.4.4".equals(android_version)) {
                    extraHeaders.put("Referer ", "https://www.carparts.example");
                } else {
                    extraHeaders.put("Referer", "https://www.carparts.example");
                }
                view.loadUrl(url,extraHeaders);
            }
            return true;

        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null leaves every resource request to the WebView's normal loading.
            return null;
        }


    };
    /**
     * Initial 0, overwritten in initView by the "index" extra (default 2).
     */
    private int index = 0;

    @Override
    public void initEventAndData() {
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For index 8 this starts MyOrderActivity directly by class with channel 0, where the
        // navigation icon uses the router instead; both post a RefreshEvent with "1" and return
        // RESULT_OK. Returning true keeps the base class from handling back as well.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (index == 8) {
                EventBus.getDefault().post(new RefreshEvent(orderNo, "1", null));
                ActivityStack.getInstance().removeActivities(OrderActivity.class);
                ActivityStack.getInstance().removeActivities(PartListActivity.class);
                ActivityStack.getInstance().removeActivities(ShopNetActivity.class);
                ActivityStack.getInstance().removeActivities(MyOrderActivity.class);
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("channel", 0);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when another app covers the screen, not only when the
        // activity finishes.
        EventBus.getDefault().post(new messageListener(status, 0));
    }

    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ordermodule_activity_web;
    }

    @Override
    public String getCenterTitle() {
        return "支付订单";
    }

    /**
     * With swipe-back off, this screen closes only through the paths defined here, such as the
     * back key, the navigation icon, goOrderDetail or the success link.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


}
