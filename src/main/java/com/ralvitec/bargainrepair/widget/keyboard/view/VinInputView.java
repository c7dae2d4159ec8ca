/*
 * Shows a VIN as 17 equal-width single-character fields with at most one selected, tracked by an
 * index where -1 means none. A click selects the field, runs the selected-listener, then the
 * click-listener with the field's index. input writes into the selection and moves right, delete
 * clears moving left, and setNumber and getNumber map a string to the fields and back.
 */
package com.ralvitec.bargainrepair.widget.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 车架号输入框：17 个字符格，一次选中一格，键盘输入写入选中格并后移
 */
public class VinInputView extends LinearLayout {
    public static final int LENGTH = 17;

    public interface OnFieldClickListener {
        void onFieldClick(int code);
    }

    private final TextView[] fields = new TextView[LENGTH];
    /**
     * -1 means no field is selected; select keeps exactly this index marked selected and clears
     * the mark on all others.
     */
    private int selected = -1;
    private OnFieldClickListener onFieldClickListener;
    private Runnable onFieldSelectedListener;

    public VinInputView(Context context) {
        this(context, null);
    }

    public VinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            // Final copy of the loop index so each click listener keeps the index of its own
            // field.
            final int index = i;
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting first lets both listeners see the new selection when they run.
                    select(index);
                    if (onFieldSelectedListener != null) {
                        onFieldSelectedListener.run();
                    }
                    if (onFieldClickListener != null) {
                        onFieldClickListener.onFieldClick(index);
                    }
                }
            });
            fields[i] = field;
            addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnFieldClickListener(OnFieldClickListener listener) {
        onFieldClickListener = listener;
    }

    /** Run when a field is clicked (the keyboard helper shows the keyboard). */
    public void setOnFieldSelectedListener(Runnable listener) {
        onFieldSelectedListener = listener;
    }

    private void select(int index) {
        selected = index;
        // An index of -1 matches no field, so clearSelectedField unmarks them all.
        for (int i = 0; i < LENGTH; i++) {
            fields[i].setSelected(i == index);
        }
    }

    public void selectFirstField() {
        select(0);
    }

    public void clearSelectedField() {
        select(-1);
    }

    /** Writes a character into the selected field (the first one if none) and moves on. */
    public void input(String text) {
        // The selection stops at the last field: with 16 selected, the text goes into field 16 and
        // select(min(17, 16)) keeps 16, so the next input overwrites it.
        int index = selected < 0 ? 0 : selected;
        if (index >= LENGTH) {
            return;
        }
        fields[index].setText(text);
        select(Math.min(index + 1, LENGTH - 1));
    }

    /** Clears the selected field, or the one before it when it is already empty. */
    public void delete() {
        // With nothing selected, deleting starts at the last field, index 16.
        int index = selected < 0 ? LENGTH - 1 : selected;
        // Stepping back when the field is empty makes repeated deletes walk left: selected 5 and
        // empty clears field 4 and selects it; at index 0 it just clears field 0.
        if (fields[index].length() == 0 && index > 0) {
            index--;
        }
        fields[index].setText("");
        select(index);
    }

    public void setNumber(String number) {
        // null counts as empty and blanks every field; characters past the 17th are dropped, and
        // the selection is left as it was.
        String value = number == null ? "" : number;
        for (int i = 0; i < LENGTH; i++) {
            fields[i].setText(i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
    }

    /**
     * Empty fields add nothing, so gaps close up: fields "A", "", "B" give "AB", shorter than 17.
     */
    public String getNumber() {
        StringBuilder sb = new StringBuilder();
        for (TextView field : fields) {
            sb.append(field.getText());
        }
        return sb.toString();
    }
}
