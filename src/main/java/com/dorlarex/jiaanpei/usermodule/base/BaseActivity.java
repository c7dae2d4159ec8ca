/*
 * Module base activity whose initEventAndData does nothing unless a subclass overrides it.
 */
package com.dorlarex.jiaanpei.usermodule.base;

public abstract class BaseActivity extends com.syririx.common.base.BaseActivity {
    @Override
    public void initEventAndData() {

    }
}
