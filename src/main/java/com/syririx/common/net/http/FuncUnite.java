/*
 * RxJava mapping step that turns a BaseResponse into its data or an exception. A null response, or
 * a failed one with no text, throws HttpTimeException(-1), whose message is the generic system
 * error. A failed response with text throws ApiException carrying its code and that text. A
 * successful response returns data as is, which may itself be null.
 */
package com.syririx.common.net.http;

import rx.functions.Func1;

import android.text.TextUtils;

import com.syririx.common.net.exception.ApiException;

import com.syririx.common.net.exception.HttpTimeException;

import androidx.annotation.Keep;

/***********************************************************************
 * 统一结果判断
 ***********************************************************************/
@Keep
public class FuncUnite<T> implements Func1<BaseResponse<T>, T> {
    @Override
    public T call(BaseResponse<T> tBaseResponse) {
        if(tBaseResponse==null){
            throw new HttpTimeException(-1);
        }
        if (!tBaseResponse.isSuccess()) {
            // message is checked before statusText, so a reply with both non-empty reports
            // message.
            if (!TextUtils.isEmpty(tBaseResponse.message)) {
                throw new ApiException(tBaseResponse.code, tBaseResponse.message);
            } else if (!TextUtils.isEmpty(tBaseResponse.statusText)) {
                throw new ApiException(tBaseResponse.code, tBaseResponse.statusText);
            } else {
                throw new HttpTimeException(-1);
            }

        }
        return tBaseResponse.data;
    }
}
