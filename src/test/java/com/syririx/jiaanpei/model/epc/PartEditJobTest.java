/*
 * Robolectric tests that open the part selection of a general enquiry through PartPickers, change
 * the chosen parts there or on the screens it opens, and check what the stub server or the local
 * part store holds afterwards. Before the screen opens, each test seeds the account's channel list
 * and the VIN's vehicle, because the screen reads both as it starts. Edits are read back through
 * saved, which taps the draft save and waits for its toast before reading the stored parts. Photo
 * and custom-part edits open further screens for a result, and the shared PartPickers must run
 * closeAll after their submit so each result reaches its caller.
 */
package com.syririx.jiaanpei.model.epc;

import static com.syririx.jiaanpei.model.epc.PartSelectionJobTest.await;
import static com.syririx.stubserver.StubServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;



import com.syririx.common.bean.db.PartBean;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.TestApp;
import com.syririx.jiaanpei.model.carinfo.ClaimAddCustomPartActivity;
import com.syririx.jiaanpei.model.carinfo.NoClaimAddCustomPartActivity;
import com.syririx.jiaanpei.ui.activity.HomeActivity;
import com.syririx.jiaanpei.ui.activity.SearchPartActivity;

import app.common2.Constants;
import app.localdb.PartManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Edits of the chosen parts on the part selection screen, saved with the draft. */
@RunWith(RobolectricTestRunner.class)
public class PartEditJobTest {

    /**
     * The rule supplies the app and the stub server whose store the tests seed before acting and
     * read afterwards.
     */
    @Rule
    public TestApp app = new TestApp();

    /**
     * Records the screens opened with next so that closeAll can return their results deepest
     * first; JUnit builds a new test instance per test, so the record never carries over between
     * tests.
     */
    private final PartPickers pickers = new PartPickers();

    /** The part selection of a general enquiry with the parts. */
    private EPCSelectPartActivity selectParts(PartBean... parts) throws Exception {
        // Leaves the account with the general channel alone, so the channel the enquiry is opened
        // under is found in the stored list.
        app.server.store().get("accounts", TestApp.USER).put("coreCodeVoList", Arrays.asList(map("code", "JANP", "value", "通用", "type", "0")));
        // The VIN lookup answers with this one vehicle; PartPickers.selectParts waits until
        // cartype shows text, which happens only once the vehicle has come back.
        app.server.store().put("vins", PartPickers.VIN, map("vin", PartPickers.VIN, "vehicles", Arrays.asList(map("brandName", "大众",
                "familyName", "朗逸", "vehicleName", "朗逸 1.6L", "vehicleCode", "V1", "vehicleId", "S1", "brandCode", "B1", "carType", "0"))));
        return pickers.selectParts(app, "JANP", parts);
    }

    /** The draft's parts as the server stored them. */
    private List<?> saved(EPCSelectPartActivity screen) throws InterruptedException {
        TestApp.tap(screen.save);
        // The save answers asynchronously; waiting for its success toast makes sure the server has
        // stored the draft before it is read.
        await(() -> "暂存成功".equals(TestApp.toast()));
        // Reads the first stored enquiry; each test here saves a single draft.
        return (List<?>) app.server.store().all("enquiries").get(0).get("parts");
    }

