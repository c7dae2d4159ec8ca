/*
 * A counter widget with minus and plus buttons around an editable number, held between min and
 * max. Button clicks and typed text both feed into currentNum. onClick steps the value and writes
 * it to the field. afterTextChanged parses the field, clamps it, sets button enablement and
 * backgrounds, and reports changes through OnAmountChangeListener. Because setText re-enters
 * afterTextChanged, lastNotifiedNum is what stops a value from being reported twice, and click
 * throttling uses the static lastClickTime and spaceTime, so it is shared by every instance in the
 * process.
 */
package com.dorlarex.jiaanpei.ordermodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;

/**
 * 可以加1、减1的计数器控件
 */
public class AmountViewNew extends LinearLayout implements View.OnClickListener, TextWatcher {

    private final static String TAG = AmountViewNew.class.getSimpleName();

    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    /**
     * Shared by all instances, so a click on one counter starts the throttle window for every
     * other counter too.
     */
    private static long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between accepted clicks. Every constructor overwrites it with
     * the spaceTime attribute or 500, so the 200 here only holds before the first view is built.
     */
    private static int spaceTime = 200;

    /**
     * Last value parsed from or written to the field; it stays unchanged while the field is empty.
     */
    private int currentNum = 0;
    private int max;
    private int min;

    private int lastNotifiedNum = 0;//上一次回调时的currentNum

    private OnAmountChangeListener listener;

    public AmountViewNew(Context context) {
        this(context, null);
    }

