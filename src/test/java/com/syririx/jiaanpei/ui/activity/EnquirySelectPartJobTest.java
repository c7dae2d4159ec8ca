/*
 * Opens the part-editing screen for an enquiry's damage record with two parts, then deletes one in
 * batch mode and checks that only the other comes back. The first delete is tapped with nothing
 * ticked. That shows a warning and deletes nothing. After one row is ticked, the delete is
 * confirmed, and submitting returns the surviving list in the screen's result intent.
 */
package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.enquirymodule.EnquiryDetailsBean;
import com.syririx.common.bean.enquirymodule.PartBenByDetials;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.epc.PartPickers;
import com.syririx.jiaanpei.model.epc.PartSelectionJobTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import navigation.RouteNavigator;

/** The parts of an enquiry under review, as its details screen opens them for editing. */
@RunWith(RobolectricTestRunner.class)
public class EnquirySelectPartJobTest {

    @Rule
    public TestApp app = new TestApp();

    /**
     * Builds a part row holding only its name and a count of "1", which is enough for the screen
     * to list it.
     */
    static PartBenByDetials part(String name) {
        PartBenByDetials part = new PartBenByDetials();
        part.setPartsName(name);
        part.setNumber("1");
        return part;
    }

    @Test
    public void partsTickedInBatchModeAreDeletedAndTheRestHandedBack() throws Exception {
        HomeActivity home = app.home();
        // DamageBean is an inner class, so it needs an enclosing EnquiryDetailsBean instance to be
        // created.
        EnquiryDetailsBean.DamageBean damage = new EnquiryDetailsBean().new DamageBean();
        damage.setVin(PartPickers.VIN);
        damage.setBrandName("大众");
        damage.setTypeName("朗逸 1.6L");
        damage.setCarType("0");
        RouteNavigator.openEnquirySelectPart(home, damage, Arrays.asList(part("前保险杠"), part("左前大灯")), 7);
        Intent started = TestApp.nextStarted(home);
        EnquirySelectPartActivity parts = TestApp.open(started);
        TestApp.tap(parts.morepart); // delete stands in the batch bar
        TestApp.idle(); // ButterKnife takes one click per frame
        TestApp.tap(parts.delete);
        // Tapping delete before ticking any row only shows this warning; both parts stay in the
        // list.
        assertEquals("请选择需要批量操作的配件", TestApp.toast());
        TestApp.idle();
        TestApp.tap(PartPickers.row(parts.partlist, 0).findViewById(R.id.select)); // 前保险杠
        TestApp.tap(parts.delete);
        // Answers the confirmation dialog the batch delete raises; the success toast is read only
        // after idling past it.
        PartSelectionJobTest.confirm();
        TestApp.idle();
        assertEquals("删除成功", TestApp.toast());
        TestApp.tap(parts.findViewById(R.id.submit));
        // The screen hands back its remaining parts as PartBean items under "partList", so the
        // cast below must match what it returns.
        List<?> left = (List<?>) shadowOf(parts).getResultIntent().getSerializableExtra("partList");
        assertEquals(1, left.size());
        assertEquals("左前大灯", ((PartBean) left.get(0)).getPartsName());
    }
}
