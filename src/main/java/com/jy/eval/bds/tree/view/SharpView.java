/*
 * Draws a small filled dark-grey triangle with its tip pointing up. The size is fixed in dp when
 * the view is built, and onMeasure forces exactly that size, whatever the parent offers.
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
public class SharpView extends View {

    // 尖角的底边宽度
    private int arrowWidth = 0;
    // 尖角的高度
    private int arrowHeight = 0;

    private Context context;

    /**
     * Constructor 构建器
     * @param context
     */
    public SharpView(Context context) {
        super(context);
        this.context = context;
        initSize();
    }

    /**
     * Constructor 构建器
     * @param context
     * @param attrs
     */
    public SharpView(Context context, @Nullable AttributeSet attrs) {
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

        // A new Paint and Path are built on every draw.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#3D3D3D"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        // With arrowWidth 20 and arrowHeight 12 the points are (0,12), (20,12) and (10,0): a base
        // along the bottom edge and a tip centred on the top edge.
        path.moveTo(0, arrowHeight);
        path.lineTo(arrowWidth, arrowHeight);
        // Integer division puts the tip half a pixel left of centre when the width is odd.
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
