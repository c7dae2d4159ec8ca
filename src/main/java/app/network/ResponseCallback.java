/*
 * The constructor may open a loading dialog. Either callback closes it first, then routes the
 * result. A missing body or header becomes the message "数据异常". Errors reach the user only as a
 * short toast, and only when there is a context and the message is not empty.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.syririx.common.bean.base.BaseResponse;

import dialog.LoadingDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the "appinterface.jspx" calls: closes the loading dialog, hands a successful
 * envelope (errCode "000"/"0") to onSuccess and anything else to requestError.
 */
public abstract class ResponseCallback<T> implements Callback<BaseResponse<T>> {

    private final Context context;
    private final boolean showLoading;
    private LoadingDialog progressDialog;

    public ResponseCallback(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
        // The dialog opens only for a live Activity. For any other context, progressDialog stays
        // null and stopLoading has nothing to close.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = LoadingDialog.show(context, "加载中...");
            progressDialog.show();
        }
    }

    public abstract void onSuccess(BaseResponse<T> response);

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        stopLoading();
        BaseResponse<T> result = response.body();
        // Retrofit gives a null body for non-2xx HTTP answers, so those end up here as well.
        if (result == null || result.head == null) {
            requestError("数据异常");
        } else if (result.isSuccess()) {
            onSuccess(result);
        } else {
            // If the server sends no errMsg, requestError shows nothing.
            requestError(result.head.errMsg);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        stopLoading();
        // A throwable with a null message also produces no toast.
        requestError(t.getMessage());
    }

    public void requestError(String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared, so a second stopLoading call does nothing.
        progressDialog = null;
    }
}
