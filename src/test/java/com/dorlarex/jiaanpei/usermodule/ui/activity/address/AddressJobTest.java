/*
 * Drives the address list reached from the "me" tab and checks the server's "addresses" store
 * after each action. The list opens the add form for a result. The form needs a region from the
 * area picker before it saves. Once the form has finished, receiveResult hands RESULT_OK back to
 * the list with the same intent so the list reloads. The tests cover adding an address, picking
 * its region, making another address the default and deleting one, with list rows reached through
 * row and the dialog on screen.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.syririx.jiaanpei.TestApp;

import org.junit.Test;

import app.address.AreaDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Addresses from the "me" tab: add with the area picker, make default, delete. */
public class AddressJobTest extends UserJobBase {

    /**
     * openNext fails the test if the tap on rl_address starts any screen other than the address
     * list.
     */
    private InvoAdressrManagerActivity addresses() throws Exception {
        Activity me = meTab();
        click(me.findViewById(R.id.rl_address));
        return openNext(me, InvoAdressrManagerActivity.class);
    }

    /**
     * When addresses are seeded first, get(1) in the tests is taken to be the newly saved one,
     * after the seeded A0.
     */
    private List<Map<String, Object>> stored() {
        return server.store().all("addresses");
    }

    @Test
    public void aNewAddressTakesTheRegionFromThePickerAndIsListed() throws Exception {
        InvoAdressrManagerActivity list = addresses();
        click(list.btn_addAdress);
        // The form is started for a result, and its intent is kept so the result can be handed
        // back to the list later.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddOrUpdateAdressActivity form = open(add);
        click(form.btn_save);
        // Saving with no region is refused with a toast before the other fields count.
        assertEquals("所在地区不能为空！", toast());
        // AreaDialog.provinces is static, so it is filled once and shared by every form.
        waitFor("the regions", () -> !AreaDialog.provinces.isEmpty());
        click(form.llSelectedAdress);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without scrolling takes the picker's first entries, which the assert then
        // expects as 湖北省 - 武汉市 - 江岸区.
        click(picker.findViewById(R.id.btn_sure));
        assertEquals("湖北省 - 武汉市 - 江岸区", form.tvAddress.getText().toString());
        form.edAreaInfo.setText("中山东一路1号");
        form.nameTv.setText("王五");
        form.phoneEd.setText("13600000000");
        form.reservephoneEd.setText("13700000000");
        // Ticking default is what makes the stored defaultAdress "1".
        click(form.btn_default);
        click(form.btn_save);
        waitFor("the saved address", () -> form.isFinishing());
        Map<String, Object> saved = stored().get(0);
        assertEquals("湖北省", saved.get("shippingAddProvince"));
        assertEquals("江岸区", saved.get("shippingAddDistrict"));
        assertEquals("1", saved.get("defaultAdress"));
        assertEquals("13700000000", saved.get("alternateContactPhone"));

        // Handing back RESULT_OK makes the list reload, so row 0 must now show the new contact.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        assertTrue(((TextView) row(list.mRecycleView, 0).findViewById(R.id.tv_name)).getText().toString().contains("王五"));
    }

    /**
     * Set by newAddressForm and read by the test, so the result reaches the list with the intent
     * of the form opened last.
     */
    private Intent formOpened;

    /** The new-address form, opened from the list, once its regions have loaded (its loading dialog gone). */
    private AddOrUpdateAdressActivity newAddressForm(InvoAdressrManagerActivity list) throws Exception {
        click(list.btn_addAdress);
        formOpened = shadowOf(list).getNextStartedActivityForResult().intent;
        AddOrUpdateAdressActivity form = open(formOpened);
        // The newest dialog just after the form opens is taken to be its loading dialog, and the
        // wait lasts until it hides.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("the regions", () -> !loading.isShowing());
        return form;
    }

