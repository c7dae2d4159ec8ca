/*
 * Checks the wallet reached from the me tab against orders seeded in the stub server. The wallet
 * helper seeds a demo account and one order, O7, then opens the wallet and waits for its total
 * before each test reads it. The tests then move through the period list: its first fragment lists
 * orders still to repay, and its second lists every order. Repaying needs the stub's outside
 * sign-in for "repay". With it, the next started activity carries the payment URL with the order
 * numbers; without it, a refusal toast is shown.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.dorlarex.jiaanpei.usermodule.ui.fragment.AllRepaymentsFragment;
import com.dorlarex.jiaanpei.usermodule.ui.fragment.RepaymentsFragment;
import com.syririx.stubserver.StubServer;

import org.junit.Test;

/** The wallet on account: the debt, the orders to repay, repaying one or several through the outside payment site, every order on account. */
public class WalletJobTest extends UserJobBase {

    /**
     * Opens the wallet over a seeded state: the demo account has both flags set to "1", and order
     * O7 of user U1001 has a total of 1200.5. Tests that need more orders store them before
     * calling this.
     */
    private MyWalletActivity wallet() throws Exception {
        server.store().get("accounts", "demo").putAll(StubServer.map("matchingAccount", "1", "whetherOpen", "1"));
        server.store().put("orders", "O7", StubServer.map("orderNo", "O7", "userId", "U1001", "payType", "3", "licenseNo", "鄂A12345",
                "totalAmount", 1200.5, "dueDate", "2027-01-15"));
        Activity me = meTab();
        click(me.findViewById(R.id.rl_personmoney));
        MyWalletActivity wallet = openNext(me, MyWalletActivity.class);
        // The total fills in only after the server answers, so this waits for non-empty text
        // instead of reading it at once.
        waitFor("the wallet", () -> wallet.tv_allmoney.getText().length() > 0);
        return wallet;
    }

    @Test
    public void theDebtIsShownAndItsOrderIsRepaidOnThePaymentSite() throws Exception {
        MyWalletActivity wallet = wallet();
        // 1200.5 from O7 is shown with two decimals as ¥1200.50, and the badge counts that single
        // order.
        assertEquals("¥1200.50", wallet.tv_allmoney.getText().toString());
        assertEquals("1", wallet.tv_hint_number.getText().toString());
        // The stub must sign in for "repay" before the tap; the next test leaves this out to get
        // the refusal.
        server.setOutsideSignIn("repay", "demo", "https://pay.example/repay");
        click(wallet.ll_open);
        AccountPeriodListActivity periods = openNext(wallet, AccountPeriodListActivity.class);
        // Fragment 0 of the period list is the tab of orders waiting for repayment.
        RepaymentsFragment waiting = (RepaymentsFragment) periods.getSupportFragmentManager().getFragments().get(0);
        click(row(waiting.mRecyclerView, 0).findViewById(R.id.bt_now_repayment));
        waitFor("the payment page", () -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            // The URL must start with the configured base plus orderNos=O7, and more parameters
            // follow after the &.
            return next != null && next.getStringExtra("url").startsWith("https://pay.example/repay?orderNos=O7&");
        });
    }

    @Test
    public void repayingIsRefusedWhenThePaymentSiteDoesNotSignIn() throws Exception {
        MyWalletActivity wallet = wallet();
        click(wallet.ll_open);
        AccountPeriodListActivity periods = openNext(wallet, AccountPeriodListActivity.class);
        RepaymentsFragment waiting = (RepaymentsFragment) periods.getSupportFragmentManager().getFragments().get(0);
        click(row(waiting.mRecyclerView, 0).findViewById(R.id.bt_now_repayment));
        waitForToast("外部服务登录被拒绝");
    }

    @Test
    public void twoCheckedOrdersAreRepaidTogetherAndTheAllTabShowsTheRepaidOne() throws Exception {
        server.store().put("orders", "O8", StubServer.map("orderNo", "O8", "userId", "U1001", "payType", "3", "licenseNo", "鄂A22222", "totalAmount", 99.5));
        server.store().put("orders", "O9", StubServer.map("orderNo", "O9", "userId", "U1001", "payType", "3", "licenseNo", "鄂A33333", "totalAmount", 50));
        // O9 is marked paid, so only O7 and O8 appear as rows in the waiting tab, while the all
        // tab lists all three.
        server.setPaid("O9", true);
        MyWalletActivity wallet = wallet();
        click(wallet.ll_open);
        AccountPeriodListActivity periods = openNext(wallet, AccountPeriodListActivity.class);
        RepaymentsFragment waiting = (RepaymentsFragment) periods.getSupportFragmentManager().getFragments().get(0);
        View first = row(waiting.mRecyclerView, 0);
        assertFalse(waiting.rl_bottom.isShown()); // first load, nothing ticked: no merged repayment
        click(first.findViewById(R.id.checkbox));
        // Ticking the same row twice leaves nothing ticked, so the merge button stays hidden.
        click(row(waiting.mRecyclerView, 0).findViewById(R.id.checkbox));
        assertFalse(waiting.getView().findViewById(R.id.bt_merge).isShown()); // nothing ticked: nothing to repay together
        click(row(waiting.mRecyclerView, 0).findViewById(R.id.checkbox));
        click(row(waiting.mRecyclerView, 1).findViewById(R.id.checkbox));
        // With both rows ticked, the total is 1200.5 from O7 plus 99.5 from O8, which gives
        // 1300.00.
        assertEquals("合计：¥1300.00", waiting.tv_allmoney.getText().toString());
        server.setOutsideSignIn("repay", "demo", "https://pay.example/repay");
        click(waiting.getView().findViewById(R.id.bt_merge));
        waitFor("the payment page for both", () -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            // The regex accepts the two order numbers in either order, since the test does not fix
            // which row is O7.
            return next != null && next.getStringExtra("url").matches("https://pay.example/repay\\?orderNos=(O8,O7|O7,O8)&.*");
        });

        click(periods.tabLayout.getTabAt(1).view); // the all tab
        AllRepaymentsFragment all = (AllRepaymentsFragment) periods.getSupportFragmentManager().getFragments().get(1);
        // The all tab loads after its tab is tapped, so this waits for its three rows: O7, O8 and
        // O9.
        waitFor("every order on account", () -> all.mRecyclerView.getAdapter() != null && all.mRecyclerView.getAdapter().getItemCount() == 3);
        java.util.Set<String> states = new java.util.TreeSet<>();
        for (int i = 0; i < 3; i++) {
            View line = row(all.mRecyclerView, i);
            String state = ((android.widget.TextView) line.findViewById(R.id.tv_state)).getText().toString();
            assertEquals(!"还款成功".equals(state), line.findViewById(R.id.bt_now_repayment).isShown()); // a repaid row offers no repayment
            // The TreeSet merges the two unpaid rows into a single 待还款 entry, and the repaid row
            // keeps its repayment date. That leaves two sorted entries for the regex below.
            states.add("还款成功".equals(state) ? state + " " + ((android.widget.TextView) line.findViewById(R.id.tv_repayment_date)).getText() : state);
        }
        assertTrue(states.toString(), states.toString().matches("\\[待还款, 还款成功 20\\d\\d-\\d\\d-\\d\\d .*]")); // with the date repaid
    }
}
