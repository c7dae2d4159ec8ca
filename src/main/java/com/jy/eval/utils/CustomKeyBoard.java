package com.jy.eval.utils;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The on-screen keyboard of the plate, VIN and report-number inputs; its layouts and keys are
 * driven by unnamed.KeyboardController.
 */
public class CustomKeyBoard extends KeyboardView {

    public CustomKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
