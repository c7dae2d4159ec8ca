/*
 * Draws a column of index letters spread evenly over its height and, while it is touched, maps the
 * finger's Y position to one letter. It shows that letter in the optional pressed-text view and
 * scrolls the optional LinearLayoutManager to the first source entry whose getBaseIndexTag equals
 * it. The letter list indexDatas is either the full A–Z plus "#", or, with needRealIndex and
 * source data both set, the distinct tags of the data in the order they first occur.
 * setNeedRealIndex and setmSourceDatas both rebuild indexDatas, so either may be called first.
 * onDraw and onTouchEvent compute the same slot height, which keeps the drawn letters and the
 * touch targets aligned.
 */
package com.jy.eval.corelib.view.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical letter bar beside a list: touching a letter shows it in the pressed-text view and
 * scrolls the list to the first entry with that index tag. With needRealIndex only the letters
 * present in the data are shown.
 */
public class IndexBar extends View {

    /**
     * Fixed candidate letters in display order; the 26 capitals and "#" are exactly the strings
     * getBaseIndexTag can return, so every entry's tag has a place in this list.
     */
    private static final List<String> ALL_INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as a mutable copy of ALL_INDEX, so before any setter runs the bar shows all 27
     * letters.
     */
    private List<String> indexDatas = new ArrayList<>(ALL_INDEX);
    private boolean needRealIndex;
    private TextView mPressedShowTextView;
    /**
     * Optional; scrollTo does nothing until both this and mSourceDatas are set.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Held by reference, and its order must match the list's adapter positions, because scrollTo
     * passes the matching index straight to scrollToPositionWithOffset.
     */
    private List<? extends BaseIndexPinyinBean> mSourceDatas;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 11sp is converted to pixels with the display metrics, so the letter size follows the
        // user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        return this;
    }

    /**
     * Rebuilds the letters from the new data and invalidates, so the next frame shows the new set.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.mSourceDatas = sourceDatas;
        initIndexDatas();
        invalidate();
        return this;
    }

    /**
     * With needRealIndex off or no data set, falls back to the full list. Otherwise collects the
     * distinct tags in order of first occurrence, without sorting: for tags B, B, A, # the bar
     * shows B, A, #, so the data must already be sorted for the bar to read A to Z. Empty data
     * gives an empty list, and then onDraw and onTouchEvent do nothing.
     */
    private void initIndexDatas() {
        if (!needRealIndex || mSourceDatas == null) {
            indexDatas = new ArrayList<>(ALL_INDEX);
            return;
        }
        List<String> real = new ArrayList<>();
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            String tag = bean.getBaseIndexTag();
            if (!real.contains(tag)) {
                real.add(tag);
            }
        }
        indexDatas = real;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning here avoids dividing by zero when the real-index list is empty.
        if (indexDatas.isEmpty()) {
            return;
        }
        // Each letter gets an equal share of the padded height: 540 px with no padding and 27
        // letters gives 20 px per slot.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexDatas.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            // ascent is negative and descent positive, so subtracting their half-sum lowers the
            // baseline until the glyphs are centred on the slot's middle; slot 2 of 20 px slots
            // centres at 50.
            float baseline = getPaddingTop() + itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters there is no slot to hit, so the event gets View's default handling.
        if (indexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexDatas.size();
                // A touch at y = 45 with 20 px slots and no top padding gives (int) 2.25 = 2,
                // which is C in the full list.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // Clamps drags above or below the bar to the first or last letter, so a finger
                // sliding past either end still yields a valid index.
                index = Math.max(0, Math.min(indexDatas.size() - 1, index));
                String letter = indexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(letter);
                }
                // Runs on every DOWN and MOVE, so dragging along the bar scrolls the list
                // continuously.
                scrollTo(letter);
                // Returning true for DOWN claims the gesture, so the following MOVE and UP events
                // reach this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Finds the first entry whose tag equals the letter by a linear pass, and offset 0 puts that
     * entry at the list's top edge. A letter with no entry, which the full list can show, leaves
     * the list where it is.
     */
    private void scrollTo(String letter) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (letter.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