    public AmountViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ordermodule_view_amount_new, this);
        EditText etAmount = (EditText) findViewById(R.id.etAmount);
        setEtAmount(etAmount);

        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // Missing attributes fall back to max Integer.MAX_VALUE, min 0 and currentNum 0. Only the
        // currentNum field is set here; the EditText text is not changed.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnTextSize = array.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        max = array.getInteger(R.styleable.AmountView_max, Integer.MAX_VALUE);
        min = array.getInteger(R.styleable.AmountView_min, 0);
        currentNum = array.getInteger(R.styleable.AmountView_currentNum, currentNum);
        spaceTime = array.getInteger(R.styleable.AmountView_spaceTime, 500);

        array.recycle();

        // A size of 0, the default, leaves the buttons at the text size from the layout.
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        this.etAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving an empty field puts 1 in it, which runs afterTextChanged through
                // setText; the buttons are then set as at the lower end, with minus disabled.
                if (!hasFocus) {
                    String amounts = getEtAmountOf(AmountViewNew.this).getText().toString();
                    if (amounts == null || "".equals(amounts)) {
                        getEtAmountOf(AmountViewNew.this).setText("1");
                        getBtnIncreaseOf(AmountViewNew.this).setBackgroundResource(R.drawable.icon_amount_add);
                        getBtnDecreaseOf(AmountViewNew.this).setBackgroundResource(R.drawable.icon_amount_nosubtraction);
                        getBtnIncreaseOf(AmountViewNew.this).setEnabled(true);
                        getBtnDecreaseOf(AmountViewNew.this).setEnabled(false);
                    }
                }
            }
        });
        this.etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key from a hardware keyboard. Other editor actions are
                // left to the default handling.
                if (actionId == EditorInfo.IME_NULL
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clearing focus fires the focus listener above, so an empty field becomes 1
                    // when the user presses Done or Enter. Returning true consumes the action.
                    getEtAmountOf(AmountViewNew.this).clearFocus();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Static accessors that the anonymous listeners in the constructor use to reach the widget's
     * views.
     */
    public static EditText getEtAmountOf(AmountViewNew amountViewNew) {
        return amountViewNew.etAmount;
    }

    public static Button getBtnIncreaseOf(AmountViewNew amountViewNew) {
        return amountViewNew.btnIncrease;
    }

    public static Button getBtnDecreaseOf(AmountViewNew amountViewNew) {
        return amountViewNew.btnDecrease;
    }

    /**
     * Always records the current time as the last click, even when it rejects, so steady tapping
     * keeps the window closed. With spaceTime 500: a click at time t passes, one at t+300 fails
     * (300 is not above 500) and moves the mark, one at t+700 fails (400), and one at t+1300
     * passes (600).
     */
    public static boolean isSpaceTimeElapsed() {
        long currentTime = System.currentTimeMillis();
        boolean elapsedTime = (currentTime - lastClickTime) > spaceTime;
        lastClickTime = currentTime;
        return elapsedTime;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text leaves currentNum unchanged. Text that is not a decimal int, such as a value
        // above 2147483647, is put back to currentNum.
        if (!s.toString().isEmpty()) {
            // Integer.valueOf accepts a leading minus sign, so negative text parses and is then
            // clamped by the checks below when max is positive.
            try {
                currentNum = Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
                // setText re-enters this method with the previous value, which then does the
                // reporting and cursor placement, so returning here keeps the rest from running
                // twice.
                etAmount.setText(currentNum + "");
                return;
            }

            // Clamping and button updates run only for a positive max. A value exactly equal to
            // max or min matches no branch, so the buttons keep their previous state.
            if (max > 0) {
                // 0 is kept as typed, with no clamping to min and no button change.
                if (currentNum == 0) {
                    currentNum = 0;
                } else if (currentNum > max) {
                    // Example with min 1 and max 10: typing 25 sets currentNum to 10, and setText
                    // re-enters this method, which parses 10, reports it and moves lastNotifiedNum
                    // to 10. Back here the buttons are set, and the check below finds nothing new
                    // to report.
                    currentNum = max;
                    etAmount.setText("" + currentNum);
                    btnIncrease.setBackgroundResource(R.drawable.icon_amount_noadd);
                    btnDecrease.setBackgroundResource(R.drawable.icon_amount_subtraction);
                    btnIncrease.setEnabled(false);
                    btnDecrease.setEnabled(true);
                } else if (currentNum < min) {
                    currentNum = min;
                    etAmount.setText("" + currentNum);
                    btnIncrease.setBackgroundResource(R.drawable.icon_amount_add);
                    btnDecrease.setBackgroundResource(R.drawable.icon_amount_nosubtraction);
                    btnIncrease.setEnabled(true);
                    btnDecrease.setEnabled(false);
                } else if ((currentNum < max) && (currentNum > min)) {
                    btnIncrease.setBackgroundResource(R.drawable.icon_amount_add);
                    btnDecrease.setBackgroundResource(R.drawable.icon_amount_subtraction);
                    btnIncrease.setEnabled(true);
                    btnDecrease.setEnabled(true);
                }
            }
        }
        // Reports only a value that differs from the last one reported, which suppresses the
        // duplicates caused by the nested setText calls above and in onClick.
        if (listener != null && currentNum != lastNotifiedNum) {
            lastNotifiedNum = currentNum;
            listener.onAmountChanged(AmountViewNew.this, currentNum);

        }
        // Puts the cursor after the last digit after every change, including programmatic ones.
        etAmount.setSelection(etAmount.getText().length());
    }

    public EditText getEtAmount() {
        return etAmount;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            if (isSpaceTimeElapsed()) {
                // Stepping to min or below lands exactly on min and disables minus. With min 1:
                // from 3 the value becomes 2; from 2 the test 1 > 1 fails, so it becomes 1 and
                // minus is disabled.
                if ((currentNum - 1) > min) {
                    currentNum = currentNum - 1;
                    etAmount.setText("" + currentNum);
                    btnDecrease.setEnabled(true);
                    btnDecrease.setBackgroundResource(R.drawable.icon_amount_subtraction);
                    btnIncrease.setEnabled(true);
                    btnIncrease.setBackgroundResource(R.drawable.icon_amount_add);
                } else {
                    currentNum = min;
                    etAmount.setText("" + currentNum);
                    btnDecrease.setEnabled(false);
                    btnDecrease.setBackgroundResource(R.drawable.icon_amount_nosubtraction);
                    btnIncrease.setEnabled(true);
                    btnIncrease.setBackgroundResource(R.drawable.icon_amount_add);
                }
            } else {
                // A rejected click changes nothing and only passes a slow-down message to the
                // listener.
                if (listener != null)
                    listener.onToast("太快了，慢点");
            }
        } else if (id == R.id.btnIncrease) {
            if (isSpaceTimeElapsed()) {
                // Mirrors the decrease branch. With max 10, from 8 the value becomes 9; from 9 the
                // test fails, so it becomes 10 and plus is disabled.
                if ((currentNum + 1) < max) {
                    currentNum = currentNum + 1;
                    etAmount.setText("" + currentNum);
                    btnDecrease.setEnabled(true);
                    btnDecrease.setBackgroundResource(R.drawable.icon_amount_subtraction);
                    btnIncrease.setEnabled(true);
                    btnIncrease.setBackgroundResource(R.drawable.icon_amount_add);
                } else {
                    currentNum = max;
                    etAmount.setText("" + currentNum);
                    btnDecrease.setEnabled(true);
                    btnDecrease.setBackgroundResource(R.drawable.icon_amount_subtraction);
                    btnIncrease.setEnabled(false);
                    btnIncrease.setBackgroundResource(R.drawable.icon_amount_add);
                }
            } else {
                if (listener != null)
                    listener.onToast("太快了，慢点");
            }
        }
        // Clearing focus runs the focus listener, which refills an empty field with 1.
        etAmount.clearFocus();

        if (listener != null) {
            // Same check as in afterTextChanged. When the setText above has already reported the
            // value, this does nothing, so the listener hears each value once.
            if (currentNum != lastNotifiedNum) {
                lastNotifiedNum = currentNum;
                listener.onAmountChanged(AmountViewNew.this, currentNum);
            }
        }
    }

    /**
     * 设置减少按钮的背景图片
     */
    public void setBtnDecreaseBackground(int resourceId) {
        btnDecrease.setBackgroundResource(resourceId);
    }

    /**
     * 设置减少按钮enable状态
     */
    public void setBtnDecreaseEnabled(boolean enable) {
        btnDecrease.setEnabled(enable);
    }

    /**
     * 设置增加按钮的背景图片
     */
    public void setBtnIncreaseBackground(int resourceId) {
        btnIncrease.setBackgroundResource(resourceId);
    }

    /**
     * 设置增加按钮enable状态
     */
    public void setBtnIncreaseEnabled(boolean enable) {
        btnIncrease.setEnabled(enable);
    }

    /**
     * setText runs afterTextChanged first, which may clamp and notify. currentNum is then read
     * back from the field, so passing 0 leaves both the field and currentNum at 1.
     */
    public void setCurrentNum(int currentNum) {
        if (currentNum == 0) {
            etAmount.setText("1");
        } else {
            etAmount.setText("" + currentNum);
        }
        this.currentNum = Integer.valueOf(etAmount.getText().toString());
        Log.e(TAG, "etAmount  =" + etAmount.getText().toString());
        Log.e(TAG, "amount  =" + this.currentNum);
    }

    public void setEnable(boolean enable) {
        setBtnDecreaseEnabled(enable);
        // Both buttons get the backgrounds that match enable.
        btnDecrease.setBackgroundResource(enable ? R.drawable.icon_amount_subtraction : R.drawable.icon_amount_nosubtraction);
        setBtnIncreaseEnabled(enable);
        btnIncrease.setBackgroundResource(enable ? R.drawable.icon_amount_add : R.drawable.icon_amount_noadd);
        etAmount.setEnabled(enable);
    }

    /**
     * Only swaps the reference; the text watcher, focus listener and editor listener stay on the
     * EditText they were attached to in the constructor.
     */
    public void setEtAmount(EditText etAmount) {
        this.etAmount = etAmount;
    }

    /**
     * Like setMin below, this only stores the bound. The current value and the buttons are
     * re-checked against it only on the next text change or click.
     */
    public void setMaX(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the static field, so it changes the throttle for every instance until another
     * constructor resets it.
     */
    public void setSpaceTime(int spaceTime) {
        AmountViewNew.spaceTime = spaceTime;
    }

    /**
     * onAmountChanged receives each new value once; onToast receives the message for a throttled
     * click.
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(AmountViewNew view, int amount);

        void onToast(String msg);
    }


}
