/*
 * Runs the home screen's enquiry tab and the screens it leads to under Robolectric, with a stub
 * server seeded before each test with enquiry D1 and supplement request A1. Tests reach a screen
 * either through the UI (enquiryTab, the toolbar's 搜索 item) or directly through RouteNavigator.
 * They then open the next started intent and poll the screen text, sleeping and idling the main
 * looper, because server answers arrive on other threads.
 */
package com.dorlarex.jiaanpei.enquirymodule;

import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ConfirmInquiryActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.SearchActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquiryListFragment;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.epc.EpcJobTest;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.chat3.SpUtils;
import app.common2.Constants;
import navigation.RouteNavigator;

/** Enquiries from the home screen's enquiry tab: the tabbed list, search by plate, supplement request, details. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryJobTest {
    @Rule
    public TestApp app = new TestApp();

    @Before
    public void enquiries() {
        // Enquiry D1, type 1 with status 0 and plate 京A12345, is what the search for "京A" and the
        // details test expect to find.
        app.server.store().put("enquiries", "D1", StubServer.map("damageId", "D1", "sheetId", "D1", "type", "1", "status", "0", "damageStatus", "0",
                "licenseNo", "京A12345", "brandName", "大众", "vin", "LSVAA4182E2123456", "damagePartsInfo", "前保险杠"));
        // Request A1 with one part, 大灯, is what the 待处理 page and the confirm screen are expected
        // to show.
        app.server.store().put("assists", "A1", StubServer.map("infoAssistId", "A1", "infoStatus", "01", "licenseNo", "沪B99999", "brandName", "丰田",
                "parts", Arrays.asList(StubServer.map("partId", "P1", "partName", "大灯", "partNum", 1))));
    }

    /**
     * Polls up to 100 rounds of 20 ms (about 2 s), idling the main looper each round, and returns
     * the screen text whether or not it appeared, so callers assert on what comes back.
     */
    private static String until(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !screen(screen).contains(text); i++) {
            Thread.sleep(20);
            idle();
        }
        return screen(screen);
    }

    /**
     * Tapping the home's enquiry button attaches the tab's fragment, which is then looked up in
     * the fragment manager; the test fails with an AssertionError if none is there.
     */
    private static EnquiryListFragment enquiryTab(HomeActivity home) {
        tap(home.findViewById(com.syririx.jiaanpei.R.id.ll_enquiry_list));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof EnquiryListFragment) {
                return (EnquiryListFragment) f;
            }
        }
        throw new AssertionError("no enquiry tab");
    }

    @Test
    public void enquiryTabListsTheRequestsToConfirm() throws Exception {
        HomeActivity home = app.home();
        enquiryTab(home);
        String shown = until(home, "沪B99999"); // the first tab (待处理): the supplement requests to confirm
        // All four tab titles must be on the screen at once.
        assertTrue(shown.contains("待处理") && shown.contains("待审核") && shown.contains("待报价") && shown.contains("待采购"));
        assertTrue(shown.contains("沪B99999"));
    }

    @Test
    public void searchFindsByPlateAndShowsNoDataWhenNothingMatches() throws Exception {
        HomeActivity home = app.home();
        tap(EpcJobTest.shown(enquiryTab(home).toolbar, "搜索"));
        SearchActivity search = open(nextStarted(home));
        search.searchView.setText("京A");
        // Calls the editor action directly, as the keyboard's search key would, since setText
        // alone does not start a search.
        search.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(search, "京A12345").contains("前保险杠"));
        assertTrue(screen(search).contains("暂存")); // type 1: the status read as a review status

        search.searchView.setText("粤Z");
        search.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls about 2 s for the no-data view, because until can only wait for text and not for a
        // visibility.
        for (int i = 0; i < 100 && search.llNoData.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(View.VISIBLE, search.llNoData.getVisibility());
    }

    @Test
    public void supplementRequestNeedsTheLicenceInTheProvinceThatChecksIt() throws Exception {
        HomeActivity home = app.home();
        // The province code is stored in shared preferences before the confirm screen opens, so
        // that screen reads CITY_CODE_350200 and is expected to require the licence photo.
        SpUtils.putString(home, "provinceCode", Constants.CITY_CODE_350200);
        RouteNavigator.openConfirmInquiry(home, "A1");
        ConfirmInquiryActivity confirm = open(nextStarted(home));
        assertTrue(until(confirm, "大灯").contains("沪B99999"));
        tap(confirm.findViewById(R.id.btn_confirm));
        assertEquals("请上传行驶证", TestApp.toast());
    }

    @Test
    public void aPartsPhotoOpensThePreviewAtItsFirstPhoto() throws Exception {
        // Replaces A1's parts with two parts, and only the second part, 尾灯, carries a photo ID
        // (F2).
        app.server.store().get("assists", "A1").put("parts", Arrays.asList(StubServer.map("partId", "P1", "partName", "大灯", "partNum", 1),
                StubServer.map("partId", "P2", "partName", "尾灯", "partNum", 1, "partphotoIds", Arrays.asList("F2"))));
        HomeActivity home = app.home();
        RouteNavigator.openConfirmInquiry(home, "A1");
        ConfirmInquiryActivity confirm = open(nextStarted(home));
        until(confirm, "尾灯");
        // Row 2 is taken as the second part's row, so one row comes before the parts. The preview
        // must start at index 0, that part's own first photo, and -1 would show that the extra is
        // missing.
        tap(shownRow(confirm.recyclerView, 2).findViewById(R.id.iv_pic)); // the second part's one photo
        assertEquals(0, nextStarted(confirm).getIntExtra("position", -1));
    }

    @Test
    public void quoteCompleteDetailsShowTheEnquiry() throws Exception {
        HomeActivity home = app.home();
        // Opens D1's details directly by its ID, with null as the second argument.
        RouteNavigator.openReportFinishDetails(home, "D1", null);
        Activity details = open(nextStarted(home));
        assertTrue(until(details, "京A12345").contains("LSVAA4182E2123456"));
    }
}
