// Stand-in for ImageBadgeView (ru.nikartm:image-support 2.0.0, not served by Maven Central).
// An image with a round count badge in its top right corner, hidden while the count is 0.
package ru.nikartm.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageBadgeView extends AppCompatImageView {
    private static final int MAX_VALUE = 99;
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBadgeValue;

    public ImageBadgeView(Context context) {
        this(context, null);
    }

    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads no badge attributes from attrs, so the red badge and white text are
        // fixed here, whereas the library takes its badge styling from XML attributes.
        float density = context.getResources().getDisplayMetrics().density;
        mBadgePaint.setColor(0xFFFF0000);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(9 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public ImageBadgeView setBadgeValue(int badgeValue) {
        mBadgeValue = badgeValue;
        invalidate();
        return this;
    }

    public int getBadgeValue() {
        return mBadgeValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeValue <= 0) {
            return;
        }
        String text = mBadgeValue > MAX_VALUE ? MAX_VALUE + "+" : String.valueOf(mBadgeValue);
        float radius = Math.max(mTextPaint.getTextSize(), mTextPaint.measureText(text) / 2 + 4);
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, mBadgePaint);
        canvas.drawText(text, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
