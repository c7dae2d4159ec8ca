/*
 * Tracks which edit field owns the system soft keyboard through static fields shared by all
 * movers: the latest constructed or shown mover becomes instance and activeMover, and showKeyboard
 * sets currentInput and keyboardView. Each field is bound once; binding installs an editor-action
 * listener that calls the button, done and input-over listeners in that order. hideKeyboard clears
 * keyboardView but keeps currentInput, which only cancelInput clears. The many aliases all funnel
 * into showKeyboard, hideKeyboard, resetLayout and setInputText.
 */
package keyboard;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Input of VIN, plate and report numbers in the screens' edit fields. The keyboard is the
 * device's input method: showing it for a field makes that field the current input, the
 * listeners hear when it shows or hides, when the action key is pressed (button / done) and
 * when input is over. keyboardType and inputType are the callers' codes for the field (VIN,
 * plate, report), kept with the current input.
 */
public class KeyboardMover {
    /**
     * These are the state codes passed to KeyBoardStateListener.
     */
    public static final int STATE_SHOW = 1;
    public static final int STATE_HIDE = 2;

    /** The mover that owns the keyboard now (null when none is set up). */
    public static KeyboardMover instance;
    /**
     * The constructor and each showKeyboard set this together with instance, so both name the most
     * recent mover.
     */
    public static KeyboardMover activeMover;
    /** The field being typed into, while the keyboard is shown. */
    public static EditText currentInput;
    /** The view the keyboard is shown for, while it is shown. */
    public static View keyboardView;

    public interface KeyBoardStateListener {
        void KeyBoardStateChange(int state, EditText editText);
    }

    public interface InputOverListener {
        void inputHasOver(int onclickType, EditText editText);
    }

    public interface ButtonListener {
        void buttonEvent(EditText editText);
    }

    public interface OnDoneListener {
        void onDone(EditText editText);
    }

    private final Context context;
    private final View rootView;
    private final View scrollView;
    private final List<EditText> inputs = new ArrayList<>();
    private KeyBoardStateListener stateListener;
    private InputOverListener inputOverListener;
    private ButtonListener buttonListener;
    private OnDoneListener onDoneListener;
    private int keyboardType;
    private int inputType;
    /**
     * Never null, because setInputText maps null to an empty string.
     */
    private String inputText = "";

    /**
     * These two flags are always set together; they record what this class requested, not whether
     * the input method actually appeared.
     */
    public boolean isShowing;
    public boolean keyboardShowing;

    public KeyboardMover(Context context, View rootView, View scrollView) {
        this.context = context;
        this.rootView = rootView;
        this.scrollView = scrollView;
        instance = this;
        activeMover = this;
    }

    /**
     * The manager is looked up on each call and may be null, which both callers check.
     */
    private InputMethodManager imm() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    // ---- fields --------------------------------------------------------------------------

