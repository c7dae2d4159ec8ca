package com.jy.eval.bds.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.EvalTestBase;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.syririx.jiaanpei.TestApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CameraHelper2;

/** Photos and OCR: the image centre counts the order's photos by kind; a licence photo goes to OCR. */
public class PhotoJobTest extends EvalTestBase {

    @Test
    public void imageCentreCountsTheOrdersDocumentsAndAngles() throws Exception {
        put("evalImages", "I1", "defLossNo", "DL1", "imageType", "01", "imageName", "a.jpg");
        put("evalImages", "I2", "defLossNo", "DL1", "imageType", "01", "imageName", "b.jpg");
        put("evalImages", "I3", "defLossNo", "DL1", "imageType", "02", "imageTypeSecond", "0201", "imageName", "c.jpg");
        put("evalImages", "I4", "defLossNo", "DL9", "imageType", "01", "imageName", "d.jpg");
        RepairOrderListActivity list = lossList();
        TestApp.tap((View) field(field(list, "binding"), "submitBtn"));
        EvalScreenCenterActivity centre = next(list, EvalScreenCenterActivity.class);
        Object views = field(centre, "binding");
        waitFor("the photo counts", () -> "2".contentEquals(((TextView) field(views, "fifthTitleView")).getText()));
        assertEquals("1", ((TextView) field(views, "secondTitleView")).getText().toString());
    }

    /** The OCR stand-in recognises nothing: the photo is sent, the message shown, the form left as typed, the photo deleted. */
    @Test
    public void licencePhotoGoesToOcrAndAFailureLeavesTheForm() throws Exception {
        taskScreen = open(reachTask());
        TestApp.tap((View) field(field(taskScreen, "binding"), "iconImage"));
        CreateNewOrderActivity create = next(taskScreen, CreateNewOrderActivity.class);

        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        create.popupWindowResponse(new TypeItem(6, "行驶证"), null, null);
        ShadowActivity.IntentForResult camera = shadowOf(create).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        File photo = new File(CameraHelper2.photoPath.replaceFirst("^/(root|camera_photos)", ""));
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(create).receiveResult(camera.intent, Activity.RESULT_OK, null);

        waitFor("the OCR answer", () -> "无法识别".equals(toast()));
        assertEquals(1, server.store().all("uploads").size());
        assertEquals("", ((EditText) field(field(create, "binding"), "amountEdit")).getText().toString());
        assertFalse(photo.exists());
    }
}
