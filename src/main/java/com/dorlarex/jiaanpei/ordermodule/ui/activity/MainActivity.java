/*
 * Minimal activity that shows the ac_main layout, supplies no centre title and does no startup
 * work.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.ac_main;
    }

    @Override
    public String getCenterTitle() {
        return null;
    }

    @Override
    public void initEventAndData() {

    }

}
