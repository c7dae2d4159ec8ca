/*
 * Drives the home tab of a logged-in HomeActivity against the stub server. Each test seeds the
 * server's store with account flags, orders, enquiries or ads, logs in, and finds the
 * HomePageFragment among the activity's fragments. It then pulls or taps the tab's views and
 * checks the counts shown, the number of function tiles, and the intent each entry starts. Answers
 * arrive asynchronously, so the tests poll with waitFor before asserting. The first test changes
 * the store after login and pulls the tab down so it fetches again.
 */
package com.dorlarex.jiaanpei.homemodule.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquiryListFragment;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.dorlarex.jiaanpei.homemodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.hyphenate.chat.EMClient;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.Test;

import java.util.Arrays;

/** The home tab: refresh with the order summary and enquiries, the function tiles, the IM entry. */
public class HomePageJobTest extends UserJobBase {

    /**
     * Returns the first HomePageFragment held by the activity's support fragment manager. If there
     * is none it throws an AssertionError, so a test fails at the lookup rather than on a null tab
     * later.
     */
    private HomePageFragment homeTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) return (HomePageFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** A finger pulling the view down from its top. */
    private static void pullDown(View view) {
        // All event times are offset from one uptime base. The finger goes down at y=10 and moves
        // at y=60, 110, 160, 210, 260, 310 and 360; the next step, 410, passes 400 and ends the
        // loop. It lifts at y=400, a 390 px drag along x=100 that takes 500 ms of event time.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 400; y += 50) view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void pullingToRefreshShowsTheOrdersEnquiriesAndTheDamageTile() throws Exception {
        // With the flag as the account starts, the first refresh shows a purchase count of "0" and
        // four tiles; the damage tile is not among them.
        HomeActivity home = logIn();
        HomePageFragment tab = homeTab(home);
        waitFor("the first refresh", () -> "0".equals(tab.homeInfoView.tvPurchaseCount.getText().toString()));
        assertEquals(4, tab.rvFunctionalArea.getAdapter().getItemCount());

        // Store changes made after login need a refresh to show. The flag turns the damage tile
        // on, and the two orders carry the statuses "2" and "1".
        server.store().get("accounts", "demo").put("canUseDMP", "1");
        server.store().put("orders", "O1", StubServer.map("orderNo", "O1", "userId", "U1001", "status", "2", "licenseNo", "鄂A11111"));
        server.store().put("orders", "O2", StubServer.map("orderNo", "O2", "userId", "U1001", "status", "1", "licenseNo", "鄂A22222"));
        server.store().put("enquiries", "D1", StubServer.map("damageId", "D1", "userId", "U1001", "licenseNo", "鄂A33333", "brandName", "大众"));
        pullDown(tab.refreshView);
        // The pull starts the fetch, so the new count is awaited; asserting right away would still
        // read "0".
        waitFor("the refreshed summary", () -> "2".equals(tab.homeInfoView.tvPurchaseCount.getText().toString()));
        assertEquals("1", tab.homeInfoView.tvPaymentCount.getText().toString());
        assertEquals("1", tab.homeInfoView.tvShipmentCount.getText().toString());
        assertEquals(5, tab.rvFunctionalArea.getAdapter().getItemCount());
        // text() searches the enquiry panel's whole view tree, so the plate is found in whichever
        // TextView shows it.
        assertNotNull(text(tab.inquiryView, "鄂A33333"));
    }

    @Test
    public void theDamageTileOpensTheAssessmentTasksWithTheLoginsCompany() throws Exception {
        // Company, factory and city codes are written before logIn so that the login picks them
        // up.
        server.store().get("accounts", "demo").putAll(StubServer.map("canUseDMP", "1", "comCode", "C01", "comName", "保险公司",
                "repairFactoryCode", "F01", "cityComCode", "420100", "cityComName", "武汉"));
        HomeActivity home = logIn();
        HomePageFragment tab = homeTab(home);
        // Waits for five tiles, because with the flag set the tile list grows by one, and row 0 is
        // the damage tile.
        waitFor("the damage tile", () -> tab.rvFunctionalArea.getAdapter().getItemCount() == 5);
        click(row(tab.rvFunctionalArea, 0));
        Intent task = nextStarted(home);
        assertEquals("com.bangbang.bds.repair.reach_task", task.getAction());
        // The started intent must name this app's own package, and resolveActivity below must find
        // an activity for it in the test app.
        assertEquals(home.getPackageName(), task.getPackage());
        assertEquals("F01", task.getStringExtra("factoryCode"));
        assertEquals("测试修理厂", task.getStringExtra("factoryName"));
        assertNotNull(app.getPackageManager().resolveActivity(task, 0));
    }

    @Test
    public void quickSearchNeedsTheOutsideSignInAndClaimProgressOpensItsPage() throws Exception {
        // Without canUseDMP, row 0 is the quick-search tile. It fails with the toast because the
        // server refuses the outside sign-in.
        server.store().get("accounts", "demo").put("repairFactoryCode", "F01");
        HomeActivity home = logIn();
        HomePageFragment tab = homeTab(home);
        click(row(tab.rvFunctionalArea, 0));
        waitForToast("外部服务登录被拒绝");
        click(row(tab.rvFunctionalArea, 1));
        Intent page = nextStarted(home);
        assertEquals("?repairFactoryCode=F01", page.getStringExtra("url").replaceAll(".*\\?", "?"));
    }

    @Test
    public void theMessageIconLogsIntoImWithTheServersTokenAndOpensTheChats() throws Exception {
        HomeActivity home = logIn();
        HomePageFragment tab = homeTab(home);
        EMClient.getInstance().logout(true, null); // as on a fresh start: no IM login kept from earlier tests
        click(tab.ivMessage);
        Intent chats = nextStarted(home);
        assertEquals(com.dorlarex.jiaanpei.immodule.ui.activity.ImListActivity.class.getName(), chats.getComponent().getClassName());
        // The first imTokens record is the one the server issued at the IM login. Its userId must
        // become the IM client's current user.
        assertEquals(server.store().all("imTokens").get(0).get("userId"), EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void theStudyVideosComeFromTheServersAdsAndOpenTheirPage() throws Exception {
        // The position key puts the ad among the study videos; "data" is empty and the link is of
        // type "href", carrying its url.
        server.store().put("ads", "AD1", StubServer.map("position", "garage_app_study_slidebar1", "title", "钣金课程", "data", "",
                "link", StubServer.map("type", "href", "url", "https://study.example/v1")));
        HomeActivity home = logIn();
        HomePageFragment tab = homeTab(home);
        waitFor("the videos", () -> tab.llVideo.getVisibility() == View.VISIBLE && tab.rvVideo.getAdapter().getItemCount() == 1);
        click(row(tab.rvVideo, 0));
        Intent page = nextStarted(home);
        assertEquals("https://study.example/v1", page.getStringExtra("url"));
        // The title is the fixed "视频课程", not the ad's own title "钣金课程".
        assertEquals("视频课程", page.getStringExtra("title"));
    }

    @Test
    public void theEpcAndCertifiedPartsTilesAndTheEnquiryEntryOpenTheirScreens() throws Exception {
        HomeActivity home = logIn();
        HomePageFragment tab = homeTab(home);
        click(row(tab.rvFunctionalArea, 2));
        // getIntExtra defaults to 0, so a screen started without "origin" fails here just as a
        // wrong value would.
        assertEquals(4, nextStarted(home).getIntExtra("origin", 0));
        click(row(tab.rvFunctionalArea, 3));
        assertEquals(com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder.PartListActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(tab.inquiryView.findViewById(R.id.tv_inquiry));
        // The enquiry panel is a fragment added to the activity, not a started screen. It is
        // matched by its simple class name among the fragments.
        waitFor("the enquiry panel", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals("HomeInquiryPopFragment")) return true;
            }
            return false;
        });
    }

    @Test
    public void theBannerTheLatestOrderAndTheEnquiryRowsOpenTheirScreens() throws Exception {
        // Two banner ads share the index slide-bar position; their order fixes which one shows
        // first.
        for (String[] ad : new String[][]{{"AD2", "配件促销", "https://ads.example/p1"}, {"AD3", "保养季", "https://ads.example/p2"}}) {
            server.store().put("ads", ad[0], StubServer.map("position", "garage_app_index_slidebar1", "title", ad[1], "data", "",
                    "link", StubServer.map("type", "href", "url", ad[2])));
        }
        server.store().put("orders", "O1", StubServer.map("orderNo", "O1", "userId", "U1001", "status", "2", "orderType", "1", "licenseNo", "鄂A11111"));
        server.store().put("enquiries", "I1", StubServer.map("infoId", "I1", "userId", "U1001", "type", "1", "status", "1", "licenseNo", "鄂A33333"));
        server.store().put("enquiries", "D2", StubServer.map("damageId", "D2", "userId", "U1001", "type", "2", "status", "2", "licenseNo", "鄂A44444"));
        HomeActivity home = logIn();
        HomePageFragment tab = homeTab(home);
        waitFor("the two enquiries", () -> tab.inquiryView.findViewById(R.id.item_view_last).getVisibility() == View.VISIBLE);
        // The two ads give the pager's adapter a count of 4.
        waitFor("the banners", () -> tab.bannerPager.getViewPager().getAdapter().getCount() == 4);
        click(tab.bannerPager.getViewPager()); // the banner shown
        Intent page = nextStarted(home);
        assertEquals("https://ads.example/p1", page.getStringExtra("url"));
        assertEquals("配件促销", page.getStringExtra("title"));

        // Each round moves the looper clock 20 ms and sleeps 20 ms of real time. At most 500
        // rounds give the marquee about 10 s to get its first child.
        for (int i = 0; i < 500 && tab.homeInfoView.marqueeView.getChildCount() == 0; i++) { // the marquee fills 200 ms after the order comes
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertNotNull("the latest order never showed in the marquee", tab.homeInfoView.marqueeView.getChildAt(0));
        click(tab.homeInfoView.marqueeView.getChildAt(0));
        Intent order = nextStarted(home);
        assertEquals(com.dorlarex.jiaanpei.ordermodule.ui.activity.FinishOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("O1", order.getStringExtra("orderNo"));

        click(tab.homeInfoView.findViewById(R.id.ll_payment));
        // "channel" defaults to -1 here, so a missing extra fails as well as a wrong one.
        assertEquals(1, nextStarted(home).getIntExtra("channel", -1));
        click(tab.homeInfoView.findViewById(R.id.ll_purchase)); // the enquiry tab, on the enquiries to purchase
        // Page 1 of HomeActivity's pager holds the enquiry list. Its current sub-page must be the
        // list of enquiries waiting for purchase.
        assertEquals(1, home.mViewPager.getCurrentItem());
        EnquiryListFragment enquiries = (EnquiryListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EnquiryListFragment).findFirst().get();
        assertEquals(EnquirySublistFragment.SublistType.WAITING_FOR_PURCHASE, ((EnquirySublistFragment) enquiries.fragments.get(enquiries.viewPager.getCurrentItem())).getType());

        click(home.findViewById(com.syririx.jiaanpei.R.id.ll_home)); // back to the home tab
        click(tab.inquiryView.findViewById(R.id.item_view_first));
        Intent review = nextStarted(home);
        // The first row's id is passed under "damageId" even though the record keys it as
        // "infoId". With type "1" and status "1" it opens with the title "待审核".
        assertEquals("I1", review.getStringExtra("damageId"));
        assertEquals("待审核", review.getStringExtra("title"));
        click(tab.inquiryView.findViewById(R.id.item_view_last));
        Intent quote = nextStarted(home);
        // The second row, type "2" and status "2", opens the same kind of screen in quotation
        // mode.
        assertEquals("D2", quote.getStringExtra("damageId"));
        assertEquals("TYPE_QUOTATION", quote.getStringExtra("type"));
    }

    /**
     * Walks the tree depth-first, checking the view itself before its children in order. Returns
     * the first TextView whose text contains the wanted string, or null when none does.
     */
    private static TextView text(View root, String wanted) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(wanted)) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((android.view.ViewGroup) root).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }
}
