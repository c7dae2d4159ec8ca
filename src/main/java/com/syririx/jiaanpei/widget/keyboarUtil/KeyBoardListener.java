/*
 * Supplies three do-nothing implementations of KeyboardMover's callback interfaces. A caller can
 * pass one wherever a listener is required, or subclass it and override only the event it needs.
 */
package com.syririx.jiaanpei.widget.keyboarUtil;

import android.widget.EditText;

import keyboard.KeyboardMover;

public class KeyBoardListener {

    public static class KeyBoardStateListener implements KeyboardMover.KeyBoardStateListener {
        @Override
        public void KeyBoardStateChange(int state, EditText mEditText) {
        }
    }

    public static class buttonListener implements KeyboardMover.ButtonListener {
        @Override
        public void buttonEvent(EditText mEditText) {

        }
    }

    public static class inputOverListener implements KeyboardMover.InputOverListener {

        @Override
        public void inputHasOver(int onclickType, EditText editText) {

        }
    }
}
