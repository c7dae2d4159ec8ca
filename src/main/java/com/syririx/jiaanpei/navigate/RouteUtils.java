/*
 * Opens the IM list screen through ARouter by path, either with userId and transactionCode as
 * string extras or with no extras at all.
 */
package com.syririx.jiaanpei.navigate;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由跳转
 */
public class RouteUtils {

    public static void toImList(String userId, String transactionCode) {
        ARouter.getInstance().build("/immodule/imlist").withString("userId", userId)
                .withString("transactionCode", transactionCode)
                .navigation();
    }

    public static void toImList() {
        ARouter.getInstance().build("/immodule/imlist")
                .navigation();
    }
}
