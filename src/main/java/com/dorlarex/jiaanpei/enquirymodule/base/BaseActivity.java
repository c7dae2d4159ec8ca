/*
 * Abstract activity base whose initEventAndData does nothing unless a subclass overrides it.
 */
package com.dorlarex.jiaanpei.enquirymodule.base;

public abstract class BaseActivity extends com.syririx.common.base.BaseActivity {

    @Override
    public void initEventAndData() {

    }

}
