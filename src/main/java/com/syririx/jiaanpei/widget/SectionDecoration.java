/*
 * Draws sticky group headers over a RecyclerView; the callback maps each adapter position to a
 * group id and to its header text. getItemOffsets reserves topGap of space above the first item of
 * each group. onDrawOver paints a coloured bar with the uppercased header text into that space. It
 * keeps the topmost visible group's bar pinned at the top and pushes it up when the next group's
 * first item arrives. Group id "-1" marks items that get neither space nor header.
 */
package com.syririx.jiaanpei.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;

/**
 * 描述:头标签英文或者 中文对应的拼音首字母
 */

public class SectionDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "SectionDecoration";
    public Context context;
    private Paint paint;//画笔
    private TextPaint textPaint;//画笔
    private Paint.FontMetrics fontMetrics;
    private List<?> dataList;//要绘制的内容集合
    private DecorationCallback callback;//完成绘制所需要的必要方法
    /**
     * Header height of 50 dp, used both as the reserved offset above a group and as the height of
     * each drawn bar.
     */
    private int topGap;//顶部高度
    /**
     * Distance from the bar's bottom edge up to the text baseline.
     */
    private int alignBottom;
    private int alignLeft;

    /**
     * 用于获取具体的要绘制的Item区间的组名
     */
    public interface DecorationCallback {
        //获取组ID
        String getGroupId(int position);

        //获取组内第一个Item的内容 因为头标签默认显示的是第一个
        String getGroupFirstLine(int position);
    }

    /**
     * The list is only stored; positions come from the RecyclerView and group data comes from the
     * callback.
     */
    public SectionDecoration(List<?> list, Context context, DecorationCallback decorationCallback) {
        Resources res = context.getResources();
        this.context = context;
        dataList = list;
        callback = decorationCallback;

        paint = new Paint();

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ScreenUtil.sp2px(context, 16));
        textPaint.setColor(res.getColor(R.color.black));
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = new Paint.FontMetrics();
        topGap = ScreenUtil.dp2px(context, 50);
        alignBottom = ScreenUtil.dp2px(context, 20);
        alignLeft = ScreenUtil.dp2px(context, 7);
    }


    /**
     * 这里也要写一个方法来判断是不是每组第一个，
     * 如果是就需要显示这个头标签，不是就不显示的
     *
     * @param pos
     * @return
     */
    private boolean isFirstInGroup(int pos) {
        // Position 0 always starts a group; otherwise adjacent ids are compared, so the callback
        // must return non-null ids.
        if (pos == 0) {
            return true;
        } else {
            String prevGroupId = callback.getGroupId(pos - 1);
            String groupId = callback.getGroupId(pos);
            return !prevGroupId.equals(groupId);
        }
    }

    //第一步，给每个字符条目设置 Decoration
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        Log.i(TAG, "getItemOffsets：" + position);
        String groupId = callback.getGroupId(position);//获取头部对应的标签
        // Items in group "-1" keep whatever offsets super set and get no header space.
        if (groupId.equals("-1")) return;  //头部等于-1，不做处理
        //判断要不要设置 Decoration
        if (position == 0 || isFirstInGroup(position)) {
            outRect.top = topGap;  //只有是同一组的头部才设置矩形框的顶部距离
        } else {
            //其他不处理
            outRect.top = 0;
        }
    }

    //第二步，绘制 Decoration
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    //第三步，绘制 Decoration 在视图之上
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        //绘制完条目之后再绘制头部
        int dataSize = state.getItemCount();//数据的总数
        int childCount = parent.getChildCount();//RecyclerView当前显示的子项数
        int left = parent.getPaddingLeft(); //左边，字符
        int right = parent.getWidth() - parent.getPaddingRight();//右边，字符

        float textHeight = textPaint.getTextSize();
        float descent = fontMetrics.descent;
        // Starting at "-1" makes the first visible child with a real group draw a header, which
        // keeps the top group's header on screen.
        String preGroupName = "-1"; //记录上一个可见条目的组名，因为可见页面指显示了首字母的位置

        //遍历绘制每个条目，这里当前页面显示的item和数量无关
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i); // i：view的间隔，而非当前数据的位置
            int position = parent.getChildAdapterPosition(view);  //真实数据的位置
            //定义paint颜色
            paint.setColor(context.getResources().getColor(R.color.select_color));//头部矩形的背景香色
            //根据位置去获取分组内容
            String groupName = callback.getGroupId(position);

            //头部等于-1，不做处理
            //当可见条目中第二个条目的组名与第一个条目的组名不一致时，判断上一个条目的bottom是否小于当前头部的高度，小于则平移
            if (!groupName.equals("-1") && !groupName.equals(preGroupName)) {
                String name = callback.getGroupFirstLine(position).toUpperCase();
                if (!TextUtils.isEmpty(name)) {
                    //绘制矩形背景和文本内容
                    int viewBottom = view.getBottom();//获取view的底部
                    // For the top visible group the view may sit above topGap, so the bar is
                    // pinned at the top. For later groups the view's top is lower, and the bar
                    // fills the gap reserved above it.
                    float y = Math.max(topGap, view.getTop()); //topDecoration，选两者之中较大者


                    //获取下一个首字母
                    if (position + 1 < dataSize) {//防止数组越界
                        String nextGroupName = callback.getGroupId(position + 1);

                        //组内最后一个view进入了header
                        //显示英文-1位置固定,如果 viewBottom < y 表示首字母的内容 滑出屏幕
                        if (!nextGroupName.equals(groupName) && viewBottom < y) {
                            y = viewBottom;
                        }
                    }
                    //绘制矩形框 top-topGap，一起平移
                    c.drawRect(left, y - topGap, right, y, paint);
                    //绘制文字
                    c.drawText(name, left + alignLeft * 2, y - alignBottom, textPaint);
                }
            }
            preGroupName = groupName;
        }
    }
}
