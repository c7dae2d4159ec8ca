package keyboard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Touching an edit field shows the keyboard for it with the field's codes (keyboard type, scroll
 * target, input type).
 */
public class KeyboardTouchListener implements View.OnTouchListener {
    private final KeyboardMover keyboardMover;
    private final int keyboardType;
    private final int scrollTo;
    private final int inputType;

    public KeyboardTouchListener(KeyboardMover keyboardMover, int keyboardType, int scrollTo, int inputType) {
        this.keyboardMover = keyboardMover;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
        this.inputType = inputType;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && keyboardMover != null && v instanceof EditText) {
            keyboardMover.showKeyboard((EditText) v, keyboardType, scrollTo, inputType);
        }
        return false;
    }
}
