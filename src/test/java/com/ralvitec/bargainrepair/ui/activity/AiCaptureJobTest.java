/*
 * Walks the scan flows end to end under Robolectric, with the TestApp rule's stub server behind
 * them. scanFromVinSearch, or editCase plus its own taps, grants permissions, answers the scan's
 * permission request, then opens the capture guide and the camera screen it starts. pickFromAlbum
 * hands a picture file to the camera screen as the album's result. Robolectric does not pass
 * results between activities by itself. So the camera's result goes back to the guide, and the
 * guide's to the first screen, by hand, using the intents kept in toGuide and toCamera.
 * setPictureText ties picture bytes to the text the tests expect back from recognition.
 */
package com.ralvitec.bargainrepair.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.dorlarex.jiaanpei.enquirymodule.ui.activity.ConfirmInquiryActivity;
import com.dorlarex.jiaanpei.enquirymodule.ui.activity.EditCaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvitec.bargainrepair.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.ui.activity.SearchVinActivity;
import com.syririx.stubserver.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;
import com.syririx.common.widget.VinHistoryListDialog;
import navigation.RouteNavigator;
import org.robolectric.shadows.ShadowDialog;
import app.common2.Constants;

/**
 * The AI capture flow from the VIN search: scan -> the capture guide -> the VIN camera, where the
 * album pick stands in for the camera (a device) -> recognition at the stand-in server -> the VIN
 * back in the search field.
 */
