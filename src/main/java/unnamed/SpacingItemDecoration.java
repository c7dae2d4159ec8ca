/*
 * Puts the same spacing on all four sides of each list item, except that the adapter's last item
 * gets its own bottom gap, converted from dp.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int bottomSpacing = 0;

    public SpacingItemDecoration(int spacing, int bottomSpacing) {
        this.spacing = spacing;
        // bottomSpacing is given in dp
        bottomSpacing *= Resources.getSystem().getDisplayMetrics().density;
        // The compound multiply truncates back to int, so 8 dp at density 2.75 gives 22 px, while
        // spacing is used unconverted.
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int totalCount = state.getItemCount();

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;

        // Pre-decrement turns the count into the last index, so with 5 items only position 4 gets
        // bottomSpacing.
        if (totalCount > 0 && position == --totalCount) {
            outRect.bottom = bottomSpacing;
        }
    }
}
