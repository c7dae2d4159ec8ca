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

/**
 * The AI capture flow from the VIN search: scan -> the capture guide -> the VIN camera, where the
 * album pick stands in for the camera (a device) -> recognition at the stand-in server -> the VIN
 * back in the search field.
 */
@RunWith(RobolectricTestRunner.class)
public class AiCaptureJobTest {

    @Rule
    public TestApp app = new TestApp();

    private static final String VIN = "LFV2A21K6A3047865";

    /** What the search sent to the guide and the guide to the camera screen. */
    private Intent toGuide, toCamera;

    /** Home -> VIN search -> its scan button -> the capture guide -> the camera screen it opens. */
    private Activity[] scanFromVinSearch() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = app.home();
        Navigate.startSearchVinActivity(home, 11, 2, "", "JANP");
        SearchVinActivity search = TestApp.open(TestApp.nextStarted(home));
        search.findViewById(com.syririx.jiaanpei.R.id.ll_scan).performClick();
        Intent ask = TestApp.nextStarted(search); // the system's permission request: the user allows
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        search.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        toGuide = TestApp.nextStarted(search);
        Activity guide = TestApp.open(toGuide);
        toCamera = TestApp.nextStarted(guide);
        Activity prospect = TestApp.open(toCamera);
        return new Activity[]{search, guide, prospect};
    }

    /** Picks the picture in the album the camera screen opens and waits for the screen to answer. */
    private static void pickFromAlbum(Activity prospect, File picture) throws Exception {
        ShadowToast.reset();
        prospect.findViewById(R.id.ivSelectPic).performClick();
        Intent album = TestApp.nextStarted(prospect);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        shadowOf(prospect).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        for (int i = 0; i < 300 && !prospect.isFinishing() && TestApp.toast() == null; i++) {
            TestApp.idle();
            Thread.sleep(20);
        }
    }

    private static File picture(byte[] bytes) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "vin.jpg");
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void aVinPictureIsRecognisedAndLandsInTheVinSearch() throws Exception {
        byte[] bytes = "picture of a VIN plate".getBytes();
        app.server.setPictureText(bytes, VIN);
        Activity[] screens = scanFromVinSearch();
        Activity search = screens[0], guide = screens[1], prospect = screens[2];

        pickFromAlbum(prospect, picture(bytes));
        assertTrue(prospect.isFinishing());
        Map<String, Object> upload = app.server.store().find("uploads", StubServer.map("path", "/ocr/recognizeVin")).get(0);
        assertEquals(bytes.length, upload.get("size"));

        shadowOf(guide).receiveResult(toCamera, shadowOf(prospect).getResultCode(), null);
        assertEquals(VIN, shadowOf(guide).getResultIntent().getStringExtra("vinCode"));
        shadowOf(search).receiveResult(toGuide, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        assertTrue(TestApp.screen(search).contains(VIN));

        // the scan click was counted: the event beacon reached the stats path
        boolean counted = false;
        for (Map<String, Object> beacon : app.server.store().all("analytics")) {
            counted |= "/2.gif".equals(beacon.get("path")) && "点击扫一扫".equals(((Map<?, ?>) beacon.get("params")).get("action"));
        }
        assertTrue(counted);
    }

    @Test
    public void aPictureWithoutAVinShowsTheServersAnswerAndTheCameraStays() throws Exception {
        Activity prospect = scanFromVinSearch()[2];
        pickFromAlbum(prospect, picture("a blurred photo".getBytes()));
        assertEquals("无法识别", TestApp.toast());
        assertFalse(prospect.isFinishing());
    }
}
