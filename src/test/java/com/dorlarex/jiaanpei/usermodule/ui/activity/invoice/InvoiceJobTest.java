/*
 * Drives the invoice-title screens against the stub server, seeding its store and reading it back
 * to check what the app sent. A title is entered through the shared newTitle helper, which leaves
 * the mailing address blank so each test can finish the form its own way. Robolectric does not
 * hand a finished activity's result back to its caller, so each test passes it on with
 * receiveResult before checking the list. What an order would get is read from the list's own
 * result intent.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.syririx.stubserver.StubServer;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import app.navigation.PageNavigator;

/** Invoices: the title filled in from the "me" tab, chosen for an order, an issued invoice's details. */
public class InvoiceJobTest extends UserJobBase {

    @Test
    public void theFirstInvoiceTitleIsEnteredAndShown() throws Exception {
        // The taxpayer code is set on the account, not typed into the form, so the later assertion
        // on the list shows it comes from the server's data.
        server.store().get("accounts", "demo").put("taxpayerCode", "91420100MA4K");
        Activity me = meTab();
        click(me.findViewById(R.id.rl_invoice));
        InvoiceManageActivity invoices = openNext(me, InvoiceManageActivity.class);
        EditInvoiceActivity form = newTitle(invoices);
        // The first confirm has the receiver's address blank, as newTitle leaves it, so the form
        // stops with the address message.
        click(form.bt_confirm);
        assertEquals("请填写地址", toast());
        form.et_sendAddress.setText("武汉市江岸区2号");
        click(form.bt_confirm);
        waitFor("the saved titles", () -> form.isFinishing());
        // One confirm of this form leaves two invoice records, one with invoiceFlag 1 and one with
        // 2. The company name was never typed here, so it comes from data the server already
        // holds.
        Map<String, Object> special = server.store().find("invoices", StubServer.map("invoiceFlag", "1")).get(0);
        assertEquals("测试修理厂", special.get("companyName"));
        assertEquals(1, server.store().find("invoices", StubServer.map("invoiceFlag", "2")).size());

        // form.getIntent() is the intent the list started for its result, so handing it back lets
        // the list take the form's answer and show the new title.
        shadowOf(invoices).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        waitFor("the title", () -> invoices.tv_sendName.getText().toString().equals("赵六"));
        assertEquals("91420100MA4K", invoices.tv_taxpayerCode.getText().toString());
    }

    /** The list, still empty, → 新增 → the title form, filled in but for the receiver's address. */
    private EditInvoiceActivity newTitle(InvoiceManageActivity invoices) throws Exception {
        // Waits until sv_message is gone before tapping add, so the click does not land while the
        // list is still loading.
        waitFor("the empty list", () -> invoices.findViewById(R.id.sv_message).getVisibility() == android.view.View.GONE);
        click(invoices.findViewById(R.id.ll_add));
        // The form is opened from the intent the list started for a result, so the same intent can
        // be matched later by receiveResult.
        EditInvoiceActivity form = open(shadowOf(invoices).getNextStartedActivityForResult().intent);
        form.et_invoiceAddress.setText("武汉市江岸区1号");
        form.et_invoicePhone.setText("027-1234567");
        form.et_bank.setText("工商银行");
        form.et_accountNo.setText("6222000011112222");
        form.et_sendName.setText("赵六");
        form.et_sendPhone.setText("13500000000");
        return form;
    }

