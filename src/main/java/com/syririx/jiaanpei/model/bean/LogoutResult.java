/*
 * Holds only the status string returned for a logout.
 */
package com.syririx.jiaanpei.model.bean;

public class LogoutResult {
    public String status;
}
