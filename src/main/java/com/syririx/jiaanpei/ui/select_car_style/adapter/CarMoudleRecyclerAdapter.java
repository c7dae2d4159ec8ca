/*
 * Shows a list of strings in a RecyclerView, one text per row, and reports each tap with its
 * position and string. The list from the constructor is held by reference, so later edits show up
 * once the caller notifies the adapter. The listener is set separately through
 * setMyItemOnClickListener and may stay null.
 */
package com.syririx.jiaanpei.ui.select_car_style.adapter;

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

public class CarMoudleRecyclerAdapter extends RecyclerView.Adapter {
    public CarMoudleItemClickListener itemClickListener;
    public Context context;
    public List<String> years;

    public CarMoudleRecyclerAdapter(Context context, List<String> years) {
        this.context = context;
        this.years = years;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return years == null ? 0 : years.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The position is captured at bind time, so the click handler reads years.get(pos) with
        // that value and relies on the row being rebound whenever the list changes.
        final int pos = position;

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(pos, years.get(pos));
                }
            }
        });
        String engineModel = years.get(position);
        myViewHolder.carYearTv.setText(engineModel);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_car_year, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carYearTv)
        public TextView carYearTv;

        public MyViewHolder(View view) {
            super(view);
            // This fills carYearTv from the inflated row, so it must run before onBindViewHolder
            // touches the field.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMyItemOnClickListener(CarMoudleItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * parentPosition is the adapter position of the tapped row, and carMoudle is the string at
     * that index.
     */
    public interface CarMoudleItemClickListener {
        void onItemClick(int parentPosition, String carMoudle);
    }
}
