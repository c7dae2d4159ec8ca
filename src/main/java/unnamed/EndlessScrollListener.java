/*
 * Calls onLoadMore when a RecyclerView scrolls near the end of its data, reading counts and the
 * first visible position from the given LinearLayoutManager. A loading flag blocks repeat calls
 * until the item count grows past the count recorded at the last load, and resetPreviousTotal
 * restarts that baseline at zero.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless Scroll Listener
 *
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {


    private LinearLayoutManager layoutManager;

    //data set total count
    private int totalItemCount;
    //recycler view visible count
    private int visibleItemCount;

    private int firstVisibleItem;

    private int previousTotal = 0;

    private boolean loading = true;

    public void resetPreviousTotal() {
        this.previousTotal = 0;
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (loading) {
            //has more data
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Fires once the items from the first visible one onward fit on screen, e.g. 20 items, 5
        // visible children, first visible 15: 20 - 5 = 15 <= 15, so load.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
            onLoadMore();
            loading = true;
        }
    }

    public abstract void onLoadMore();
}
