/*
 * Shows each part as a TextView built in code, with no layout file. A tag is blue when a part with
 * the same name is in the second list and dark grey otherwise. Names are compared with equals, so
 * two different parts that share a name are both marked, and a part with a null name is never
 * marked. Both lists are kept as given and read on each bind. A tap passes the PartBean itself to
 * the listener, not its position.
 */
package com.syririx.jiaanpei.model.epc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.db.PartBean;

import java.util.List;

/**
 * The parts adjacent to a part, as tags; a tag is marked when the part is already chosen (same
 * name in the chosen list). A tap passes the part on.
 */
public class OtherPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPartClickListener {
        void onItemClick(View view, PartBean partBean);
    }

    private final Context context;
    private final List<PartBean> parts;
    private final List<PartBean> checkedParts;
    private OnPartClickListener listener;

    public OtherPartAdapter(Context context, List<PartBean> parts, List<PartBean> checkedParts) {
        this.context = context;
        this.parts = parts;
        this.checkedParts = checkedParts;
    }

    public void setListener(OnPartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    /**
     * A linear scan for each bound row, so binding n rows against m chosen parts takes up to n×m
     * comparisons; for example, 20 tags and 10 chosen parts take at most 200.
     */
    private boolean isChecked(PartBean part) {
        if (checkedParts == null || part.getPartsName() == null) {
            return false;
        }
        for (PartBean checked : checkedParts) {
            if (part.getPartsName().equals(checked.getPartsName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tag = new TextView(context);
        // Converts 8 dp to pixels; on a density-3 screen the padding is 24 px on the sides and 12
        // px at the top and bottom.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        tag.setGravity(Gravity.CENTER);
        // Wraps its content, so each tag is as wide as its name plus padding.
        tag.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(tag) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PartBean part = parts.get(position);
        TextView tag = (TextView) holder.itemView;
        tag.setText(part.getPartsName() == null ? "" : part.getPartsName());
        tag.setTextColor(isChecked(part) ? Color.parseColor("#4D8ADE") : Color.DKGRAY);
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Captures the bound PartBean, so the callback gets this part even if
                    // positions shift later; the listener is looked up when the tap happens.
                    listener.onItemClick(v, part);
                }
            }
        });
    }
}
