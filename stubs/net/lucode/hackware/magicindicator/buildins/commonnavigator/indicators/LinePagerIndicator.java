// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator 1.7.0, JitPack only, not served by Maven Central).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/** A line under the current title that follows the pager while it scrolls. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the title's full width. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's content width. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line has the fixed width set with setLineWidth. */
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    private float lineLeft(PositionData d, float contentWidth) {
        if (mMode == MODE_MATCH_EDGE) {
            return d.mLeft;
        }
        float width = mMode == MODE_EXACTLY ? mLineWidth : contentWidth;
        return d.mLeft + (d.width() - width) / 2f;
    }

    /** The text of a title takes about 60% of its cell (titles are padded TextViews). */
    private float contentWidth(int index) {
        // This estimates the width from the cell's width, whereas the library's wrap-content mode
        // uses the text bounds that its title views report in PositionData.
        return mPositionDataList.get(index).width() * 0.6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int current = Math.min(mPosition, mPositionDataList.size() - 1);
        int next = Math.min(current + 1, mPositionDataList.size() - 1);
        PositionData a = mPositionDataList.get(current);
        PositionData b = mPositionDataList.get(next);
        float wa = mMode == MODE_MATCH_EDGE ? a.width() : mMode == MODE_EXACTLY ? mLineWidth : contentWidth(current);
        float wb = mMode == MODE_MATCH_EDGE ? b.width() : mMode == MODE_EXACTLY ? mLineWidth : contentWidth(next);
        float left = lineLeft(a, wa) + (lineLeft(b, wb) - lineLeft(a, wa)) * mOffset;
        float width = wa + (wb - wa) * mOffset;
        mLineRect.set(left, getHeight() - mLineHeight, left + width, getHeight());
        if (mColors != null && !mColors.isEmpty()) {
            // The colour changes only when the current index changes, whereas the library's
            // indicator blends the current and next colours by the scroll offset.
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }
}
