/*
 * A touch panel that lets the user pick zones of a car picture laid out as a 7 by 5 grid, either
 * by tapping or by dragging a stroke. Touch events record points and grow a red path, while onDraw
 * shows a ringed marker under the finger together with the stroke. On release the recorded points
 * are mapped to labels such as "3-5" in selectedItems and handed to the OnCheckListener. Cell
 * sizes come from a global layout listener that is registered while the view is attached, so a
 * layout pass must finish before any gesture ends.
 */
package com.jy.eval.bds.integration.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * 重点部件选择
 */

public class CarZoneView extends LinearLayout {
    private Context context;
    private Paint outerRingPaint, middleRingPaint, pathPaint, innerDotPaint;
    private Path path;
    /**
     * touchX and touchY place the drawn marker, and -100 keeps the 50 px outer ring fully off
     * screen while no finger is down. downX/downY hold where the gesture began and lastX/lastY
     * hold its latest point, and their difference decides tap versus drag.
     */
    private float touchX = -100, touchY = -100, downX, downY, lastX, lastY;
    /**
     * Each entry is an {x, y} pair in view pixels, truncated to int. Entries are gathered during
     * one gesture and cleared once they are mapped or the gesture is cancelled.
     */
    private List<int[]> touchPoints = new ArrayList<>();
    private int viewWidth, viewHeight, cellWidth, cellHeight;
    private OnCheckListener listener;
    /**
     * Rebuilt on each finished gesture and passed to the listener as the same list instances, so a
     * later gesture clears what the listener received. selectedGroups is cleared here but never
     * filled.
     */
    public ArrayList<String> selectedItems = new ArrayList<>();
    public ArrayList<String> selectedGroups = new ArrayList<>();

    private boolean front = true; // 左右车视图
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Recomputes cell sizes from the last size seen by the layout listener. Both sizes are zero
     * until the first layout pass.
     */
    public void setIsFront(boolean front) {
        this.front = front;
        cellWidth = viewWidth / 7;
        cellHeight = viewHeight / 5;
    }

