/*
 * A quantity stepper: a text field between a minus and a plus button, inflated from a layout and
 * set up from XML attributes. Typed text and button taps both end up in currentNum. Each tap
 * writes the new number with setText, which runs afterTextChanged at once, so most clamping and
 * listener calls happen there. Values are clamped to min and max only while max is positive, and
 * the buttons are enabled and restyled to match the edge reached. The listener hears a number only
 * when it differs from lastNotifiedNum, and tap throttling uses static fields, so all AmountView
 * instances share one click clock and one interval.
 */
package com.syririx.common.view;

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

import com.syririx.common.R;

/**
 * 数量加减的小部件
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = AmountView.class.getSimpleName();
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;
    /**
     * Upper bound, Integer.MAX_VALUE unless set by attribute; clamping in afterTextChanged applies
     * only while this is above 0.
     */
    private int max;
    /**
     * Lower bound, 0 unless set by attribute; a minus tap that would reach or pass it sets the
     * value to exactly min.
     */
    private int min;
    /**
     * The number the widget holds; onClick, afterTextChanged and setCurrentNum all write it, and
     * it is what the listener receives.
     */
    private int currentNum = 0;
    //记录上一次通知的数量
    private int lastNotifiedNum = 0;
    /**
     * Optional; every use checks for null, so without a listener the widget still clamps and
     * restyles.
     */
    private AmountChangeListener listener;

    public EditText getEtAmount() {
        return etAmount;
    }

    public void setEtAmount(EditText etAmount) {
        this.etAmount = etAmount;
    }

    /**
     * 用于判定上次按下按钮的时间，为了防止双击等问题
     */
    private static long lastClickTime = 0;

    /**
     * 两次点击之间的间隔差，单位是毫秒
     */
    private static int spaceTime = 200;

    public AmountView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout first so findViewById can find the field and buttons, then reads the
     * attributes and attaches the focus and editor listeners.
     */
    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //加载整个View的样式
        LayoutInflater.from(context).inflate(R.layout.common_view_amount, this);
        setEtAmount((EditText) findViewById(R.id.etAmount));
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        // From here on every text change, including the widget's own setText calls, passes through
        // afterTextChanged.
        getEtAmount().addTextChangedListener(this);//edittext的监听
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int tvWidth = a.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        // 0 means the attribute was not given; the text sizes are applied in raw pixels only when
        // non-zero, otherwise the layout's sizes stay.
        int tvTextSize = a.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = a.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        max = a.getInteger(R.styleable.AmountView_max, Integer.MAX_VALUE);
        min = a.getInteger(R.styleable.AmountView_min, 0);
        currentNum = a.getInteger(R.styleable.AmountView_currentNum, currentNum);
        // spaceTime is static, so each inflated instance resets the shared interval; without the
        // attribute it becomes 500 ms, replacing the 200 initializer.
        spaceTime = a.getInteger(R.styleable.AmountView_spaceTime, 500);
        a.recycle();
        LayoutParams viewLp = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        viewLp = new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT);
        if (tvTextSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }

        //失去焦点且内容为空时恢复为1
        etAmount.setOnFocusChangeListener(new OnFocusChangeListener() {

            //焦点变化调用
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点
                if (!hasFocus) {
                    // Only an empty field is repaired on losing focus; any other text has already
                    // been through afterTextChanged.
                    String amountText = getEtAmountOf(AmountView.this).getText().toString();
                    if (amountText != null && !"".equals(amountText)) {
                        return;
                    } else {
                        // This setText also runs afterTextChanged, which with min 0 enables both
                        // buttons for 1; the lines after it run later and so leave minus disabled.
                        getEtAmountOf(AmountView.this).setText(1 + "");
                        getBtnIncreaseOf(AmountView.this).setBackgroundResource(R.drawable.d_addbtn);
                        getBtnDecreaseOf(AmountView.this).setBackgroundResource(R.drawable.d_noreducebtn);
                        getBtnIncreaseOf(AmountView.this).setEnabled(true);
                        getBtnDecreaseOf(AmountView.this).setEnabled(false);
                    }
                }
            }
        });
        etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key and IME_ACTION_DONE the keyboard's done key;
                // dropping focus fires the focus listener above, and returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    getEtAmountOf(AmountView.this).clearFocus();
                    //键盘隐藏
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });

    }


    /**
     * Static accessors that the anonymous listeners in the constructor use to reach this
     * instance's views.
     */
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
     * True only when more than spaceTime ms have passed since the previous call, on any instance.
     * The time is stored even for a rejected tap, so with 500 ms, taps at 0, 300 and 700 ms are
     * accepted, rejected, rejected: each gap counts from the last tap.
     */
    public static boolean isIntervalPassed() {
        boolean flag = false;
        long thisClickTime = System.currentTimeMillis();
        if ((thisClickTime - lastClickTime) > spaceTime) {
            flag = true;
        }
        lastClickTime = thisClickTime;
        return flag;
    }

    /**
     * Parses the field, clamps into [min, max] while max is positive and restyles the buttons;
     * clamping rewrites the field, which re-enters this method. With min 1, max 10 and 5 last
     * notified, typing 15 sets 10 and calls setText("10"); the inner call notifies 10, and the
     * outer call then finds 10 already notified.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field keeps currentNum; only the notification check and cursor move below run.
        if (!editable.toString().isEmpty()) {
            int num;
            try {
                // Text that is not an int, such as a number beyond Integer.MAX_VALUE, goes to the
                // catch, and the field is reset to the last stored number.
                num = Integer.valueOf(editable.toString());
            } catch (NumberFormatException e) {
                etAmount.setText(currentNum + "");
                return;
            }
            currentNum = num;
            // With max 0 or below, any parsed number is kept as typed and the buttons are left
            // alone.
            if (max > 0) {
                // 0 is kept even when min is above 0, and the buttons keep their state.
                if (num == 0) {
                    currentNum = 0;
                } else if (num > max) {
                    currentNum = max;
                    etAmount.setText(currentNum + "");
                    btnIncrease.setBackgroundResource(R.drawable.d_noaddbtn);
                    btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                    btnIncrease.setEnabled(false);
                    btnDecrease.setEnabled(true);
                } else if (num < min) {
                    currentNum = min;
                    etAmount.setText(currentNum + "");
                    btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                    btnDecrease.setBackgroundResource(R.drawable.d_noreducebtn);
                    btnIncrease.setEnabled(true);
                    btnDecrease.setEnabled(false);
                } else if (num < max && num > min) {
                    btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                    btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                    btnIncrease.setEnabled(true);
                    btnDecrease.setEnabled(true);
                }
            }

        }
        // Reports only a change against the last reported number, so the nested call from a
        // clamping setText and the outer call do not send the same value twice.
        if (listener != null) {
            if (currentNum != lastNotifiedNum) {
                lastNotifiedNum = currentNum;
                listener.onAmountChanged(this, currentNum);
            }
        }
        // Puts the cursor after the last digit, also after the widget rewrote the text.
        etAmount.setSelection(etAmount.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    /**
     * A tap outside the throttle interval moves currentNum by one within [min, max], writes it and
     * sets both buttons; a tap inside it changes nothing and sends onWarning.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            if (isIntervalPassed()) {
                // Steps down only while the result stays above min, else lands on min and disables
                // minus. With min 1: from 3 the value becomes 2 with both buttons on; from 2 it
                // becomes 1 and minus turns off.
                if ((currentNum - 1) > min) {
                    currentNum = currentNum - 1;
                    etAmount.setText(currentNum + "");
                    btnDecrease.setEnabled(true);
                    btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                    btnIncrease.setEnabled(true);
                    btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                } else {
                    currentNum = min;
                    etAmount.setText(currentNum + "");
                    btnDecrease.setEnabled(false);
                    btnDecrease.setBackgroundResource(R.drawable.d_noreducebtn);
                    btnIncrease.setEnabled(true);
                    btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                }
            } else {
                if (listener != null) {
                    listener.onWarning("太快了，慢点");
                }
            }
        } else if (id == R.id.btnIncrease) {
            if (isIntervalPassed()) {
                // Mirrors the minus case: with max 10, from 8 the value becomes 9; from 9 it
                // becomes 10 and plus turns off.
                if (currentNum + 1 < max) {
                    currentNum = currentNum + 1;
                    etAmount.setText(currentNum + "");
                    btnDecrease.setEnabled(true);
                    btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                    btnIncrease.setEnabled(true);
                    btnIncrease.setBackgroundResource(R.drawable.d_addbtn);
                } else {
                    currentNum = max;
                    etAmount.setText(currentNum + "");
                    btnDecrease.setEnabled(true);
                    btnDecrease.setBackgroundResource(R.drawable.d_reducebtn);
                    btnIncrease.setEnabled(false);
                    btnIncrease.setBackgroundResource(R.drawable.d_noaddbtn);
                }
            } else {
                if (listener != null) {
                    listener.onWarning("太快了，慢点");
                }
            }
        }
        // Dropping focus runs the focus listener, which writes 1 into an empty field.
        etAmount.clearFocus();
        // The setText above has usually reported the number through afterTextChanged already, so
        // this check finds it equal to lastNotifiedNum and sends nothing more.
        if (listener != null) {
            if (currentNum != lastNotifiedNum) {
                lastNotifiedNum = currentNum;
                listener.onAmountChanged(this, currentNum);
            }
        }
    }


    /**
     * 设置数量变化的监听
     */
    public void setOnAmountChangeListener(AmountChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 数量变化的监听器
     */
    public interface AmountChangeListener {
        /**
         * Receives the new number after a tap or edit, only when it differs from the last number
         * reported.
         */
        void onAmountChanged(AmountView view, int amount);

        /**
         * Called when a button tap comes within the throttle interval of the previous tap.
         */
        void onWarning(String message);
    }

    /**
     * 按钮被点击的时间间隔，用于处理双击等情况
     */
    public void setSpaceTime(int spaceTime) {
        // Writes the static interval, so it applies to every AmountView until another instance's
        // constructor resets it from its attributes.
        AmountView.spaceTime = spaceTime;
    }

    /**
     * 减号按钮的背景，可以是颜色，也可以是图片资源
     */
    public void setBtnDecreaseBackground(int resId) {
        btnDecrease.setBackgroundResource(resId);
    }

    /**
     * 减号按钮能否点击
     */
    public void setBtnDecreaseEnabled(boolean enabled) {
        btnDecrease.setEnabled(enabled);
    }

    /**
     * 加号按钮的背景，可以是颜色，也可以是图片资源
     */
    public void setBtnIncreaseBackground(int resId) {
        btnIncrease.setBackgroundResource(resId);
    }

    /**
     * 加号按钮能否点击
     */
    public void setBtnIncreaseEnabled(boolean enabled) {
        btnIncrease.setEnabled(enabled);
    }

    /**
     * 设置加减按钮和输入框的可点击状态
     */
    public void setEnable(boolean enabled) {
        // Backgrounds follow the enabled state. The next click or text
        // change restyles them.
        setBtnDecreaseEnabled(enabled);
        btnDecrease.setBackgroundResource(enabled ? R.drawable.d_reducebtn : R.drawable.d_noreducebtn);
        setBtnIncreaseEnabled(enabled);
        btnIncrease.setBackgroundResource(enabled ? R.drawable.d_addbtn : R.drawable.d_noaddbtn);
        // Disabling also blocks typing; currentNum and the bounds stay as they are.
        etAmount.setEnabled(enabled);
    }

    /**
     * For 0 the field shows 1 and afterTextChanged sees 1, and currentNum is stored as 1 too.
     */
    public void setCurrentNum(int currentNum) {
        if (currentNum == 0) {
            etAmount.setText("1");
        } else {
            etAmount.setText(currentNum + "");
        }
        // setText above has already run afterTextChanged, which clamps, restyles and may notify;
        // this assignment runs after it and replaces the currentNum stored there.
        this.currentNum = currentNum == 0 ? 1 : currentNum;
        Log.e(TAG, "etAmount  =" + etAmount.getText().toString());
        Log.e(TAG, "amount  =" + this.currentNum);
    }

    /**
     * Stores the bound only; the value and buttons are checked against it on the next edit or tap.
     */
    public void setMin(int min) {
        this.min = min;
    }

    /**
     * Stores the bound only; the current value is not re-clamped until the next edit or tap.
     */
    public void setMaX(int max) {
        this.max = max;
    }
}
