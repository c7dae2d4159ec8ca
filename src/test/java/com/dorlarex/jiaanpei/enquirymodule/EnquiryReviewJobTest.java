/*
 * Opens enquiries from the 待审核 list and holds static helpers that other tests import. These are
 * polling waits (until, waitFor, untilFinished), RecyclerView row readers (row, rows), and
 * openRow, which goes from home to the first row of any enquiry tab page. reviewDetails seeds
 * enquiry I1 with one part and a given auditStatus, merges extra fields and opens its details. The
 * tests then check that added parts, remarks and photos reach the stub server's store once the
 * details are confirmed.
 */
package com.dorlarex.jiaanpei.enquirymodule;

import static com.syririx.jiaanpei.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EditRemarksActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EnquiryReviewDetailActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquiryListFragment;
import com.dorlarex.jiaanpei.enquirymodule.ui.fragment.EnquirySublistFragment;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.ui.activity.EnquirySelectPartActivity;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** An enquiry under review, from the enquiry tab's 待审核 list: resubmitting a returned one with added parts, part remarks and photos. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryReviewJobTest {
    @Rule
    public TestApp app = new TestApp();

    /** What the screen shows once it shows the text (or after 3 s). */
    public static String until(Activity screen, String text) throws InterruptedException {
        // Up to 150 rounds of 20 ms (about 3 s), idling the main looper each round; no assertion
        // is made here, so callers check the returned text.
        for (int i = 0; i < 150 && !screen(screen).contains(text); i++) {
            Thread.sleep(20);
            idle();
        }
        return screen(screen);
    }

    /** The list's row at the position as its adapter makes and binds it. */
    public static View row(RecyclerView list, int position) {
        // Builds a fresh holder through the adapter instead of reading the RecyclerView's laid-out
        // children, so rows off screen are included too; taps on this view do not reach the list
        // shown.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of the list's rows. */
    public static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Reads every adapter item, not only the rows that are shown.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            collectTexts(row(list, i), out);
        }
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // Only visible TextViews add text, one per line; a parent's visibility is not checked, so
        // a visible TextView inside a hidden group still counts.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static void untilFinished(Activity screen) throws InterruptedException {
        // isFinishing becomes true once the activity has called finish.
        waitFor(screen::isFinishing);
    }

    /** Runs the main looper until the condition holds (network answers come from other threads); fails after 8 s. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 20 ms give about 8 s; the final assertTrue turns a timeout into a test
        // failure.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Home → enquiry tab → 待审核 → the enquiry's row → its details. */
    private EnquiryReviewDetailActivity reviewDetails(String auditStatus, Object... more) throws Exception {
        // Base enquiry with one part, 前保险杠, and the return message 配件不全. The extra key/value pairs
        // are merged over it with putAll, so a key in more replaces the base value.
        Map<String, Object> enquiry = StubServer.map("infoId", "I1", "damageNo", "DN1", "licenseNo", "京A12345",
                "vin", "LSVAA4182E2123456", "typeName", "朗逸", "brandName", "大众", "auditStatus", auditStatus, "allReturnMsg", "配件不全",
                "parts", Collections.singletonList(StubServer.map("infoPartId", "IP1", "partsName", "前保险杠")));
        enquiry.putAll(StubServer.map(more));
        app.server.store().put("enquiries", "I1", enquiry);
        return openRow(app.home(), "待审核", "京A12345");
    }

    /** The enquiry tab's list under the title, and the screen its row showing the text opens. */
    public static <T extends Activity> T openRow(HomeActivity home, String title, String text) throws Exception {
        tap(home.findViewById(com.syririx.jiaanpei.R.id.ll_enquiry_list));
        EnquiryListFragment list = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof EnquiryListFragment) list = (EnquiryListFragment) f;
        }
        // Taps each touchable TextView whose text equals the title; with distinct tab titles, only
        // one is tapped.
        for (View tab : list.magicIndicator.getTouchables()) {
            if (tab instanceof TextView && title.contentEquals(((TextView) tab).getText())) tap(tab);
        }
        // Lets the page-change animation finish so the chosen page's list is laid out before its
        // text is awaited.
        settle(home.getWindow().getDecorView()); // the tab's page slides in
        until(home, text);
        // The page is found at the title's index in list.titles, which relies on titles and
        // fragments being in the same order.
        RecyclerView rows = ((EnquirySublistFragment) list.fragments.get(list.titles.indexOf(title))).recyclerView;
        // Always takes row 0, so the awaited text should belong to the first row.
        tap(shownRow(rows, 0));
        return open(nextStarted(home));
    }

    @Test
    public void aReturnedEnquiryGetsAPartAddedAndIsResubmitted() throws Exception {
        // With auditStatus "3", the details are expected to show the return message next to the
        // part.
        EnquiryReviewDetailActivity details = reviewDetails("3");
        assertTrue(until(details, "前保险杠").contains("配件不全"));

        tap(details.tvEditPart);
        Intent toParts = nextStarted(details);
        EnquirySelectPartActivity parts = open(toParts);
        parts.searchtv.setText("后视镜");
        // Search results arrive asynchronously, so this polls about 3 s for a non-empty
        // searchPartList without asserting; an empty list then makes the row tap fail.
        for (int i = 0; i < 150 && parts.searchPartList.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        tap(shownRow(parts.searchlist, 0).findViewById(com.syririx.jiaanpei.R.id.name)); // the row's middle is its delete
        tap(parts.findViewById(com.syririx.jiaanpei.R.id.submit));
        // The part picker's result is delivered to the details by hand, then idle lets the details
        // redraw before their text is read.
        shadowOf(details).receiveResult(toParts, shadowOf(parts).getResultCode(), shadowOf(parts).getResultIntent());
        idle();
        assertTrue(screen(details).contains("后视镜"));

        tap(details.btnConfirm);
        untilFinished(details);
        // After confirming, the store's I1 parts hold the original part plus the added one: 2
        // entries.
        List<?> sent = (List<?>) app.server.store().get("enquiries", "I1").get("parts");
        assertEquals(2, sent.size());
        assertTrue(sent.toString().contains("后视镜"));
    }

    @Test
    public void anEnquiryOfABrandIsNamedByTheBrand() throws Exception {
        // carType "2" is merged in, so the details should name the brand, 大众, and not the model,
        // 朗逸.
        EnquiryReviewDetailActivity details = reviewDetails("1", "carType", "2");
        String shown = until(details, "前保险杠");
        assertTrue(shown.contains("大众") && !shown.contains("朗逸")); // carType 2: the brand, not the model
    }

    @Test
    public void aPartGetsARemarkAndAPhotoThatAreSentWithTheDetails() throws Exception {
        EnquiryReviewDetailActivity details = reviewDetails("1");
        until(details, "前保险杠");
        tap(shownRow(details.recyclerView, 0).findViewById(R.id.tv_edit_remark));
        EditRemarksActivity remarks = open(nextStarted(details));
        remarks.et_refundsRemark.setText("左侧有裂纹");

        tap(remarks.findViewById(R.id.iv_edit_photo));
        // The file is written to the cache directory only so that a picture exists to upload; its
        // bytes are text, not an image.
        File picture = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "part.jpg");
        Files.write(picture.toPath(), "a photo of the bumper".getBytes());
        TestApp.pickFromAlbum(remarks, picture);
        until(remarks, "1"); // the picture count
        tap(remarks.tvConfirm);

        idle();
        assertTrue(screen(details).contains("左侧有裂纹"));
        tap(details.btnConfirm);
        untilFinished(details);
        // The first part sent holds the remark and one photo ID; that ID must be a key under
        // "uploads", which shows the photo was uploaded before the details were sent.
        Map<?, ?> part = (Map<?, ?>) ((List<?>) app.server.store().get("enquiries", "I1").get("parts")).get(0);
        assertEquals("左侧有裂纹", part.get("partsRemark"));
        assertEquals(1, ((List<?>) part.get("partphotoIds")).size());
        assertTrue(app.server.store().get("uploads", String.valueOf(((List<?>) part.get("partphotoIds")).get(0))) != null);
    }
}
