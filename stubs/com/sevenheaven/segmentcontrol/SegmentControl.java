// Stand-in for SegmentControl (com.7heaven.widgets:segmentcontrol 1.17, not served by Maven Central).
// A row of equal segments; tapping one selects it and tells the listener its index. The segment
// texts come from the layout attribute app:texts ("A|B|C", as in the library).
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SegmentControl extends View {
    /** Told the index of the segment tapped. */
    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private String[] mTexts = new String[0];
    private int mSelectedIndex;
    private OnSegmentControlClickListener mListener;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mColor = 0xFF3A62FF;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mFramePaint.setStrokeWidth(density);
        String texts = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "texts");
        if (texts != null) {
            mTexts = texts.split("\\|");
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mTextPaint.getTextSize() * 2.2f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mTexts.length;
        if (n == 0) {
            return;
        }
        float w = (float) getWidth() / n;
        for (int i = 0; i < n; i++) {
            mRect.set(i * w, 0, (i + 1) * w, getHeight());
            mFramePaint.setColor(mColor);
            mFramePaint.setStyle(i == mSelectedIndex ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawRect(mRect, mFramePaint);
            mTextPaint.setColor(i == mSelectedIndex ? 0xFFFFFFFF : mColor);
            float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            canvas.drawText(mTexts[i], mRect.centerX(), y, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTexts.length == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / ((float) getWidth() / mTexts.length));
            index = Math.max(0, Math.min(mTexts.length - 1, index));
            if (index != mSelectedIndex) {
                mSelectedIndex = index;
                invalidate();
            }
            if (mListener != null) {
                mListener.onSegmentControlClick(index);
            }
        }
        return true;
    }
}
