/*
 * Logout reply exposing a single status text as a public field.
 */
package com.dorlarex.jiaanpei.usermodule.bean;

public class LogoutResult{
    public String status;
}
