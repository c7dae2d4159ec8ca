package com.syririx.common.net.http;

import androidx.annotation.Keep;

/***********************************************************************
 * 请求参数基类
 ***********************************************************************/
@Keep
public class BaseRequest {
}
