/*
 * Runs the company-centre flows against the stub server, seeding the account "demo" with a review
 * state and reading the stored account back afterwards. The centre starts each edit screen for a
 * result. The editor helper keeps that intent in the edit field so submit can hand the editor's
 * answer back to the centre and confirm the change for review. Photos come from photograph, which
 * queues a small JPEG for CameraActivity before the button opens it. The upload and recognition
 * requests then show in the server's uploads table. The licence-camera test queues nothing and
 * hands back no data.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity.usermessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.UserJobBase;
import com.syririx.stubserver.StubServer;

import com.baidu.ocr.ui.camera.CameraActivity;

import org.junit.Test;

import app.address.AreaDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The company centre from the "me" tab: the review state, cancelling a change under review, editing the company and the legal person with their photos. */
public class CompanyCentreJobTest extends UserJobBase {

    @Test
    public void aRejectedChangeIsCancelledAndTheFormerStateReturns() throws Exception {
        // reviewFlag "6" together with a beforeUpdate copy is a change refused in review.
        // Cancelling it restores the beforeUpdate values, here reviewFlag "2" and the old company
        // name.
        server.store().get("accounts", "demo").putAll(StubServer.map("userType", "01", "reviewFlag", "6",
                "companyName", "新名称修理厂", "beforeUpdate", StubServer.map("reviewFlag", "2", "companyName", "测试修理厂")));
        Activity me = meTab();
        click(me.findViewById(R.id.rl_company_center));
        CompayCenterRepareActivity centre = openNext(me, CompayCenterRepareActivity.class);
        waitFor("the state", () -> "账号状态：修改信息审核不通过".equals(centre.tv_state.getText().toString()));
        click(centre.btn_cancel);
        // button1 is the dialog's positive button, which confirms the cancellation.
        click(((Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1));
        waitFor("the former state", () -> "账号状态：补充信息审核通过".equals(centre.tv_state.getText().toString()));
        assertEquals("测试修理厂", server.store().get("accounts", "demo").get("companyName"));
    }

    @Test
    public void theBusinessLicencePhotoGoesToTheCameraWhichTakesNoneSoNothingIsRecognised() throws Exception {
        server.store().get("accounts", "demo").putAll(StubServer.map("userType", "01", "reviewFlag", "2"));
        Activity me = meTab();
        click(me.findViewById(R.id.rl_company_center));
        CompayCenterRepareActivity centre = openNext(me, CompayCenterRepareActivity.class);
        waitFor("the state", () -> "账号状态：补充信息审核通过".equals(centre.tv_state.getText().toString()));
        click(centre.findViewById(R.id.tv_toEdit));
        android.content.Intent edit = org.robolectric.Shadows.shadowOf(centre).getNextStartedActivityForResult().intent;
        AccountRegistrationActivity registration = open(edit);
        click(registration.findViewById(R.id.iv_yyzz));
        android.content.Intent camera = org.robolectric.Shadows.shadowOf(registration).getNextStartedActivityForResult().intent;
        Activity shot = open(camera);
        // The camera's result code is passed back with no data, so the form has no licence photo.
        org.robolectric.Shadows.shadowOf(registration).receiveResult(camera, org.robolectric.Shadows.shadowOf(shot).getResultCode(), null);
        click(registration.findViewById(R.id.btn_submit));
        assertEquals("请上传营业执照照片", toast());
        // No upload reached the server.
        assertEquals(0, server.store().all("uploads").size());
    }

    /**
     * Key and value pairs for StubServer.map that make a complete repair-shop account. Its
     * reviewFlag "2" shows as 补充信息审核通过, and repairFactoryCode is kept as an empty value.
     */
    private static final Object[] COMPANY = {"userType", "01", "reviewFlag", "2", "legalName", "张三", "provinceName", "湖北省", "provinceCode", "420000",
            "cityName", "武汉市", "cityCode", "420100", "districtName", "江岸区", "districtCode", "420102", "companyAddress", "解放大道1号",
            "businessNo", "91420100ABC", "businessPhotoId", "P0", "documentValidityType", "1", "taxType", "1", "repairFactoryCode", ""};

    /**
     * COMPANY is applied first and more after it, so a key in more replaces the same key from
     * COMPANY, as userType "06" does for the personal buyer.
     */
    private CompayCenterRepareActivity centre(Object... more) throws Exception {
        server.store().get("accounts", "demo").putAll(StubServer.map(COMPANY));
        server.store().get("accounts", "demo").putAll(StubServer.map(more));
        Activity me = meTab();
        click(me.findViewById(R.id.rl_company_center));
        CompayCenterRepareActivity centre = openNext(me, CompayCenterRepareActivity.class);
        waitFor("the state", () -> "账号状态：补充信息审核通过".equals(centre.tv_state.getText().toString()));
        return centre;
    }

    /** The camera opened from the screen takes the picture handed to it, and the screen gets its answer. */
    private void photograph(Activity from, View button) throws Exception {
        // An 8 by 8 bitmap compressed at quality 90 gives a small valid JPEG for the camera to
        // return.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The picture is queued before the button opens the camera, so the camera finds it when it
        // opens.
        CameraActivity.takeNext(jpeg.toByteArray());
        click(button);
        Intent camera = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity shot = open(camera);
        // Both the result code and the result intent are passed on, so the screen receives the
        // picture.
        shadowOf(from).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
    }

    /**
     * Set by editor and read by submit and by the registration test, so editor must run first. It
     * holds only the latest edit screen's intent.
     */
    private Intent edit;

    /** The edit screen the centre's button opens for its answer. */
    private <T extends Activity> T editor(CompayCenterRepareActivity centre, View button) throws Exception {
        click(button);
        // The intent is kept because receiveResult matches an answer to its request by this
        // intent.
        edit = shadowOf(centre).getNextStartedActivityForResult().intent;
        return open(edit);
    }

    /** The edit screen's answer reaches the centre, whose confirmation sends the change for review. */
    private void submit(CompayCenterRepareActivity centre, Activity editor) {
        shadowOf(centre).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The centre's own confirm, followed by its prompt, sends the change. The state reads
        // 修改信息待审核 once the server has stored it.
        click(centre.btn_confirm);
        confirm();
        waitFor("the change under review", () -> "账号状态：修改信息待审核".equals(centre.tv_state.getText().toString()));
    }

    /** A wrong value in the field gets the screen's message; the right one goes back to the centre and on for review. */
    private Map<String, Object> correctedAndSent(CompayCenterRepareActivity centre, Activity editor, android.widget.EditText field,
                                                 String wrong, String message, String right) {
        // The wrong value must give exactly this message. The right value is then confirmed, and
        // that click finishes the editor with its answer.
        field.setText(wrong);
        click(editor.findViewById(R.id.btn_confirm));
        assertEquals(message, toast());
        field.setText(right);
        click(editor.findViewById(R.id.btn_confirm));
        submit(centre, editor);
        // Returns the account map from the store, read after the server has taken the change.
        return server.store().get("accounts", "demo");
    }

    @Test
    public void theCompanyIsEditedWithANewLicencePhotoTheOcrDoesNotReadAndGoesToReview() throws Exception {
        CompayCenterRepareActivity centre = centre();
        AccountRegistrationActivity form = editor(centre, centre.tv_toEdit);
        assertEquals("91420100ABC", form.et_license_number.getText().toString());
        photograph(form, form.iv_yyzz);
        // The wait expects two stored uploads after the photo, the licence upload and its
        // recognition as the label puts it; the form's message block then shows.
        waitFor("the licence uploaded and sent to recognition", () -> server.store().all("uploads").size() == 2);
        assertEquals(View.VISIBLE, form.ll_msg.getVisibility());
        // "Hanjiang" uses Latin letters, which the company-name rule refuses; "汉江修理厂" passes.
        Map<String, Object> account = correctedAndSent(centre, form, form.et_company_name, "Hanjiang", "请填写汉字、括号组成的50字以内公司名称", "汉江修理厂");
        assertEquals("汉江修理厂", account.get("companyName"));
        // photoIds.get(0) is the id the form got for the new photo, and the account keeps it as
        // businessPhotoId.
        assertEquals(form.photoIds.get(0), account.get("businessPhotoId"));
        // beforeUpdate holds the values from before the change, as the cancel test relies on.
        assertEquals("测试修理厂", ((Map<?, ?>) account.get("beforeUpdate")).get("companyName"));
    }

    @Test
    public void theLegalPersonIsEnteredWithBothIdCardPhotosAfterTheOcrReadsNothing() throws Exception {
        CompayCenterRepareActivity centre = centre();
        LegalPersonMessageActivity person = editor(centre, centre.tv_toEditPeople);
        // The drawables are kept so the waits can tell, by identity, when a photo has replaced the
        // blank card.
        android.graphics.drawable.Drawable front = person.iv_idfront.getDrawable(), back = person.iv_idback.getDrawable(); // the blank cards
        photograph(person, person.iv_idfront);
        waitFor("the front photo", () -> person.iv_idfront.getDrawable() != front);
        photograph(person, person.iv_idback);
        waitFor("the back photo", () -> person.iv_idback.getDrawable() != back);
        click(person.findViewById(R.id.btn_submit));
        // After both photos and the submit there are three stored uploads and the form shows.
        // Recognition fills nothing, so the fields are typed by hand.
        waitFor("the form after recognition", () -> person.ll_msg.getVisibility() == View.VISIBLE && server.store().all("uploads").size() == 3);
        person.et_userName.setText("李四");
        person.et_phone_number.setText("13912345678");
        click(person.rb_shenfenId_long);
        person.et_idcard_code.setText("420102199001011234");
        person.et_phone_number.setText("139123456789"); // one digit too many
        click(person.findViewById(R.id.btn_confirm));
        assertEquals("请输入真实的手机号！", toast());
        person.et_phone_number.setText("13912345678");
        // A 17-digit number is refused with the ID-card message, and the 18-digit one passes.
        Map<String, Object> account = correctedAndSent(centre, person, person.et_idcard_code, "42010219900101123", "请填写正确的身份证号", "420102199001011234");
        // The long-term choice made in the editor must come back to the centre's own radio pair.
        assertTrue("only 长期 of the ID card's pair", centre.rb_shenfenId_long.isChecked() && !centre.rb_shenfenId_nolong.isChecked());
        assertEquals("420102199001011234", account.get("legalCard"));
        assertEquals("13912345678", account.get("agentPhone"));
        // Both ID-card sides must point at records present in the uploads table.
        for (String side : new String[]{"legalPhotoId", "legalPhoto1Id"}) assertNotNull(side, server.store().get("uploads", String.valueOf(account.get(side))));
    }

    @Test
    public void aPersonalBuyerRetakesTheIdCardFrontAndRenamesThemself() throws Exception {
        // userType "06" gives the personal layout, where et_company_name shows the legal name 张三
        // from COMPANY.
        CompayCenterRepareActivity centre = centre("userType", "06", "legalCard", "420102199001011234", "legalPhotoId", "P0", "legalPhoto1Id", "P00");
        assertEquals("张三", centre.et_company_name.getText().toString());
        PersonalInformationPerActivity person = editor(centre, centre.tv_toEdit);
        android.graphics.drawable.Drawable front = person.iv_idfront.getDrawable(); // the blank card
        // The button tapped is iv_front_idcard_photo, while the picture appears in iv_idfront.
        photograph(person, person.iv_front_idcard_photo);
        waitFor("the front photo read by the OCR", () -> person.iv_idfront.getDrawable() != front && server.store().all("uploads").size() == 2);
        person.et_userName.setText("王小五");
        click(person.findViewById(R.id.btn_confirm));
        submit(centre, person);
        Map<String, Object> account = server.store().get("accounts", "demo");
        assertEquals("王小五", account.get("legalName"));
        assertNotNull(server.store().get("uploads", String.valueOf(account.get("legalPhotoId"))));
        // The stored companyName preference is the new legal name followed by the login name demo.
        assertEquals("王小五demo", pref("companyName"));
    }

    @Test
    public void aNewAccountCompletesItsRegistrationFromTheLicencePhotoAndTheForm() throws Exception {
        // isRegisteredComplete "2" makes the login show a completion prompt, and confirming it
        // starts the centre. centre() is not used, so COMPANY's values are not seeded here.
        server.store().get("accounts", "demo").putAll(StubServer.map("userType", "01", "isRegisteredComplete", "2", "repairFactoryCode", ""));
        com.syririx.jiaanpei.ui.activity.HomeActivity home = logIn();
        confirm(); // "账号注册成功，您需要完善信息后才能正常使用"
        CompayCenterRepareActivity centre = open(nextStarted(home));
        // sv_all is visible once the account has loaded.
        waitFor("the account", () -> centre.sv_all.getVisibility() == View.VISIBLE);
        AccountRegistrationActivity form = editor(centre, centre.tv_toEdit);
        assertEquals(View.VISIBLE, form.ll_card.getVisibility());
        photograph(form, form.iv_yyzz);
        waitFor("the form after recognition", () -> form.ll_msg.getVisibility() == View.VISIBLE && server.store().all("uploads").size() == 2);
        form.et_company_name.setText("汉江修理厂");
        form.et_detailed_address.setText("解放大道1号");
        form.et_document_name.setText("张三");
        form.et_license_number.setText("91420100ABC");
        click(form.rb_long);
        // The area dialog is opened only once AreaDialog.provinces is not empty.
        waitFor("the regions", () -> !AreaDialog.provinces.isEmpty());
        click(form.ll_adress);
        // btn_sure is pressed without changing the selection. The later assertion expects this to
        // give district 江岸区.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        click(form.tvTaxType);
        android.widget.ListView taxTypes = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog's ListView has no children until it is laid out, so getChildAt(1) would be
        // null without layOut.
        com.syririx.jiaanpei.TestApp.layOut(taxTypes);
        // Child 1 is the second tax type, which the server stores as taxType "2".
        click(taxTypes.getChildAt(1));
        click(form.findViewById(R.id.btn_confirm));
        // The result is passed back here instead of through submit, because registration ends with
        // the centre finishing, not with the review state that submit waits for.
        shadowOf(centre).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue("only 长期 of the licence's pair", centre.rb_long.isChecked() && !centre.rb_nolong.isChecked());
        click(centre.btn_confirm);
        confirm();
        // The centre finishing is the sign that the server took the registration.
        waitFor("the registration", centre::isFinishing);
        Map<String, Object> account = server.store().get("accounts", "demo");
        // isRegisteredComplete goes from "2" to "1".
        assertEquals("1", account.get("isRegisteredComplete"));
        assertEquals("江岸区", account.get("districtName"));
        assertEquals("2", account.get("taxType"));
        assertEquals(form.photoIds.get(0), account.get("businessPhotoId"));
        assertEquals("汉江修理厂", pref("companyName"));
    }
}
