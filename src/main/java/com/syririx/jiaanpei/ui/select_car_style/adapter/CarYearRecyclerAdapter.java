/*
 * Shows a single-choice list of strings in a RecyclerView, with one row highlighted.
 * selectedPosition starts at 0, so the first row is marked before any tap. A tap moves the mark,
 * redraws all rows and then tells the listener. Each bind derives text colour, background and
 * check-image visibility from whether its position equals selectedPosition.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;

import java.util.List;

public class CarYearRecyclerAdapter extends RecyclerView.Adapter {
    public CarYearItemClickListener itemClickListener;
    public Context context;
    public List<String> years;
    /**
     * Index of the highlighted row. It is not range-checked, so if it lies past the end no row is
     * marked.
     */
    private int selectedPosition = 0;

    public CarYearRecyclerAdapter(Context context, List<String> years) {
        this.context = context;
        this.years = years;
    }

    @Override
    public int getItemCount() {
        return years == null ? 0 : years.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final int pos = position;

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the mark before notifyDataSetChanged means the rebind pass already sees
                // the new choice. For example, tapping row 2 turns row 0 black on transparent and
                // row 2 main_color on white.
                selectedPosition = pos;
                // Every row is rebound, not only the old and new ones, so the previously marked
                // row loses its highlight.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(pos, years.get(pos));
                }
            }
        });
        String engineModel = years.get(position);
        myViewHolder.carYearTv.setText(engineModel);
        // Both outcomes are set explicitly on every bind, because a recycled holder keeps the
        // colours of the row it showed before.
        int textColor = context.getResources().getColor(selectedPosition == position ? R.color.main_color : R.color.black);
        myViewHolder.carYearTv.setTextColor(textColor);

        int rootColor = context.getResources().getColor(selectedPosition == position ? R.color.white : R.color.transparent);
        myViewHolder.rootLl.setBackgroundColor(rootColor);

        // GONE rather than INVISIBLE, so unmarked rows give up the image's space.
        myViewHolder.carYearIv.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_car_year, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carYearTv)
        public TextView carYearTv;
        @BindView(R.id.carYearIv)
        public ImageView carYearIv;
        @BindView(R.id.rootLl)
        public LinearLayout rootLl;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMyItemOnClickListener(CarYearItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public interface CarYearItemClickListener {
        void onItemClick(int parentPosition, String carYear);
    }
}
