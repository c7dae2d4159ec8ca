// Stand-in for com.baidu.ocr.ui.camera.CameraActivity (Baidu OCR UI source module, no Maven artifact).
// The library's screen takes a photo (of a card or a document) into KEY_OUTPUT_FILE_PATH and answers
// RESULT_OK with the KEY_CONTENT_TYPE it was opened with. This build has no camera: the screen ends at
// once with RESULT_CANCELED and writes no file, unless a test handed it the picture to take
// (takeNext), which it writes to the output path for that one shot.
// It is an Activity: the manifest must declare it.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    private static byte[] next;

    /** The picture the next opened camera takes (one shot). */
    public static void takeNext(byte[] picture) {
        next = picture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] picture = next;
        next = null;
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        setResult(RESULT_CANCELED);
        if (picture != null && path != null) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(picture);
                setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
            } catch (IOException e) {
                // no photo taken
            }
        }
        finish();
    }
}
