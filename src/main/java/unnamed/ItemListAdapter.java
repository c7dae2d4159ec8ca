/*
 * Generic RecyclerView adapter that binds each element of a caller-supplied list into a view
 * inflated from one layout. onCreateViewHolder delegates to inflateHolder, and onBindViewHolder to
 * bindItem, which calls the subclass's bindItemView and then attaches the row click listener if
 * one is registered. The list is held by reference, so callers that change it must call refresh or
 * a notify method themselves.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.annotation.NonNull;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter {

    private int layoutId;
    private List<T> items;
    private OnItemClickListener clickListener;
    private LayoutInflater inflater;
    private Scorer viewTypeResolver;

    public ItemListAdapter(Context context, List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract void bindItemView(ViewHolderCache holder, T item, int position);

    @NonNull
    public ViewHolderCache inflateHolder(@NonNull ViewGroup parent, int viewType){
        // with a view type resolver the view type is the layout to inflate
        if(viewTypeResolver != null){
            layoutId = viewType;
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = inflater.inflate(layoutId, parent, false);
        return new ViewHolderCache(itemView);
    }

    /**
     * Reads items.get(position), so the position must lie within the current list.
     */
    public void bindItem(@NonNull ViewHolderCache holder, int position){
        T item = items.get(position);
        bindItemView(holder, item, position);
        if(clickListener != null){
            // A new listener is set on every bind, replacing the one a recycled view had. It
            // reports the position this item has when it is tapped.
            holder.itemView.setOnClickListener(v -> {
                // NO_POSITION means the row is being removed or not yet laid out, so no click is
                // reported.
                int current = holder.getAdapterPosition();
                if(current != RecyclerView.NO_POSITION){
                    onItemClick(current, v);
                }
            });
        }
    }

    private void onItemClick(int position, View v) {
        if(clickListener != null){
            clickListener.onItemClick(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolderCache) holder, position);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Rebinds every row; use after changing the shared list in bulk.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a resolver this is RecyclerView's default type 0; with one, the item's score is
        // used, and inflateHolder treats that value as a layout resource id.
        int type = super.getItemViewType(position);
        if(viewTypeResolver != null){
            type = viewTypeResolver.score(items.get(position));
        }
        return type;
    }

    /**
     * Told the position of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
