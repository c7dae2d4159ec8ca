/*
 * Lets a RecyclerView wrap its content by measuring every adapter item itself in onMeasure and
 * summing their sizes along the scroll axis. The cross-axis size comes from the first item. Items
 * are measured only while the recycler holds scrap views; otherwise both sizes start at 0. A
 * dimension whose spec mode is EXACTLY then takes the spec size instead, while AT_MOST and
 * UNSPECIFIED keep the computed size.
 */
package com.syririx.jiaanpei.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "AutoLinearLayoutManager";
    /**
     * This scratch buffer is reused for every item. Index 0 holds the width plus the horizontal
     * margins, and index 1 holds the height plus the vertical margins.
     */
    private int[] mMeasuredDimension = new int[2];

    public AutoLinearLayoutManager(Context context) {
        super(context);

    }

    public AutoLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // With no scrap views nothing is measured, so each side reports 0 unless its spec is
        // EXACTLY.
        if (recycler != null && recycler.getScrapList() != null && recycler.getScrapList().size() > 0) {
            for (int i = 0; i < getItemCount(); i++) {
                measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);
                // Example: vertical layout, three items each 100 wide and 40 tall including
                // margins. The height becomes 40 + 40 + 40 = 120, and the width is taken from item
                // 0 as 100.
                if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    width = width + mMeasuredDimension[0];
                    if (i == 0) {
                        height = mMeasuredDimension[1];
                    }
                } else {
                    height = height + mMeasuredDimension[1];
                    if (i == 0) {
                        width = mMeasuredDimension[0];
                    }
                }
            }
        }

        switch (widthMode) {
            // Only EXACTLY replaces the computed size. Falling through into the empty cases
            // changes nothing.
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Gets the view for position from the recycler and measures it with child specs that subtract
     * this manager's padding and honor the width and height in its layout params. It writes the
     * size plus margins into the array, then hands the view back to the recycler.
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec,
                                   int[] measuredDimension) {
        try {
            View view = recycler.getViewForPosition(position);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
