/*
 * Reserves a fixed-height strip above each item that starts a group and paints a titled bar into
 * it. getItemOffsets and onDraw apply the same test (a valid adapter position whose group id
 * differs from the previous item's), so the painted bar lands in the space that was reserved.
 * Group ids and titles come from the provider; the data list is used only for its size, as a bound
 * on positions.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Group headers for the car picker lists (brands by letter, series, models): a header bar with
 * the group title is drawn above the first item of each group; the provider tells each item's
 * group id and title. type: 1 brands, 2 series, 3 models.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {

    public interface GroupTitleProvider {
        String getGroupId(int position);

        String getGroupFirstLine(int position);
    }

    private final List<?> data;
    private final int type;
    private final GroupTitleProvider provider;
    private final int headerHeight;
    private final int textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GroupItemDecoration(List<?> data, Context context, int type, GroupTitleProvider provider) {
        this.data = data;
        this.type = type;
        this.provider = provider;
        headerHeight = dp(context, 30);
        textPadding = dp(context, 15);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel: 30 dp at density 2.625 gives 78.75 +
     * 0.5 = 79.25, cast to 79.
     */
    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String previous = provider.getGroupId(position - 1);
        String current = provider.getGroupId(position);
        // TextUtils.equals treats two null ids as equal, so consecutive items without an id form
        // one group.
        return !TextUtils.equals(previous, current);
    }

    private boolean valid(int position) {
        // Rejects views with no adapter position, such as views being removed, and positions
        // beyond the list, so the provider is not asked about them.
        return position != RecyclerView.NO_POSITION && data != null && position < data.size();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (valid(position) && isFirstInGroup(position)) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!valid(position) || !isFirstInGroup(position)) {
                continue;
            }
            // child.getTop() excludes the decoration offset, so the bar fills exactly the
            // headerHeight strip above the child.
            int bottom = child.getTop();
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            String title = provider.getGroupFirstLine(position);
            if (!TextUtils.isEmpty(title)) {
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Centres the text vertically. fm.top is negative, so with headerHeight 90, top
                // -40 and bottom 10, the baseline is top + 60 and the glyphs span top+20 to
                // top+70.
                float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
                c.drawText(title, left + textPadding, baseline, textPaint);
            }
        }
    }
}
