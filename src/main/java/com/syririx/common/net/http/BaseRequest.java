package com.syririx.common.net.http;

import annotations.Keep;

/***********************************************************************
 * 请求参数基类
 ***********************************************************************/
@Keep
public class BaseRequest {
}
