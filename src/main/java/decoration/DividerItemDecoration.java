/*
 * Adds a bottom inset to each child except the one at the adapter's final position, so the gap
 * falls only between rows.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given gap (px) below every item but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int dividerHeight;

    public DividerItemDecoration(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // A null adapter makes every item get the gap; with five items only position 4 gets none.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : dividerHeight);
    }
}
