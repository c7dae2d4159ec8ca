/*
 * Lists TypeItem values in a popup. An empty selectedValue gives plain centred text rows. Any
 * other value gives selectable rows, where the matching value is highlighted. Holder creation and
 * binding both branch on the same field. That field is only assigned in the constructor, so each
 * cast in onBindViewHolder matches the holder type that was created.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseRecyclerViewAdapter;
import com.jy.eval.corelib.bean.TypeItem;

public class TypeItemAdapter extends BaseRecyclerViewAdapter<TypeItem, RecyclerView.ViewHolder> {
    private String selectedValue;

    public TypeItemAdapter(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast depends on the same test used in onCreateViewHolder, so a holder is always
        // bound as the type it was created as.
        if (selectedValue.equals("")) {
            ((TextViewHolder) holder).bind(getItem(position));
        } else {
            ((SelectableViewHolder) holder).bind(getItem(position));
        }
        // The base adapter's binding runs after the row text is set.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (selectedValue.equals("")) {
            viewHolder = new TextViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.eval_popwindow_item_layout_tv_center, parent, false));
        } else {
            viewHolder = new SelectableViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.eval_popwindow_item_layout, parent, false));
        }

        return viewHolder;
    }

    public class SelectableViewHolder extends RecyclerView.ViewHolder {
        public TextView checkItem;

        public SelectableViewHolder(View itemView) {
            super(itemView);
            checkItem = itemView.findViewById(R.id.check_item_pop);
        }

        public void bind(TypeItem type) {
            // Matching is by exact string equality with the item's value. The selected row gets
            // the cancel background and accent color, and the other rows get the normal style.
            if (selectedValue.equals(type.getValue())) {
                checkItem.setBackgroundResource(R.drawable.eval_bds_cancel);
                checkItem.setTextColor(Color.parseColor("#3a62ff"));
            } else {
                checkItem.setBackgroundResource(R.drawable.eval_bds_search_normal);
                checkItem.setTextColor(Color.parseColor("#121314"));
            }
            checkItem.setText(type.getValue());
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView v;

        public TextViewHolder(View itemView) {
            super(itemView);
            v = itemView.findViewById(R.id.item_name_tv);
        }

        /**
         * Only sets the label; text rows have no selected state.
         */
        public void bind(TypeItem type) {
            v.setText(type.getValue());
        }
    }
}
