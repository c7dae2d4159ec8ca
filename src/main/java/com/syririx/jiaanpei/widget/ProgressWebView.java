/*
 * A WebView that, when built from XML attributes, overlays a thin horizontal progress bar that
 * tracks page loading, configures its settings and answers JavaScript alerts itself. Scroll
 * changes are reported to an optional callback as deltas. setParams stores refresh-related views,
 * a context and the URL for callers to read. The one-argument constructor only sets a background
 * colour and does none of this setup.
 */
package com.syririx.jiaanpei.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.ScreenUtil;

public class ProgressWebView extends WebView {
    private ProgressBar progressbar;
    public Context context;
    public RelativeLayout refresh;
    public String url;
    public Context ctx;
    public TextView textpb;
    public ImageView pullupdate;
    public float y1 = 0;
    public float y2 = 0;
    public int top = 0;
    public float moveStart = 0;
    public float moveStop;
    public boolean oneAnim=true;
    public boolean isStop=true;

    public ProgressWebView(Context context) {
        super(context);
        this.setBackgroundColor(85621);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // The bar is added as a child view, so it draws over the top of the page content.
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar spans the full width and is 2 dp tall.
        progressbar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(context,2)));
        Drawable drawable = context.getResources().getDrawable(
                R.drawable.progress_bar_states);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        // The chrome client drives progressbar, so it is installed only after the bar exists.
        setWebChromeClient(new myWebChromeClient());

        initWebViewSettings();
    }

    private void initWebViewSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置js可用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置弹出对话框
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);// 设置能放大缩小
        webSettings.setBuiltInZoomControls(true);// 设置显示缩放按钮
        // A wide viewport together with overview mode lays the page out at its viewport width and
        // starts zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);// 设置缓存
        webSettings.setDatabaseEnabled(true);// 设置数据库存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);// 设置可以使用定位
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 应用可以有缓存，然后网络上的更新。

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }


    private OnScrollChangedCallback mOnScrollChangedCallback;

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The callback receives deltas, not positions: moving from t = 250 to t = 300 reports dy =
        // 50. Nothing happens when no callback is set.
        if (mOnScrollChangedCallback != null)
            mOnScrollChangedCallback.onScroll(l - oldl, t - oldt);
    }

    /**
     * 设置参数
     *
     * @param relativeLayout
     * @param url
     * @param ctx
     */
    public void setParams(RelativeLayout relativeLayout, String url, Context ctx, TextView textpb, ImageView pullupdate) {
        // Only stores the references; no listener is attached and nothing is loaded here.
        this.refresh = relativeLayout;
        this.url = url;
        this.ctx = ctx;
        this.textpb = textpb;
        this.pullupdate = pullupdate;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public static interface OnScrollChangedCallback {
        public void onScroll(int dx, int dy);
    }

    public class myWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            // Confirming right away and returning true means no alert dialog appears and the
            // script continues at once.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   final JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again if hidden and sets its
            // progress, so a new load after a finished one makes the bar reappear.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }
}