    @Test
    public void theFormOpenedTwiceListsEachProvinceOnceAndASecondAddressIsMadeDefault() throws Exception {
        server.store().put("addresses", "A0", StubServer_map("shippingAddId", "A0", "userId", "U1001", "contactPerson", "甲",
                "contactPhone", "13600000001", "shippingAddress", "路1", "defaultAdress", "1"));
        InvoAdressrManagerActivity list = addresses();
        waitForToast("没有更多数据！");
        // Opening the form a second time must not add the static provinces again, which the
        // displayed values check below proves.
        click(newAddressForm(list).beck); // left without saving
        AddOrUpdateAdressActivity form = newAddressForm(list);
        click(form.llSelectedAdress);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("湖北省", "上海市"), Arrays.asList(((NumberPicker) picker.findViewById(R.id.whl_province)).getDisplayedValues()));
        click(picker.findViewById(R.id.btn_sure));
        form.edAreaInfo.setText("中山东一路1号");
        form.nameTv.setText("王五");
        form.phoneEd.setText("13600000000");
        click(form.btn_save); // not ticked as default
        waitFor("the saved address", () -> form.isFinishing());
        String added = (String) stored().get(1).get("shippingAddId");
        // Saved without the default tick, the stored defaultAdress is "0".
        assertEquals("0", stored().get(1).get("defaultAdress"));

        shadowOf(list).receiveResult(formOpened, Activity.RESULT_OK, null);
        waitFor("both addresses", () -> list.mRecycleView.getAdapter().getItemCount() == 2);
        // Making the new address default must also reset A0 on the server to "0".
        click(row(list.mRecycleView, 1).findViewById(R.id.tv_default)); // 设为默认
        waitFor("the new default", () -> "1".equals(server.store().get("addresses", added).get("defaultAdress")));
        assertEquals("0", server.store().get("addresses", "A0").get("defaultAdress"));
    }

    @Test
    public void anotherAddressBecomesDefaultAndOneIsDeleted() throws Exception {
        server.store().put("addresses", "A1", StubServer_map("shippingAddId", "A1", "userId", "U1001", "contactPerson", "甲",
                "contactPhone", "13600000001", "shippingAddress", "路1", "defaultAdress", "1"));
        server.store().put("addresses", "A2", StubServer_map("shippingAddId", "A2", "userId", "U1001", "contactPerson", "乙",
                "contactPhone", "13600000002", "shippingAddress", "路2", "defaultAdress", "0"));
        InvoAdressrManagerActivity list = addresses();
        waitForToast("没有更多数据！"); // the short list asks for its next page at once: each address is listed once
        assertEquals(2, list.mRecycleView.getAdapter().getItemCount());
        click(row(list.mRecycleView, 1).findViewById(R.id.tv_default));
        waitFor("the new default", () -> "1".equals(server.store().get("addresses", "A2").get("defaultAdress")));
        assertEquals("0", server.store().get("addresses", "A1").get("defaultAdress"));

        String shown = screen(list);
        assertTrue(shown, shown.contains("删除") && shown.contains("设为默认"));
        // A tap on the row's body must open no alert; only tv_delece asks before deleting.
        click(row(list.mRecycleView, 0)); // the row's middle is no delete
        assertNull(TestApp.lastAlert());
        click(row(list.mRecycleView, 0).findViewById(R.id.tv_delece));
        click(TestApp.lastAlert().getButton(DialogInterface.BUTTON_NEUTRAL)); // 删除 (the list's load-more may show its loading dialog after it)
        // the shortened list asks for its next page again, whose 没有更多数据！ may come before or after
        waitFor("the toast 删除成功！", () -> ShadowToast.showedToast("删除成功！"));
        // Row 0 is still A1 after the default changed, so the delete removes A1.
        assertNull(server.store().get("addresses", "A1"));
    }

    /**
     * Forwards its alternating key and value arguments to StubServer.map.
     */
    private static Map<String, Object> StubServer_map(Object... kv) {
        return com.syririx.stubserver.StubServer.map(kv);
    }
}