    @Test
    public void aPriceTypeIsSetOnThePartsTickedInBatchMode() throws Exception {
        EPCSelectPartActivity screen = selectParts(PartSelectionJobTest.part("前保险杠", "OE100"), PartSelectionJobTest.part("左前大灯", "OE200"));
        TestApp.tap(screen.pinzhi);
        // With no part ticked, the quality button shows only this prompt and opens no dialog.
        assertEquals("请选择需要批量操作的配件", TestApp.toast());

        // morepart switches the list into batch mode with tick boxes; idling lets the rows rebind
        // before row 1's box is tapped.
        TestApp.tap(screen.morepart);
        TestApp.idle();
        TestApp.tap(PartPickers.row(screen.partlist, 1).findViewById(R.id.select)); // 左前大灯
        TestApp.tap(screen.pinzhi);
        TestApp.idle(); // ButterKnife takes one click per frame
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.Rb_two));
        TestApp.idle();

        List<?> saved = saved(screen);
        // Only the ticked second part gets the type, so the batch action changes ticked rows and
        // leaves the first with no referenceType.
        assertEquals(null, ((Map<?, ?>) saved.get(0)).get("referenceType"));
        assertEquals("2", ((Map<?, ?>) saved.get(1)).get("referenceType"));
    }

    @Test
    public void aRepairPriceTypedFromItsDecimalPointIsSavedWithThePart() throws Exception {
        EPCSelectPartActivity screen = selectParts(PartSelectionJobTest.part("前保险杠", "OE100"));
        android.widget.EditText price = PartPickers.row(screen.partlist, 0).findViewById(R.id.repairprice);
        // The field's listener sees two changes, first a lone decimal point; the saved value stays
        // ".5" as typed rather than a rewritten number.
        price.setText("."); // typed key by key: ".", then ".5"
        price.append("5");
        assertEquals(".5", ((Map<?, ?>) saved(screen).get(0)).get("repairShopPrice"));
    }

    @Test
    public void aPartGetsAPhotoFromTheAlbumUploadedAndSavedWithIt() throws Exception {
        EPCSelectPartActivity screen = selectParts(PartSelectionJobTest.part("前保险杠", "OE100"));
        // Tapping the row body starts the part's edit screen for a result, which next then opens
        // and records.
        TestApp.tap(PartPickers.row(screen.partlist, 0).findViewById(R.id.item_rl));
        ClaimAddCustomPartActivity edit = pickers.next(screen);
        TestApp.tap(edit.findViewById(R.id.ivAddPhoto));
        // The file's bytes are arbitrary text; the test checks that the file is uploaded and
        // linked, not the image itself.
        File picture = new File(edit.getCacheDir(), "bumper.jpg");
        Files.write(picture.toPath(), "a photo of the bumper".getBytes());
        TestApp.pickFromAlbum(edit, picture);
        // picnum reaching "1" shows the photo was taken in and counted before submit is tapped.
        await(() -> "1".equals(edit.picnum.getText().toString()));
        TestApp.tap(edit.findViewById(R.id.tv_submit));
        // Hands the edit screen's result to the part selection, which must take the photo id into
        // the part before the save reads it.
        pickers.closeAll();

        List<?> photos = (List<?>) ((Map<?, ?>) saved(screen).get(0)).get("partphotoIds");
        assertEquals(1, photos.size());
        // The id saved with the part has to name an entry that the upload stored on the server.
        assertNotNull(app.server.store().get("uploads", String.valueOf(photos.get(0))));
    }

    @Test
    public void aCustomPartIsAddedFromThePartSearchAndStored() throws Exception {
        HomeActivity home = app.home();
        // The part search reads the local catalogue, so the test waits until home has filled its
        // table.
        await(() -> com.syririx.jiaanpei.app.AppApplication.getInstance().getDaoSession().getPartsClassifyDao().count() > 0); // home's offline catalogue
        // no screen of the tree starts the part search: the intent its no-claim loss assessment sends
        home.startActivity(new android.content.Intent(home, SearchPartActivity.class).putExtra("lossType", Constants.ClaimType.NOCLAIM)
                .putExtra("lossAssessmentId", 7L).putExtra("enquiryType", "1").putExtra("brandCode", "B1").putExtra("seriesNo", "S1").putExtra("iscustom", true));
        SearchPartActivity search = TestApp.open(TestApp.nextStarted(home));
        search.et.setText("dadeng"); // the catalogue is searched by pinyin
        // Taps the first search hit's name, which opens the custom part's edit screen for a
        // result.
        PartPickers.click(search.mRecyclerView, 0, R.id.tv_name); // 左前大灯
        NoClaimAddCustomPartActivity edit = pickers.next(search);
        edit.edOe.setText("OE200");
        edit.edRemark.setText("左侧裂");
        // 200 characters minus the three of the remark typed above leaves 197.
        assertTrue(TestApp.screen(edit).contains("197")); // of 200 characters left
        TestApp.tap(edit.findViewById(R.id.tv_submit));
        pickers.closeAll();

        // The search screen's counter shows the one part returned by the edit screen.
        assertEquals("已选1件", search.tv_checkcount.getText().toString());
        // The part is written to the local store under the lossAssessmentId 7 that the intent
        // carried.
        PartBean stored = PartManager.getInstance(search).queryPartsByLossAssessmentId(7L).get(0);
        assertEquals("左前大灯", stored.getPartsName());
        assertEquals("OE200", stored.getPartsOe());
        assertEquals("左侧裂", stored.getRemark());
    }
}
