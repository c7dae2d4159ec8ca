/*
 * Tests the IM screens that deal with enquiries, against the stub server. The first test logs into
 * IM from the home screen's message icon, then opens a quote-complete enquiry and taps its
 * supplier's service icon. It checks the conversation record the server made and that the enquiry
 * card arrives in the new room. The other two open the message search and the enquiry picker
 * directly and check the result each hands back before finishing. After each test the IM client
 * logs out.
 */
package com.dorlarex.jiaanpei.immodule;

import static com.dorlarex.jiaanpei.enquirymodule.EnquiryReviewJobTest.*;
import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SearchView;

import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ReportFinishDetailsActivity;
import com.dorlarex.jiaanpei.immodule.fragment.EnquirySublistFragment;
import com.dorlarex.jiaanpei.immodule.ui.activity.ChatActivity;
import com.dorlarex.jiaanpei.immodule.ui.activity.ImInquiryListActivity;
import com.dorlarex.jiaanpei.immodule.ui.activity.ImSearchActivity;
import com.hyphenate.chat.EMClient;
import com.syririx.common.bean.SearchLicenseNoBean;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Chat about an enquiry: the supplier's chat from the quote-complete details (the conversation made on the IM host,
 * the enquiry card sent), searching a chat's messages and picking an enquiry to share. The search and the pick list
 * were opened by the IM library's chat page, which the tree doesn't hold: they are opened as it would open them.
 */
@RunWith(RobolectricTestRunner.class)
public class ImShareJobTest {
    @Rule
    public TestApp app = new TestApp();

    @After
    public void endImSession() {
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void theSuppliersChatIsCreatedOnTheImHostAndGetsTheEnquiry() throws Exception {
        // The supplier's account carries comCode "SC1". The enquiry's supplier list names that
        // account's userId under "supperId", with one part, so the details screen can show a
        // service icon for it.
        Map<String, Object> supplier = app.server.addAccount("supplier", "pw", StubServer.map("comCode", "SC1"));
        app.server.store().put("enquiries", "D2", StubServer.map("damageId", "D2", "damageStatus", "7", "licenseNo", "沪C55555",
                "supplyCommodityPartsListVo", Collections.singletonList(StubServer.map("supperId", supplier.get("userId"), "supplierName", "配件商甲",
                        "partList", Collections.singletonList(StubServer.map("partId", "P1", "partsName", "前大灯", "partNum", "1", "businessType", "1"))))));
        HomeActivity home = app.home();
        tap(home.homePageFragment.getView().findViewById(R.id.iv_message)); // the IM login
        // The IM login must be done before the chat is requested; the test waits for it rather
        // than a fixed time.
        waitFor(() -> EMClient.getInstance().isLoggedInBefore());

        ReportFinishDetailsActivity details = openRow(home, "待采购", "沪C55555");
        until(details, "配件商甲");
        tap(shownRow(details.recyclerView, 0).findViewById(R.id.iv_service));
        Application application = ApplicationProvider.getApplicationContext();
        Intent toChat = null;
        // Started screens are taken from the application for up to 150 rounds of 20 ms. Any that
        // is not ChatActivity, including intents without a component, is dropped.
        for (int i = 0; i < 150 && (toChat == null || toChat.getComponent() == null || !toChat.getComponent().getClassName().equals(ChatActivity.class.getName())); i++) {
            Thread.sleep(20);
            idle();
            toChat = shadowOf(application).getNextStartedActivity();
        }
        // The new conversation's id travels in the "userId" extra. The server keyed the
        // conversation by it, with the enquiry id "D2" and the supplier's company code "SC1".
        String groupId = toChat.getStringExtra("userId");
        Map<String, Object> conversation = app.server.store().get("conversations", groupId);
        assertEquals("D2", conversation.get("transactionCode"));
        assertEquals("SC1", conversation.get("companyId"));

        ChatActivity chat = open(toChat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the card goes out half a second after the room opens
        // The card is checked first on the server, as a stored message whose content is "[询价单]"
        // plus the plate, then on screen.
        waitFor(() -> !app.server.store().find("imMessages", StubServer.map("groupId", groupId, "content", "[询价单] 沪C55555")).isEmpty());
        assertTrue(screen(chat).contains("[询价单] 沪C55555"));
    }

    @Test
    public void searchListsTheChatsMatchingMessagesAndReturnsTheChosenOne() throws Exception {
        app.server.imMessage("MS1", "S1", "G1", "txt", "前大灯有货", null);
        app.server.imMessage("MS2", "S1", "G1", "txt", "明天发货", null);
        app.home();
        // The screen is opened on group G1, as the chat page would open it.
        ImSearchActivity search = open(new Intent(ApplicationProvider.getApplicationContext(), ImSearchActivity.class).putExtra("userId", "G1"));
        SearchView box = search.findViewById(R.id.search_view);
        // Submitting "大灯" matches only "前大灯有货", so exactly one result is expected.
        box.setQuery("大灯", true);
        androidx.recyclerview.widget.RecyclerView results = search.findViewById(R.id.mRecyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertTrue(rows(results).contains("前大灯有货"));

        box.setQuery("", false); // clearing the box clears the results
        assertEquals(0, results.getAdapter().getItemCount());
        // "发货" matches only MS2, "明天发货". Tapping that row must return its id as "messageId" and
        // finish the search.
        box.setQuery("发货", true);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        tap(shownRow(results, 0));
        assertEquals("MS2", shadowOf(search).getResultIntent().getStringExtra("messageId"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void anEnquiryAwaitingQuotesIsPickedToShare() throws Exception {
        // D3, with status "2", is offered for sharing. D4, with status "7", must not be listed.
        app.server.store().put("enquiries", "D3", StubServer.map("damageId", "D3", "damageStatus", "2", "licenseNo", "粤B77777", "brandName", "日产"));
        app.server.store().put("enquiries", "D4", StubServer.map("damageId", "D4", "damageStatus", "7", "licenseNo", "粤B88888"));
        app.home();
        ImInquiryListActivity pick = open(new Intent(ApplicationProvider.getApplicationContext(), ImInquiryListActivity.class));
        assertTrue(until(pick, "粤B77777").contains("待采购"));
        assertTrue(!screen(pick).contains("粤B88888"));
        // Tapping the first row of the first sub-list returns its enquiry as the serializable
        // "result" and finishes the picker.
        tap(shownRow(((EnquirySublistFragment) pick.fragments.get(0)).recyclerView, 0));
        SearchLicenseNoBean.DamagesBean shared = (SearchLicenseNoBean.DamagesBean) shadowOf(pick).getResultIntent().getSerializableExtra("result");
        assertEquals("D3", shared.getDamageId());
        assertTrue(pick.isFinishing());
    }
}
