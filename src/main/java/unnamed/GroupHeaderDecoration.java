/*
 * Decorates a vertical RecyclerView with group headers and dividers. For each item, getItemOffsets
 * reserves a band above it: headerHeight pixels when the item's adapter position is a key in
 * groupTitles, otherwise dividerHeight. onDraw then fills each band behind the item views,
 * painting either a divider or a header with its title. onDrawOver paints one sticky header at the
 * top for the group of the first visible item, and slides it up as the next group's header
 * arrives. setHeaderHeight and setGroupTitles must be called before layout, because headerHeight
 * starts at 0 and the map starts empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;

/**
 * 列表分组标题及分割线
 */

public class GroupHeaderDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Maps an adapter position to the title of the group that starts at that position; positions
     * with no key belong to the nearest earlier key.
     */
    private Map<Integer, String> groupTitles = new HashMap<>();

    private Drawable divider;

    private Context context;
    private Paint textPaint, backgroundPaint;
    /**
     * Set to fm.bottom, the distance from the baseline down to the lowest glyph; it is subtracted
     * to turn a text-bottom y into a baseline y.
     */
    private float textBaseline;

    /**
     * In pixels and used as-is, with no dp conversion; it stays 0 until setHeaderHeight is called.
     */
    private int headerHeight;
    private int dividerWidth;
    private int dividerHeight;
    /**
     * Full line height from fm.top to fm.bottom, used to centre the title vertically in a header
     * band.
     */
    private float textHeight;

    /**
     * Starts true and gates the sticky header drawn in onDrawOver.
     */
    private boolean overlayEnabled = true;

    /**
     * Converts the divider size from dp to pixels and truncates it with the int cast, so 0.5dp at
     * density 3 gives 1.5, which becomes 1. Text and background colours come from resources, and
     * the text size is 12sp.
     */
    public GroupHeaderDecoration(Context context, @ColorInt int dividerColor, @Dimension float dividerWidth, @Dimension float dividerHeight) {
        this.divider = new ColorDrawable(dividerColor);
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, context.getResources().getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight, context.getResources().getDisplayMetrics());
        initPaints(context);
    }

    /**
     * Same as the other constructor, but uses the caller's colours and 13sp text.
     */
    public GroupHeaderDecoration(Context context,
                                 @ColorInt int dividerColor,
                                 @Dimension float dividerWidth,
                                 @Dimension float dividerHeight,
                                 @ColorInt int headerTextColor,  // 标题颜色参数
                                 @ColorInt int headerBgColor) {  // 背景颜色参数

        this.divider = new ColorDrawable(dividerColor);
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, context.getResources().getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight, context.getResources().getDisplayMetrics());
        initPaintsWithColors(context, headerTextColor, headerBgColor);
    }

    private void initPaints(Context context) {
        this.context = context;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        textPaint.setColor(context.getResources().getColor(R.color.vehicle_head_text));
        // Font metrics must be read after setTextSize, because they scale with the text size.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = fm.bottom - fm.top;
        textBaseline = fm.bottom;

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(context.getResources().getColor(R.color.vehicle_head_bg));
    }

    private void initPaintsWithColors(Context context, int textColor, int bgColor) {
        this.context = context;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        textPaint.setColor(textColor);  // 直接使用传入的颜色
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = fm.bottom - fm.top;
        textBaseline = fm.bottom;

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(bgColor);  // 直接使用传入的颜色
    }


    /**
     * Draws inside the band that getItemOffsets reserved above each attached child, from the
     * child's top (less its top margin) upward. Because onDraw runs before the children are drawn,
     * these bands sit behind the item views.
     */
    private void drawGroupHeaders(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (!groupTitles.containsKey(params.getViewAdapterPosition())) {
                int top = child.getTop() - params.topMargin;
                int bottom = top - dividerHeight;
                divider.setBounds(left, bottom, right, bottom + dividerHeight);
                divider.draw(c);
            } else {
                int top = child.getTop() - params.topMargin;
                int bottom = top - headerHeight;
                c.drawRect(left, bottom, right, bottom + headerHeight, backgroundPaint);
                String value = groupTitles.get(params.getViewAdapterPosition());
                // The x position is 10dp from the canvas edge, not from the parent's left padding.
                // The baseline is bandBottom - (headerHeight - textHeight)/2 - textBaseline. For
                // example, with headerHeight 90, textHeight 40, textBaseline 10 and child top 300,
                // the band is 210..300, the baseline is 265, and the text spans 235..275, centred
                // in the band.
                c.drawText(value, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()),
                        bottom + headerHeight - (headerHeight - textHeight) / 2.0f - textBaseline, textPaint);

            }
        }
    }

    /**
     * Walks backward from position to 0 and returns the first title found, or null if there is
     * none. With titles at 0 and 5, position 3 gives the title at 0 and position 5 gives its own
     * title. A negative position returns null at once.
     */
    private String findGroupTitle(int position) {
        for (int i = position; i >= 0; i--) {
            if (groupTitles.containsKey(i)) {
                return groupTitles.get(i);
            }
        }
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view that is being removed can report -1 here; it then gets the divider offset unless
        // -1 is a key.
        int pos = parent.getChildViewHolder(view).getAdapterPosition();
        if (groupTitles.containsKey(pos)) {
            // Only the top edge is offset, which leaves room for the header band drawn above the
            // item.
            outRect.set(0, headerHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawGroupHeaders(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!overlayEnabled) {
            return;
        }
        // The cast fails with ClassCastException for any other layout manager. -1 means the list
        // shows no items.
        int firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstPosition == -1)
            return;
        boolean pushed = false;
        String firstGroupTitle = findGroupTitle(firstPosition);
        // Returns when no title starts at or before the first visible item, or when that title is
        // empty.
        if (TextUtils.isEmpty(firstGroupTitle)) {
            return;
        }
        // If the item after the first visible one belongs to a different group, the next header is
        // coming in just below the first item.
        String secondGroupTitle = findGroupTitle(firstPosition + 1);
        if (secondGroupTitle != null && !firstGroupTitle.equals(secondGroupTitle)) {
            View firstChild = parent.findViewHolderForLayoutPosition(firstPosition).itemView;
            // offset is the first item's bottom minus headerHeight. For example, with top -50,
            // height 100 and headerHeight 90, the bottom is 50, so offset is -40 and the sticky
            // header is shifted up until its bottom meets y 50, where the next header band begins.
            int offset = firstChild.getTop() + firstChild.getMeasuredHeight() - headerHeight;
            if (firstChild.getTop() + firstChild.getMeasuredHeight() < headerHeight) {
                c.save();
                pushed = true;
                c.translate(0, offset);
            }
        }

        // 获取背景的左右边界
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // 获取背景的上下边界
        int top = parent.getPaddingTop(); // 使用parent的顶部作为背景的起始位置
        // The sticky header always spans paddingTop to paddingTop + headerHeight before any
        // translation.
        float bottom = top + headerHeight; // 背景的底部根据head高度决定

        // 绘制head的背景，宽度填满列表
        c.drawRect(left, top, right, bottom, backgroundPaint);

        // 绘制标题文字，位置根据背景定位
        float startX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        // Uses the same centring formula as drawGroupHeaders.
        float bgStartY = bottom - (headerHeight - textHeight) / 2.0f - textBaseline;
        c.drawText(firstGroupTitle, startX, bgStartY, textPaint);
        // The canvas is restored only when save() was called above, so save and restore stay
        // paired.
        if (pushed) {
            c.restore();
        }
    }

    /**
     * Copies the entries into this decoration's own map after clearing it, so old keys are dropped
     * and later edits to the caller's map have no effect.
     */
    public void setGroupTitles(Map<Integer, String> groupTitles) {
        this.groupTitles.clear();
        this.groupTitles.putAll(groupTitles);
    }
}
