package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;

import java.util.List;
import java.util.Locale;

import goods.GoodsItem;
import item.ItemBean;
import supplier.SupplierHeader;
import ui.order.holder.PartDetailViewHolder;
import ui.order.holder.SupplierViewHolder;
import ui.order.holder.TextOnlyViewHolder;
import viewholder.BaseItemViewHolder;

/**
 * The goods of a direct-supply order being submitted: a header per supplier (with its customer
 * service link), the parts with picture, quality tags, price, quantity and amount, and text rows. With showPromotion,
 * parts on promotion (activityType "01") show the promotion mark, which opens the promotion page.
 */
public class OrderListAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {

    private final Context context;
    private final List<GoodsItem> items;
    private final boolean showPromotion;
    private ItemEventListener eventListener;

    public OrderListAdapter(Context context, List<GoodsItem> items, boolean showPromotion) {
        this.context = context;
        this.items = items;
        this.showPromotion = showPromotion;
    }

    public void setEventListener(ItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        if (viewType == GoodsItem.TYPE_SUPPLIER) {
            LinearLayout row = new LinearLayout(context);
            row.setPadding(pad, pad, pad, pad / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView supplier = new TextView(context);
            supplier.setId(R.id.tv_supplier);
            row.addView(supplier, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout service = new LinearLayout(context);
            service.setId(R.id.ll_customer_service);
            TextView kefu = new TextView(context);
            kefu.setId(R.id.tv_kefu);
            kefu.setText("联系客服");
            service.addView(kefu);
            row.addView(service);
            return new SupplierViewHolder(row) {
                @Override
                public void onKefuClick(SupplierHeader supplierBean) {
                    if (eventListener != null) {
                        eventListener.onItemClick(supplierBean);
                    }
                }
            };
        } else if (viewType == GoodsItem.TYPE_PART) {
            View view = LayoutInflater.from(context).inflate(R.layout.ordermodule_orderdetails_item, parent, false);
            return new PartDetailViewHolder(view);
        }
        TextView text = new TextView(context);
        text.setId(R.id.tv);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextOnlyViewHolder(text, viewType);
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        GoodsItem item = items.get(position);
        holder.bind(item, position);
        if (holder instanceof SupplierViewHolder) {
            SupplierHeader header = (SupplierHeader) item;
            ((SupplierViewHolder) holder).supplierText.setText(header.getSuppName() == null ? "" : header.getSuppName());
        } else if (holder instanceof PartDetailViewHolder) {
            bindPart((PartDetailViewHolder) holder, item.getPart());
        } else if (holder instanceof TextOnlyViewHolder) {
            ((TextOnlyViewHolder) holder).textView.setText(item.getText() == null ? "" : item.getText());
        }
    }

    private void bindPart(PartDetailViewHolder holder, BBYPPartBean part) {
        if (part == null) {
            return;
        }
        setText(holder.partName, part.getPartName());
        showRow(holder.partOELayout, holder.partOE, part.getOe());
        showRow(holder.factoryNoLayout, holder.factoryNo, part.getFactoryNum());
        setText(holder.carType, part.getVehicleName());
        setText(holder.orderSpecifications, part.getPackStandard());
        showRow(holder.codeLayout, holder.code, part.getSupGoodsId());
        setText(holder.quality, part.getQuality());
        showQuality(context, holder.typeIcon, holder.capaIcon, holder.capaIcon1, part);
        showRow(holder.remarkLayout, holder.remark, part.getAdditionalRemark());
        double price = parse(part.getPrice());
        int number = part.getGoodsNum();
        setText(holder.orderPrice, "¥" + String.format(Locale.CHINA, "%.2f", price));
        setText(holder.orderNumber, "x" + number);
        setText(holder.orderAllMoney, "¥" + String.format(Locale.CHINA, "%.2f", price * number));
        if (holder.promotionIcon != null) {
            boolean promotion = showPromotion && "01".equals(part.getActivityType());
            holder.promotionIcon.setVisibility(promotion ? View.VISIBLE : View.GONE);
            holder.promotionIcon.setOnClickListener(promotion ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventListener != null) {
                        eventListener.onActivityClick();
                    }
                }
            } : null);
        }
    }

    /**
     * The part's picture (the no-picture art without one) and its quality tags from its first
     * certification, as the direct-supply part list shows them: one tag, two for 认证 + 安心, none
     * for an unknown or missing one.
     */
    public static void showQuality(Context context, ImageView typeIcon, ImageView capaIcon, ImageView capaIcon1, BBYPPartBean part) {
        Glide.with(context).load(part.getImgUrl()).error(R.drawable.bbyp_nopic).placeholder(R.drawable.bbyp_nopic)
                .fallback(R.drawable.bbyp_nopic).into(typeIcon);
        List<BBYPPartBean.Certification> certifications = part.getCertificationList();
        String code = certifications != null && !certifications.isEmpty() && certifications.get(0) != null
                ? certifications.get(0).getCertification() : null;
        boolean both = "110002".equals(code) || "both".equals(code);
        int tag = both || "100001".equals(code) || "1000".equals(code) ? R.drawable.capatag
                : "010001".equals(code) || "1001".equals(code) ? R.drawable.aqctag
                : "bbyp".equals(code) ? R.drawable.bbyp
                : "001001".equals(code) || "1002".equals(code) ? R.drawable.zhigongtag : 0;
        capaIcon.setVisibility(tag == 0 ? View.GONE : View.VISIBLE);
        if (tag != 0) {
            capaIcon.setBackgroundResource(tag);
        }
        capaIcon1.setVisibility(both ? View.VISIBLE : View.GONE);
        if (both) {
            capaIcon1.setBackgroundResource(R.drawable.aqctag);
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }

    private static void showRow(View row, TextView view, String text) {
        if (row != null) {
            row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        setText(view, text);
    }

    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public interface ItemEventListener {
        void onItemClick(ItemBean itemBean);

        void onActivityClick();
    }
}
