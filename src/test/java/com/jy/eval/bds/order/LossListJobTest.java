package com.jy.eval.bds.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.jy.eval.EvalTestBase;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.syririx.stubserver.StubServer;

import java.util.Collections;

import org.junit.Test;

/** Loss list and review: submitting the loss list sends the order; the server marks it submitted. */
public class LossListJobTest extends EvalTestBase {

    private void submit(RepairOrderListActivity list) {
        ((View) field(field(list, "binding"), "countTv")).performClick();
    }

    @Test
    public void submitSendsTheOrder() throws Exception {
        submit(lossList("submitType", "01"));
        waitFor("the submit", () -> "02".equals(server.store().get("evalOrders", "DL1").get("defLossStatus")));
    }

    /** Rules the submit rests on: every part needs its price type, and the way of submitting must be known. */
    @Test
    public void submitIsRefusedForAPartWithoutPriceTypeOrAnUnknownSubmitType() throws Exception {
        RepairOrderListActivity list = lossList("submitType", "01", "partList", Collections.singletonList(
                StubServer.map("supPartName", "前保险杠", "defLossNo", "DL1", "assPartAmount", 1, "assFitBackFlag", "Y")));
        submit(list);
        assertEquals("前保险杠请选择配件价格类型", toast());

        RepairOrderListActivity unknown = lossList("submitType", "");
        submit(unknown);
        assertEquals("提交方式不明确，无法提交", toast());
        later(500);
        assertNull(server.store().get("evalOrders", "DL1").get("defLossStatus"));
    }
}
