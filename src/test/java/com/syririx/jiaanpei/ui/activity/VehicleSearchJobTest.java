/*
 * Tests the VIN search screen's other ways in: plate search, the local car history, a driving
 * licence photo read by the stub server, and the saved drafts list. Each test opens the screen
 * through searchVin and checks the intent it starts for the case form. The licence tests go
 * through pickFromAlbum, which PagesJobTest also uses to attach a remark photo.
 */
package com.syririx.jiaanpei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.syririx.common.bean.db.CarBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.carinfo.PerfectCaseActivity;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.localdb.CarBeanManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The VIN search's other ways in: plate, history, the driving licence's photo, and the drafts list. */
@RunWith(RobolectricTestRunner.class)
public class VehicleSearchJobTest {

    @Rule
    public TestApp app = new TestApp();

    /** What home's "+" pop-up starts for its general channel: the VIN search for a new case. */
    private SearchVinActivity searchVin() throws Exception {
        return searchVin(app.home());
    }

    /**
     * The static overload lets a test seed the local database through home before the screen opens
     * and reads it.
     */
    private static SearchVinActivity searchVin(HomeActivity home) throws Exception {
        Navigate.startSearchVinActivity(home, 11, 2, "", "JANP");
        return TestApp.open(TestApp.nextStarted(home));
    }

    private static void search(SearchVinActivity screen, String text) {
        screen.et_seacher.setText(text);
        screen.et_seacher.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Lays out the list so its rows exist as children and can be tapped.
     */
    private static void layout(RecyclerView list) {
        TestApp.layOut(list);
    }

    @Test
    public void aPlateWithoutDraftsOpensTheCaseFormWithThePlate() throws Exception {
        SearchVinActivity screen = searchVin();
        // Tapping the plate tab switches the search to plates, so the empty-input warning and the
        // form's extras change.
        TestApp.tap(screen.carno);
        search(screen, "");
        assertEquals("请输入车牌号", TestApp.toast());
        search(screen, "京A12345");
        Intent next = TestApp.nextStarted(screen);
        assertEquals(PerfectCaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("京A12345", next.getStringExtra("vin"));
        // In plate mode the form receives the plate in the vin extra and 2 as vinorcarno.
        assertEquals(2, next.getIntExtra("vinorcarno", 0));
    }

    @Test
    public void aCarOfTheHistoryOpensTheCaseFormAndTheHistoryClears() throws Exception {
        HomeActivity home = app.home();
        CarBean car = new CarBean();
        car.setVin("LSVAA4182E2123456");
        car.setBrandName("大众");
        // The car is inserted before the screen opens so that its history list shows it.
        CarBeanManager.getInstance(home).insertCarBean(car);
        SearchVinActivity screen = searchVin(home);
        layout(screen.mRecycleView);
        assertTrue(TestApp.screen(screen).contains("LSVAA4182E2123456"));
        TestApp.tap(screen.mRecycleView.getChildAt(0));
        Intent next = TestApp.nextStarted(screen);
        assertEquals("LSVAA4182E2123456", next.getStringExtra("vin"));

        TestApp.idle(); // one tap per frame
        TestApp.tap(screen.delete);
        // In this dialog the confirming button is the negative one.
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)); // "确定"
        TestApp.idle();
        assertEquals(0, CarBeanManager.getInstance(home).queryCarBeans().size());
    }

    /** Picks the photo in the album the licence upload opens (the camera is a device). */
    private static void pickLicence(SearchVinActivity screen, byte[] photo) throws Exception {
        TestApp.tap(screen.addregistration);
        pickFromAlbum(screen, photo, "licence.jpg");
    }

    /** In the open picture source dialog: the album, the storage permission allowed, the photo chosen there. */
    static void pickFromAlbum(Activity screen, byte[] photo, String name) throws Exception {
        // Grants the camera and storage permissions up front so the picker skips the permission
        // prompt and goes straight to the album.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Writes the photo bytes into the cache directory so the album pick can return a real
        // file.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        Files.write(file.toPath(), photo);
        TestApp.pickFromAlbum(screen, file);
    }

    @Test
    public void theLicencePhotoIsReadAndItsVinStartsTheCase() throws Exception {
        byte[] photo = "driving licence".getBytes();
        // The stub server answers a text-reading request for exactly these bytes with this licence
        // text.
        app.server.setPictureText(photo, "行驶证 号牌 沪B12345 车辆识别代号 LSVAA4182E2123456 注册日期 2019-05-20 发证日期 2019-05-21");
        SearchVinActivity screen = searchVin();
        pickLicence(screen, photo);
        Intent next = TestApp.nextStarted(screen); // the read VIN searches by itself
        assertEquals(PerfectCaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LSVAA4182E2123456", next.getStringExtra("vin"));
        assertEquals("2019-05-20", next.getStringExtra("registerDate"));
        String photoId = (String) app.server.store().find("uploads", StubServer.map("fileName", "licence.jpg")).get(0).get("photoId");
        // The uploaded licence photo's server id is passed on as the form's only registration
        // photo.
        assertEquals(Collections.singletonList(photoId), next.getStringArrayListExtra("registrations"));
    }

    @Test
    public void anUnreadableLicenceAsksForAnotherPhoto() throws Exception {
        SearchVinActivity screen = searchVin();
        // No text is set up for these bytes, so reading fails and the screen asks for another
        // photo.
        pickLicence(screen, "blurred".getBytes());
        String title = null;
        for (int i = 0; i < 500 && !"识别失败".equals(title); i++) {
            TestApp.idle();
            Thread.sleep(20);
            // The failure is shown as a dialog title, read from the appcompat alert title view
            // when present.
            TextView shown = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
            title = shown == null ? null : shown.getText().toString();
        }
        assertEquals("识别失败", title);
    }

    @Test
    public void aSavedDraftReopensFromTheDraftList() throws Exception {
        // The draft's fields are enough for the drafts list to show its plate and reopen it by
        // sheet id.
        app.server.store().put("enquiries", "S9", StubServer.map("sheetId", "S9", "damageStatus", "0", "type", "2",
                "channelName", "PICC", "licenseNo", "沪C55555"));
        SearchVinActivity screen = searchVin();
        TestApp.tap(screen.findViewById(R.id.tv_save_list));
        EnquirySaveListActivity drafts = TestApp.open(TestApp.nextStarted(screen));
        RecyclerView list = null;
        // Polls until the drafts list exists and its adapter holds at least one row, bounded at
        // about ten seconds.
        for (int i = 0; i < 500 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            TestApp.idle();
            Thread.sleep(20);
            list = TestApp.find(drafts.getWindow().getDecorView(), RecyclerView.class);
        }
        layout(list);
        assertTrue(TestApp.screen(drafts).contains("沪C55555"));
        TestApp.tap(list.getChildAt(0));
        Intent next = TestApp.nextStarted(drafts);
        assertEquals(PerfectCaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S9", next.getStringExtra("tempId"));
    }
}