    public void bindEditText(final EditText editText) {
        // Skipping fields that are already bound keeps inputs free of duplicates.
        if (editText == null || inputs.contains(editText)) {
            return;
        }
        inputs.add(editText);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the hardware enter key, which arrives with a KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_NULL) {
                    // A hardware enter sends both a down and an up event; only the down fires the
                    // listeners, and the up is consumed so it does not reach the field.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (buttonListener != null) {
                        buttonListener.buttonEvent(editText);
                    }
                    if (onDoneListener != null) {
                        onDoneListener.onDone(editText);
                    }
                    if (inputOverListener != null) {
                        // inputType is the code from this mover's latest showKeyboard call, not
                        // necessarily the one given for this field.
                        inputOverListener.inputHasOver(inputType, editText);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Null fields are skipped one by one by bindEditText, but a null array itself would throw.
     */
    public void bindEditTexts(EditText... editTexts) {
        for (EditText editText : editTexts) {
            bindEditText(editText);
        }
    }

    public void setInputs(EditText... editTexts) {
        bindEditTexts(editTexts);
    }

    public void attachTo(EditText editText) {
        bindEditText(editText);
    }

    // ---- listeners -----------------------------------------------------------------------

    public void setKeyBoardStateListener(KeyBoardStateListener listener) {
        this.stateListener = listener;
    }

    public void setInputOverListener(InputOverListener listener) {
        this.inputOverListener = listener;
    }

    public void setButtonListener(ButtonListener listener) {
        this.buttonListener = listener;
    }

    public void setOnDoneListener(OnDoneListener listener) {
        this.onDoneListener = listener;
    }

    // ---- show / hide ---------------------------------------------------------------------

    public void showKeyboard(EditText editText, int keyboardType, int scrollTo, int inputType) {
        if (editText == null) {
            return;
        }
        // Binding here means a field shown without earlier binding still delivers its done
        // actions.
        bindEditText(editText);
        this.keyboardType = keyboardType;
        this.inputType = inputType;
        currentInput = editText;
        // keyboardView is the root view when one was given, otherwise the field itself.
        keyboardView = rootView != null ? rootView : editText;
        // Claiming the shared statics makes this mover the active one, even if another mover set
        // them before.
        activeMover = this;
        instance = this;
        // Focus comes first because showSoftInput acts on the focused view.
        editText.requestFocus();
        InputMethodManager imm = imm();
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        isShowing = true;
        keyboardShowing = true;
        if (stateListener != null) {
            stateListener.KeyBoardStateChange(STATE_SHOW, editText);
        }
    }

    public void showKeyboard(EditText editText, int inputType) {
        // Keeps the keyboardType of this mover's previous call, or 0 if there was none.
        showKeyboard(editText, keyboardType, -1, inputType);
    }

    public void show(EditText editText, int keyboardType, int scrollTo, int inputType) {
        showKeyboard(editText, keyboardType, scrollTo, inputType);
    }

    public void show(EditText editText, int inputType) {
        showKeyboard(editText, inputType);
    }

    public void attach(EditText editText, int keyboardType, int scrollTo, int inputType) {
        showKeyboard(editText, keyboardType, scrollTo, inputType);
    }

    public void setActiveInput(EditText editText, int inputType) {
        showKeyboard(editText, inputType);
    }

    public void hideKeyboard() {
        EditText input = currentInput;
        // Hides through the window token of the shared current field, or of the root view if there
        // is no field; with neither, only the flags change.
        View target = input != null ? input : rootView;
        InputMethodManager imm = imm();
        if (imm != null && target != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
        // The HIDE event fires only if this mover was showing, so repeated hides notify once.
        boolean wasShowing = isShowing;
        isShowing = false;
        keyboardShowing = false;
        keyboardView = null;
        if (wasShowing && stateListener != null) {
            // Passes the field captured before hiding, which may be null.
            stateListener.KeyBoardStateChange(STATE_HIDE, input);
        }
    }

    public void hide() {
        hideKeyboard();
    }

    public void dismissKeyboard() {
        hideKeyboard();
    }

    /** Ends typing: the keyboard goes and there is no current input any more. */
    public void cancelInput() {
        hideKeyboard();
        // Cleared after hiding so that hideKeyboard can still use the field's window token.
        currentInput = null;
    }

    /** Puts the page back where it was before the keyboard moved it. */
    public void resetLayout() {
        if (scrollView != null) {
            // Always scrolls back to the top-left, whatever the earlier position was.
            scrollView.scrollTo(0, 0);
        }
    }

    public void resetScroll() {
        resetLayout();
    }

    public void resetPosition() {
        resetLayout();
    }

    public void resetKeyboard() {
        hideKeyboard();
        resetLayout();
    }

    // ---- text of the current input ---------------------------------------------------------

    /** Keeps the keyboard's copy of what the current field holds. */
    public void setInputText(String text) {
        // Only stores the text; the field itself is not changed.
        inputText = text == null ? "" : text;
    }

    public String getInputText() {
        return inputText;
    }

    /**
     * This and every update or set method below store into the same single text, whatever field
     * kind their names suggest.
     */
    public void syncInputText(String text) {
        setInputText(text);
    }

    public void onInputChanged(String text) {
        setInputText(text);
    }

    public void updateText(String text) {
        setInputText(text);
    }

    public void updateVin(String text) {
        setInputText(text);
    }

    public void updatePlate(String text) {
        setInputText(text);
    }

    public void updatePlateNumber(String text) {
        setInputText(text);
    }

    public void updateCargoPlate(String text) {
        setInputText(text);
    }

    public void updateCargoPlateNumber(String text) {
        setInputText(text);
    }

    public void setPlateText(String text) {
        setInputText(text);
    }

    public void updateReportText(String text) {
        setInputText(text);
    }

    /**
     * Like the others, this overwrites the one shared text rather than a report-specific value.
     */
    public void setReportText(String text) {
        setInputText(text);
    }
}
