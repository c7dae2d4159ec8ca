/*
 * Hosts PersonalFragment in R.id.fragment_container, with no center title.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.ui.fragment.PersonalFragment;
import com.syririx.common.base.BaseActivity;

@Route(path = "/usermodule/MainActivity")
public class MainActivity extends BaseActivity {



    @Override
    public String getCenterTitle() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.ac_main;
    }

    @Override
    public void initEventAndData() {

        // The fragment is added only when the container is empty, so an activity recreated with
        // its fragments restored does not stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new PersonalFragment()).commit();
        }
    }
}
