/*
 * Shows a list of strings, one per row, and reports the tapped row's view and position to a
 * QuestionItemClickListener. The whole row view is the click target, the adapter is its listener,
 * and the bound position is kept in the view's tag.
 */
package com.syririx.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.common.R;
import com.syririx.common.R2;

import java.util.List;

public class QuestionAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<String> items;
    private List<String> secondaryItems;
    private String keyword = "";

    public interface QuestionItemClickListener {
        public void onItemClick(View view, int position);
    }

    private QuestionItemClickListener listener;

    public QuestionAdaper(Context context, List<String> items, List<String> secondaryItems) {
        this.items = items;
        this.context = context;
        this.secondaryItems = secondaryItems;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(QuestionItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on each bind because rows are recycled, so onClick always reads the
        // row's current position.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(items.get(position));
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is ignored and the tag is never read.
        if (listener != null) {
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_ac_question_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is set once here rather than in onBindViewHolder, so rebinding does not
        // register it again. The item view is the same view the holder wraps.
        view.setOnClickListener(this);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.name)
        public TextView name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
