/*
 * Shows a list of strings, one per row, in a text view of an inflated row layout. Each holder
 * binds its view through ButterKnife when created, and binding sets the row's text and tags the
 * row with its position.
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;

import java.util.List;

/**
 *@Function:    AgreeEventAdapter
 *@Description:  用户协议事件---dialog
 */
public class AgreeEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> items;

    public AgreeEventAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_agree_row_dialog, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The tag holds the adapter position at bind time, so code that reads it later gets the
        // index the row was bound for.
        holder.itemView.setTag(position);
        viewHolder.item_xy.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows rather than failing.
        return items == null ? 0 : items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_xy)
        public TextView item_xy;

        //   通过适配器的onCreateViewHolder来进行绑定

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