@RunWith(RobolectricTestRunner.class)
public class AiCaptureJobTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own TestApp with its
     * own server and store.
     */
    @Rule
    public TestApp app = new TestApp();

    /**
     * Used both as the recognised text and as the VIN of the enquiries seeded in the case-form
     * test.
     */
    private static final String VIN = "LFV2A21K6A3047865";

    /** The device's back camera, which the camera screen opens (Robolectric has none of its own). */
    @org.junit.Before
    public void camera() {
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
    }

    /** What the search sent to the guide and the guide to the camera screen. */
    private Intent toGuide, toCamera;

    /** Home -> VIN search -> its scan button -> the capture guide -> the camera screen it opens. */
    private Activity[] scanFromVinSearch() throws Exception {
        return scanFromVinSearch(false);
    }

    /** As above; with plate, the search is switched to plate input first (its plate tab). */
    private Activity[] scanFromVinSearch(boolean plate) throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        // Permissions are granted up front. The scan tap still starts a system permission request,
        // which the test answers below.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = app.home();
        Navigate.startSearchVinActivity(home, 11, 2, "", "JANP");
        SearchVinActivity search = TestApp.open(TestApp.nextStarted(home));
        if (plate) {
            TestApp.tap(search.findViewById(com.syririx.jiaanpei.R.id.carno));
            // Idles after the plate tab tap so the switch settles before the scan; the plate test
            // then expects analyseMode 1 on toCamera.
            TestApp.idle();
        }
        TestApp.tap(search.findViewById(com.syririx.jiaanpei.R.id.ll_scan));
        Intent ask = TestApp.nextStarted(search); // the system's permission request: the user allows
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The request is answered directly with request code 1 and two PERMISSION_GRANTED results,
        // as a user allowing it would.
        search.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Kept in a field because the guide's result has to be fed back to the search against this
        // same intent; toCamera is kept for the same reason.
        toGuide = TestApp.nextStarted(search);
        Activity guide = TestApp.open(toGuide);
        toCamera = TestApp.nextStarted(guide);
        Activity prospect = TestApp.open(toCamera);
        return new Activity[]{search, guide, prospect};
    }

    /** Picks the picture in the album the camera screen opens and waits for the screen to answer. */
    private static void pickFromAlbum(Activity prospect, File picture) throws Exception {
        // Toasts are cleared first, so the loop below stops only on a toast raised by this pick.
        ShadowToast.reset();
        TestApp.tap(prospect.findViewById(R.id.ivSelectPic));
        Intent album = TestApp.nextStarted(prospect);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        // The picked item is built by hand and returned through PictureSelector.putIntentResult,
        // in the form the album's result takes.
        shadowOf(prospect).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Polls up to 300 rounds of 20 ms, about six seconds, calling TestApp.idle each round. It
        // stops early once the screen finishes or a toast appears. On timeout it returns without
        // failing, and the callers' asserts report it.
        for (int i = 0; i < 300 && !prospect.isFinishing() && TestApp.toast() == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
    }

    private static File picture(byte[] bytes) throws Exception {
        // Always the same cache file name, so each call overwrites the previous picture.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "vin.jpg");
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void aVinPictureIsRecognisedAndLandsInTheVinSearch() throws Exception {
        byte[] bytes = "picture of a VIN plate".getBytes();
        // Registered before the flow starts because the pick triggers recognition; the same bytes
        // are then written to the picked file.
        app.server.setPictureText(bytes, VIN);
        Activity[] screens = scanFromVinSearch();
        Activity search = screens[0], guide = screens[1], prospect = screens[2];

        pickFromAlbum(prospect, picture(bytes));
        // Finishing is how the camera screen ends after a recognised picture; in the no-VIN test
        // it stays open.
        assertTrue(prospect.isFinishing());
        Map<String, Object> upload = app.server.store().find("uploads", StubServer.map("path", "/ocr/recognizeVin")).get(0);
        // The server recorded one upload on /ocr/recognizeVin. Its size must equal the 22 bytes of
        // "picture of a VIN plate", so the file's content itself was sent.
        assertEquals(bytes.length, upload.get("size"));

        // The guide gets the camera's result code with no data, and its own result must then carry
        // the VIN under "vinCode".
        shadowOf(guide).receiveResult(toCamera, shadowOf(prospect).getResultCode(), null);
        assertEquals(VIN, shadowOf(guide).getResultIntent().getStringExtra("vinCode"));
        shadowOf(search).receiveResult(toGuide, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        assertTrue(TestApp.screen(search).contains(VIN));

        // the scan click was counted: the event beacon reached the stats path
        boolean counted = false;
        // Scans every analytics beacon for one on "/2.gif" whose params carry the action "点击扫一扫".
        // The |= keeps a match once found.
        for (Map<String, Object> beacon : app.server.store().all("analytics")) {
            counted |= "/2.gif".equals(beacon.get("path")) && "点击扫一扫".equals(((Map<?, ?>) beacon.get("params")).get("action"));
        }
        assertTrue(counted);
    }

    @Test
    public void aPictureWithoutAVinShowsTheServersAnswerAndTheCameraStays() throws Exception {
        // These bytes get no text through setPictureText; the toast must then read "无法识别" and the
        // camera screen stays open.
        Activity prospect = scanFromVinSearch()[2];
        pickFromAlbum(prospect, picture("a blurred photo".getBytes()));
        assertEquals("无法识别", TestApp.toast());
        assertFalse(prospect.isFinishing());
        TestApp.tap(prospect.findViewById(R.id.prospect_iv_back)); // 您确认要退出本次识别吗？ 确认退出
        // The back tap raises the exit dialog, and the screen is expected to finish only after its
        // confirm button is tapped.
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit_tv_sure));
        assertTrue(prospect.isFinishing());
    }

    @Test
    public void aPlatePictureIsRecognisedAndLandsInThePlateSearch() throws Exception {
        byte[] bytes = "picture of a plate".getBytes();
        app.server.setPictureText(bytes, "沪A12345");
        Activity[] screens = scanFromVinSearch(true);
        Activity search = screens[0], guide = screens[1], prospect = screens[2];
        // getIntExtra falls back to 0 only when the extra is absent, so 1 shows the plate tab sent
        // plate mode to the camera.
        assertEquals(1, toCamera.getIntExtra("analyseMode", 0));

        pickFromAlbum(prospect, picture(bytes));
        assertTrue(prospect.isFinishing());
        assertEquals(1, app.server.store().find("uploads", StubServer.map("path", "/ocr/recognizeNumber")).size());
        shadowOf(guide).receiveResult(toCamera, shadowOf(prospect).getResultCode(), null);
        // A plate comes back under "licenseNo" rather than "vinCode".
        assertEquals("沪A12345", shadowOf(guide).getResultIntent().getStringExtra("licenseNo"));
        shadowOf(search).receiveResult(toGuide, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        assertTrue(TestApp.screen(search).contains("沪A12345"));
    }

    /** Home -> the pending enquiry's details -> "修改案件信息": the case form (enquiry EditCaseActivity). */
    private EditCaseActivity editCase() throws Exception {
        // Seeds assist "A1" with infoStatus "01", an empty part list and a single car photo id,
        // for the details screen to load.
        app.server.store().put("assists", "A1", StubServer.map("infoAssistId", "A1", "infoStatus", "01", "licenseNo", "沪B99999",
                "vin", "LSVAA4182E2123456", "brandName", "丰田", "parts", new ArrayList<>(), "carPhotoIds", Collections.singletonList("P9"),
                "damagePeopleId", "L1", "damagePerson", "王定损"));
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = app.home();
        RouteNavigator.openConfirmInquiry(home, "A1");
        ConfirmInquiryActivity confirm = TestApp.open(TestApp.nextStarted(home));
        // the layout's button shows before the enquiry's details come: it takes their text and click with them
        for (int i = 0; i < 500 && !"修改案件信息".contentEquals(confirm.basicInfoView.btnCustom.getText()); i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
        // The loop does not fail on its own, so this assert turns a timeout into a readable
        // message.
        assertEquals("the enquiry's details never came", "修改案件信息", confirm.basicInfoView.btnCustom.getText().toString());
        TestApp.tap(confirm.basicInfoView.btnCustom); // "修改案件信息"
        return TestApp.open(TestApp.nextStarted(confirm));
    }

    @Test
    public void aVinScannedFromTheCaseFormLandsThereAndItsEarlierCaseFillsPlateAndReport() throws Exception {
        // Two earlier enquiries share VIN with different plates and report numbers, so picking the
        // second row shows up as "沪C22222" and "R002".
        app.server.store().put("enquiries", "H1", StubServer.map("damageId", "H1", "vin", VIN, "carNo", "沪C11111", "registNo", "R001"));
        app.server.store().put("enquiries", "H2", StubServer.map("damageId", "H2", "vin", VIN, "carNo", "沪C22222", "registNo", "R002"));
        byte[] bytes = "picture of a VIN plate".getBytes();
        app.server.setPictureText(bytes, VIN);
        EditCaseActivity edit = editCase();

        // The case form's own scan button takes the same permission, guide and camera steps,
        // written out inline here.
        TestApp.tap(edit.findViewById(com.dorlarex.jiaanpei.enquirymodule.R.id.ll_scan));
        Intent ask = TestApp.nextStarted(edit);
        edit.onRequestPermissionsResult(1, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"),
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent guideIntent = TestApp.nextStarted(edit);
        Activity guide = TestApp.open(guideIntent);
        Intent cameraIntent = TestApp.nextStarted(guide);
        Activity prospect = TestApp.open(cameraIntent);
        pickFromAlbum(prospect, picture(bytes));
        shadowOf(guide).receiveResult(cameraIntent, shadowOf(prospect).getResultCode(), null);
        shadowOf(edit).receiveResult(guideIntent, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        android.widget.EditText vin = edit.findViewById(com.dorlarex.jiaanpei.enquirymodule.R.id.et_vin);
        assertEquals(VIN, vin.getText().toString());

        // typing the new VIN asks first, then the VIN's earlier cases are offered to fill plate and report
        vin.requestFocus();
        vin.setText(VIN);
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        VinHistoryListDialog history = null;
        // Waits up to 300 rounds for the latest dialog to be a VinHistoryListDialog; if none
        // comes, history stays null and the lookup below throws.
        for (int i = 0; i < 300 && history == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
            history = ShadowDialog.getLatestDialog() instanceof VinHistoryListDialog ? (VinHistoryListDialog) ShadowDialog.getLatestDialog() : null;
        }
        // One more idle so the list lays out its rows before position 1 is asked for.
        TestApp.idle();
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(com.syririx.common.R.id.recycler_view);
        TestApp.tap(list.findViewHolderForAdapterPosition(1).itemView); // the second of the VIN's earlier cases
        assertFalse(history.isShowing());
        String shown = TestApp.screen(edit);
        // The whole screen text is the failure message, so a miss shows what the form held.
        assertTrue(shown, shown.contains("沪C22222") && shown.contains("R002"));

        // confirming the changed VIN resolves it: of its two vehicles the user picks the second (VinSelectDialog)
        app.server.store().put("vins", VIN, StubServer.map("vin", VIN, "vehicleList", java.util.Arrays.asList(
                StubServer.map("brandName", "大众", "vehicleName", "迈腾 1.8T", "vehicleCode", "V1"),
                StubServer.map("brandName", "大众", "vehicleName", "迈腾 2.0T", "vehicleCode", "V2"))));
        // The "vins" entry is seeded just before confirming, so the VIN resolves to the two
        // vehicles above.
        TestApp.tap(edit.findViewById(com.dorlarex.jiaanpei.enquirymodule.R.id.btn_confirm));
        dialog.VinSelectDialog vehicles = null;
        for (int i = 0; i < 300 && vehicles == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
            vehicles = ShadowDialog.getLatestDialog() instanceof dialog.VinSelectDialog ? (dialog.VinSelectDialog) ShadowDialog.getLatestDialog() : null;
        }
        ((androidx.viewpager.widget.ViewPager) vehicles.findViewById(com.syririx.common.R.id.viewpager)).setCurrentItem(1);
        // The pager was moved to page 1, the second vehicle "迈腾 2.0T", which submit then takes.
        TestApp.tap(vehicles.findViewById(com.syririx.common.R.id.submit));
        assertTrue(edit.isFinishing());
        // The finishing form returns the edited AssistDetailBean as a serializable extra; its type
        // name shows which vehicle was chosen.
        com.dorlarex.jiaanpei.enquirymodule.bean.AssistDetailBean saved = (com.dorlarex.jiaanpei.enquirymodule.bean.AssistDetailBean)
                shadowOf(edit).getResultIntent().getSerializableExtra("assistDetailBean");
        assertEquals("迈腾 2.0T", saved.getTypeName());
        assertEquals(VIN, saved.getVin());
    }

    @Test
    public void aLicencePictureFromTheAlbumThatCantBeReadOffersAnotherUpload() throws Exception {
        app.server.store().get("accounts", TestApp.USER).put("provinceCode", Constants.CITY_CODE_350200); // the province whose form asks for the licence
        EditCaseActivity edit = editCase();
        TestApp.tap(edit.findViewById(com.dorlarex.jiaanpei.enquirymodule.R.id.iv_license_photo));
        TestApp.pickFromAlbum(edit, picture("a licence photo".getBytes())); // ImagePickerDialog: "相册"
        // the picture is uploaded (a failed upload shows no such question) and sent for recognition, which reads nothing on it
        String shown = null;
        // Polls the latest dialog's android.R.id.message for the exact question. A dialog without
        // that view gives null, and the loop goes on.
        for (int i = 0; i < 300 && !"请上传清晰的行驶证照片".equals(shown); i++) {
            TestApp.idle();
            Thread.sleep(20);
            android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            shown = message == null ? null : message.getText().toString();
        }
        assertEquals("请上传清晰的行驶证照片", shown);
    }
}
