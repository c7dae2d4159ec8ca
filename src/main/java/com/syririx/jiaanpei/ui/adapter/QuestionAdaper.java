/*
 * Lists the strings from items in a RecyclerView, one text row per entry, and reports row clicks
 * by position. Rows are inflated in onCreateViewHolder with the adapter as their click listener.
 * onBindViewHolder tags each row with its position and shows the string. onClick turns the tag
 * back into a position for the registered listener.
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

public class QuestionAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<String> items;
    private List<String> secondaryItems;
    private Context context;
    private String emptyHint = "";
    private ItemClickListener listener;

    public QuestionAdaper(Context context, List<String> items, List<String> secondaryItems) {
        this.items = items;
        this.context = context;
        this.secondaryItems = secondaryItems;
    }

    /**
     * Stores the message and makes every visible row rebind through notifyDataSetChanged.
     */
    public void setEmptyHint(String msg) {
        emptyHint = msg;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only items sets the row count. A null list gives zero rows, and secondaryItems has no
        // effect on the count.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entry shows as empty text, since TextView.setText treats null as empty.
        holder.name.setText(items.get(i));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag read here is the position stored at this row's latest bind.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);//暴露接口
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View row = layoutInflater.inflate(R.layout.ac_question_item, viewGroup, false);

        RecyclerView.ViewHolder viewHolder = new QuestionAdaper.ViewHolder(row);
        row.setOnClickListener(this);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        public TextView name;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item点击监听回调
     */
    public interface ItemClickListener {
        //声明抽象方法
        public void onItemClick(View view, int position);
    }


}
