/*
 * Gives subclasses of the common base activity an empty default event and data setup.
 */
package com.dorlarex.jiaanpei.immodule.base;

public abstract class BaseActivity extends com.syririx.common.base.BaseActivity {
    @Override
    public void initEventAndData() {

    }
}
