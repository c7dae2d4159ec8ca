/*
 * Empty class with no fields or methods; it does not implement Serializable.
 */
package com.syririx.common.bean.base;

public class NormalResponse {
}
