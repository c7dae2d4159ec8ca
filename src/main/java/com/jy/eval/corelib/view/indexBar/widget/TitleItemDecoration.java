/*
 * Reserves a fixed-height gap above every list item that begins a new tag group, and paints a
 * filled bar with that group's tag inside the gap. getItemOffsets and onDraw both decide through
 * isGroupStart, so the space that is opened and the title that is drawn always refer to the same
 * positions. Those positions index datas directly, so datas must be in the adapter's order.
 */
package com.jy.eval.corelib.view.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws the index tag as a section title above the first entry of each letter group.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Held by reference and read on each layout and draw, so changes to the list take effect after
     * the next layout.
     */
    private final List<? extends BaseIndexPinyinBean> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int paddingLeft;

    public TitleItemDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        // The title height (28dp) and the text indent (15dp) are converted to pixels once, at
        // construction.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        paddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * An item starts a group when it is the first item or when its tag differs from the previous
     * item's: tags A, A, B, B, C give starts at 0, 2 and 4. Positions outside datas, such as -1
     * for a view without a position, give false.
     */
    private boolean isGroupStart(int position) {
        if (position < 0 || position >= datas.size()) {
            return false;
        }
        return position == 0 || !datas.get(position).getBaseIndexTag().equals(datas.get(position - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only the top inset is set, and the gap it opens above a group's first child is where
        // onDraw paints that group's title.
        outRect.set(0, isGroupStart(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so a title is drawn only when its group's first item
        // is on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (!isGroupStart(position)) {
                continue;
            }
            // The bar's bottom edge is the child's top minus its top margin, which places the bar
            // in the inset gap above the margin.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - titleHeight;
            paint.setColor(Color.parseColor("#F5F5F5"));
            c.drawRect(left, top, right, bottom, paint);
            paint.setColor(Color.parseColor("#666666"));
            // The metrics' ascent is negative, so subtracting the half-sum of ascent and descent
            // centres the tag vertically in the bar.
            Paint.FontMetrics fm = paint.getFontMetrics();
            c.drawText(datas.get(position).getBaseIndexTag(), left + paddingLeft,
                    top + titleHeight / 2f - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
