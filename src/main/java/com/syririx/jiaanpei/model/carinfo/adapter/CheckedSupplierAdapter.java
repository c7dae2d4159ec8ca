/*
 * One click listener, the adapter itself, is shared by every row. Each bind stores the row's
 * position in the view's tag, and onClick reads it back to tell which supplier was tapped. Every
 * row shows the company name with its box checked and the local-supplier label hidden.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.jiaanpei.R;

import java.util.List;

/**
 * Lists the suppliers already chosen in SupplierActivity; tapping a row hands its position to the
 * listener, which takes the supplier off the list.
 */
public class CheckedSupplierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<JcOriginalInfoSuppVo> suppliers;
    private MyItemClickListener listener;

    public CheckedSupplierAdapter(Context context, List<JcOriginalInfoSuppVo> suppliers) {
        this.context = context;
        this.suppliers = suppliers;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return suppliers == null ? 0 : suppliers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_supplier_item, parent, false);
        // The listener is attached once per inflated view, not on every bind; the tag is what
        // tells the rows apart.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The tag is rewritten on each bind, so a recycled view reports its new position. It is
        // stored as an Integer.
        viewHolder.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.name.setText(suppliers.get(position).getCompanyName());
        // Always checked, since each row is a supplier already chosen.
        holder.checkBox.setChecked(true);
        // GONE, not INVISIBLE, so the hidden label takes up no space in the row.
        holder.localsupplier.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Unboxes the tag set at the last bind. After a row is removed, the rows behind it
            // must be rebound, or they report their old indexes.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox checkBox;
        TextView localsupplier;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.checkBox);
            // a tap anywhere on the row (the box too) goes to the row's listener
            checkBox.setClickable(false);
            localsupplier = itemView.findViewById(R.id.localsupplier);
        }
    }
}