    @Test
    public void anOrderWithNoTitleYetEntersOneAndChoosesIt() throws Exception {
        Activity order = logIn();
        // Opens the list the way an order does, for a result, so the order activity is the one
        // that receives the chosen title.
        PageNavigator.openInvoiceManageForResult(order, true, 7);
        InvoiceManageActivity invoices = open(shadowOf(order).getNextStartedActivityForResult().intent);
        EditInvoiceActivity form = newTitle(invoices);
        form.et_companyName.setText("测试修理厂");
        form.et_taxpayerCode.setText("91420100MA4K");
        form.et_sendAddress.setText("武汉市江岸区2号");
        click(form.bt_confirm);
        waitFor("the saved titles", () -> form.isFinishing());
        shadowOf(invoices).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        waitFor("the title", () -> invoices.tv_sendName.getText().toString().equals("赵六"));
        click(invoices.bt_confirm); // the new title goes back to the order
        // The chosen title's label is read from the list's result intent, which is the answer the
        // order receives.
        assertEquals("增值税专用发票", shadowOf(invoices).getResultIntent().getStringExtra("invoiceFlagStr"));
    }

    @Test
    public void aPersonalInvoiceChosenWithoutItsAddressIsCompletedAndSaved() throws Exception {
        // A personal title, invoiceFlag 3, is stored with no sendAddress, so choosing it must ask
        // for the address first.
        server.store().put("invoices", "INV3", StubServer.map("invoiceId", "INV3", "userId", "U1001", "invoiceFlag", "3",
                "companyName", "张三", "sendName", "张三", "sendPhone", "135"));
        Activity order = logIn();
        PageNavigator.openInvoiceManageForResult(order, true, 7); // as an order chooses its invoice
        InvoiceManageActivity invoices = open(shadowOf(order).getNextStartedActivityForResult().intent);
        waitFor("the personal invoice", () -> "张三".contentEquals(invoices.tv_companyName.getText()));
        click(invoices.bt_confirm);
        confirm(); // "请完善发票邮寄地址": a personal title offers no edit button, its editor opens from here
        EditInvoiceActivity form = open(shadowOf(invoices).getNextStartedActivityForResult().intent);
        form.et_sendAddress.setText("路4");
        click(form.bt_confirm);
        waitFor("the saved title", () -> form.isFinishing()); // no company tax code asked of a person
        // The address typed in the editor is saved onto the existing record INV3.
        assertEquals("路4", server.store().get("invoices", "INV3").get("sendAddress"));
    }

    @Test
    public void anOrderChoosesTheInvoiceAndReadsAnIssuedOne() throws Exception {
        Activity order = logIn();
        // The title is seeded after login but before the list opens, so the list finds it when it
        // loads.
        server.store().put("invoices", "INV9", StubServer.map("invoiceId", "INV9", "userId", "U1001", "invoiceFlag", "1",
                "companyName", "测试修理厂", "taxpayerCode", "9142", "sendName", "赵六", "sendPhone", "135", "sendAddress", "路2"));
        server.store().put("issuedInvoices", "FP001", StubServer.map("invoiceNo", "FP001", "invoiceStatus", "02", "rate", "13",
                "invoiceAmount", "800.00", "messageList", new java.util.ArrayList<>()));
        PageNavigator.openInvoiceManageForResult(order, true, 7);
        InvoiceManageActivity invoices = open(shadowOf(order).getNextStartedActivityForResult().intent);
        waitFor("the title", () -> invoices.tv_sendName.getText().toString().equals("赵六"));
        click(invoices.bt_confirm);
        // Confirming returns both the record's id and its label: INV9, stored with invoiceFlag 1,
        // comes back as 增值税专用发票.
        assertEquals("INV9", shadowOf(invoices).getResultIntent().getStringExtra("invoiceId"));
        assertEquals("增值税专用发票", shadowOf(invoices).getResultIntent().getStringExtra("invoiceFlagStr"));

        // The issued invoice is opened from the order screen by its number, FP001, which was
        // seeded above with status "02" and amount "800.00".
        PageNavigator.openInvoicesDetail(order, "FP001");
        InvoicesDetailActivity detail = open(shadowOf(order).getNextStartedActivity());
        waitFor("the details", () -> detail.tv_invoiceStatus.getText().toString().equals("已邮寄"));
        // The stored amount is shown with a ¥ prefix, so "800.00" becomes "¥800.00".
        assertEquals("¥800.00", detail.tv_invoiceAmount.getText().toString());
    }
}
