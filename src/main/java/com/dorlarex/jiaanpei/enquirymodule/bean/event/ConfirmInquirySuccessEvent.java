/*
 * Declares a class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dorlarex.jiaanpei.enquirymodule.bean.event;

public class ConfirmInquirySuccessEvent {
}
