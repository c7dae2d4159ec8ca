/*
 * Ties a plate-number EditText to a shared KeyboardMover. Gaining focus opens the keyboard in mode
 * 3 and hands it the field's trimmed text, and losing focus hides it. Each edit re-chooses the
 * length limit from the first character of the text. It then pushes the trimmed text back to the
 * keyboard, using the cargo update when that character is the marker and the plain update
 * otherwise.
 */
package com.syririx.jiaanpei.widget.keyboarUtil;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import keyboard.KeyboardMover;

public class PlateTextWatcher implements TextWatcher {

    private EditText et_plateNumber;
    private CharSequence temp;
    private KeyboardMover keyboardUtil;
    public Context ctx;

    public PlateTextWatcher(EditText et_plateNumber, KeyboardMover keyboardUtil) {
        this.et_plateNumber = et_plateNumber;
        this.keyboardUtil = keyboardUtil;
        // 点击文本输入框
        et_plateNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The showing check stops a repeated focus event from reopening an open keyboard,
                // but the text is still re-sent so the keyboard matches the field.
                if (hasFocus) {
                    if (!keyboardUtil.keyboardShowing) {
                        keyboardUtil.showKeyboard(et_plateNumber, 3);
                    }
                    keyboardUtil.updatePlateNumber(et_plateNumber.getText().toString().trim());
                } else {
                    if (keyboardUtil.keyboardShowing) {
                        keyboardUtil.hideKeyboard();
                    }
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        temp = s;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The limit is picked from the trimmed text, but the length filter counts the raw field
        // content, including any surrounding spaces.
        String text = et_plateNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(text) && text.length() > 0) {
            String firstStr = text.substring(0, 1);
            // Example: text starting with this character gets an 11-character limit and
            // updateCargoPlateNumber, and removing that character returns the field to 8 and
            // updatePlateNumber. A new filter only limits later edits, so text already longer is
            // not cut.
            if (firstStr.equals("\u8d27")) {
                et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                // Updates go out only while the static keyboard view exists and this field holds
                // focus, so text set from code on an unfocused field is not pushed.
                if (KeyboardMover.keyboardView != null && et_plateNumber.hasFocus()) {
                    keyboardUtil.updateCargoPlateNumber(text);
                }
            } else {
                et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                if (KeyboardMover.keyboardView != null && et_plateNumber.hasFocus()) {
                    keyboardUtil.updatePlateNumber(text);
                }
            }
        } else {
            // Empty text falls back to the plain 8-character limit and still sends the empty
            // string to the keyboard.
            et_plateNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            if (KeyboardMover.keyboardView != null && et_plateNumber.hasFocus()) {
                keyboardUtil.updatePlateNumber(text);
            }
        }
    }
}
