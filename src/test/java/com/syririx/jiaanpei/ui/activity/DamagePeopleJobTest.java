/*
 * Robolectric test of the assessor pick, opened from home through RouteNavigator: it waits for the
 * server's two assessors, filters them by name, taps the single row left and confirms, then checks
 * the result intent for the chosen code and name.
 */
package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import navigation.RouteNavigator;

/** The loss assessor pick: the server's assessors listed, searched by name, one chosen. */
@RunWith(RobolectricTestRunner.class)
public class DamagePeopleJobTest {

    @Rule
    public TestApp app = new TestApp();

    @Test
    public void anAssessorIsFoundByNameAndReturned() throws Exception {
        // Two assessors under one channel; only the second name matches the query "李".
        app.server.store().put("damagePeople", "D1", StubServer.map("damagePeopleName", "张三", "damagePeopleCode", "D1", "channelSource", "PICC"));
        app.server.store().put("damagePeople", "D2", StubServer.map("damagePeopleName", "李四", "damagePeopleCode", "D2", "channelSource", "PICC"));
        HomeActivity home = app.home();
        // Starts the pick for a result with request code 7; Robolectric only records the intent,
        // which TestApp.open then runs.
        RouteNavigator.selectDamagePerson(home, "", 7);
        SelectDamagePeopleActivity pick = TestApp.open(TestApp.nextStarted(home));
        // Polls up to 200 times 20 ms until both assessors are listed, so the search filters the
        // loaded list.
        for (int i = 0; i < 200 && pick.mRecyclerView.getAdapter().getItemCount() < 2; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        pick.search_view.setQuery("李", true);
        // Waits until the filter leaves exactly one row.
        for (int i = 0; i < 200 && pick.mRecyclerView.getAdapter().getItemCount() != 1; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        // Laying out the list creates the row's view, so child 0 exists to be tapped.
        TestApp.layOut(pick.mRecyclerView);
        TestApp.tap(pick.mRecyclerView.getChildAt(0));
        TestApp.idle();
        TestApp.tap(pick.findViewById(R.id.btn_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("D2", shadowOf(pick).getResultIntent().getStringExtra("damagePeopleCode"));
        assertEquals("李四", shadowOf(pick).getResultIntent().getStringExtra("damagePeopleName"));
    }
}
