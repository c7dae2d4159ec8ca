/*
 * Shows a brand list whose first one or two positions can be header rows holding horizontal brand
 * strips: a history strip when hisBrands is non-empty, then a hot-brand strip. getItemViewType
 * picks the row kind by position, onCreateViewHolder builds a nested HotBrandAdapter for each
 * strip, and onBindViewHolder fills only the plain brand rows. Taps on strip items post a
 * BrandSelectEvent on the default EventBus, while taps on plain rows go to the BrandClickListener
 * with their position. Header rows still occupy positions, since the count is brands.size().
 */
package com.syririx.jiaanpei.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.CarBrandBean;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;

import decoration.DividerItemDecoration;

import event.BrandSelectEvent;
import org.greenrobot.eventbus.EventBus;


public class CarBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constant's ordinal is used as the RecyclerView view type, both when types are assigned
     * and when holders are created.
     */
    public static enum ItemType {
        ITEM_TYPE_Normal,
        ITEM_TYPE_Hot,
        ITEM_TYPE_His,
    }
    /**
     * Holds the strip adapter built most recently; creating either a history or a hot strip
     * replaces it.
     */
    public HotBrandAdapter hotAdapter;
    public List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> hotBrands;
    public List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> hisBrands;

    public interface BrandClickListener {
        void onItemClick(int position);
    }

    /**
     * The strip position indexes straight into hotBrands, which works because the hot strip's
     * adapter was built from this same list.
     */
    public HotBrandAdapter.HotBrandItemClickListener hotClickListener = new HotBrandAdapter.HotBrandItemClickListener() {
        @Override
        public void onItemClick(int position) {
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = hotBrands.get(position);
            EventBus.getDefault().post(new BrandSelectEvent(responseBrandInfoBean));
        }
    };

    public HotBrandAdapter.HotBrandItemClickListener hisClickListener = new HotBrandAdapter.HotBrandItemClickListener() {
        @Override
        public void onItemClick(int position) {
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = hisBrands.get(position);
            EventBus.getDefault().post(new BrandSelectEvent(responseBrandInfoBean));
        }
    };

        private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brands;
        private Context context;
    private BrandClickListener itemClickListener;
    /**
     * This flag is read on every getItemViewType call, so after changing it the list must be
     * refreshed for rows to change kind.
     */
    public  boolean headerHidden;

        public CarBrandAdapter(Context context,
                List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brands,
                List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> hotBrands,
                List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> hisBrands) {
            this.context = context;
            this.brands = brands;
            this.hotBrands = hotBrands;
            this.hisBrands = hisBrands;
        }


        public int getItemCount() {
            // A null brand list gives no rows at all, which also means no header strips appear.
            return brands == null ? 0 : brands.size();
        }
    /**
     * With history present and headers shown, position 0 is the history strip, 1 the hot strip,
     * and 2 onward plain rows. Without history, 0 is the hot strip and 1 onward are plain. With
     * headerHidden set, every position is plain.
     */
    public int getItemViewType(int position) {

        if (hisBrands!=null && hisBrands.size()>0) {
            if (position == 0 && !headerHidden) {
                return CarBrandAdapter.ItemType.ITEM_TYPE_His.ordinal();
            } else if (position == 1 && !headerHidden) {
                return ItemType.ITEM_TYPE_Hot.ordinal();
            } else {
                return ItemType.ITEM_TYPE_Normal.ordinal();
            }
        } else {
            if (position == 0 && !headerHidden) {
                return ItemType.ITEM_TYPE_Hot.ordinal();
            } else {
                return ItemType.ITEM_TYPE_Normal.ordinal();
            }
        }
    }
        public void setHeaderHidden(boolean hidden) {
            headerHidden = hidden;
        }
        public void setItemClickListener(BrandClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Every row, header strips included, is tagged with its bound position.
            holder.itemView.setTag(position);
            if (holder instanceof CarBrandAdapter.HisViewHolder) {
                CarBrandAdapter.HisViewHolder hisViewHolder = (CarBrandAdapter.HisViewHolder) holder;
            } else if (holder instanceof HotViewHolder) {
                HotViewHolder hotViewHolder = (HotViewHolder) holder;
            } else {
                // Plain rows read brands at the same index the header rows occupy, so with two
                // headers the first plain row shows the brand at index 2.
                TopViewHolder viewHolder = (TopViewHolder) holder;
                String nameInfo = brands.get(position).getBrandName();
                viewHolder.carBrandChildNameTv.setText(nameInfo);
                // The listener captures position as bound and is replaced on each rebind, so the
                // value reported matches the row's latest bind.
                viewHolder.ll_car_brand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both strip branches inflate the same car_hot layout and differ only in which list
            // feeds the nested adapter and which listener posts the event.
            if (viewType == ItemType.ITEM_TYPE_Hot.ordinal()) {
                View headerView = LayoutInflater.from(context).inflate(R.layout.car_hot, parent, false);
                CarBrandAdapter.HotViewHolder viewHolder = new CarBrandAdapter.HotViewHolder(headerView);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.hot_recycler_view.setLayoutManager(linearLayoutManager);
                hotAdapter = new HotBrandAdapter(context, hotBrands);
                viewHolder.hot_recycler_view.setAdapter(hotAdapter);
                // The 5 dp gap is converted to pixels for the screen. The decoration is added only
                // when the holder is created, so recycled strips do not stack extra spacing.
                viewHolder.hot_recycler_view.addItemDecoration(new DividerItemDecoration(ScreenUtil.dp2px(context, 5)));
                hotAdapter.setOnItemClickListener(hotClickListener);
                return viewHolder;

            } else if (viewType==ItemType.ITEM_TYPE_His.ordinal()) {
                View headerView = LayoutInflater.from(context).inflate(R.layout.car_hot, parent, false);
                CarBrandAdapter.HisViewHolder viewHolder = new CarBrandAdapter.HisViewHolder(headerView);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.hot_recycler_view.setLayoutManager(linearLayoutManager);
                hotAdapter = new HotBrandAdapter(context, hisBrands);
                viewHolder.hot_recycler_view.setAdapter(hotAdapter);
                viewHolder.hot_recycler_view.addItemDecoration(new DividerItemDecoration(ScreenUtil.dp2px(context, 5)));
                hotAdapter.setOnItemClickListener(hisClickListener);
                return viewHolder;
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.car_brand_item, parent, false);
                return new CarBrandAdapter.TopViewHolder(view);
            }
        }


        //品牌列表项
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

        //热门品牌中间
        public static class HotViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.hot_recycler_view)
            public RecyclerView hot_recycler_view;

            public HotViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    //历史浏览品牌中间

    public static class HisViewHolder extends RecyclerView.ViewHolder{
        /**
         * The history holder binds the same id as the hot holder because both strips inflate one
         * layout.
         */
        @BindView(R.id.hot_recycler_view)
        public RecyclerView hot_recycler_view;

        public HisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    }
