/*
 * Formats the current moment for request heads and gives the current time in whole seconds.
 */
package com.syririx.jiaanpei.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps: request heads ("yyyyMMddHHmmss") and seconds since 1970.
 */
public class TimeUtil {

    public static String getDateToString() {
        // A new formatter is made on every call, so no formatter state is shared between threads.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    public static long getSecondTimestamp() {
        // Integer division drops the milliseconds.
        return System.currentTimeMillis() / 1000;
    }
}
