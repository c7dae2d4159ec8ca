/*
 * Binds a list of PartBean records to rows of a list, inflating one order-details item layout per
 * row. getView reuses recycled rows through the PartViewHolder2 stored in each row's tag. It then
 * reads the part at that position and sets text or visibility on both branches of each check, so a
 * recycled row does not show the previous part's values in the views it binds. The parts list is
 * held by reference. The only click wiring goes through the promotion icon to the optional
 * PartActionListener.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.syririx.common.bean.ordermodule.PartBean;

import java.util.List;

import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;

/// <summary>
/// 配件的 Adapter
/// </summary>
public class PartListAdapter2 extends BaseAdapter {

    private Context context;
    /**
     * getCount treats null as empty, but getItem and getView assume a non-null list and a position
     * inside its range.
     */
    private List<PartBean> parts;

    private boolean enabled = true;
    /**
     * May stay null; the promotion icon's click handler reads this field at click time, so it can
     * be set after rows are bound.
     */
    private PartActionListener listener;


    /// <summary>
    /// 构造函数
    /// </summary>
    public PartListAdapter2(Context context, List<PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return parts == null ? 0 : parts.size();
    }

    @Override
    public Object getItem(int position) {
        return parts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PartViewHolder2 holder;

        // Child views are looked up only for a freshly inflated row; recycled rows get their
        // holder back from the tag set below.
        if (convertView == null) {
            holder = new PartViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.ordermodule_orderdetails_item, null);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvAddress = convertView.findViewById(R.id.tv_address);
            holder.tvNumber = convertView.findViewById(R.id.tv_number);
            //配件质量
            holder.tvQuality = convertView.findViewById(R.id.tv_quality);
            holder.tvResources = convertView.findViewById(R.id.tv_resources);
            //配件数量
            holder.tvMoneyNumber = convertView.findViewById(R.id.tv_money_number);
            //cpa资质
            holder.ivCapa = convertView.findViewById(R.id.iv_capa);
            holder.ivCapa1 = convertView.findViewById(R.id.iv_capa1);
            holder.tvReferenceType = convertView.findViewById(R.id.tv_referenceType);
            holder.tvPrice = convertView.findViewById(R.id.price);
            holder.tvPartRemark = convertView.findViewById(R.id.tv_partRemark);
            holder.tvQuoteRemark = convertView.findViewById(R.id.tv_quoteRemark);
            holder.llQuoteRemark = convertView.findViewById(R.id.ll_quoteRemark);
            holder.llPartRemark = convertView.findViewById(R.id.ll_partRemark);
            holder.ivCuxiao = convertView.findViewById(R.id.cuxiao);
            holder.ivSelftag = convertView.findViewById(R.id.selftag);

            // Storing the holder lets the else branch skip repeated findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (PartViewHolder2) convertView.getTag();
        }

        PartBean part = parts.get(position);
        String partName = part.getPtPartsName();
        String number = part.getCounts();//数量
        //不含税单价
        part.getPtPriceNoTax();
        String priceNoTax = part.getPtPrice();
        //配件质量
        String quality = part.getQuality();
        //是否现货: 0-现货，1-非现货
        String isNonSpot = part.getIsNonSpot();
        // An empty count is treated as 0, and only a positive count is shown: "3" becomes "*3",
        // while "0" leaves the text blank.
        if (Double.valueOf(TextUtils.isEmpty(number) ? "0" : number) > 0) {
            holder.tvMoneyNumber.setText("*" + number);
        } else {
            holder.tvMoneyNumber.setText("");
        }

        // The line total is unit price times count, shown only when both strings are non-empty.
        // For example, price "12.5" and count "2" give 25.0, which is passed to
        // NumberUtils.formatAmount with 2 and prefixed with ¥.
        if (!TextUtils.isEmpty(priceNoTax) && !TextUtils.isEmpty(number)) {
            float price = Float.valueOf(priceNoTax);
            float result = price * Integer.parseInt(number);
            holder.tvPrice.setText("¥" + NumberUtils.formatAmount(result, 2));
        } else {
            holder.tvPrice.setText("");
        }
        List<String> capaList = part.getCertification();
        // Both certification images are hidden first so a recycled row does not keep them. Only
        // the first certification entry, when non-empty, is passed to CryptoUtil.loadCertification
        // together with both image views.
        holder.ivCapa.setVisibility(View.GONE);
        holder.ivCapa1.setVisibility(View.GONE);
        if (capaList != null && capaList.size() > 0) {
            String capa1 = capaList.get(0);
            if (!TextUtils.isEmpty(capa1)) {
                CryptoUtil.loadCertification(capa1, holder.ivCapa, holder.ivCapa1);
            }
        }
        String quoteRemark = part.getQuoteRemark();//报价备注
        String partsRemark = part.getPartsRemark();//配件备注
        // Each remark row is shown only when its text is non-empty and hidden otherwise, so a
        // reused row never keeps an old remark visible.
        if (!TextUtils.isEmpty(quoteRemark)) {
            holder.llQuoteRemark.setVisibility(View.VISIBLE);
            holder.tvQuoteRemark.setText(quoteRemark);
        } else {
            holder.llQuoteRemark.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(partsRemark)) {
            holder.llPartRemark.setVisibility(View.VISIBLE);
            holder.tvPartRemark.setText(partsRemark);
        } else {
            holder.llPartRemark.setVisibility(View.GONE);
        }
        String referenceType = part.getReferenceType();
        if (!TextUtils.isEmpty(referenceType)) {
            holder.tvReferenceType.setVisibility(View.VISIBLE);
            holder.tvReferenceType.setText(TextUtils.isEmpty(referenceType) ? "" : referenceType);

        } else {
            holder.tvReferenceType.setVisibility(View.GONE);
        }

        // Any value other than "0" or "1", including null, clears the text rather than keeping a
        // recycled row's label.
        if ("0".equals(isNonSpot)) {
            holder.tvResources.setText("现货");
        } else if ("1".equals(isNonSpot)) {
            holder.tvResources.setText("非现货");
        } else {
            holder.tvResources.setText("");
        }
        holder.tvName.setText(partName);

        String qualityDescription = part.getQualityDescription();
        // A missing quality description shows the placeholder 暂无 instead of an empty field.
        holder.tvAddress.setText(TextUtils.isEmpty(qualityDescription) ? "暂无" : qualityDescription);

        if (TextUtils.isEmpty(quality)) {
            holder.tvQuality.setVisibility(View.GONE);
        } else {
            holder.tvQuality.setVisibility(View.VISIBLE);
            holder.tvQuality.setText(quality);
        }

        String activityType = part.getActivityType();
        // Only activity type "01" shows the promotion icon. Its click is forwarded to
        // onActivityClick without a position, and nothing happens if no listener is set.
        if (!TextUtils.isEmpty(activityType) && activityType.equals("01")) {
            holder.ivCuxiao.setVisibility(View.VISIBLE);
            holder.ivCuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onActivityClick();
                }
            });
        } else {
            holder.ivCuxiao.setVisibility(View.GONE);
        }
        String businessType = part.getBusinessType();
        // Only business type "2" shows the self tag image; null, empty or any other value hides
        // it.
        if (!TextUtils.isEmpty(businessType) && businessType.equals("2")) {
            holder.ivSelftag.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelftag.setVisibility(View.GONE);
        }

        return convertView;
    }

    /// <summary>
    /// UI 控件集合类
    /// </summary>
    public class PartViewHolder2 {
        /**
         * A plain holder created once per inflated row and kept in the row's tag. Being a
         * non-static inner class, each instance also holds a reference to the adapter.
         */
        public TextView tvName;
        public TextView tvAddress;
        public TextView tvNumber;
        public TextView tvQuality;
        public TextView tvResources;
        public TextView tvMoneyNumber;
        public ImageView ivCapa;
        public ImageView ivCapa1;
        public TextView tvReferenceType;
        public TextView tvPrice;
        public TextView tvPartRemark;
        public TextView tvQuoteRemark;
        public LinearLayout llQuoteRemark;
        public LinearLayout llPartRemark;

        public ImageView ivCuxiao;
        public ImageView ivSelftag;
    }

    /// <summary>
    /// 配件项的动作
    /// </summary>
    public interface PartActionListener {
        void onItemClick(View view, int position);

        /**
         * Called from the promotion icon's click handler with no view or position argument.
         */
        void onActivityClick();
    }

}
