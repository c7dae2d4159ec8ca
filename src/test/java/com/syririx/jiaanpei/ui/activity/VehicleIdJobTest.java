package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.carinfo.PerfectCaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Vehicle identification from home's "+" pop-up: the channel opens the VIN/plate search. */
@RunWith(RobolectricTestRunner.class)
public class VehicleIdJobTest {

    @Rule
    public TestApp app = new TestApp();

    private SearchVinActivity searchVin(int channel) throws Exception {
        HomeActivity home = app.home();
        home.findViewById(R.id.ll_enquiry).performClick();
        TestApp.idle();
        home.findViewById(channel).performClick();
        return TestApp.open(TestApp.nextStarted(home));
    }

    private static void search(SearchVinActivity screen, String text) {
        screen.et_seacher.setText(text);
        screen.et_seacher.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aVinWithoutDraftsOpensTheCaseForm() throws Exception {
        SearchVinActivity screen = searchVin(R.id.ll_general_inquiry);
        search(screen, "");
        assertEquals("请输入VIN码", ShadowToast.getTextOfLatestToast());
        search(screen, "LSVAA4182E2123456");
        Intent next = TestApp.nextStarted(screen);
        assertEquals(PerfectCaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LSVAA4182E2123456", next.getStringExtra("vin"));
        assertEquals("JANP", next.getStringExtra("channelSource"));
        TestApp.screen(TestApp.open(next));
    }
}
