/*
 * Draws a vertical list of index strings and maps the finger's position to the touched entry.
 * onDraw spreads the items over the top four fifths of the view's height, and dispatchTouchEvent
 * maps a touch y onto the same band to pick an index, so both must keep the same height formula.
 * When the index changes, it notifies the listener and shows the entry in an optional TextView.
 * Lifting the finger clears the selection and hides that TextView.
 */
package com.syririx.jiaanpei.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syririx.jiaanpei.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边栏
 * 滑动侧边栏字母索引时，条目会跟随
 */
public class SideBar extends View {
    public Context context;
    public List<String> items = new ArrayList<>();
    /**
     * -1 means no entry is selected, and every real index differs from it, so the first touch
     * always fires.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private TextView textView;

    private OnTouchingLetterChangedListener listener;

    //设置数据源显示内容
    public void setContent(List<String> items) {
        this.items = items;
        invalidate();
    }

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String content);
    }

    // 设置点击的字母回调
    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    // 设置TextView显示内容
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SideBar(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 重写这个方法
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items != null && items.size() > 0) {
            // Integer math: a 1000 px view gives 1000/5*4 = 800 px. With 26 items each row is
            // 800/26 = 30 px, so a few pixels at the bottom of the band stay empty.
            int height = getHeight() / 5 * 4;// 获取对应高度
            int width = getWidth(); // 获取对应宽度
            int singleHeight = height / items.size();// 获取每一个字母的高度

            for (int i = 0; i < items.size(); i++) {
                paint.setColor(context.getResources().getColor(R.color.main_color));// 设置字体颜色
                paint.setTypeface(Typeface.DEFAULT_BOLD);//加粗
                paint.setAntiAlias(true);// 设置字体抗锯齿
                paint.setTextSize(30);// 设置字体大小
                // 选中的状态
                if (i == selectedIndex) {
                    paint.setColor(context.getResources().getColor(R.color.main_color));
                    paint.setFakeBoldText(true);// 设置字体为粗体
                }
                // x坐标等于中间-字符串宽度的一半.
                float xPos = width / 2 - paint.measureText(items.get(i)) / 2;
                // yPos is the text baseline at the row's middle; with 30 px rows, row 2 is drawn
                // at 75.
                float yPos = singleHeight * i + singleHeight / 2;


                // 显示文字
                canvas.drawText(items.get(i), xPos, yPos, paint);
                // The reset clears the fake-bold flag so only the selected row is bold, which is
                // why the settings above are re-applied on every iteration.
                paint.reset();// 重置画笔
            }
        }


    }

    /**
     * 重写这个方法
     * getY() 控件平移的纵向位置，如果没有平移，就是原始位置；
     * getRawY()手指触摸到屏幕中的 纵向位置；
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();//点击y坐标
        final int oldSelect = selectedIndex;//上次触摸的index
        final OnTouchingLetterChangedListener listener = SideBar.this.listener;
        // 如果当前触碰的高度下标等于之前的高度下标该方法不会执行，因为设置
        // SetOnTouchingLetterChangedListener的时候只会走if那里
        final int c = (int) (y / (getHeight() / 5 * 4) * items.size());// 点击y坐标所占字母区域高度的比例*总字母数量=点击到了第几个字母
        // c is the touched index. With an 800 px band and 26 items, y = 400 gives
        // (int)(400/800*26) = 13. Touches below the band give an index of at least size and fail
        // the bounds check; a small negative y truncates toward zero, to 0.
        switch (action) {
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP resets. Every other action, including down and move, goes to the
                // default branch.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                if (oldSelect != c) {
                    if (c >= 0 && c < items.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(items.get(c));
                        }
                        if (textView != null) {
                            textView.setText(items.get(c));
                            textView.setVisibility(View.VISIBLE);
                        }
                        selectedIndex = c;
                        invalidate();// 刷新。会重新绘制界面
                    }
                }
                break;
        }
        // Returning true for every event consumes the whole gesture, so move events keep arriving
        // after the down event.
        return true;
    }
}
