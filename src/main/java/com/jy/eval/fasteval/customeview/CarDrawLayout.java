/*
 * Lets the user trace a red stroke over the view and turns the traced points into names of cells
 * on a 10-column, 27-row grid, reported through OnCheckListener. onTouchEvent drives everything:
 * ACTION_DOWN starts the Path, each ACTION_MOVE extends it and stores the point in touchPoints,
 * and ACTION_UP hands the points to getDrawPartFront. getDrawPartFront fills partNames through
 * addPart and appendPart and then empties touchPoints. The width and height that the grid divides
 * by come from a global layout listener added in initView. The path is reset after every ACTION_UP
 * or ACTION_CANCEL, so only the gesture in progress is drawn.
 */
package com.jy.eval.fasteval.customeview;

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

public class CarDrawLayout extends LinearLayout {

    private Context context;

    private Paint paint;
    private Path path;
    /**
     * Most recent touch position: the control point of the next quadTo and, on ACTION_UP, the end
     * point compared with downX and downY to tell a tap from a drag.
     */
    private float lastX, lastY;

    private OnCheckListener listener;

    /**
     * Start of the current gesture, read only by the tap test on ACTION_UP.
     */
    private float downX, downY;

    /**
     * width and height are set by the layout listener; cellWidth and cellHeight are read only by
     * getDrawPartBottom, because getDrawPartFront scales by width and height directly.
     */
    private int width,height,cellWidth,cellHeight;

    /**
     * Integer pixel coordinates of the current gesture, in the order the finger moved; emptied by
     * getDrawPartFront or ACTION_CANCEL.
     */
    private List<int[]> touchPoints = new ArrayList<>();

    /**
     * Rebuilt on each ACTION_UP, and the listener receives these same list objects, so it must
     * copy them to keep them past the next gesture; nothing in this class adds to partTags.
     */
    public ArrayList<String> partNames = new ArrayList<>();
    public ArrayList<String> partTags = new ArrayList<>();

    private boolean isFront = true; // 默认为正面

    /**
     * Uses the last measured size, so before the first layout both cell sizes come out 0; the
     * value set here takes effect on the next layout pass too, since the layout listener reads
     * isFront.
     */
    public void setIsFront(boolean isFront) {
        this.isFront = isFront;
        // 根据前后面状态重新计算单元格尺寸
        if (isFront) {
            cellWidth = width / 10;
            cellHeight = height / 27;
        } else {
            cellWidth = width / 10;
            cellHeight = height / 27;
        }
    }

    public CarDrawLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CarDrawLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public CarDrawLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Registered once and run after every layout pass, so width, height and the cell sizes
        // follow resizes; a 1000 by 2700 view gives cells of 100 by 100.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                width = getWidth();
                height = getHeight();

