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

    /** What the screen shows once it shows the text (or after 3 s), its lists laid out as a frame lays them out. */
    public static String until(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            layoutLists(screen.getWindow().getDecorView());
            if (screen(screen).contains(text)) break;
            Thread.sleep(20);
            idle();
        }
        return screen(screen);
    }

    private static void layoutLists(View view) {
        if (view instanceof RecyclerView) {
            layout((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layoutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The list's row at the position as its adapter makes and binds it (the generated row layouts outgrow a screen). */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of the list's rows. */
    public static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            collectTexts(row(list, i), out);
        }
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static void untilFinished(Activity screen) throws InterruptedException {
        waitFor(screen::isFinishing);
    }

    /** Runs the main looper until the condition holds (network answers come from other threads); fails after 3 s. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void layout(RecyclerView list) {
        // every row, each as high as its content (the generated row layouts fill their parent's height)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Home → enquiry tab → 待审核 → the enquiry's row → its details. */
    private EnquiryReviewDetailActivity reviewDetails(String auditStatus) throws Exception {
        app.server.store().put("enquiries", "I1", StubServer.map("infoId", "I1", "damageNo", "DN1", "licenseNo", "京A12345",
                "vin", "LSVAA4182E2123456", "typeName", "朗逸", "brandName", "大众", "auditStatus", auditStatus, "allReturnMsg", "配件不全",
                "parts", Collections.singletonList(StubServer.map("infoPartId", "IP1", "partsName", "前保险杠"))));
        return openRow(app.home(), "待审核", "京A12345");
    }

    /** The enquiry tab's list under the title, and the screen its row showing the text opens. */
    public static <T extends Activity> T openRow(HomeActivity home, String title, String text) throws Exception {
        home.findViewById(com.syririx.jiaanpei.R.id.ll_enquiry_list).performClick();
        idle();
        EnquiryListFragment list = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof EnquiryListFragment) list = (EnquiryListFragment) f;
        }
        for (View tab : list.magicIndicator.getTouchables()) {
            if (tab instanceof TextView && title.contentEquals(((TextView) tab).getText())) tab.performClick();
        }
        until(home, text);
        RecyclerView rows = ((EnquirySublistFragment) list.fragments.get(list.titles.indexOf(title))).recyclerView;
        layout(rows);
        rows.getChildAt(0).performClick();
        return open(nextStarted(home));
    }

    @Test
    public void aReturnedEnquiryGetsAPartAddedAndIsResubmitted() throws Exception {
        EnquiryReviewDetailActivity details = reviewDetails("3");
        assertTrue(until(details, "前保险杠").contains("配件不全"));

        details.tvEditPart.performClick();
        Intent toParts = nextStarted(details);
        EnquirySelectPartActivity parts = open(toParts);
        parts.searchtv.setText("后视镜");
        for (int i = 0; i < 150 && parts.searchPartList.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        layout(parts.searchlist);
        parts.searchlist.getChildAt(0).performClick();
        idle();
        parts.findViewById(com.syririx.jiaanpei.R.id.submit).performClick();
        shadowOf(details).receiveResult(toParts, shadowOf(parts).getResultCode(), shadowOf(parts).getResultIntent());
        idle();
        layout(details.recyclerView);
        assertTrue(screen(details).contains("后视镜"));

        details.btnConfirm.performClick();
        untilFinished(details);
        List<?> sent = (List<?>) app.server.store().get("enquiries", "I1").get("parts");
        assertEquals(2, sent.size());
        assertTrue(sent.toString().contains("后视镜"));
    }

    @Test
    public void aPartGetsARemarkAndAPhotoThatAreSentWithTheDetails() throws Exception {
        EnquiryReviewDetailActivity details = reviewDetails("1");
        until(details, "前保险杠");
        layout(details.recyclerView);
        details.recyclerView.getChildAt(0).findViewById(R.id.tv_edit_remark).performClick();
        EditRemarksActivity remarks = open(nextStarted(details));
        remarks.et_refundsRemark.setText("左侧有裂纹");

        remarks.findViewById(R.id.iv_edit_photo).performClick();
        File picture = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "part.jpg");
        Files.write(picture.toPath(), "a photo of the bumper".getBytes());
        TestApp.pickFromAlbum(remarks, picture);
        until(remarks, "1"); // the picture count
        remarks.tvConfirm.performClick();
        idle();

        idle();
        layout(details.recyclerView);
        assertTrue(screen(details).contains("左侧有裂纹"));
        details.btnConfirm.performClick();
        untilFinished(details);
        Map<?, ?> part = (Map<?, ?>) ((List<?>) app.server.store().get("enquiries", "I1").get("parts")).get(0);
        assertEquals("左侧有裂纹", part.get("partsRemark"));
        assertEquals(1, ((List<?>) part.get("partphotoIds")).size());
        assertTrue(app.server.store().get("uploads", String.valueOf(((List<?>) part.get("partphotoIds")).get(0))) != null);
    }
}
