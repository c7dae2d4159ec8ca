/*
 * Draws the adapter's items in rows of itemHeight around the view's vertical centre, with the row
 * nearest the centre in the darker paint and recorded as selectedItem. Finger movement adds to
 * totalScrollY on the UI thread. Flings and settling run as tasks on a single background executor,
 * and future holds the running task so that stopScroll can cancel it before a new one starts. The
 * centred item is initPosition plus the number of whole rows in totalScrollY; with isLoop it wraps
 * around, and without it dragging is clamped to the first and last item.
 */
package com.jy.eval.pickviewlib.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.IndexedCollection;
import unnamed.WheelFlingListener;
import unnamed.WheelHandler;
import unnamed.WheelInertiaTask;
import unnamed.WheelItemSelectRunnable;
import unnamed.WheelScrollTask;

/**
 * A vertical picker wheel over the items of an IndexedCollection, showing a few items above and
 * below the selected one. Dragging moves totalScrollY; on release or after a fling
 * (WheelInertiaTask) the wheel settles on the nearest item (WheelScrollTask) and reports it to the
 * onItemSelectedListener. With isLoop the items repeat.
 */
public class WheelView extends View {

    public enum Action {
        CLICK, FLING, DAGGLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Seven rows set the default height: onMeasure asks for 7 × itemHeight.
     */
    private static final int VISIBLE_ITEMS = 7;

    public final WheelHandler handler = new WheelHandler(this);
    public OnItemSelectedListener onItemSelectedListener;
    public boolean isLoop = true;
    public float itemHeight;
    /**
     * Index of the item that is centred when totalScrollY is 0; all row offsets are counted from
     * it.
     */
    public int initPosition;
    /**
     * Pixels scrolled since the last setAdapter or setCurrentItem; positive values move towards
     * later items.
     */
    public int totalScrollY;

    private IndexedCollection adapter;
    /**
     * Written in onDraw, so getCurrentItem reports the item that was centred at the last draw.
     */
    private int selectedItem;
    private final GestureDetector gestureDetector;
    /**
     * A single thread, so inertia and settle tasks never run at the same time; liveExecutor
     * replaces it after onDetachedFromWindow has shut it down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.parseColor("#A8A8A8"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#D5D5D5"));
        // Rows are twice the text size: 17sp at 2 px per sp is 34 px text in 68 px rows.
        itemHeight = textSize * 2f;
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(IndexedCollection adapter) {
        this.adapter = adapter;
        totalScrollY = 0;
        // Clamps the start index into the new item range; with no items, count - 1 is -1 and the
        // result is 0.
        initPosition = Math.max(0, Math.min(initPosition, getItemsCount() - 1));
        invalidate();
    }

    public IndexedCollection getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setCurrentItem(int currentItem) {
        // Cancels any running scroll first, so a pending task cannot move the wheel away from the
        // new item.
        stopScroll();
        initPosition = currentItem;
        totalScrollY = 0;
        selectedItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.size();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    /**
     * Maps an offset from initPosition to an item index. With looping, Java's % keeps the sign of
     * the left operand, so negative results are shifted up: 5 items, initPosition 1 and offset -3
     * give -2 % 5 = -2, then 3. Without looping, an index outside 0 to count - 1 gives -1 and that
     * row is left blank; an empty adapter also gives -1.
     */
    private int itemIndex(int offset) {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        int position = initPosition + offset;
        if (isLoop) {
            position %= count;
            if (position < 0) {
                position += count;
            }
            return position;
        }
        return position < 0 || position >= count ? -1 : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height unless the parent's spec is exact or smaller; the width is
        // taken from the spec as it is.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // Splits the scroll into whole rows and a remainder: with 68 px rows, 150 px gives change
        // 2 and offset 14, so the item two after initPosition is centred and drawn 14 px higher.
        // The cast truncates toward zero, so -150 gives change -2 and offset -14, drawn 14 px
        // lower.
        int change = (int) (totalScrollY / itemHeight);
        float offset = totalScrollY % itemHeight;
        int centerIndex = itemIndex(change);
        // A blank centre row in non-loop mode keeps the previous selection.
        if (centerIndex >= 0) {
            selectedItem = centerIndex;
        }
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Four rows on each side, one more than half of the seven visible rows, so rows sliding in
        // at the edges are already drawn before they are fully visible.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = itemIndex(change + i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            String text = String.valueOf(adapter.get(index));
            // Only the row within half an item of the centre uses the dark paint, so the highlight
            // switches as soon as a neighbouring row passes the midpoint.
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, center ? centerPaint : outerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes through the gesture detector first, and on release its result decides
        // whether the wheel still needs to settle.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                previousY = event.getRawY();
                // Stops an enclosing scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates do not shift when the view itself moves, and moving the finger
                // up gives a positive delta, which scrolls towards later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    // Without looping, the scroll is limited so that the first or last item can
                    // reach the centre but not pass it: 5 items, initPosition 2 and 68 px rows
                    // allow -136 to 136.
                    float topBound = -initPosition * itemHeight;
                    float bottomBound = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = (int) Math.max(topBound, Math.min(bottomBound, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Release, cancel and any other action end up here; unless the detector consumed
                // the event, the wheel settles on the nearest row.
                if (!flung) {
                    smoothScroll(Action.DAGGLE);
                }
                break;
        }
        return true;
    }

    /**
     * Starts the inertia scroll of a fling.
     */
    public void fling(float velocityY) {
        // Runs the inertia task every 5 ms on the background executor, starting at once; the
        // previous task is cancelled first, so only one task changes totalScrollY at a time.
        stopScroll();
        future = liveExecutor().scheduleWithFixedDelay(new WheelInertiaTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Settles the wheel on the nearest item.
     */
    public void smoothScroll(Action action) {
        stopScroll();
        // Distance to the nearest row boundary. Adding itemHeight before the second % maps
        // negative remainders into the range 0 to itemHeight. With 68 px rows, 150 gives 14, which
        // is under half a row, so -14 moves back to 136. For -150 the remainder is -14, plus 68
        // gives 54, which is over half, so 14 moves on to -136.
        int mOffset = (int) ((totalScrollY % itemHeight + itemHeight) % itemHeight);
        if (mOffset > itemHeight / 2f) {
            mOffset = (int) (itemHeight - mOffset);
        } else {
            mOffset = -mOffset;
        }
        // The settle task receives the signed distance and runs every 10 ms.
        future = liveExecutor().scheduleWithFixedDelay(new WheelScrollTask(this, mOffset), 0, 10, TimeUnit.MILLISECONDS);
    }

    public void stopScroll() {
        // cancel(true) also interrupts the task if it is running, and clearing future lets the
        // next call skip the cancel.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Recreates the executor once onDetachedFromWindow has shut it down, so a view that is
     * attached again can still fling and settle.
     */
    private ScheduledExecutorService liveExecutor() {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    /**
     * Reports the selected item to the listener, once the wheel has stopped.
     */
    public void onItemSelected() {
        if (onItemSelectedListener != null) {
            // The report is posted to the UI thread 200 ms later; with no listener, nothing is
            // scheduled.
            postDelayed(new WheelItemSelectRunnable(this), 200L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
        // Stops the background thread so it does not outlive the window; liveExecutor makes a new
        // one if the view is used again.
        executor.shutdownNow();
    }
}
