/*
 * Drives an on-screen KeyboardView that types into an EditText, handling delete, Done, a
 * layout-switch key and ordinary character keys. The constructor picks which keyboard layouts to
 * load based on the mode and registers the key listener. show, hide and getVisibility act on the
 * wrapping view when one was given, and otherwise on the KeyboardView itself. Because
 * searchRunnable is assigned at declaration and never reassigned, Done always goes through it. It
 * reports the text, or a switch request, to the listener and then hides the keyboard. setListener
 * must be called before Done, before a switch in a mode other than 0, and before a key press in
 * mode 1.
 */
package unnamed;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.jy.eval.R;

public class KeyboardController {
    private KeyboardView keyboardView;
    private Keyboard textKeyboard;
    private Keyboard numberKeyboard;
    private EditText editText;
    private View view;
    /**
     * Mode 0 toggles between the text and number layouts, and mode 1 replaces the text with one
     * character per key. In the first constructor, modes 2, 3 and any other value each load a
     * different number layout. The second constructor leaves this field at 0.
     */
    private int mode = 0;
    /**
     * Records which layout is showing in mode 0, so the switch key knows which one to set next.
     */
    public boolean useNumberKeyboard = false;
    private CustomKeyboardListener listener;
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            // The cursor position is read once and used both as the deletion end and as the
            // insertion point.
            final int START = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // START > 0 stops a delete at the very start of the field from reaching index -1.
                if ((editable != null) && editable.length() > 0 && START > 0) {
                    // 删除向前的一个字符
                    editable.delete(START - 1, START);
                }
                return;
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                //Done
                if (searchRunnable != null) {
                    // The search or switch runs 200 ms later on the view's handler, and the
                    // runnable itself hides the keyboard.
                    keyboardView.postDelayed(searchRunnable, 200);
                } else {
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    } else {
                        keyboardView.setVisibility(View.GONE);
                    }

                }
                return;
            }

            else if (primaryCode == -111) {
                //切换
                if (mode == 0) {
                    if (useNumberKeyboard == true) {
                        useNumberKeyboard = false;
                        keyboardView.setKeyboard(textKeyboard);
                    } else {
                        useNumberKeyboard = true;
                        keyboardView.setKeyboard(numberKeyboard);
                    }
                } else {
                    listener.onCustomKeyboardSwitch();
                    hide();
                }
                return;
            } else if (primaryCode == 733 || primaryCode == 799 || primaryCode == 811) {
                return;
            }

            if (mode == 1) {
                //单输入模式，直接将唯一字符插入到输入框中,插入后隐藏键盘
                if (editable != null && editable.length() > 0) {
                    editable.clear();
                    editable.insert(0, Character.toString((char) primaryCode));
                    hide();
                } else if (editable != null && editable.length() == 0) {
                    editable.insert(START, Character.toString((char) primaryCode));
                    hide();
                }


            } else {
                // Outside mode 1 the character goes in at the cursor and the keyboard stays open.
                editable.insert(START, Character.toString((char) primaryCode));
            }
            // Since searchRunnable is never null, this reports live text in mode 1 and otherwise
            // does nothing.
            if (searchRunnable != null) {
                if (mode == 1) {
                    //实时搜索
                    listener.onCustomKeyboardTextChange(editText.getText().toString());
                }
            } else {
                if (view != null) {
                    view.setVisibility(View.GONE);
                } else {
                    keyboardView.setVisibility(View.GONE);
                }

            }

        }

        @Override
        public void onPress(int primaryCode) {
            // Function keys show no preview bubble. Any other key turns the preview back on,
            // because the setting persists between presses.
            if (((primaryCode == Keyboard.KEYCODE_DELETE) || (primaryCode == Keyboard.KEYCODE_DONE)) || (primaryCode == -111) || primaryCode == 733 || primaryCode == 799 || primaryCode == 811) {
                keyboardView.setPreviewEnabled(false); //设置为false就不会有气泡
            } else {
                keyboardView.setPreviewEnabled(true);
            }
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence charSequence) {
        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };


    /**
     * In mode 1 the number layout is never loaded, which is acceptable because the switch key in
     * that mode goes to the listener instead.
     */
    public KeyboardController(View view, KeyboardView keyboardView, EditText textView, int mode) {
        this.view = view;
        this.keyboardView = keyboardView;
        this.editText = textView;
        this.mode = mode;
        textKeyboard = new Keyboard(textView.getContext(), R.xml.eval_bds_car_text_key_board);
        if (mode == 1) {
            // TYPE_NULL keeps the system soft keyboard from opening on this field, so only this
            // keyboard types into it.
            this.editText.setInputType(InputType.TYPE_NULL);
            keyboardView.setKeyboard(textKeyboard);
        } else {
            if (mode == 2) {
                numberKeyboard = new Keyboard(textView.getContext(), R.xml.eval_bds_car_num_key_board_car_code);
            } else if (mode == 3) {
                numberKeyboard = new Keyboard(textView.getContext(), R.xml.eval_bds_car_num_key_board_vin);
            } else {
                numberKeyboard = new Keyboard(textView.getContext(), R.xml.eval_bds_car_num_key_board);
            }
            keyboardView.setKeyboard(numberKeyboard);
            useNumberKeyboard = true;

        }
        keyboardView.setOnKeyboardActionListener(keyActionListener);

        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
    }

    /**
     * Loads both layouts and starts on the text one, with mode at 0 and useNumberKeyboard false,
     * so the first switch goes to the number layout.
     */
    public KeyboardController(View textView, KeyboardView keyboardView, EditText editText) {
        this.view = textView;
        this.keyboardView = keyboardView;
        this.editText = editText;
        textKeyboard = new Keyboard(editText.getContext(), R.xml.eval_bds_car_text_key_board);
        numberKeyboard = new Keyboard(editText.getContext(), R.xml.eval_bds_car_num_key_board_car_code);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
        keyboardView.setKeyboard(textKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
    }

    /**
     * Only a GONE or INVISIBLE target is made visible. The null check on keyboardView applies only
     * when no wrapping view was given.
     */
    public void show() {
        if (view != null) {
            if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
                view.setVisibility(View.VISIBLE);
            }

        } else {
            if (keyboardView == null) {
                return;
            }
            if (keyboardView.getVisibility() == View.GONE || keyboardView.getVisibility() == View.INVISIBLE) {
                keyboardView.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setListener(CustomKeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * In mode 0 Done hands the typed text over as a search result. In other modes it asks the
     * listener to switch. Both paths then hide the keyboard.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (mode == 0) {
                listener.onCustomKeyBoardSearchResult(editText.getText().toString());
            } else {
                listener.onCustomKeyboardSwitch();
            }
            hide();
        }
    };

    /**
     * Only a VISIBLE target is set to GONE. An INVISIBLE one is left as it is.
     */
    public void hide() {
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }

        } else {
            if (keyboardView == null) {
                return;
            }
            if (keyboardView.getVisibility() == View.VISIBLE) {
                keyboardView.setVisibility(View.GONE);
            }
        }
    }

    public int getVisibility() {
        if (view != null) {
            return view.getVisibility();
        } else {
            // Reports GONE when neither view exists.
            return keyboardView != null ? keyboardView.getVisibility() : View.GONE;
        }
    }
}
