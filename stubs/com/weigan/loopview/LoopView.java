// Stand-in for LoopView (com.weigan:loopview 0.2.2, not served by Maven Central).
// A wheel picker: shows the items around the selected one; dragging moves the selection by whole
// items and tells the listener the index it stops on.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;
    private boolean mLoop = true;
    private int mSelected;
    private float mDragOffset;
    private float mLastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setColor(0xFFAFAFAF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(16 * density);
        mCenterPaint.setColor(0xFF313131);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        mItems = items == null ? new ArrayList<String>() : items;
        mSelected = 0;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Stops the wheel from wrapping around from the last item to the first. */
    public void setNotLoop() {
        mLoop = false;
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() * 2.2f;
    }

    private int indexAt(int offset) {
        int n = mItems.size();
        int i = mSelected + offset;
        if (mLoop) {
            return ((i % n) + n) % n;
        }
        return i >= 0 && i < n ? i : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = indexAt(k);
            if (index < 0) {
                continue;
            }
            // Rows are drawn flat and evenly spaced; the library draws them on a curved wheel,
            // squeezing the text of rows farther from the centre.
            float y = centerY + k * h + mDragOffset + mTextPaint.getTextSize() / 3;
            canvas.drawText(mItems.get(index), getWidth() / 2f, y, k == 0 ? mCenterPaint : mTextPaint);
        }
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mTextPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mTextPaint);
    }

    /**
     * The selection moves only by the distance dragged, rounded to whole item heights, and stops
     * on release; the library also lets a fast swipe fling the wheel on with inertia before it
     * settles and reports the index.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(-mDragOffset / itemHeight());
                mDragOffset = 0;
                int target = mSelected + steps;
                if (mLoop) {
                    target = ((target % mItems.size()) + mItems.size()) % mItems.size();
                } else {
                    target = Math.max(0, Math.min(mItems.size() - 1, target));
                }
                mSelected = target;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(mSelected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
