package viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the direct-supply lists: keeps the row's item (set by bind) and its view type;
 * selectBox is the row's check box where the row has one.
 */
public class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public Object item;
    public int itemType;
    public CheckBox selectBox;

    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    public BaseItemViewHolder(View itemView, int itemType) {
        super(itemView);
        this.itemType = itemType;
    }

    public void bind(Object item, int position) {
        this.item = item;
    }
}
