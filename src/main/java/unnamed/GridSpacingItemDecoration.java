/*
 * Item decoration that puts the same pixel spacing left, right and below every RecyclerView item,
 * and above only the item at layout position 0.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 左、右、下留出间距，第一项上方也留出间距
 */
public class GridSpacingItemDecoration  extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // For spacing 8, position 0 gets 8 on all four sides, while every later item gets a top
        // offset of 0.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
