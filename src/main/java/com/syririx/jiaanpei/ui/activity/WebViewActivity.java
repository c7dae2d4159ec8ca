/*
 * Hosts a payment page in a WebView. initView reads the url, order number, pay mode and
 * finish-state extras, configures the WebView, exposes jsObject to page script under the name
 * "Android", and loads the URL with a Referer header. webViewClient hands tel:, weixin pay and
 * alipays links to outside apps and loads every other link inside the WebView with the same
 * headers. Leaving through the toolbar, the back key or the page's goOrderDetail call can post a
 * RefreshEvent, remove order screens from ActivityStack, and open an order screen through ARouter,
 * depending on selectPayMode.
 */
package com.syririx.jiaanpei.ui.activity;

import android.content.ActivityNotFoundException;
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
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.ocr.ui.R;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.AssociatedOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.MyOrderActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.NewWaitOrderDetailsActivity;
import com.dorlarex.jiaanpei.ordermodule.ui.activity.WaitOrderDetailsActivity;
import com.syririx.jiaanpei.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import activitystack.ActivityStack;
import app.chat3.ToastUtils;
import com.dorlarex.jiaanpei.ordermodule.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity {
    public static final String TAG = "WebViewActivity";
    private WebView mainMv;
    private String url = "";
    private String orderNo = "";
    private String status = "";
    private String total = "";
    /**
     * The default is replaced in initView by the intent extra of the same name. Its value decides
     * whether leaving opens the order list and which detail-screen path goOrderDetail takes.
     */
    private String selectPayMode = "1";//1 支付定金  11支付尾款  orderNo 传订单编号 （定金/尾款支付成功后才传入该参数）
    /**
     * Not read locally; it is passed as the third argument of every RefreshEvent posted here.
     */
    private String finishPayState = "";//fromType   1 查勘   其它  定损/尾款        1 尾款完成状态查询接口1    其它传0

    /**
     * Assigned in initView and given the navigation click handler there.
     */
    public Toolbar toolbar;

    @Override
    public String getCenterTitle() {
        return "支付订单";
    }


    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ordermodule_activity_web;
    }

    /**
     * 检测支付宝 是否已安装
     */
    public static boolean checkAliPayInstalled(Context context) {

        // resolveActivity returns null when no installed app handles this scheme, so the result is
        // true only if some activity can open it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Shared by the first load and every in-page navigation. Each put reuses the same key on a
     * given device, so the entry is overwritten rather than added again.
     */
    public Map extraHeaders = new HashMap();
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource itself.
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links go to the dialer. Returning true keeps the WebView from loading them even
            // when no dialer exists.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "shouldOverrideUrlLoading() no dialer: " + e.toString());
                }
                return true;
            }

            // A missing handler surfaces as ActivityNotFoundException here, which becomes a toast
            // asking the user to install the app.
            if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mContext, "请安装微信最新版！", Toast.LENGTH_SHORT).show();
                }
            } else if (url.contains("alipays://platformapi")) {

                //先判断是否安装支付宝
                if (checkAliPayInstalled(mContext)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    Toast.makeText(mContext, "请安装支付宝最新版！", Toast.LENGTH_SHORT).show();
                }
            } else {

                String platformVersion = android.os.Build.VERSION.RELEASE;
                // On release strings "4.4.3" and "4.4.4" the header key carries a trailing space;
                // every other release uses the plain key.
                if ("4.4.3".equals(platformVersion) || "4.4.4".equals(platformVersion)) {
                    extraHeaders.put("Referer ", "https://www.payportal.example");
                } else {

                    extraHeaders.put("Referer", "https://www.payportal.example");
                }
                //如果正常的页面，这样处理也是可以的。
                view.loadUrl(url, extraHeaders);
            }
            // Every URL is reported as handled, so the WebView never navigates on its own.
            // Ordinary links are reloaded by the else branch so the extra headers go with them.
            return true;
        }
    };


    /**
     * Its annotated methods are callable from page script as Android.<name>. They are invoked on a
     * WebView background thread, hence each one posts its work to the UI thread.
     */
    public Object jsObject = new Object() {
        @JavascriptInterface
        public void goHome() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void goOrderDetail(final String orderId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "goOrderDetail() orderId = " + orderNo);

                    //更新订单 列表首页 页面
                    EventBus.getDefault().post(new RefreshEvent(orderNo, "2", finishPayState));
                    ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
                    ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);
                    ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
                    ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
                    // Mode "1" opens the finished-order detail screen. Mode "11" first removes any
                    // open FinishOrderDetailsActivity so only the new one remains. For any other
                    // mode, only the event and removals above happen, and this activity stays
                    // open.
                    if (selectPayMode.equals("1")) {

                        ARouter.getInstance().build("/ordermodule/FinishOrderDetailsActivity")
                                .withString("orderNo", orderNo)
                                .navigation();

                        finish();
                    } else if (selectPayMode.equals("11")) {
                        ActivityStack.getInstance().removeActivities(FinishOrderDetailsActivity.class);
                        ARouter.getInstance().build("/ordermodule/FinishOrderDetailsActivity")
                                .withString("orderNo", orderNo)
                                .navigation();

                        finish();
                    }
                }

            });
        }

        @JavascriptInterface
        public void goOrderList() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    private void goBack() {
        // With no history, the back key simply closes the page. With history, the current URL's
        // markers are tested in the order below, and the first match wins.
        if (mainMv.canGoBack()) {
            String currentUrl = mainMv.getUrl();

            if (currentUrl.contains("overback=true")) {
                finish();
            } else if (currentUrl.contains("/bang/tradecenter/api/open/notify/wxwappage")) {
                // Outside mode "11", the user is returned to a fresh order list on channel 0 after
                // the order screens are cleared. Mode "11" only finishes.
                if (!selectPayMode.equals("11")) {
                    EventBus.getDefault().post(new RefreshEvent(orderNo, "1", finishPayState));
                    ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
                    ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);
                    ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
                    ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
                    ActivityStack.getInstance().removeActivities(MyOrderActivity.class);

                    ARouter.getInstance().build("/ordermodule/MyOrderActivity")
                            .withInt("channel", 0)
                            .navigation();
                }
                finish();
            } else if (currentUrl.contains("overback=function")) {
                // Stays on the page and lets its own appCallback script decide what back means.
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
        initView();


    }

    private void initView() {

        // These extras overwrite the field defaults. Only url is checked; an absent extra leaves
        // its field null.
        url = getIntent().getStringExtra("url");
        orderNo = getIntent().getStringExtra("orderNo");
        status = getIntent().getStringExtra("status");
        total = getIntent().getStringExtra("total");
        selectPayMode = getIntent().getStringExtra("selectPayMode");
        finishPayState = getIntent().getStringExtra("finishPayState");


        // Checked before any view setup, so an empty URL finishes the activity without touching
        // the WebView.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showNotice(getContext(), "地址不能为空");
            finish();
            return;
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolBar(toolbar, "支付订单");
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // Same exit path as reaching the notify page in goBack. It posts status "1",
                // whereas goOrderDetail posts "2".
                if (!selectPayMode.equals("11")) {
                    EventBus.getDefault().post(new RefreshEvent(orderNo, "1", finishPayState));
                    ActivityStack.getInstance().removeActivities(WaitOrderDetailsActivity.class);
                    ActivityStack.getInstance().removeActivities(NewWaitOrderDetailsActivity.class);
                    ActivityStack.getInstance().removeActivities(AssociatedOrderActivity.class);
                    ActivityStack.getInstance().removeActivities(ReportFinishDetailsActivity.class);
                    ActivityStack.getInstance().removeActivities(MyOrderActivity.class);

                    ARouter.getInstance().build("/ordermodule/MyOrderActivity")
                            .withInt("channel", 0)
                            .navigation();
                }

                finish();
            }
        });

        mainMv = (WebView) findViewById(com.syririx.jiaanpei.R.id.webView1);
        mainMv.getSettings().setJavaScriptEnabled(true);
        mainMv.getSettings().setUseWideViewPort(true);
        mainMv.setHorizontalScrollBarEnabled(false);// 水平不显示
        mainMv.setVerticalScrollBarEnabled(false); // 垂直不显示
        mainMv.getSettings().setBuiltInZoomControls(true);
        mainMv.getSettings().setAppCacheEnabled(true);
        mainMv.getSettings().setLoadsImagesAutomatically(true);
        mainMv.getSettings().setSupportZoom(true);
        // LOAD_NO_CACHE makes every page load go to the network, even though the cache path and
        // size are configured below.
        mainMv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mainMv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mainMv.getSettings().setDomStorageEnabled(true);
        mainMv.getSettings().setAppCacheMaxSize(8 * 1024 * 1024); // 缓存最多8MB
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mainMv.getSettings().setAppCachePath(appCachePath);
        mainMv.getSettings().setAllowFileAccess(true); // 可以读取文件缓存
        mainMv.getSettings().setAppCacheEnabled(true);
        mainMv.getSettings().setDatabaseEnabled(true);

        //添加供Js调用的接口类
        mainMv.addJavascriptInterface(jsObject, "Android");

        mainMv.setWebViewClient(webViewClient);
        // Runs before the first loadUrl, so the cookie state for this URL is settled before the
        // page is requested.
        syncCookie(this, url);

        String platformVersion = android.os.Build.VERSION.RELEASE;
        if ("4.4.3".equals(platformVersion) || "4.4.4".equals(platformVersion)) {
            extraHeaders.put("Referer ", "https://www.payportal.example");
        } else {

            extraHeaders.put("Referer", "https://www.payportal.example");
        }
        mainMv.loadUrl(url, extraHeaders);


    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means holding the key does not trigger goBack repeatedly. The back
        // key is always consumed here, so the default finish never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Turns on cookie acceptance, syncs, and logs the cookie for the URL before and after. It sets
     * no cookie values itself. Any exception is caught and logged, so a failure never stops the
     * page from loading.
     */
    private void syncCookie(Context context, String url) {
        try {
            Log.d(TAG, "syncCookie() url = " + url);
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String oldCookie = cookieManager.getCookie(url);
            if (oldCookie != null) {
                Log.d(TAG, "syncCookie() oldCookie = " + oldCookie);
            }

            CookieSyncManager.getInstance().sync();

            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                Log.d(TAG, "syncCookie() newCookie = " + newCookie);
            }
        } catch (Exception e) {
            Log.e(TAG, "syncCookie()Nat: webView.syncCookie failed = " + e.toString());
        }
    }
}
