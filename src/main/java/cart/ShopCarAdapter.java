/*
 * Fills the cart list from a flat list of tree items and picks each row's layout and holder by
 * type. Header rows bind a supplier name. Part rows bind a BBYPPartBean's name, vehicle, quality,
 * price, quantity and promotion mark. Taps, goods updates and promotion clicks on part rows go to
 * the OnCartItemListener, while quantity changes go to the base adapter's checkChangeListener.
 * Check state is kept on the items themselves, so uncheckGoods only flips flags and redraws.
 */
package cart;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;
import com.syririx.common.bean.shop.ShopBean;

import java.util.List;
import java.util.Locale;

import adapter.OrderListAdapter;
import treeview.treeViewModel;
import ui.bbyp.adapter.CheckableItemAdapter;
import ui.order.holder.BbypPartViewHolder;
import viewholder.BaseItemViewHolder;

/**
 * The direct-supply shopping cart: a header per supplier (ShopBean, type 1) followed by its goods
 * (BBYPPartBean, type 2), each with a check box; goods rows show their picture and quality tags
 * (as the order's rows do) and change their quantity with the add
 * and reduce buttons. With showPromotion, goods on promotion (activityType "01") show the mark
 * that opens the promotion page.
 */
public class ShopCarAdapter extends CheckableItemAdapter<BaseItemViewHolder> {

    /**
     * Fixed at construction; when false, no row shows the promotion mark, whatever its
     * activityType.
     */
    private final boolean showPromotion;
    private OnCartItemListener onCartItemListener;

    public ShopCarAdapter(Context context, List<treeViewModel> items, boolean showPromotion) {
        super(context, items);
        this.showPromotion = showPromotion;
    }

    public void setOnCartItemListener(OnCartItemListener onCartItemListener) {
        this.onCartItemListener = onCartItemListener;
    }

    /**
     * Unchecks the goods with these supGoodsIds (goods out of stock when ordering).
     */
    public void uncheckGoods(List<String> supGoodsIds) {
        // Only type-2 rows are cast to BBYPPartBean, so header rows are never touched, and goods
        // not in the list keep their state.
        if (items != null && supGoodsIds != null) {
            for (treeViewModel item : items) {
                if (item.getItemType() == 2 && supGoodsIds.contains(((BBYPPartBean) item).getSupGoodsId())) {
                    item.setChecked(false);
                }
            }
        }
        // Redraws even when either argument is null or nothing matched.
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.ordermodule_item_shop_car_header;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.ordermodule_item_shop_car_part;
    }

    @Override
    public BaseItemViewHolder createHeaderHolder(View itemView) {
        return new BaseItemViewHolder(itemView, TYPE_SHOP) {
            {
                // Set in the holder's initializer, so the check box is in place before the first
                // bind.
                selectBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            }

            @Override
            public void bind(Object item, int position) {
                super.bind(item, position);
                TextView name = itemView.findViewById(R.id.tv_supplier);
                if (name != null) {
                    String shopName = ((ShopBean) item).getShop_name();
                    // A null supplier name shows as an empty label.
                    name.setText(shopName == null ? "" : shopName);
                }
            }
        };
    }

    @Override
    public BaseItemViewHolder createPartHolder(View itemView) {
        BbypPartViewHolder holder = new BbypPartViewHolder(itemView, 2) {
            @Override
            public void bind(Object item, int position) {
                super.bind(item, position);
                BBYPPartBean part = (BBYPPartBean) item;
                partNameText.setText(part.getPartName() == null ? "" : part.getPartName());
                carTypeText.setText(part.getVehicleName() == null ? "" : part.getVehicleName());
                qualityText.setText(part.getQuality() == null ? "" : part.getQuality());
                OrderListAdapter.showQuality(itemView.getContext(), typeIcon, capaIcon, capaIcon1, part);
                // Locale.CHINA keeps '.' as the decimal separator. "12.5" shows as ¥12.50, and a
                // null, blank or unparseable price shows as ¥0.00.
                priceText.setText("¥" + String.format(Locale.CHINA, "%.2f", parse(part.getPrice())));
                // A goods number of 0 or below shows as 1.
                numText.setText(String.valueOf(Math.max(1, part.getGoodsNum())));
                boolean promotion = showPromotion && "01".equals(part.getActivityType());
                promotionIcon.setVisibility(promotion ? View.VISIBLE : View.GONE);
                // Without a promotion the listener is cleared, so a row bound earlier to a
                // promotion item does not keep opening the promotion page.
                promotionIcon.setOnClickListener(promotion ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCartItemListener != null) {
                            onCartItemListener.onActivityClick();
                        }
                    }
                } : null);
            }

            @Override
            public void onItemClick(BBYPPartBean partBean) {
                if (onCartItemListener != null) {
                    onCartItemListener.onGoodsClick(partBean);
                }
            }

            @Override
            public void onQuantityChanged(int value) {
                if (checkChangeListener != null) {
                    // The new quantity goes to the base adapter's listener together with the item
                    // bound to this holder.
                    checkChangeListener.onItemChanged((treeViewModel) item, value);
                }
            }

            @Override
            public void onGoodsUpdated(BBYPPartBean partBean) {
                if (onCartItemListener != null) {
                    onCartItemListener.onGoodsNumChanged(partBean);
                }
            }
        };
        // The part row's own check box is used as its selection box.
        holder.selectBox = holder.checkBox;
        return holder;
    }

    private static double parse(String value) {
        try {
            // Surrounding spaces are trimmed first, so " 3.5 " gives 3.5; anything unparseable
            // gives 0.
            return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Callbacks for cart rows; each call is skipped while no listener is set.
     */
    public interface OnCartItemListener {
        void onActivityClick();

        void onGoodsClick(BBYPPartBean bbypPartBean);

        void onGoodsNumChanged(BBYPPartBean bbypPartBean);
    }
}
