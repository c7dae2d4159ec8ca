/*
 * Empty class with no fields or methods, so it adds no behaviour to anything extending it.
 */
package com.jy.eval.corelib.bean;

public class BaseDTO {

}
