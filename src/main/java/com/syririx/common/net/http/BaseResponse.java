/*
 * Generic reply envelope; FuncUnite returns its data when isSuccess holds.
 */
package com.syririx.common.net.http;

import androidx.annotation.Keep;

/**
 * Description: 网络请求结果封装父类
 **/

@Keep
public class BaseResponse<T> {
    public String message;//命令提示信息
    public int code;
    public int status = -1;
    public String statusText;
    public T data;

    public T getResult() {
        return data;
    }
    public boolean isSuccess() {
        // Any one test is enough: code 200, code 403, or status 0; status starts at -1, so unless
        // it is set to 0 only the code decides.
        return this.code == 200||this.status==0||this.code==403;
    }
}
