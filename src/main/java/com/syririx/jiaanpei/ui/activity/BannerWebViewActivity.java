/*
 * Shows a web page in the inherited WebView `wv`, under a custom toolbar whose centred title is
 * replaced by the page's own title after each load. The url and title arrive as intent extras.
 * initEventAndData runs initView, which rejects an empty url, builds the toolbar through
 * setToolBar, installs webViewClient and then hands the url to setWebView. The hardware back key
 * and the toolbar's back icon both go through goBack, where the current page's url decides whether
 * to close the screen, call a page script or step back in history.
 */
package com.syririx.jiaanpei.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.ocr.ui.R;
import com.syririx.jiaanpei.base.BaseWebActivity;
import com.syririx.jiaanpei.util.ScreenUtil;

import app.chat3.ToastUtils;

@Route(path = "/appmodule/BannerWebViewActivity")
public class BannerWebViewActivity extends BaseWebActivity {
    public static final String TAG = "WebViewActivity";
    private String url = "";
    private String title = "";
    public TextView titletv;


    /**
     * Only consulted when history exists: a current url containing overback=true closes the
     * activity, one containing overback=function runs the page's appCallback() and stays put, and
     * any other url steps back one entry. With no history the activity simply finishes. Example:
     * on a page ending in ?overback=function with earlier pages behind it, back invokes
     * appCallback instead of navigating.
     */
    private void goBack() {
        if (wv.canGoBack()) {
            String url = wv.getUrl();
            if (url.contains("overback=true")) {
                finish();
            } else if (url.contains("overback=function")) {
                wv.loadUrl("javascript: appCallback()");
            } else {
                wv.goBack();
            }
        } else {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // A missing or empty url shows a toast and finishes before any view setup; the return
        // stops initView there.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(getContext(), "地址不能为空");
            finish();
            return;
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A null title becomes an empty string, so the equals call below and the toolbar's setText
        // never receive null.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        if (title.equals("邦速查")) {
        }
         // The returned TextView is kept because webViewClient writes each page title into it; it
         // is null until this line, which is why onPageFinished checks it.
         titletv = setToolBar(toolbar, title);
        // Installed before setWebView receives the url, so link handling and title updates apply
        // from the first page on.
        wv.setWebViewClient(webViewClient);
        setWebView(url);

    }

    @Override
    public void initEventAndData() {

        initView();
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Reacting on key-up with repeat count 0 ignores auto-repeat, and returning true keeps the
        // base class from also treating the key as back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBack();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }


    @Override
    public int getLayout() {
        return com.syririx.jiaanpei.R.layout.ordermodule_activity_web;
    }

    @Override
    public String getCenterTitle() {
        return "H5页面";
    }

    /**
     * Shared by every page load in wv: it copies the page title into the toolbar, sends tel: links
     * to the system, and loads every other link inside the same WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (titletv != null) {
                // Concatenating with an empty string turns a null page title into the text "null"
                // instead of passing null to setText.
                titletv.setText(""+view.getTitle());
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A tel: link opens through ACTION_VIEW; if no app can handle it, the exception is
            // swallowed and the page stays. Both branches return true, so the WebView never
            // navigates on its own: other urls are loaded explicitly with loadUrl.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException e) {
                    // no dialer on this device
                }
                return true;
            } else {
                view.loadUrl(url);
                return true;
            }
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource normally.
            return null;
        }


    };

    /**
     * Replaces the standard toolbar title with a layout built in code. A bold 18sp title fills the
     * width and is centred. A 40dp tappable box holds a 24dp back icon, vertically centred at the
     * left. The toolbar's own title is blanked so it does not appear beside the custom one, and
     * the title TextView is returned for later updates.
     */
    @Override
    public TextView setToolBar(Toolbar toolbar, String title) {
        mToolBar = toolbar;
        toolbar.setTitle("");
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);


        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout rootRl = new RelativeLayout(this);

        rootParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // Leaves 15dp free at the right edge of the toolbar for the whole custom container.
        rootParams.setMargins(0, 0, ScreenUtil.dp2px(this, 15), 0);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        TextView titleTv = new TextView(this);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleTv.setText(title);
        titleTv.setTextColor(getResources().getColor(com.syririx.jiaanpei.R.color.textblack));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 40), ScreenUtil.dp2px(this, 40));
        RelativeLayout backLayout = new RelativeLayout(this);
        backLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        RelativeLayout.LayoutParams backIconParams = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(this, 24), ScreenUtil.dp2px(this, 24));
        ImageView backIv = new ImageView(this);
        backIv.setBackgroundResource(com.syririx.jiaanpei.R.drawable.newback);
        backIconParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        backLayout.addView(backIv, backIconParams);


        // The back box is added after the full-width title, so it is drawn on top and gets touches
        // inside its 40dp area first.
        rootRl.addView(titleTv, titleParams);
        rootRl.addView(backLayout, backLayoutParams);


        toolbar.addView(rootRl, rootParams);

        // Tapping the box runs the same goBack logic as the hardware back key.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        return titleTv;
    }
}
