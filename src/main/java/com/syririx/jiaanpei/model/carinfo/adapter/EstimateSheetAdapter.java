/*
 * Lists estimated parts, one row each, showing the part name, the guide price and a second price
 * taken from the part's price_yc map. Each price cell reports its row position to an
 * OnPriceClickListener. The part's isclickguide and isclickyc flags decide whether each cell is
 * drawn as selected. The caller changes those flags on the shared list and then refreshes the
 * adapter, so the new state shows on the next bind.
 */
package com.syririx.jiaanpei.model.carinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.response.EstimateReponse;

import java.util.List;
import java.util.Map;

public class EstimateSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The caller's list is kept as given, so changes to it or to its parts' flags appear once rows
     * are bound again.
     */
    private List<EstimateReponse.Part> parts;
    private String highlightText = "";

    public EstimateSheetAdapter(Context context, List<EstimateReponse.Part> parts) {

        this.parts = parts;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (parts == null) {
            return 0;
        } else {
            return parts.size();
        }
    }


    /**
     * Stores the text and calls notifyDataSetChanged, so every row is bound again.
     */
    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
        notifyDataSetChanged();
    }

    private OnPriceClickListener clickListener;
    public void setClickListener(OnPriceClickListener clickListener) {
        this.clickListener = clickListener;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(parts.get(position).std_part_name);
        // An empty or null guide_price shows "--". Any other value is parsed and shown to two
        // decimals, so "12.5" shows "12.50"; a value that is not a number makes parseDouble throw
        // NumberFormatException.
        if(TextUtils.isEmpty(parts.get(position).guide_price)) {
            viewHolder.price.setText("--");
        }else {
            viewHolder.price.setText(String.format("%.2f",Double.parseDouble(parts.get(position).guide_price)));
        }

        // A new listener is set on every bind and captures the position of that bind. With no
        // listener set, the click does nothing.
        viewHolder.price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(view, position);
                }
            }
        });
        Map<String, String> price_yc = parts.get(position).price_yc;
        // A null or empty map, or one without an "est_price" entry, shows "--". Otherwise only
        // that entry is shown, also to two decimals.
        if(price_yc==null|| price_yc.size()<=0 || TextUtils.isEmpty(price_yc.get("est_price"))) {
            viewHolder.yuanchangprice.setText("--");
        }else {
            viewHolder.yuanchangprice.setText(String.format("%.2f",Double.parseDouble(price_yc.get("est_price"))));
        }
        viewHolder.yuanchangprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onYuanchangPriceClick(view, position);
                }
            }
        });
        // Both branches set the background, the check image and the text colour, so a recycled row
        // never keeps the selected look of the part it showed before.
        if (parts.get(position).isclickguide) {
            viewHolder.rl_price.setBackgroundResource(R.drawable.carbrand_bg);
            viewHolder.seprice.setVisibility(View.VISIBLE);
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            viewHolder.rl_price.setBackgroundResource(R.drawable.titleview_bg);
            viewHolder.seprice.setVisibility(View.GONE);
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.textblack));
        }

        // Same three settings as for the guide price, driven by isclickyc for the second price
        // cell.
        if (parts.get(position).isclickyc) {
            viewHolder.rl_yuanchangprice.setBackgroundResource(R.drawable.carbrand_bg);
            viewHolder.seyuanchangprice.setVisibility(View.VISIBLE);
            viewHolder.yuanchangprice.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            viewHolder.rl_yuanchangprice.setBackgroundResource(R.drawable.titleview_bg);
            viewHolder.seyuanchangprice.setVisibility(View.GONE);
            viewHolder.yuanchangprice.setTextColor(context.getResources().getColor(R.color.textblack));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ac_estimatesheet_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching
     * _ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.yuanchangprice)
        public TextView yuanchangprice;
        @BindView(R.id.rl_price)
        public RelativeLayout rl_price;
        @BindView(R.id.rl_yuanchangprice)
        public RelativeLayout rl_yuanchangprice;
        @BindView(R.id.seprice)
        public ImageView seprice;
        @BindView(R.id.seyuanchangprice)
        public ImageView seyuanchangprice;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * onItemClick is sent from the guide price cell and onYuanchangPriceClick from the second
     * price cell, each with the adapter position captured at bind time.
     */
    public interface OnPriceClickListener {
        void onItemClick(View view, int position);

        void onYuanchangPriceClick(View view, int position);
    }

}
