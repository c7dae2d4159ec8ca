/*
 * A RecyclerView view holder that keeps child views of its item in a SparseArray keyed by view id,
 * for callers that fetch the same children on every bind.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderCache extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public ViewHolderCache(View itemView)
    {
        super(itemView);
        views = new SparseArray<>();
    }

    // Looks the view up once and caches it by id.
    public <T extends View> T findView(int id){
        // A null result is stored too, but get returns null for it, so a missing id is searched
        // for again on each call; the unchecked cast fails only at the caller.
        View view = views.get(id);
        if (view == null)
        {
            view = itemView.findViewById(id);
            views.put(id,view);
        }
        return (T) view;
    }

}
