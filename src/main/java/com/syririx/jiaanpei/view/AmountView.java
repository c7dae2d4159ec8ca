/*
 * Wraps an EditText between a decrease Button and an increase Button to edit an integer amount
 * bounded by minAmount and maxAmount. Typing and button clicks both run through afterTextChanged,
 * because every setText on the field re-enters it. That method parses the text, clamps it, updates
 * button enablement and drawables, and notifies the listener. The click handler steps the amount
 * by one, rate-limited by isIntervalElapsed, then repeats the notification check, and
 * lastNotifiedAmount keeps one value from being reported twice. lastClickTime and spaceTime are
 * static, so every instance shares one throttle.
 */
package com.syririx.jiaanpei.view;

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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.jiaanpei.R;

/**
 * 数字调节器
 */

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private final static String TAG = AmountView.class.getSimpleName();

    private Button btnDecrease;
    private Button btnIncrease;
    private EditText etAmount;

    private OnAmountChangeListener listener;

    private int maxAmount;
    private int minAmount;
    /**
     * Static, so a click on any AmountView delays clicks on all the others.
     */
    private static long lastClickTime;

    /**
     * Static, and each constructor overwrites it from the attribute at index 5 (default 500), so
     * the last view inflated sets the interval for all of them.
     */
    private static int spaceTime = 200;
    private int amount = 0;
    /**
     * Last value passed to onAmountChanged. afterTextChanged and onClick both compare against it,
     * so a nested setText and the click path together report each value once.
     */
    private int lastNotifiedAmount = 0;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_amount, this);

        // 关联控件
        etAmount = findViewById(R.id.etAmount);
        this.setEtAmount(etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);

        // 控件设置监听
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // Attributes are read by position in the R.styleable.AmountView array, so reordering that
        // declaration changes which value lands in each variable.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int width = ta.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        int textWidth = ta.getDimensionPixelSize(7, 80);
        int textSize = ta.getDimensionPixelSize(6, 0);
        int tvSize = ta.getDimensionPixelSize(0, 0);
        // The Integer.MAX_VALUE default leaves no practical upper bound and keeps maxAmount above
        // 0, so afterTextChanged still clamps.
        maxAmount = ta.getInteger(3, Integer.MAX_VALUE);
        minAmount = ta.getInteger(4, 0);
        amount = ta.getInteger(2, amount);
        spaceTime = ta.getInteger(5, 500);
        ta.recycle();

        LayoutParams llParams = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        if (tvSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX,tvSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX,tvSize);
        }
        if (textSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        //设置中间的编辑框的宽度
        LayoutParams tvParams = new LayoutParams(textWidth, LayoutParams.MATCH_PARENT);

        // When the field loses focus while empty, it is refilled with "1". That setText runs
        // afterTextChanged first, and the lines after it then override the button states it set,
        // leaving decrease disabled.
        etAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String amountText =getEtAmountOf(AmountView.this).getText().toString();
                    if (amountText == null || "".equals(amountText)) {
                        getEtAmountOf(AmountView.this).setText("1");
                        getBtnIncreaseOf(AmountView.this).setBackgroundResource(R.drawable.d_addbtn);
                        setBtnDecreaseBackground(R.drawable.d_noreducebtn);
                        setBtnIncreaseEnabled(true);
                        setBtnDecreaseEnabled(false);
                    }
                }
            }
        });
        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED has the same value as IME_NULL, which a hardware Enter
                // key reports, so both Enter and the Done key end editing.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clearing focus triggers the focus listener above, which fills an empty
                    // field.
                    getEtAmountOf(AmountView.this).clearFocus();
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
    }

    public static EditText getEtAmountOf(AmountView amountView) {
        return amountView.etAmount;
    }

    public static Button getBtnIncreaseOf(AmountView amountView) {
        return amountView.btnIncrease;
    }

    public static Button getBtnDecreaseOf(AmountView amountView) {
        return amountView.btnDecrease;
    }

    /**
     * Stores the time of every call, rejected ones included. The first tap passes because
     * lastClickTime starts at 0. With spaceTime 500, a tap 300 ms later fails, and a tap 400 ms
     * after that also fails because the gap is measured from the rejected tap. A tap 600 ms after
     * that passes, so continuous fast tapping stays blocked.
     */
    public static boolean isIntervalElapsed() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > spaceTime) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text leaves amount at its previous value and skips clamping, but still reaches the
        // notify check and the cursor move below.
        if (!s.toString().isEmpty()) {
            try {
                amount = Integer.valueOf(s.toString());
            } catch (NumberFormatException e) {
                etAmount.setText(amount + "");
                return;
            }
            // Clamping runs only when maxAmount is positive, and 0 passes through unclamped even
            // when minAmount is higher.
            if (maxAmount > 0) {
                if (amount == 0) {
                    amount = 0;
                } else {
                    // Example with min 1 and max 10: typing 15 sets amount to 10 and rewrites the
                    // field, which re-enters this method with 10. There 10 matches no branch, so
                    // the buttons are left as set here, and the inner call reports 10. Any value
                    // exactly at min or max matches none of these branches.
                    if (amount > maxAmount) {
                        amount = maxAmount;
                        etAmount.setText(amount + "");
                        btnIncrease.setBackgroundResource(R.drawable.d_noaddbtn);
                        btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                        btnIncrease.setEnabled(false);
                        btnDecrease.setEnabled(true);
                    } else if (amount < minAmount) {
                        amount = minAmount;
                        etAmount.setText(amount + "");
                        btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                        btnDecrease.setBackgroundResource(R.drawable.d_noreducebtn);
                        btnIncrease.setEnabled(true);
                        btnDecrease.setEnabled(false);
                    } else if (amount < maxAmount && amount > minAmount) {
                        btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                        btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                        btnIncrease.setEnabled(true);
                        btnDecrease.setEnabled(true);
                    }
                }
            }
        }
        // In the clamp case the re-entrant inner call has already notified, so the outer call
        // finds amount equal to lastNotifiedAmount and stays silent.
        if (listener != null && amount != lastNotifiedAmount) {
            lastNotifiedAmount = amount;
            listener.onAmountChanged(this, amount);
        }
        // Keeps the cursor after the last digit, including after the programmatic setText calls
        // above.
        etAmount.setSelection(etAmount.getText().length());
    }

    public EditText getEtAmount() {
        return etAmount;
    }

    @Override
    public void onClick(View v) {
        // Each setText below re-enters afterTextChanged, which may notify and change the buttons.
        // The enable and drawable lines that follow run afterwards and decide the final button
        // state.
        switch (v.getId()) {
            case R.id.btnDecrease:
                if (isIntervalElapsed()) {

                    // Reaching minAmount takes the else branch, so decrease is disabled as soon as
                    // the minimum is reached. With min 0, amount 1 gives 0, which is not above 0,
                    // so amount becomes 0 and decrease turns off.
                    if (amount - 1 > minAmount) {
                        amount = amount - 1;
                        etAmount.setText(amount + "");
                        btnDecrease.setEnabled(true);
                        btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);

                        btnIncrease.setEnabled(true);
                        btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                    } else {
                        amount = minAmount;
                        etAmount.setText(amount + "");
                        btnDecrease.setEnabled(false);
                        btnDecrease.setBackgroundResource(R.drawable.d_noreducebtn);

                        btnIncrease.setEnabled(true);
                        btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                    }
                } else {
                    // A rejected click only reports a message and leaves amount unchanged.
                    if (listener != null)
                        listener.onMessage("太快了，慢点");
                }

                break;
            case R.id.btnIncrease:
                if (isIntervalElapsed()) {
                    // Mirrors the decrease case: reaching maxAmount takes the else branch and
                    // disables increase.
                    if (amount + 1 < maxAmount) {
                        amount = amount + 1;
                        etAmount.setText(amount + "");
                        btnDecrease.setEnabled(true);
                        btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);

                        btnIncrease.setEnabled(true);
                        btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                    } else {
                        amount = maxAmount;
                        etAmount.setText(amount + "");
                        btnDecrease.setEnabled(true);
                        btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);

                        btnIncrease.setEnabled(false);
                        btnIncrease.setBackgroundResource(R.drawable.d_noaddbtn);

                    }
                } else {
                    if (listener != null)
                        listener.onMessage("太快了，慢点");
                }

                break;
        }
        // Runs for every click, throttled or not, so any typing in progress ends and an empty
        // field is refilled by the focus listener.
        etAmount.clearFocus();
        // 触发回调
        if (listener != null && amount != lastNotifiedAmount) {
            lastNotifiedAmount = amount;
            listener.onAmountChanged(this, amount);
        }
    }

    public void setBtnDecreaseBackground(int id) {
        btnDecrease.setBackgroundResource(id);
    }

    public void setBtnDecreaseEnabled(boolean flag) {
        btnDecrease.setEnabled(flag);
    }

    public void setBtnIncreaseBackground(int id) {
        btnIncrease.setBackgroundResource(id);
    }

    public void setBtnIncreaseEnabled(boolean flag) {
        btnIncrease.setEnabled(flag);
    }

    /**
     * setText runs afterTextChanged first, which may clamp and notify. amount is then read back
     * from the field, so for 0 both the field and amount hold 1.
     */
    public void setCurrentNum(int number) {
        if (number == 0) {
            etAmount.setText("1");
        } else {
            etAmount.setText(number + "");
        }

        amount = Integer.valueOf(etAmount.getText().toString());
        Log.e(TAG, "etAmount  =" + etAmount.getText().toString());
        Log.e(TAG, "amount  =" + amount);
    }

    /**
     * 设置 AmountView 是否可用
     */
    public void setEnable(boolean flag) {
        // Both buttons get the drawables that match flag.
        this.setBtnDecreaseEnabled(flag);
        this.setBtnDecreaseBackground(flag ? R.drawable.d_reducebtn : R.drawable.d_noreducebtn);
        this.setBtnIncreaseEnabled(flag);
        this.setBtnIncreaseBackground(flag ? R.drawable.d_addbtn : R.drawable.d_noaddbtn);
        getEtAmount().setEnabled(flag);
    }

    /**
     * onAmountChanged fires only when the value differs from the last one reported. onMessage
     * carries the too-fast warning from throttled clicks.
     */
    public interface OnAmountChangeListener {
        void onAmountChanged(AmountView view, int amount);

        void onMessage(String msg);
    }

    public void setEtAmount(EditText etAmount) {
        this.etAmount = etAmount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.listener = onAmountChangeListener;
    }

    /**
     * Only stores the bound. The current amount and the buttons are not rechecked until the next
     * text change or click.
     */
    public void setMaX(int id) {
        this.maxAmount = id;
    }

    public void setMin(int id) {
        this.minAmount = id;
    }

    /**
     * Writes the static field, so the interval changes for every AmountView.
     */
    public void setSpaceTime(int spaceTime) {
        AmountView.spaceTime = spaceTime;
    }
}
