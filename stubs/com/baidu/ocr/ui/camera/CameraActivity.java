// Stand-in for com.baidu.ocr.ui.camera.CameraActivity (Baidu OCR UI source module, no Maven artifact).
// The library's screen takes a photo (of a card or a document) into KEY_OUTPUT_FILE_PATH. This build
// has no OCR camera: the screen ends at once with RESULT_CANCELED and writes no file.
// It is an Activity: the manifest must declare it.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
