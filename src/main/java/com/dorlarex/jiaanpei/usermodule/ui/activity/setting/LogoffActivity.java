/*
 * Shows the account-deletion notice: a back button that finishes the screen, a title, and an HTML
 * body whose tel link can be tapped.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.setting;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.base.BaseActivity;

/**
 * 账号注销
 */
public final class LogoffActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_logoff;
    }

    private static final void onBackClick(LogoffActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // Views are looked up by id directly rather than bound, so beck, titleview and content
        // must exist in the layout. The body is parsed with Html.fromHtml, and LinkMovementMethod
        // is what lets the anchor react to taps.
        this.findViewById(R.id.beck)
                .setOnClickListener(view -> onBackClick(this, view));
        ((TextView) this.findViewById(R.id.titleview)).setText("账号注销");
        ((TextView) this.findViewById(R.id.content)).setText(Html.fromHtml(
                "1.注销流程:<br/>(1)您主动拨打客服<a color='#489FFF' href=\"tel:4000000000\">4000000000-1</a>电话向本平台申请注销您的账户,经我们审核同意,本平台注销您的账户。<br/>(2)客服在收到您的注销申请后,在 15 个工作日内给您反馈。<br/>2.账户注销后相关事宜<br/>您的账户被注销后,本平台没义务为您保留或向您披露您账户中任何信息,也没义务向您或第三方转发任何您未曾阅读或发送过的信息。"));
        //使链接可点击
        ((TextView) this.findViewById(R.id.content)).setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void onLogoffConfirm() {
    }

    @Override
    public String getCenterTitle() {
        return "账户注销";
    }
}
