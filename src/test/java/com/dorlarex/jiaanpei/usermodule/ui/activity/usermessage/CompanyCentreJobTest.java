package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.syririx.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The company centre from the "me" tab: the review state, cancelling a change under review. */
public class CompanyCentreJobTest extends UserJobBase {

    @Test
    public void aChangeUnderReviewIsCancelledAndTheFormerStateReturns() throws Exception {
        server.store().get("accounts", "demo").putAll(StubServer.map("userType", "01", "reviewFlag", "4",
                "companyName", "新名称修理厂", "beforeUpdate", StubServer.map("reviewFlag", "2", "companyName", "测试修理厂")));
        Activity me = meTab();
        click(me.findViewById(R.id.rl_company_center));
        CompayCenterRepareActivity centre = openNext(me, CompayCenterRepareActivity.class);
        waitFor("the state", () -> "账号状态：修改信息待审核".equals(centre.tv_state.getText().toString()));
        click(centre.btn_cancel);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();
        waitFor("the former state", () -> "账号状态：补充信息审核通过".equals(centre.tv_state.getText().toString()));
        assertEquals("测试修理厂", server.store().get("accounts", "demo").get("companyName"));
    }

    @Test
    public void theBusinessLicencePhotoGoesToTheCameraWhichTakesNoneSoNothingIsRecognised() throws Exception {
        server.store().get("accounts", "demo").putAll(StubServer.map("userType", "01", "reviewFlag", "2"));
        Activity me = meTab();
        click(me.findViewById(R.id.rl_company_center));
        CompayCenterRepareActivity centre = openNext(me, CompayCenterRepareActivity.class);
        waitFor("the state", () -> "账号状态：补充信息审核通过".equals(centre.tv_state.getText().toString()));
        click(centre.findViewById(R.id.tv_toEdit));
        android.content.Intent edit = org.robolectric.Shadows.shadowOf(centre).getNextStartedActivityForResult().intent;
        AccountRegistrationActivity registration = open(edit);
        click(registration.findViewById(R.id.iv_yyzz));
        android.content.Intent camera = org.robolectric.Shadows.shadowOf(registration).getNextStartedActivityForResult().intent;
        Activity shot = open(camera);
        org.robolectric.Shadows.shadowOf(registration).receiveResult(camera, org.robolectric.Shadows.shadowOf(shot).getResultCode(), null);
        click(registration.findViewById(R.id.btn_submit));
        assertEquals("请上传营业执照照片", toast());
        assertEquals(0, server.store().all("uploads").size());
    }
}
