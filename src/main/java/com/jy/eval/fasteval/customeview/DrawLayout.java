/*
 * Lets the user trace a red stroke over the view and reports which named regions the stroke
 * crossed. onTouchEvent collects the finger's points, and on ACTION_UP isFront chooses the grid:
 * getDrawPartFront splits the view into 6 by 6 named cells, getDrawPartBottom into 3 by 3. Each of
 * them fills partNames without duplicates through addUnique and then empties touchPoints. A tap
 * reports only the first name through onCheck(String, String), while a drag reports the whole list
 * through onCheck(ArrayList, ArrayList). The layout listener, added on attach and removed on
 * detach, keeps width and height, which both grids divide by, up to date.
 */
package com.jy.eval.fasteval.customeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

public class DrawLayout extends LinearLayout {
    private Context context;

    private Paint paint;
    private Path path;
    /**
     * Most recent touch position: the control point of the next quadTo and the end point used by
     * the tap test.
     */
    private float lastX, lastY;

    private OnCheckListener listener;

    private float downX, downY;

    /**
     * width and height come from updateSizes; cellWidth and cellHeight are read only by
     * getDrawPart, while the front and bottom grids scale by width and height directly.
     */
    private int width,height,cellWidth,cellHeight;

    /**
     * Integer pixel coordinates of the current gesture in the order the finger moved; emptied
     * after each ACTION_UP by the grid method, or by ACTION_CANCEL.
     */
    private List<int[]> touchPoints = new ArrayList<>();

    /**
     * Rebuilt on each ACTION_UP and passed to the listener as the same objects, so a listener that
     * keeps them must copy them; nothing in this class adds to partTags.
     */
    public ArrayList<String> partNames = new ArrayList<>();
    public ArrayList<String> partTags = new ArrayList<>();

    /**
     * true selects the 6-by-6 grid when a gesture ends, false the 3-by-3 bottom grid; getDrawPart
     * also swaps left and right names on it.
     */
    private boolean isFront = true; // 默认为正面

    /**
     * Kept in a final field so onDetachedFromWindow removes the same instance that
     * onAttachedToWindow added; a new lambda would not match and the removal would do nothing.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        // 布局完成后获取尺寸
        updateSizes();
    };

    /**
     * The new value picks the grid at the next ACTION_UP; the cell sizes here use the last
     * measured size and are 0 before the first layout.
     */
    public void setIsFront(boolean isFront) {
        this.isFront = isFront;
        // 根据前后面状态重新计算单元格尺寸
        if (isFront) {
            cellWidth = width / 6;
            cellHeight = height / 6;
        } else {
            cellWidth = width / 3;
            cellHeight = height / 3;
        }
    }

    public DrawLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public DrawLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public DrawLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        // STROKE draws the path as a 10-pixel red line instead of filling the area it encloses.
        paint.setStyle(Paint.Style.STROKE);

