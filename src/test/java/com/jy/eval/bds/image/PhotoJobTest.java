package com.jy.eval.bds.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraActivity;
import com.jy.eval.bds.image.view.EvalScreenCenterActivity;
import com.jy.eval.bds.image.view.LossSheetOCRActivity;
import com.jy.eval.bds.image.view.PictureDisplayActivity;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;
import com.jy.eval.bds.image.view.RepairOrderScreenCenterActivity;
import com.jy.eval.bds.image.view.ScreenCenterActivity;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.table.manager.ScreenCenterPicManager;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.corelib.bean.TypeItem;
import com.syririx.jiaanpei.TestApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import unnamed.SystemCameraHelper;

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

    /**
     * The image centre of the tree's search (its 估损清单(N), for an order of type 01): its four lists lie one under another, and a
     * tap on each one's first tile, none holding a photo yet, opens the camera for that list's kind.
     */
    @Test
    public void eachListOfTheTreesImageCentreOpensItsCamera() throws Exception {
        TreeSearchActivity search = treeSearch(evalTree());
        tap(search, "估损清单(1)");
        ScreenCenterActivity centre = waitNext(search, ScreenCenterActivity.class);
        Object views = field(centre, "binding");
        waitFor("the tiles", () -> {
            later(100); // the centre loads 300 ms after it opens
            return ((RecyclerView) field(views, "thirdList")).getAdapter().getItemCount() > 0;
        });
        String[] lists = {"fourthList", "secondList", "firstList"}; // documents, angles (left front first), damage
        for (int i = 0; i < lists.length; i++) {
            clickIn(TestApp.shownRow((RecyclerView) field(views, lists[i]), 0));
            Intent camera = shadowOf(centre).getNextStartedActivity();
            assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
            assertEquals(new int[]{0, 1, 5}[i], camera.getIntExtra("firstIndex", -1));
        }
        clickIn(TestApp.shownRow((RecyclerView) field(views, "thirdList"), 0)); // loss sheets
        assertTrue(shadowOf(centre).getNextStartedActivity().getBooleanExtra("lossSheetFlag", false));
        savePicture("05", new File(app.getFilesDir(), "s1.jpg")); // a loss sheet
        tap(centre, "更多"); // the loss sheets' more: the OCR screen counts the sheets chosen in its label
        LossSheetOCRActivity ocr = next(centre, LossSheetOCRActivity.class);
        tap(ocr, "全选");
        assertEquals("1/1", ((TextView) ocr.findViewById(R.id.act_repair_order_screen_center_num)).getText().toString());
        assertEquals("上传识别", ((TextView) ocr.findViewById(R.id.detail_list_btn)).getText().toString());
    }

    /** Stores a picture of that kind for the order DL1, as the camera saves it. */
    private static void savePicture(String imageType, File file) {
        ScreenCenterPicInfo pic = new ScreenCenterPicInfo();
        pic.setDefLossNo("DL1");
        pic.setImageType(imageType);
        pic.setImageName(file.getName());
        pic.setImagePath(file.getPath());
        ScreenCenterPicManager.getInstance().savePicInfo(pic);
    }

    /**
     * A part's pictures: the server's picture of the part, deleted by 编辑 and its delete mark, is gone from the server; 影像中心 →
     * a picture the camera saved for the order, tapped: its display opens with the picture shown.
     */
    @Test
    public void aPictureTappedInAPartsImageCentreOpensItsDisplay() throws Exception {
        put("evalImages", "9", "id", 9, "defLossNo", "DL1", "imageType", "03", "positionId", 1, "imageName", "s9.jpg", "imageUrl", "/img/");
        File photo = new File(app.getFilesDir(), "p1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        savePicture("03", photo); // a damage photo
        ScreenCenterPicInfo saved = ScreenCenterPicManager.getInstance().getPicInfoByDefLossNoAndName("DL1", "p1.jpg");
        saved.setPartOrOutRepairId("12"); // already linked to another part (12), not to this one (1)
        ScreenCenterPicManager.getInstance().updatePicInfo(saved);
        RepairOrderListActivity list = lossList();
        View row = row(list, RepairOrderPartFragment.class, "recyclerView");
        TestApp.tap((View) field(DataBindingUtil.getBinding(row), "imageContainer"));
        RepairOrderImageActivity images = waitNext(list, RepairOrderImageActivity.class);
        RecyclerView pictures = images.findViewById(R.id.act_repair_order_image_rv);
        waitFor("the part's picture", () -> {
            later(100); // the screen asks for its pictures 300 ms after it starts
            return pictures.getAdapter() != null;
        });
        tap(images, "编辑");
        TestApp.tap(TestApp.shownRow(pictures, 0).findViewById(R.id.item_repair_order_image_delete));
        waitFor("the picture deleted", () -> server.store().get("evalImages", "9") == null);
        tap(images, "影像中心");
        RepairOrderScreenCenterActivity centre = next(images, RepairOrderScreenCenterActivity.class);
        clickIn(TestApp.shownRow((RecyclerView) field(field(centre, "binding"), "recyclerView"), 1)); // 0 is the camera's tile
        PictureDisplayActivity display = next(centre, PictureDisplayActivity.class);
        ViewPager pager = display.binding.viewPager;
        assertEquals(1, pager.getAdapter().getCount());
        TestApp.layOut(pager);
        assertTrue(((android.widget.ImageView) pager.getChildAt(0)).getDrawable() != null);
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
        File photo = new File(SystemCameraHelper.photoPath.replaceFirst("^/(root|camera_photos)", ""));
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
