/*
 * Request type extending BaseRequest that adds one public damageId field.
 */
package com.syririx.common.bean.cart;

import com.syririx.common.net.http.BaseRequest;

public class CartListRequest extends BaseRequest {
    public String damageId;
}
