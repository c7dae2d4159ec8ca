/*
 * Tests the IM flow that starts at the home screen's message icon, against the stub server and the
 * single process-wide IM client. openChat seeds a conversation, group membership and one supplier
 * message, taps the icon, and checks the IM login and the conversation row in ImListActivity. It
 * then opens that row's ChatActivity. The tests build on that room: sending a text, opening an
 * enquiry card, and the dialog after a login on another device. Each test logs the client out
 * afterwards so the next one starts logged out.
 */
package com.dorlarex.jiaanpei.immodule;

import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EnquiryReviewDetailActivity;
import com.dorlarex.jiaanpei.immodule.ui.activity.ChatActivity;
import com.dorlarex.jiaanpei.immodule.ui.activity.ImListActivity;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** IM chat from the home screen's message icon: IM login, conversation list, chat room, logout codes. */
@RunWith(RobolectricTestRunner.class)
public class ImJobTest {
    /**
     * Supplies the stub server, the logged-in home screen and the screen helpers that are
     * statically imported from TestApp.
     */
    @Rule
    public TestApp app = new TestApp();

    @After
    public void endImSession() {
        // Runs after every test, so a login kept by one test cannot let the next test's IM login
        // check pass.
        EMClient.getInstance().logout(true, null); // the SDK client is one per process
    }

    /** Home → message icon (IM login with the server's IM token) → conversation list → chat room. */
    private ChatActivity openChat(String groupId) throws Exception {
        // The conversation's display name is "供应商" plus the group id. The user joins the group and
        // gets one text, "有货", from S1, so the room has at least one message to show.
        String me = (String) app.server.store().get("accounts", TestApp.USER).get("userId");
        app.server.store().put("conversations", groupId, StubServer.map("receiverName", "供应商" + groupId));
        app.server.joinGroup(groupId, me);
        app.server.imMessage("M" + groupId, "S1", groupId, "txt", "有货", null);
        HomeActivity home = app.home();

        tap(home.homePageFragment.getView().findViewById(R.id.iv_message));
        ImListActivity list = open(nextStarted(home));
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        // Up to 100 rounds of a 20 ms sleep plus idling, about 2 s, wait for the server's message
        // to reach the list.
        for (int i = 0; i < 100 && !screen(list).contains("有货"); i++) {
            Thread.sleep(20);
            idle();
        }
        // The unread figure is the number of messages the server holds for the group. G1 gives
        // "供应商G1  (1)", with two spaces; G3 in the card test holds the card too and gives "(2)".
        int unread = app.server.store().find("imMessages", StubServer.map("groupId", groupId)).size();
        assertTrue(screen(list).contains("供应商" + groupId + "  (" + unread + ")"));
        View row = findRow(list.getWindow().getDecorView());
        tap(row);
        Intent in = nextStarted(list);
        return open(in);
    }

    /**
     * Depth-first search for the first laid-out row of any RecyclerView. If a list has no child
     * yet, the search goes on to later siblings; null means none was found.
     */
    private static View findRow(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildAt(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chatRoomShowsTheSuppliersMessageAndSendsAText() throws Exception {
        ChatActivity chat = openChat("G1");
        idle();
        // Received messages show as sender, colon and content.
        assertTrue(screen(chat).contains("S1: 有货"));

        find(chat.getWindow().getDecorView(), EditText.class).setText("请发报价");
        tap(find(chat.getWindow().getDecorView(), Button.class));
        idle();
        assertTrue(screen(chat).contains("请发报价"));
        List<Map<String, Object>> kept = app.server.store().find("imMessages", StubServer.map("groupId", "G1", "content", "请发报价"));
        // Exactly one stored message with that content means the send reached the server once.
        assertEquals(1, kept.size());
    }

    @Test
    public void aSuppliersEnquiryCardOpensTheEnquiry() throws Exception {
        // The card message is posted before openChat joins the group. Its extras carry the enquiry
        // id and the card text that the bubble shows.
        app.server.store().put("enquiries", "D5", StubServer.map("damageId", "D5", "sheetId", "D5", "status", "2", "licenseNo", "沪A55555"));
        app.server.imMessage("C1", "S1", "G3", "txt", "询价单", StubServer.map("damageId", "D5", "msg", "沪A55555 待报价"));
        ChatActivity chat = openChat("G3");
        idle();
        assertTrue(screen(chat).contains("沪A55555 待报价"));
        tap(chat.findViewById(R.id.bubble));
        Intent opened = nextStarted(chat);
        // Intents without a component are skipped until the one for the enquiry screen.
        while (opened.getComponent() == null) {
            opened = nextStarted(chat); // past the room's permission request
        }
        assertEquals(EnquiryReviewDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("D5", opened.getStringExtra("damageId"));
    }

    @Test
    public void loginElsewhereEndsTheImSession() throws Exception {
        ChatActivity chat = openChat("G2");
        // The listener is called directly with the code for a login on another device, as the IM
        // client would report it.
        chat.connectionListener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming the dialog must both end the IM login and finish the chat screen.
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertTrue(chat.isFinishing());
    }
}
