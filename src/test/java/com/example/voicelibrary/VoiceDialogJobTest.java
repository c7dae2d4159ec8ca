package com.example.voicelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.syririx.jiaanpei.TestApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Voice input as the part search opens it (its voice button starts this dialog): holding the button
 * starts iFlytek's recognizer; the speech stand-in can't reach the cloud engine (startListening
 * answers ERROR_NO_NETWORK), so nothing is recognised and confirming the empty text shows the dialog's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceDialogJobTest {

    @Rule
    public TestApp app = new TestApp();

    @Test
    public void holdingTheButtonListensAndAnEmptyResultIsNotSent() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.home();
        VoiceDialogActivity voice = TestApp.open(new Intent(context, VoiceDialogActivity.class));

        View button = voice.findViewById(R.id.btn_voice);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        EditText result = voice.findViewById(R.id.tv_result_content);
        assertEquals("语音识别中", result.getHint().toString());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.progress_bar).getVisibility());
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, voice.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(result.getText().toString().isEmpty());

        assertEquals(View.GONE, voice.findViewById(R.id.tv_true).getVisibility()); // no confirm offered
    }
}
