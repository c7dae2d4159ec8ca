/*
 * Shows a four-page introductory pager and, when the last page is tapped, opens either the home
 * screen or the login screen based on stored credentials. initData() registers the activity on a
 * shared stack, records the current app version name under the key "GUIDE", and adds the pages.
 * onDestroy() removes it from that stack again.
 */
package com.syririx.jiaanpei.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import activitystack.ActivityStack;

import com.chezi008.libguide.BaseGuideActivity;
import com.chezi008.libguide.BezierBannerDot;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.util.PackUtils;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.StringUtils;

import windowstyle.container;

public class GuideActivity extends BaseGuideActivity implements View.OnClickListener {
    public TextView cancel1,cancel2,cancel3,cancel4;
    public LayoutInflater inflater;
    @Override
    public void initData() {
        ActivityStack.getInstance().push(this);
        container.forActivity(this).setFlag(true).apply();
        // Writes the version name as soon as the guide is shown, before the user finishes it.
        SpUtil.putString(GuideActivity.this, "GUIDE", PackUtils.getAppVersionName(this,getPackageName()));
        inflater= LayoutInflater.from(this);

        addView(R.layout.ac_guide1);
        addView(R.layout.ac_guide2);
        addView(R.layout.ac_guide3);
        // Only the fourth page gets a click listener, so earlier pages can only be swiped past.
        addView(R.layout.ac_guide4).setOnClickListener(this);
    }

    @Override
    public void setIndicator(BezierBannerDot banner) {
        banner.setSelectedColor(getResources().getColor(R.color.main_color));
        banner.setUnSelectedColor(Color.WHITE);
    }

    @Override
    public void onClick(View v) {
        go();
    }
    /**
     * 跳转
     */
    public void go() {
        //判断如果已经登陆进入homeactivity，否则登陆界面
        String userName = SpUtil.getString(this, "userName", "");
        String passWord = SpUtil.getString(this, "passWord", "");
        String companyName = SpUtil.getString(this, "companyName", "");
        String accessToken= SpUtil.getString(this, "accessToken", "");
        // Home is chosen only when userName, passWord and accessToken are all non-empty;
        // companyName is read but does not affect the choice.
        if(!StringUtils.isEmpty(userName)&&!StringUtils.isEmpty(passWord)&&!StringUtils.isEmpty(accessToken)){
            Navigate.splashStartHomeActivity(GuideActivity.this);
            // Both branches finish this activity, so Back from the next screen does not return to
            // the guide.
            finish();
        }else{
            Navigate.splashStartLoginActivity(GuideActivity.this);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the push in initData so the shared stack no longer holds this activity.
        ActivityStack.getInstance().removeActivity(this);
    }
}
