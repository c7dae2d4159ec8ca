package com.dorlarex.jiaanpei.usermodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.syririx.stubserver.StubServer;

import org.junit.Test;

/** A changed protocol is shown after the login and agreeing to it is recorded by the server. */
public class ProtocolJobTest extends UserJobBase {

    @Test
    public void aChangedProtocolIsAgreedToAfterTheLogin() throws Exception {
        server.store().put("protocols", "7", StubServer.map("protocolId", "7", "protocolType", "2", "title", "用户协议（新版）",
                "text", "新版条款", "mustAgree", "1"));
        Activity home = logIn();
        Intent chain = nextStarted(home);
        assertEquals(AgreeProtocolRuleActivity.class.getName(), chain.getComponent().getClassName());
        AgreeProtocolRuleActivity page = open(chain);
        click(page.findViewById(R.id.agree));
        waitFor("the agreement", () -> page.isFinishing());
        assertNotNull(server.store().get("protocolAgreements", "U1001:7"));
    }
}
