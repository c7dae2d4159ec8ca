/*
 * Gives order-module activities a common base whose initEventAndData hook is an empty no-op.
 */
package com.dorlarex.jiaanpei.ordermodule.base;

public abstract class BaseActivity extends com.syririx.common.base.BaseActivity {
    @Override
    public void initEventAndData() {
    }
}
