/*
 * Feeds a RecyclerView with car brand rows from a list of BrandInfos, one row per entry.
 * getItemViewType marks the first one or two positions as history or hot rows when
 * hideSpecialItems is false. onCreateViewHolder inflates the same brand layout for every type, so
 * onBindViewHolder fills TopViewHolder rows, writing the brand name and forwarding taps to an
 * ItemClickListener with the row position. hisBrands is read only to decide whether a history slot
 * comes first.
 */
package com.syririx.jiaanpei.model.carinfo.dmp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.dmp.BrandResponse;

import java.util.List;

public class CarBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to get a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Backing list for every row: its size alone sets the item count, and the adapter position
     * indexes it directly.
     */
    private List<BrandResponse.Brands.BrandInfos> brands;
    public List<BrandResponse.Brands.BrandInfos> hotBrands;
    /**
     * Only its emptiness matters here: a non-empty list moves the hot slot from position 0 to
     * position 1.
     */
    public List<BrandResponse.Brands.BrandInfos> hisBrands;

    /**
     * View types are returned as ordinals: Normal is 0, Hot is 1 and His is 2, so reordering the
     * constants changes those ids.
     */
    public enum ItemType {
        ITEM_TYPE_Normal,
        ITEM_TYPE_Hot,
        ITEM_TYPE_His
    }

    /**
     * When true, every position reports the Normal type regardless of the history list.
     */
    public boolean hideSpecialItems;


    public CarBrandAdapter(Context context, List<BrandResponse.Brands.BrandInfos> brands, List<BrandResponse.Brands.BrandInfos> hotBrands,
                           List<BrandResponse.Brands.BrandInfos> hisBrands) {
        this.context = context;
        this.brands = brands;
        this.hotBrands = hotBrands;
        this.hisBrands = hisBrands;
    }

    @Override
    public int getItemCount() {
        // Counts only the brands list, so hot and history entries add no extra rows, and a null
        // list gives an empty adapter.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a non-empty history list and hideSpecialItems false: position 0 gives 2
        // (His), position 1 gives 1 (Hot), and position 5 gives 0 (Normal). With a null or empty
        // history list, position 0 gives 1 (Hot) and every later position gives 0.
        if (hisBrands != null && hisBrands.size() > 0) {
            if (position == 0 && !hideSpecialItems) {
                return ItemType.ITEM_TYPE_His.ordinal();
            } else if (position == 1 && !hideSpecialItems) {
                return ItemType.ITEM_TYPE_Hot.ordinal();
            } else {
                return ItemType.ITEM_TYPE_Normal.ordinal();
            }
        } else {
            if (position == 0 && !hideSpecialItems) {
                return ItemType.ITEM_TYPE_Hot.ordinal();
            } else {
                return ItemType.ITEM_TYPE_Normal.ordinal();
            }
        }
    }

    /**
     * Changes only the flag; rows already shown keep their types until the adapter is told their
     * data changed.
     */
    public void setHideSpecialItems(boolean hideSpecialItems) {
        this.hideSpecialItems = hideSpecialItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final int position = i;

        holder.itemView.setTag(position);

        // onCreateViewHolder builds only TopViewHolder, so every row comes through this branch,
        // including positions 0 and 1, and shows the brand at that index.
        if (holder instanceof TopViewHolder) {
            final TopViewHolder topViewHolder = (TopViewHolder) holder;

            BrandResponse.Brands.BrandInfos carChildBrand = brands.get(position);
            String brandLetter = carChildBrand.brandLetter;
            String brandName = carChildBrand.brandName;
            topViewHolder.carBrandChildNameTv.setText(brandName);
            // The listener captures the position from this bind, and each rebind replaces it, so
            // the reported index matches the latest bind.
            topViewHolder.ll_car_brand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While no listener is set, taps are ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        } else if (holder instanceof HisViewHolder) {
            final HisViewHolder topViewHolder = (HisViewHolder) holder;

        } else if (holder instanceof HotViewHolder) {
            final HotViewHolder topViewHolder = (HotViewHolder) holder;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // every row uses the plain brand layout, whatever the view type
        view = LayoutInflater.from(context)
                .inflate(R.layout.car_brand_item, viewGroup, false);
        viewHolder = new TopViewHolder(view);
        return viewHolder;
    }

    /**
     * Holder for a single brand row; ButterKnife fills the name TextView and the clickable
     * LinearLayout during construction.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carBrandChildNameTv)
        public TextView carBrandChildNameTv;
        @BindView(R.id.ll_car_brand)
        public LinearLayout ll_car_brand;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    public static class HotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_recycler_view)
        public RecyclerView hot_recycler_view;

        public HotViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class HisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_recycler_view)
        public RecyclerView hot_recycler_view;

        public HisViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Null until setItemClickListener is called. The row click handler reads this field at tap
     * time, so it can be set after rows are bound.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
