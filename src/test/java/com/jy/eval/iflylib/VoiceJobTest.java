/*
 * Opens the loss list and taps the binding's "cancelBtn" to get the remark dialog. It then taps
 * the dialog's "info_voice" icon and checks the dialog that follows for the "无有效的网络连接" text.
 */
package com.jy.eval.iflylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.jy.eval.EvalTestBase;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.syririx.jiaanpei.TestApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Voice input: the mic of the remark dialog starts dictation; the speech stand-in recognises nothing, so the remark stays empty. */
public class VoiceJobTest extends EvalTestBase {

    @Test
    public void dictationWithoutTheSpeechServiceShowsItsErrorAndLeavesTheRemark() throws Exception {
        RepairOrderListActivity list = lossList();
        TestApp.tap((View) field(field(list, "binding"), "cancelBtn"));
        // The remark dialog is held before the mic tap, because getLatestDialog returns the
        // dictation dialog afterwards.
        Dialog remark = ShadowDialog.getLatestDialog();
        clickIn(remark.findViewById(R.id.info_voice));
        later(100);
        Dialog dictation = ShadowDialog.getLatestDialog();
        assertNotNull(text(dictation.getWindow().getDecorView(), "无有效的网络连接"));
        assertEquals("", ((EditText) remark.findViewById(R.id.remark_et)).getText().toString());
    }
}
