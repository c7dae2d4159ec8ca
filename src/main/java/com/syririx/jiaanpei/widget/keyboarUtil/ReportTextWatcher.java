/*
 * Connects a report EditText to a shared KeyboardMover with a fixed 22-character limit. Focus
 * opens the keyboard in mode 1 and loses it to hide, and every sync goes through updateReportText
 * with the trimmed text.
 */
package com.syririx.jiaanpei.widget.keyboarUtil;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import keyboard.KeyboardMover;

public class ReportTextWatcher implements TextWatcher {

    private EditText et_report;
    private CharSequence temp;
    private KeyboardMover keyboardUtil;

    public ReportTextWatcher(EditText et_report, KeyboardMover keyboardUtil) {
        this.et_report = et_report;
        // The limit does not depend on the content, so it is set once here before any typing
        // rather than on each edit.
        et_report.setFilters(new InputFilter[]{new InputFilter.LengthFilter(22)});
        this.keyboardUtil = keyboardUtil;
        // 点击文本输入框
        this.et_report.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // If the keyboard is already showing, only the text is re-sent, so a repeated
                // focus event does not open it twice.
                if (hasFocus) {
                    if (!keyboardUtil.keyboardShowing) {
                        keyboardUtil.showKeyboard(et_report, 1);
                    }
                    keyboardUtil.updateReportText(et_report.getText().toString().trim());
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
        String text = et_report.getText().toString().trim();
        // The text is sent only while the static keyboard view exists and the field is focused, so
        // edits made from code while unfocused are not pushed.
        if (KeyboardMover.keyboardView != null && et_report.hasFocus()) {
            keyboardUtil.updateReportText(text);
        }
    }


}
