package com.jy.eval.bds.image.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height is always measured from the width spec, so it lays out as a square.
 */
public class SquareFrameLayout extends FrameLayout {
  public SquareFrameLayout(Context context) {
    this(context, null);
  }

  public SquareFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Use the width spec for the height too, so the view stays square
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
