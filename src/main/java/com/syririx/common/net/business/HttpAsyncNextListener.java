package com.syririx.common.net.business;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syririx.common.net.exception.ApiException;

import android.widget.Toast;
import dialog.LoadingDialog;
import rx.Subscriber;

/**
 * Subscriber for one loader call: shows the loading dialog of the calling screen while the call
 * runs, hands the unwrapped data to onNetSuccess, and any failure to onFailed, which by default
 * closes the dialog, shows the message and then calls onNetFailed.
 */
public abstract class HttpAsyncNextListener<T> extends Subscriber<T> {

    private final Context progressContext;
    private final boolean showProgress;
    private LoadingDialog progressDialog;

    public HttpAsyncNextListener(Context context) {
        this(context, true);
    }

    public HttpAsyncNextListener(Context context, boolean showProgress) {
        this.progressContext = context;
        this.showProgress = showProgress;
    }

    public abstract void onNetSuccess(T result);

    @Override
    public void onStart() {
        if (showProgress && progressContext instanceof Activity && !((Activity) progressContext).isFinishing()) {
            progressDialog = LoadingDialog.show(progressContext, "加载中...");
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        dismissProgress();
        onNetSuccess(t);
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    public void onFailed(ApiException e) {
        dismissProgress();
        if (progressContext != null && e != null && !TextUtils.isEmpty(e.getMessage())) {
            Toast.makeText(progressContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        onNetFailed(e);
    }

    public void onNetFailed(ApiException e) {
    }

    /** Closes the loading dialog (subclasses call it from their own failure handling). */
    public void dismissDialog() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
