/*
 * Builds a VIN keyboard of four key rows, the last also holding delete and confirm, and sends
 * every press through onKey to the registered listeners. Character keys answer only while
 * keysEnabled is true. Each time this view itself becomes visible, listeners are told the VIN
 * keyboard is showing.
 */
package com.ralvitec.bargainrepair.widget.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import keyevent.OnKeyboardChangedListener;
import keymodel.KeyboardType;

/**
 * 车架号键盘：数字、字母（车架号不用 I、O、Q）、删除和确定键
 */
public class KeyboardView extends LinearLayout {
    /**
     * Each string is one row and each character one key; the rows hold 10, 10, 9 and 4 keys, and
     * I, O and Q never appear.
     */
    private static final String[] ROWS = {"1234567890", "ABCDEFGHJK", "LMNPRSTUV", "WXYZ"};
    public static final String KEY_DELETE = "删除";
    public static final String KEY_CONFIRM = "确定";

    /**
     * Kept in registration order; addKeyboardChangedListener keeps out null and duplicates.
     */
    private final List<OnKeyboardChangedListener> listeners = new ArrayList<>();
    private boolean keysEnabled = true;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int r = 0; r < ROWS.length; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            for (char c : ROWS[r].toCharArray()) {
                row.addView(newKey(context, String.valueOf(c)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            // Only the last row gets delete and confirm, each weighted 2 against weight 1 for a
            // character key, so in the WXYZ row they take 4 of 8 weight units, half the width.
            if (r == ROWS.length - 1) {
                row.addView(newKey(context, KEY_DELETE), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
                row.addView(newKey(context, KEY_CONFIRM), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private Button newKey(Context context, final String label) {
        Button key = new Button(context);
        key.setText(label);
        // Stops the button theme from upper-casing the labels, so they show exactly as given.
        key.setAllCaps(false);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(label);
            }
        });
        return key;
    }

    /** Dispatches one key press to the listeners. */
    public void onKey(String label) {
        if (KEY_CONFIRM.equals(label)) {
            // Looping over a copy lets a listener add listeners during dispatch without a
            // ConcurrentModificationException on the live list.
            for (OnKeyboardChangedListener l : new ArrayList<>(listeners)) {
                l.onConfirmKey();
            }
        } else if (KEY_DELETE.equals(label)) {
            for (OnKeyboardChangedListener l : new ArrayList<>(listeners)) {
                l.onDeleteKey();
            }
        } else if (keysEnabled) {
            for (OnKeyboardChangedListener l : new ArrayList<>(listeners)) {
                l.onTextKey(label);
            }
        }
    }

    public void addKeyboardChangedListener(OnKeyboardChangedListener listener) {
        // contains uses equals, so a listener equal to one already registered is not added twice
        // and gets each event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Character keys answer only when enabled; delete and confirm always answer. */
    public void setKeysEnabled(boolean enabled) {
        keysEnabled = enabled;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback also fires for changes on ancestors, so only this view's own switch to
        // VISIBLE counts; if the superclass constructor triggers it, field initializers have not
        // run yet and listeners is still null, which the check covers.
        if (changedView == this && visibility == VISIBLE && listeners != null) {
            for (OnKeyboardChangedListener l : new ArrayList<>(listeners)) {
                l.onKeyboardChanged(KeyboardType.VIN);
            }
        }
    }
}