                if (isFront) {
                    cellWidth = width / 10;
                    cellHeight = height / 27;
                }else {
                    cellWidth = width / 10;
                    cellHeight = height / 27;
                }

            }

        });

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        // STROKE draws the path as a 10-pixel red line instead of filling the area it encloses.
        paint.setStyle(Paint.Style.STROKE);

        // One Path serves every gesture; it is reset when a gesture ends or is cancelled.
        path = new Path();
    }

    /**

     * 获取手势绘制区域的车类型与部位 ---底盘面的方格拆分
     */
    private void getDrawPartBottom() {

        partNames.clear();
        partTags.clear();

        // 获取手指滑动的点
        for (int i = 0;i < touchPoints.size();i++) {

            int[] point = touchPoints.get(i);
            // 计算当前点所在的单元格
            int cellX = point[0] / cellWidth;
            int cellY = point[1] / cellHeight;

            if (cellX == 0 && cellY == 0) {//行0列0
                appendPart(partNames,"bottom1");
            }else if (cellX == 1 && cellY == 0) {//行0列1
                appendPart(partNames,"bottom2");
            }else if (cellX == 2 && cellY == 0) {//行0列2

                appendPart(partNames,"bottom3");
            }else if (cellX == 0 && cellY == 1) {//行1列0
                appendPart(partNames,"bottom4");
            }else if (cellX == 1 && cellY == 1) {//行1列1
                appendPart(partNames,"bottom5");
            }else if (cellX == 2 && cellY == 1) {//行1列2
                appendPart(partNames,"bottom6");

            }else if (cellX == 0 && cellY == 2) {//行2列0
                appendPart(partNames,"bottom7");

            }else if (cellX == 1 && cellY == 2) {//行2列1
                appendPart(partNames,"bottom8");

            }else if (cellX == 2 && cellY == 2) {//行2列2

                appendPart(partNames,"bottom9");
            }
        }

        // 清空已收集的点
        touchPoints.clear();
    }

    /**
     * 获取手势绘制区域的车类型与部位 --- 行-列
     */
    private void getDrawPartFront() {
        // Both lists are cleared first, so each gesture's result replaces the previous one rather
        // than adding to it.
        partNames.clear();
        partTags.clear();
        // 遍历收集到的手指滑动的点
        for (int i = 0; i < touchPoints.size(); i++) {
            int[] point = touchPoints.get(i);

            // Columns and rows are 1-based here. The point is scaled by the whole width and height,
            // so no strip is left at the right and bottom edges; both must be non-zero, otherwise
            // the division throws ArithmeticException. Java division truncates toward zero, so a
            // point up to one cell left of or above the view still lands in column or row 1. With
            // a width of 1000, x = -50 gives 0 + 1 = 1, while x = -150 gives 0 and the default case
            // skips it.
            int cellX = (point[0] * 10 / width)+1;
            int cellY = (point[1] * 27 / height)+1;

            // Only columns 1 to 10 reach addPart; a point at or past the right edge gives 11 or
            // more and falls to default. With width 1000, x = 999 gives 9990 / 1000 + 1 = 10.
            switch (cellX){
                case 1:
                    addPart(1, cellY);
                    break;
                case 2:
                    addPart(2, cellY);
                    break;
                case 3:
                    addPart(3, cellY);
                    break;
                case 4:
                    addPart(4, cellY);
                    break;
                case 5:
                    addPart(5, cellY);
                    break;
                case 6:
                    addPart(6, cellY);
                    break;
                case 7:
                    addPart(7, cellY);
                    break;
                case 8:
                    addPart(8, cellY);
                    break;

                case 9:
                    addPart(9, cellY);
                    break;
                case 10:
                    addPart(10, cellY);
                    break;
                default:
                    break;
            }
        }

        // 清空已收集的点
        touchPoints.clear();
    }

    /**
     * Builds the name row-column, row first: column 4, row 12 gives 12-4. Rows outside 1 to 27,
     * such as a point below the bottom edge, match no case and are dropped; with height 2700, y =
     * 2699 gives 26 + 1 = 27, the last row.
     */
    private void addPart(int cellX, int cellY) {
        switch (cellY){
            case 1:
                appendPart(partNames,"1-"+cellX);
                break;
            case 2:
                appendPart(partNames,"2-"+cellX);
                break;
            case 3:
                appendPart(partNames,"3-"+cellX);
                break;
            case 4:
                appendPart(partNames,"4-"+cellX);
                break;
            case 5:
                appendPart(partNames,"5-"+cellX);
                break;
            case 6:
                appendPart(partNames,"6-"+cellX);
                break;
            case 7:
                appendPart(partNames,"7-"+cellX);
                break;
            case 8:
                appendPart(partNames,"8-"+cellX);
                break;
            case 9:
                appendPart(partNames,"9-"+cellX);
                break;
            case 10:
                appendPart(partNames,"10-"+cellX);
                break;

            case 11:
                appendPart(partNames,"11-"+cellX);
                break;
            case 12:
                appendPart(partNames,"12-"+cellX);
                break;

            case 13:
                appendPart(partNames,"13-"+cellX);
                break;

            case 14:
                appendPart(partNames,"14-"+cellX);
                break;

            case 15:
                appendPart(partNames,"15-"+cellX);
                break;
            case 16:
                appendPart(partNames,"16-"+cellX);
                break;

            case 17:
                appendPart(partNames,"17-"+cellX);
                break;
            case 18:
                appendPart(partNames,"18-"+cellX);
                break;
            case 19:
                appendPart(partNames,"19-"+cellX);
                break;
            case 20:
                appendPart(partNames,"20-"+cellX);
                break;
            case 21:
                appendPart(partNames,"21-"+cellX);
                break;
            case 22:
                appendPart(partNames,"22-"+cellX);
                break;

            case 23:
                appendPart(partNames,"23-"+cellX);
                break;
            case 24:
                appendPart(partNames,"24-"+cellX);
                break;
            case 25:
                appendPart(partNames,"25-"+cellX);
                break;
            case 26:
                appendPart(partNames,"26-"+cellX);
                break;
            case 27:
                appendPart(partNames,"27-"+cellX);
                break;
        }
    }

    /**
     * Called only when a gesture ends as a drag; tags is the partTags list.
     */
    public interface OnCheckListener {
        void onCheck(ArrayList<String> partNames, ArrayList<String> tags);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is drawn with the shared paint; after a reset it is empty and draws nothing.
        super.onDraw(canvas);
        if(path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action, including ACTION_DOWN, keeps the later MOVE and UP
        // events of the gesture coming to this view. getAction is not masked, so secondary-pointer
        // actions match no case and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // moveTo starts a new contour at the touch-down point, so the stroke does not join
                // the previous gesture.
                path.moveTo(downX, downY);
                invalidate();
                lastX = downX;
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // 使用二次贝塞尔曲线平滑手指滑动轨迹
                path.quadTo(lastX, lastY, x, y);
                invalidate();
                lastX = x;
                lastY = y;
                // 将手指滑动的点添加到收集点的列表中
                int[] point = new int[] { (int) x, (int) y };
                // The touch-down point itself is never stored, so a drag's first cell comes from
                // its first ACTION_MOVE.
                touchPoints.add(point);
                break;
            case MotionEvent.ACTION_UP:
                // The tap test compares the last position with the start, not the length of the
                // path, so a drag that ends within 5 pixels of where it began counts as a tap;
                // down (100, 100) and last (103, 98) give 3 and 2, both under 5.
                float dx = lastX - downX;
                float dy = lastY - downY;
                float absX = Math.abs(dx);
                float absY = Math.abs(dy);
                // 以下限定的点击位置的相对误差范围，防止执行单击操作时也去执行手势操作
                if (absX < 5 && absY < 5){

                    // 将手指滑动的点添加到收集点的列表中
                    touchPoints.add(new int[] { (int) lastX, (int) lastY });

                    // 获取手势区域的车类型与部位
                    getDrawPartFront();

                }else {

                    // 获取手势区域的车类型与部位
                    getDrawPartFront();

                    // 将收集到的部位名和标签传递给回调接口
                    listener.onCheck(partNames, partTags);
                }
                // A tap fills partNames without calling the listener; a drag calls
                // listener.onCheck, so setOnCheckListener must be called before the first drag
                // ends.
                path.reset();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops its points and its stroke and reports nothing.
                touchPoints.clear();
                path.reset();
                invalidate();
                break;
        }
        return true;
    }


    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Skips newPart only when it equals the last entry: a finger resting in one cell adds it once,
     * but a cell left and re-entered appears again, so 1-1, 1-2, 1-1 keeps all three. A null list
     * is ignored.
     */
    public void appendPart(ArrayList<String> partNames,String newPart) {
        if (partNames != null) {
            if (partNames.size() > 0) {
                // 与上一个部位相同时不重复添加
                if (!newPart.equals(partNames.get(partNames.size() - 1))) {
                    partNames.add(newPart);
                }
            }else {
                partNames.add(newPart);
            }
        }
    }

}
