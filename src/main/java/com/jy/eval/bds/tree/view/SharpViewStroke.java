/*
 * Draws a small filled, semi-transparent black triangle with its tip pointing up. Its size is
 * fixed in dp when the view is built, and onMeasure forces exactly that size, whatever the parent
 * offers.
 */
package com.jy.eval.bds.tree.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.jy.eval.corelib.util.UtilManager;

import androidx.annotation.Nullable;

/**
 * 自定义三角形 view
 *
 */
public class SharpViewStroke extends View {

    // 尖角的底边宽度
    private int arrowWidth = 0;
    // 尖角的高度
    private int arrowHeight = 0;

    private Context context;

    /**
     * Constructor 构建器
     * @param context
     */
    public SharpViewStroke(Context context) {
        super(context);
        this.context = context;
        initSize();
    }

    /**
     * Constructor 构建器
     * @param context
     * @param attrs
     */
    public SharpViewStroke(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSize();

    }

    /**
     * Both constructors call this after storing context, which dip2px needs; the size never
     * changes afterwards.
     */
    private void initSize() {
        this.arrowWidth = UtilManager.Density.dip2px(context, 10);
        this.arrowHeight = UtilManager.Density.dip2px(context, 6);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        // The ARGB string gives semi-transparent black, so whatever lies behind the triangle shows
        // through.
        paint.setColor(Color.parseColor("#B3000000"));
        paint.setAntiAlias(true);
        // The style is FILL, so the whole triangle is painted and no separate outline is drawn.
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        // With arrowWidth 20 and arrowHeight 12 the points are (0,12), (20,12) and (10,0): a base
        // along the bottom edge and a tip centred on the top edge.
        path.moveTo(0, arrowHeight);
        path.lineTo(arrowWidth, arrowHeight);
        path.lineTo(arrowWidth / 2, 0);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super.onMeasure set, so the view is exactly arrowWidth by arrowHeight
        // under any measure spec.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }
}
