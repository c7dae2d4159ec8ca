/*
 * Adds nothing, so an instance carries only the three stored values.
 */
package com.syririx.common.bean.base;

public class NormalRequest extends BaseInfoRequest {

}