        path = new Path();
    }

    /**
     * Cell sizes use integer division, which leaves a strip at the right and bottom edges, so the
     * front and bottom grids scale a point by the whole width and height instead. Before the first
     * layout, width and height are 0, so the cells are 0 too.
     */
    private void updateSizes() {
        width = getWidth();
        height = getHeight();

        if (isFront) {
            cellWidth = width / 6;
            cellHeight = height / 6;
        }else {
            cellWidth = width / 3;
            cellHeight = height / 3;
        }
    }

    /**
     * Maps points on a 3-by-3 grid of cellWidth by cellHeight cells. With isFront true the cells
     * are a sixth of the view, so the grid covers only its top-left quarter; with isFront false
     * they are a third and cover it all, left and right names swap, and the centre is bottom
     * instead of top. With 300-pixel cells and isFront false, x = 700 on row 0 gives column 2 and
     * frontLeft.
     */
    private void getDrawPart() {
        partNames.clear();
        partTags.clear();
        // 获取手指滑动的点
        for (int i = 0;i < touchPoints.size();i++) {
            int[] point = touchPoints.get(i);
            // 计算当前点所在的单元格
            int cellX = point[0] / cellWidth;
            // A cell size of 0, as before the first layout or in a view narrower than the divisor,
            // throws ArithmeticException.
            int cellY = point[1] / cellHeight;
            if (cellX == 0 && cellY == 0) {//行0列0
                if (isFront) {
                    addUnique(partNames,"frontLeft");
                }else {
                    addUnique(partNames,"frontRight");
                }

            }else if (cellX == 1 && cellY == 0) {//行0列1
                addUnique(partNames,"front");
            }else if (cellX == 2 && cellY == 0) {//行0列2
                if (isFront) {
                    addUnique(partNames,"frontRight");
                }else {
                    addUnique(partNames,"frontLeft");
                }

            }else if (cellX == 0 && cellY == 1) {//行1列0
                if (isFront) {
                    addUnique(partNames,"midLeft");
                }else {
                    addUnique(partNames,"midRight");
                }

            }else if (cellX == 1 && cellY == 1) {//行1列1
                if (isFront) {
                    addUnique(partNames,"top");
                }else {
                    addUnique(partNames,"bottom");
                }
            }else if (cellX == 2 && cellY == 1) {//行1列2
                if (isFront) {
                    addUnique(partNames,"midRight");
                }else {
                    addUnique(partNames,"midLeft");
                }
            }else if (cellX == 0 && cellY == 2) {//行2列0
                if (isFront) {
                    addUnique(partNames,"backLeft");
                }else {
                    addUnique(partNames,"backRight");
                }
            }else if (cellX == 1 && cellY == 2) {//行2列1
                addUnique(partNames,"back");
            }else if (cellX == 2 && cellY == 2) {//行2列2
                if (isFront) {
                    addUnique(partNames,"backRight");
                }else {
                    addUnique(partNames,"backLeft");
                }
            }
        }
        // 清空已收集的点
        touchPoints.clear();
    }

    /**
     * 获取手势绘制区域的车类型与部位 ---底盘面的方格拆分
     */
    private void getDrawPartBottom() {

        partNames.clear();
        partTags.clear();

        // 获取手指滑动的点
        for (int i = 0;i < touchPoints.size();i++) {

            // Scaling by the whole size puts every point inside the view in columns and rows 0 to
            // 2; a point past the right or bottom edge gives 3 and matches no branch. With width
            // 900, x = 450 gives 1350 / 900 = 1. A width or height of 0 throws
            // ArithmeticException.
            int[] point = touchPoints.get(i);

            // 计算当前点所在的单元格
            int cellX = point[0] * 3 / width;
            int cellY = point[1] * 3 / height;

            // Cells are numbered bottom1 to bottom9 row by row from the top-left, so row 1, column
            // 2 is bottom6.
            if (cellX == 0 && cellY == 0) {//行0列0
                addUnique(partNames,"bottom1");
            }else if (cellX == 1 && cellY == 0) {//行0列1
                addUnique(partNames,"bottom2");
            }else if (cellX == 2 && cellY == 0) {//行0列2

                addUnique(partNames,"bottom3");
            }else if (cellX == 0 && cellY == 1) {//行1列0
                addUnique(partNames,"bottom4");
            }else if (cellX == 1 && cellY == 1) {//行1列1
                addUnique(partNames,"bottom5");
            }else if (cellX == 2 && cellY == 1) {//行1列2
                addUnique(partNames,"bottom6");

            }else if (cellX == 0 && cellY == 2) {//行2列0
                addUnique(partNames,"bottom7");

            }else if (cellX == 1 && cellY == 2) {//行2列1
                addUnique(partNames,"bottom8");

            }else if (cellX == 2 && cellY == 2) {//行2列2

                addUnique(partNames,"bottom9");
            }
        }

        // 清空已收集的点
        touchPoints.clear();
    }

    /**
     * 获取手势绘制区域的车类型与部位 ---车头方向
     */
    private void getDrawPartFront() {
        partNames.clear();
        partTags.clear();
        // 获取手指滑动的点
        for (int i = 0;i < touchPoints.size();i++) {
            // Truncating division puts a point up to a sixth of the width left of, or above, the
            // view in column or row 0. In a 600 by 600 view, (250, 350) gives 1500 / 600 = 2 and
            // 2100 / 600 = 3, which is top3.
            int[] point = touchPoints.get(i);
            // 计算当前点所在的单元格
            int cellX = point[0] * 6 / width;
            int cellY = point[1] * 6 / height;
            // The 36 cells form nine 2-by-2 blocks: columns 0-1 left, 2-3 centre, 4-5 right; rows
            // 0-1 front, 2-3 middle, 4-5 back, with the middle centre named top. Within a block
            // the suffix runs 1 to 4 row by row, so column 2, row 2 is top1 and column 3, row 3 is
            // top4.
            if (cellX == 0 && cellY == 0) {//行0列0
                addUnique(partNames,"frontLeft1");
            }else if (cellX == 1 && cellY == 0) {//行0列1
                addUnique(partNames,"frontLeft2");
            }else if (cellX == 2 && cellY == 0) {//行0列2
                addUnique(partNames,"front1");
            }else if (cellX == 3 && cellY == 0) {//行0列3
                addUnique(partNames,"front2");
            }else if (cellX == 4 && cellY == 0) {//行0列4
                addUnique(partNames,"frontRight1");
            }else if (cellX == 5 && cellY == 0) {//行0列5
                addUnique(partNames,"frontRight2");
            }else if (cellX == 0 && cellY == 1) {//行1列0
                addUnique(partNames,"frontLeft3");
            }else if (cellX == 1 && cellY == 1) {//行1列1
                addUnique(partNames,"frontLeft4");
            }else if (cellX == 2 && cellY == 1) {//行1列2
                addUnique(partNames,"front3");
            }else if (cellX == 3 && cellY == 1) {//行1列3
                addUnique(partNames,"front4");
            }else if (cellX == 4 && cellY == 1) {//行1列4
                addUnique(partNames,"frontRight3");
            }else if (cellX == 5 && cellY == 1) {//行1列5
                addUnique(partNames,"frontRight4");

            }else if (cellX == 0 && cellY == 2) {//行2列0
                addUnique(partNames,"midLeft1");
            }else if (cellX == 1 && cellY == 2) {//行2列1
                addUnique(partNames,"midLeft2");
            }else if (cellX == 2 && cellY == 2) {//行2列2
                addUnique(partNames,"top1");
            }else if (cellX == 3 && cellY == 2) {//行2列3
                addUnique(partNames,"top2");
            }else if (cellX == 4 && cellY == 2) {//行2列4
                addUnique(partNames,"midRight1");
            }else if (cellX == 5 && cellY == 2) {//行2列5
                addUnique(partNames,"midRight2");

            }else if (cellX == 0 && cellY == 3) {//行3列0
                addUnique(partNames,"midLeft3");
            }else if (cellX == 1 && cellY == 3) {//行3列1
                addUnique(partNames,"midLeft4");
            }else if (cellX == 2 && cellY == 3) {//行3列2
                addUnique(partNames,"top3");
            }else if (cellX == 3 && cellY == 3) {//行3列3
                addUnique(partNames,"top4");
            }else if (cellX == 4 && cellY == 3) {//行3列4
                addUnique(partNames,"midRight3");
            }else if (cellX == 5 && cellY == 3) {//行3列5
                addUnique(partNames,"midRight4");

            }else if (cellX == 0 && cellY == 4) {//行4列0
                addUnique(partNames,"backLeft1");
            }else if (cellX == 1 && cellY == 4) {//行4列1
                addUnique(partNames,"backLeft2");
            }else if (cellX == 2 && cellY == 4) {//行4列2
                addUnique(partNames,"back1");
            }else if (cellX == 3 && cellY == 4) {//行4列3
                addUnique(partNames,"back2");
            }else if (cellX == 4 && cellY == 4) {//行4列4
                addUnique(partNames,"backRight1");
            }else if (cellX == 5 && cellY == 4) {//行4列5
                addUnique(partNames,"backRight2");

            }else if (cellX == 0 && cellY == 5) {//行5列0
                addUnique(partNames,"backLeft3");
            }else if (cellX == 1 && cellY == 5) {//行5列1
                addUnique(partNames,"backLeft4");
            }else if (cellX == 2 && cellY == 5) {//行5列2
                addUnique(partNames,"back3");
            }else if (cellX == 3 && cellY == 5) {//行5列3
                addUnique(partNames,"back4");
            }else if (cellX == 4 && cellY == 5) {//行5列4
                addUnique(partNames,"backRight3");
            }else if (cellX == 5 && cellY == 5) {//行5列5
                addUnique(partNames,"backRight4");
            }
        }

        // 清空已收集的点
        touchPoints.clear();
    }

    /**
     * The String form serves taps and always receives an empty tag; the list form serves drags.
     */
    public interface OnCheckListener {
        void onCheck(String partName, String tag);
        void onCheck(ArrayList<String> partNames, ArrayList<String> tags);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action, including ACTION_DOWN, keeps the later MOVE and UP
        // events of the gesture coming here. getAction is not masked, so secondary-pointer actions
        // match no case and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                path.moveTo(downX, downY);
                invalidate();
                lastX = downX;
                lastY = downY;
                Log.e("DrawLayout","MotionEvent.按下----"+downX+":"+downY);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // 使用二次贝塞尔曲线平滑手指滑动轨迹
                path.quadTo(lastX, lastY, x, y);
                invalidate();
                lastX = x;
                lastY = y;
                Log.e("DrawLayout","MotionEvent.移动----"+x+":"+y);
                // 将手指滑动的点添加到收集点的列表中
                int[] point = new int[] { (int) x, (int) y };
                // The touch-down point is never stored, so a drag's first cell comes from its
                // first ACTION_MOVE.
                touchPoints.add(point);
                break;
            case MotionEvent.ACTION_UP:
                // Only the end point is compared with the start, so a loop that returns within 5
                // pixels of its start counts as a tap; down (40, 60) and last (44, 57) give 4 and
                // 3, both under 5.
                float dx = lastX - downX;
                float dy = lastY - downY;
                float absX = Math.abs(dx);
                float absY = Math.abs(dy);
                // 以下限定的点击位置的相对误差范围，防止执行单击操作时也去执行手势操作
                if (absX < 5 && absY < 5){

                    // 将手指滑动的点添加到收集点的列表中
                    touchPoints.add(new int[] { (int) lastX, (int) lastY });

                    // 获取手势区域的车类型与部位
                    if (isFront) {
                        getDrawPartFront();
                    }else {
                        getDrawPartBottom();
                    }

                    // 将收集到的部位名和标签传递给回调接口
                    if (!partNames.isEmpty()) {
                        // partNames.get(0) is the cell of the earliest collected point, which for
                        // a tap with small moves is the first ACTION_MOVE, not the final position;
                        // a tap outside every cell leaves the list empty and no callback is made.
                        listener.onCheck(partNames.get(0), "");
                    }
                }else {
                    // 获取手势区域的车类型与部位
                    if (isFront) {
                        getDrawPartFront();
                    }else {
                        getDrawPartBottom();
                    }

                    // 将收集到的部位名和标签传递给回调接口
                    listener.onCheck(partNames, partTags);

                }
                // A drag calls onCheck with the lists even when they are empty; both branches
                // dereference listener, so setOnCheckListener must be called before the first
                // gesture ends.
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
     * The layout listener fires after every layout pass while the view is attached, so the cell
     * sizes track resizes.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 在布局完成后获取尺寸
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Paired with onAttachedToWindow so the listener is registered only while attached; a
        // later attach adds it again.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * contains drops a name seen anywhere earlier, not just the last one, so partNames holds each
     * cell once in first-touched order: front1, front2, front1 gives front1, front2. The list must
     * not be null.
     */
    public void addUnique(ArrayList<String> partNames,String newPart) {
        if (!partNames.contains(newPart)) {
            partNames.add(newPart);
        }
    }

}
