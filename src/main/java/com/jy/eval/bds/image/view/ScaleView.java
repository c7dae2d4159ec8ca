/*
 * Displays one drawable through a single transform matrix that fits it to the view once, then lets
 * the user pinch-zoom between the fit scale and four times it, double-tap to animate between fit
 * and double, and drag with edge clamping. onAttachedToWindow registers the layout listener, and
 * the first onGlobalLayout with a drawable computes the scale bounds and centres the image.
 * onTouch feeds the double-tap detector first, then the pinch detector, then handles dragging from
 * the finger centroid. The touch handling also decides when the parent may intercept. Each change
 * posts to drawMatrix, corrects it with centerImage or clampTranslation, and pushes it with
 * setImageMatrix.
 */
package com.jy.eval.bds.image.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片缩放，在这里要注意滑动冲突
 */
public class ScaleView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Guards onGlobalLayout so scale bounds and the initial centring are computed only once.
     */
    private boolean laidOut = false;
    /**
     * Accumulates every translate and scale; it is never reset, so each change is relative to the
     * current state.
     */
    private Matrix drawMatrix;
    /**
     * True while a ZoomRunnable is stepping; further double taps are ignored until it clears.
     */
    private boolean animating;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    /**
     * minScale, maxScale and midScale stay 0 until onGlobalLayout runs with a drawable.
     */
    private float minScale;
    private float maxScale;
    private float midScale;
    /**
     * Compared with each event's pointer count so that adding or lifting a finger resets the drag
     * origin instead of causing a jump.
     */
    private int lastPointerCount;
    private float lastX, lastY;
    private boolean dragging;

    //条件判断
    private boolean canScrollX;
    private boolean canScrollY;

    //是否开始拖拽的临界值
    private int touchSlop;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
        drawMatrix = new Matrix();
        // setImageMatrix only takes effect with the MATRIX scale type.
        super.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override//双击
            public boolean onDoubleTap(MotionEvent e) {
                if (isAnimating(ScaleView.this)) return true;
                float x = e.getX();
                float y = e.getY();
                // Below the middle scale, a tap zooms to it; at or above it, a tap returns to the
                // fit scale. With min 0.5 and mid 1.0, taps alternate between 0.5 and 1.0.
                if (getScale() < getMidScale(ScaleView.this)) {
                    // 16 ms is roughly one frame at 60 Hz; ZoomRunnable reposts itself at the same
                    // interval.
                    postDelayed(new ZoomRunnable(x, y, getMidScale(ScaleView.this)), 16);
                    setAnimating(ScaleView.this, true);
                } else {
                    postDelayed(new ZoomRunnable(x, y, getMinScale(ScaleView.this)), 16);
                    setAnimating(ScaleView.this, true);
                }
                return true;
            }
        });

        //getContext:Returns a reference to the View's execution context.所以这里context等同于getContext
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    //辅助访问方法
    public static boolean isAnimating(ScaleView target) {
        return target.animating;
    }

    public static float getMidScale(ScaleView target) {
        return target.midScale;
    }

    public static float getMinScale(ScaleView target) {
        return target.minScale;
    }

    public static Matrix getDrawMatrix(ScaleView target) {
        return target.drawMatrix;
    }

    public static void recenter(ScaleView target) {
        target.centerImage();
    }

    public static boolean setAnimating(ScaleView target, boolean animating) {
        target.animating = animating;
        return animating;
    }

    /*
     获取图片经当前矩阵变换后的矩形区域，用于判断边界
     */
    public RectF getMatrixRectF() {
        // Maps the drawable's intrinsic bounds through drawMatrix; with no drawable the rectangle
        // stays empty.
        Matrix matrix = drawMatrix;
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    //布局完成后回调，计算初始缩放比例并居中图片
    @Override
    public void onGlobalLayout() {
        if (laidOut) return;
        int width = getWidth();
        int height = getHeight();
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        float scale = 0.0f;
        Log.e("====>", "图片宽 : " + dw + ", 高 ：" + dh);
        Log.e("====>", "屏幕宽 : " + width + ", 高 ：" + height);
        // Taken together, the three cases cover every size combination and always give
        // min(width/dw, height/dh). For a 2000×1000 image in a 1000×1500 view that is 0.5; a
        // 500×500 image in the same view is scaled up by 2.
        if (dw > width && dh <= height) {
            scale = 1.0f * width / dw;
        }
        if (dh > height && dw <= width) {
            scale = 1.0f * height / dh;
        }
        if ((dw > width && dh > height) || (dw <= width && dh <= height)) {
            scale = Math.min(1f * width / dw, 1f * height / dh);
        }
        Log.e("====>", "缩放比例" + scale);
        minScale = scale;
        midScale = scale * 2;
        maxScale = scale * 4;
        // The image is centred first and then scaled about the view centre. For the 2000×1000
        // example, the shift is (-500, 250), and scaling by 0.5 about (500, 750) leaves it at x
        // 0–1000, y 500–1000.
        int dx = width / 2 - dw / 2;
        int dy = height / 2 - dh / 2;
        drawMatrix.postTranslate(dx, dy);
        drawMatrix.postScale(scale, scale, width / 2, height / 2);
        setImageMatrix(drawMatrix);
        laidOut = true;
    }

    //读取矩阵的X轴缩放值
    public float getScale() {
        // Only uniform scales and translations are applied, so the X scale equals the Y scale.
        float[] values = new float[9];
        drawMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 在窗口附着时调用此函数
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 与上面对应onGlobalLayout
     * 移除布局的监听
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    /*
    负责缩放因子的计算，限制在最小与最大缩放比例之间
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) return true;
        float scaleFactor = detector.getScaleFactor();
        float scale = getScale();
        // The gesture is applied only when it moves toward a bound not yet reached. The factor is
        // then cut to land exactly on it: at 3.8 with max 4, a factor of 1.1 becomes 4/3.8 ≈
        // 1.053.
        if ((scale < maxScale && scaleFactor > 1.0f) || (scale > minScale && scaleFactor < 1.0f)) {
            if (scale * scaleFactor < minScale) {//判断最小缩小
                scaleFactor = minScale / scale;
            }
            if (scale * scaleFactor > maxScale) {//判断最大放大
                scaleFactor = maxScale / scale;
            }

            drawMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // Recentring after the scale closes gaps that a scale about an off-centre focus point
            // would open.
            centerImage();
            //ui设置矩阵
            setImageMatrix(drawMatrix);
        }
        //返回true表示本次缩放已处理
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * 缩放与拖拽在这里统一处理
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the double-tap detector consumes an event, the pinch detector does not see it.
        if (gestureDetector.onTouchEvent(event)) return true;//双击消费后续事件
        scaleDetector.onTouchEvent(event);//缩放事件不消费
        float x = 0, y = 0;
        // getX得到一个或多个指针相对指定View的X坐标的位置,getY同理得到Y坐标
        int pointCount = event.getPointerCount();
        // Averaging all pointers makes a two-finger pan follow their midpoint.
        for (int i = 0; i < pointCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointCount;
        y = y / pointCount;

        //手指数量变化时重置拖拽起点
        if (lastPointerCount != pointCount) {
            dragging = false;
            lastX = x;
            lastY = y;
        }
        lastPointerCount = pointCount;
        RectF rectF = getMatrixRectF();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The parent is asked not to intercept only when the image is wider than the view;
                // otherwise it keeps receiving horizontal swipes.
                if (rectF.width() > getWidth())
                    //requestDisallowInterceptTouchEvent(true)可以请求当前View所在
                    //的父容器不要去拦截当前View的事件（对于标准的安卓View事件事件分发结构来说，父布局默认是会拦截所有事件的）
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (rectF.width() > getWidth()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float dx = x - lastX;
                float dy = y - lastY;
                if (!dragging) {
                    //是否大于临界值
                    dragging = isBeyondSlop(dx, dy);
                }


                if (dragging) {
                    //不要忘记如果没有drawable,是空的滑不动
                    if (getDrawable() == null) return true;
                    //判断：左边界已贴齐且位移dx>0说明往右滑动
                    if (getMatrixRectF().left == 0 && dx > 0) {
                        //返回事件父容器拦截业务，自己不管
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    if (getMatrixRectF().right == getWidth() && dx < 0) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    canScrollX = true;
                    canScrollY = true;
                    //如果宽度小于控件宽度，则禁止左右移动
                    if (rectF.width() < getWidth()) {
                        canScrollX = false;
                        dx = 0;
                    }
                    if (rectF.height() < getHeight()) {
                        canScrollY = false;
                        dy = 0;
                    }

                    drawMatrix.postTranslate(dx, dy);
                    clampTranslation();
                    setImageMatrix(drawMatrix);
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Zeroing the count forces the next gesture to start from fresh coordinates.
                lastPointerCount = 0;
                break;
            }
        }
        return true;
    }

    /**
     * 拖动后的边界控制，防止图片边缘与控件之间出现空白
     */
    private void clampTranslation() {
        // Closes any gap between an image edge and the view edge on scrollable axes. With a view
        // height of 1500 and the image at top 20, bottom 2020, deltaY is -20. The bottom check
        // runs last, so it wins if both gaps exist.
        RectF rectF = getMatrixRectF();
        float deltaY = 0;
        float deltaX = 0;
        int width = getWidth();
        int height = getHeight();
        if (rectF.top > 0 && canScrollY) {
            deltaY = -rectF.top;
        }
        //添加后半段则是防止图片比控件小的时候能上下滑动
        //rectF.top表示图片上边的坐标;rectF.bottom表示图片底边的坐标
        if (rectF.bottom < height && canScrollY) {
            deltaY = height - rectF.bottom;
        }

        if (rectF.left > 0 && canScrollX) {
            deltaX = -rectF.left;
        }
        if (rectF.right < width && canScrollX) {
            deltaX = width - rectF.right;
        }

        drawMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * 拖动多大距离开始拖动图片，而不是稍微点击一下，就开始拖动
     */
    private boolean isBeyondSlop(float deltaX, float deltaY) {
        // Uses the straight-line distance, so a diagonal move of (6, 8) counts as 10 pixels
        // against touchSlop.
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY) > touchSlop;
    }

    //双击缩放动画，逐帧缩放到目标比例
    public class ZoomRunnable implements Runnable {
        private float focusX;
        private float focusY;
        private float stepFactor;
        private float targetScale;

        public ZoomRunnable(float focusX, float focusY, float targetScale) {
            this.focusX = focusX;
            this.focusY = focusY;
            this.targetScale = targetScale;
            if (getScale() < targetScale) {
                stepFactor = 1.08f;
            } else if (getScale() > targetScale) {
                stepFactor = 0.96f;
            }
        }

        @Override
        public void run() {
            getDrawMatrix(ScaleView.this).postScale(stepFactor, stepFactor, focusX, focusY);
            recenter(ScaleView.this);
            setImageMatrix(getDrawMatrix(ScaleView.this));
            float currentScale = getScale();
            // Reposts while the scale has not yet reached or passed the target in the direction of
            // stepFactor.
            if ((stepFactor > 1 && currentScale < targetScale) || (stepFactor < 1 && currentScale > targetScale)) {
                postDelayed(this, 16);
            } else {//最后一步精确缩放到目标比例，并结束动画
                float stepScale = targetScale / currentScale;
                getDrawMatrix(ScaleView.this).postScale(stepScale, stepScale, focusX, focusY);
                recenter(ScaleView.this);
                setImageMatrix(getDrawMatrix(ScaleView.this));
                setAnimating(ScaleView.this, false);
            }
        }
    }

    //中心位置调整
    private void centerImage() {
        RectF rectF = getMatrixRectF();
        int width = getWidth();
        int height = getHeight();
        float deltaX = 0, deltaY = 0;
        //居中代码
        if (rectF.width() >= width) {
            //判断左边有无空格，有移动
            if (rectF.left > 0)
                deltaX = -rectF.left;
            //判断右，移动
            if (rectF.right < width)
                deltaX = width - rectF.right;
        }
        if (rectF.height() >= height) {
            if (rectF.top > 0)
                deltaY = -rectF.top;
            if (rectF.bottom < height)
                deltaY = height - rectF.bottom;
        }
        //图片小于控件时居中显示
        if (rectF.width() < width) {
            deltaX = width / 2f - rectF.right;
            deltaX = rectF.width() / 2f + deltaX;
        }
        if (rectF.height() < height) {
            deltaY = height / 2f - rectF.bottom;
            deltaY = rectF.height() / 2f + deltaY;
        }

        drawMatrix.postTranslate(deltaX, deltaY);
    }
}