    public CarZoneView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CarZoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CarZoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Runs after each layout pass so cell sizes track the view's current size. Int division
        // drops the remainder: a 703 px wide view gives 100 px cells, and its rightmost 3 px map
        // to column 8, which is ignored.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewWidth = CarZoneView.this.getWidth();
                viewHeight = CarZoneView.this.getHeight();
                if (front) {
                    cellWidth = viewWidth / 7;
                    cellHeight = viewHeight / 5;
                } else {
                    cellWidth = viewWidth / 7;
                    cellHeight = viewHeight / 5;
                }
            }
        };

        // The touch marker is built from two stroked rings and a filled dot, drawn in onDraw with
        // radii 50, 35 and 20.
        outerRingPaint = new Paint();
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStrokeWidth(2f);
        outerRingPaint.setColor(Color.parseColor("#E46B00"));
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStyle(Paint.Style.STROKE);

        middleRingPaint = new Paint();
        middleRingPaint.setAntiAlias(true);
        middleRingPaint.setStrokeWidth(2f);
        middleRingPaint.setColor(Color.parseColor("#FF9200"));
        middleRingPaint.setAntiAlias(true);
        middleRingPaint.setStyle(Paint.Style.STROKE);

        innerDotPaint = new Paint();
        innerDotPaint.setAntiAlias(true);
        innerDotPaint.setStrokeWidth(10f);
        innerDotPaint.setColor(Color.parseColor("#F3D05D"));
        innerDotPaint.setAntiAlias(true);
        innerDotPaint.setStyle(Paint.Style.FILL);

        // Draws the finger's trail with a 10 px stroke.
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setStrokeWidth(10f);
        pathPaint.setColor(Color.RED);
        pathPaint.setAntiAlias(true);
        pathPaint.setStyle(Paint.Style.STROKE);

        path = new Path();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added only while attached and removed in onDetachedFromWindow, so the
        // window's observer stops calling into a detached view.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * Converts every recorded point into a zone label, rebuilding selectedItems from scratch, then
     * empties touchPoints so the next gesture starts fresh.
     */
    private void getDrawPartFront() {
        selectedItems.clear();
        selectedGroups.clear();
        for (int i = 0; i < touchPoints.size(); i++) {
            int x = touchPoints.get(i)[0];
            int y = touchPoints.get(i)[1];
            // Maps the point onto a 7 by 5 grid. Layout must have run first, because a zero cell
            // size throws on division. For a 700x500 view, cells are 100x100 and the point (250,
            // 40) gives li=3, hi=1, which becomes "3-5". Points right of or below the grid give 8
            // or more and are dropped by the defaults. Points left of or above the grid are skipped.
            if (x < 0 || y < 0) {
                continue;
            }
            int li = x / cellWidth + 1;
            int hi = y / cellHeight + 1;

            switch (li) {
                case 1:
                    addPartLabel(1, hi);
                    break;
                case 2:
                    addPartLabel(2, hi);
                    break;
                case 3:
                    addPartLabel(3, hi);
                    break;
                case 4:
                    addPartLabel(4, hi);
                    break;
                case 5:
                    addPartLabel(5, hi);
                    break;
                case 6:
                    addPartLabel(6, hi);
                    break;
                case 7:
                    addPartLabel(7, hi);
                    break;
                default:
                    break;
            }
        }

        touchPoints.clear();

    }

    // Rows are numbered from the bottom: the top row yields "-5", the bottom row "-1"
    private void addPartLabel(int li, int hi) {
        switch (hi) {
            case 1:
                addUnique(selectedItems, li + "-5");
                break;
            case 2:
                addUnique(selectedItems, li + "-4");
                break;
            case 3:
                addUnique(selectedItems, li + "-3");
                break;
            case 4:
                addUnique(selectedItems, li + "-2");
                break;
            case 5:
                addUnique(selectedItems, li + "-1");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The marker is drawn on every frame. It stays out of sight while touchX/touchY are -100.
        canvas.drawCircle(touchX, touchY, 50, outerRingPaint);
        canvas.drawCircle(touchX, touchY, 35, middleRingPaint);
        canvas.drawCircle(touchX, touchY, 20, innerDotPaint);
        if (path != null) {
            canvas.drawPath(path, pathPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                lastX = event.getX();
                lastY = event.getY();
                touchX = lastX;
                touchY = lastY;
                int[] an;
                an = new int[]{(int) touchX, (int) touchY};
                touchPoints.add(an);
                // The control and end points are the same here, because touchX/touchY were just
                // set equal to lastX/lastY. The call therefore draws a straight segment from the
                // previous point.
                path.quadTo(lastX, lastY, touchX, touchY);
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // The down point itself is not added to touchPoints. Only move points are mapped,
                // plus the final point for a tap.
                touchX = downX = event.getX();
                touchY = downY = event.getY();
                lastX = downX;
                lastY = downY;
                path.moveTo(downX, downY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                float offX = lastX - downX;
                float offY = lastY - downY;
                float absOffX = Math.abs(offX);
                float absOffY = Math.abs(offY);
                touchX = -100;
                touchY = -100;
                // A gesture counts as a tap when the last point is within 5 px of the down point
                // on both axes, e.g. down (100,100) and last (103,98). Small moves before a tap
                // still add points, but only the first resulting label is reported, with an empty
                // group.
                if (absOffX < 5f && absOffY < 5f) {
                    touchPoints.add(new int[]{(int) lastX, (int) lastY});
                    getDrawPartFront();
                    if (selectedItems.size() > 0) {
                        listener.onItemChecked(selectedItems.get(0), "");
                    }
                } else {
                    // A drag reports every label along the stroke, with consecutive repeats
                    // collapsed.
                    getDrawPartFront();
                    listener.onItemsChecked(selectedItems, selectedGroups);
                }
                // Resetting the path and invalidating erase the trail, and with touchX/touchY at
                // -100 they also hide the marker.
                path.reset();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops its points without calling the listener.
                touchPoints.clear();
                touchX = -100;
                touchY = -100;
                path.reset();
                invalidate();
                break;
            default:
                break;
        }

        // Returning true for every action, including ACTION_DOWN, claims the gesture so the later
        // move and up events reach this view.
        return true;
    }

    /**
     * Receives the result of each finished gesture: onItemChecked for a tap and onItemsChecked for
     * a drag.
     */
    public interface OnCheckListener {
        void onItemChecked(String item, String group);

        void onItemsChecked(ArrayList<String> items, ArrayList<String> groups);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Skips an item only when it equals the last entry, so consecutive points inside one cell
     * collapse into one label, but revisiting a cell adds it again. For example, "3-5", "3-5",
     * "4-5", "3-5" yields [3-5, 4-5, 3-5]. A null list is ignored.
     */
    public void addUnique(ArrayList<String> list, String item) {
        if (list != null) {
            if (list.size() > 0) {
                if (!item.equals(list.get(list.size() - 1)))
                    list.add(item);
            } else {
                list.add(item);
            }
        }
    }
}
