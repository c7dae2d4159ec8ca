package com.dorlarex.jiaanpei.usermodule.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.dorlarex.jiaanpei.usermodule.ui.activity.AgreementActivity;
import com.dorlarex.jiaanpei.usermodule.ui.activity.OperationalDataActivity;
import com.syririx.stubserver.StubServer;

import org.junit.Test;

import java.util.Arrays;

/** The "me" tab: order badges and points, contracts, operating data. */
public class PersonalJobTest extends UserJobBase {

    @Test
    public void badgesAndPointsComeFromTheServer() throws Exception {
        server.store().get("accounts", "demo").put("points", 120);
        for (int i = 0; i < 3; i++) {
            server.store().put("orders", "O" + i, StubServer.map("orderNo", "O" + i, "userId", "U1001", "status", i == 0 ? "8" : "2"));
        }
        Activity me = meTab();
        TextView waitSend = me.findViewById(R.id.waitSendNum), waitReceive = me.findViewById(R.id.waitReceiveNum);
        waitFor("the badges", () -> "2".equals(waitSend.getText().toString()));
        assertEquals("1", waitReceive.getText().toString());
        assertEquals("3", ((TextView) me.findViewById(R.id.waitPayNum)).getText().toString());
        assertEquals(View.VISIBLE, waitSend.getVisibility());
        assertEquals("测试修理厂", ((TextView) me.findViewById(R.id.tv_companyName)).getText().toString());
    }

    @Test
    public void aContractIsCreatedListedAndOpenedForSigning() throws Exception {
        Activity me = meTab();
        click(me.findViewById(R.id.rl_agreement));
        AgreementActivity contracts = openNext(me, AgreementActivity.class);
        click(contracts.findViewById(R.id.tv_createAgreement));
        waitFor("the new contract", () -> server.store().all("agreements").size() == 1);
        RecyclerView rows = contracts.mRecycleView;
        click(row(rows, 0).findViewById(R.id.tv_toWeb));
        waitForToast("外部服务登录被拒绝");
    }

    @Test
    public void operatingDataCountsTheOrdersAndDrawsTheirParts() throws Exception {
        server.store().put("orders", "O1", StubServer.map("orderNo", "O1", "userId", "U1001", "totalAmount", 300.0,
                "createTime", "2026-12-14 10:00:00", "partList", Arrays.asList(
                        StubServer.map("quality", "原厂件", "count", 2, "price", 100.0), StubServer.map("quality", "品牌件", "count", 1, "price", 100.0))));
        Activity me = meTab();
        click(me.findViewById(R.id.rl_chart));
        OperationalDataActivity data = openNext(me, OperationalDataActivity.class);
        waitFor("the figures", () -> data.tvLastTime.getText().toString().startsWith("数据截止时间：2"));
        String shown = screen(data);
        assertTrue(shown, shown.contains("成交配件\n3\n") && shown.contains("成交金额\n300.00\n"));
    }
}
