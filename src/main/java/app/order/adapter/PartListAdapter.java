/*
 * Renders one order-detail row per PartBean, showing name, quality and its description, stock
 * state, count, line total, certification images, two optional remark blocks and a tag image for
 * business type "2". getView ignores convertView and inflates a fresh row with a new
 * PartViewHolder2 on every call. Because of this, nothing from an earlier part stays on screen
 * even where a field is left unset. NumberUtils formats the price and the line total, and
 * CryptoUtil loads the first certification entry into the two certificate ImageViews.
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

/**
 * 配件相关的adapter
 */
public class PartListAdapter extends BaseAdapter {

    /**
     * A null list makes getCount report no rows.
     */
    public List<PartBean> parts;
    private Context context;

    public PartListAdapter(Context context, List<PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public int getCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public Object getItem(int position) {
        return parts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and view are built on every call; the tag is set but never read back in
        // this adapter.
        PartViewHolder2 holder = new PartViewHolder2();
        convertView = LayoutInflater.from(context).inflate(R.layout.ordermodule_orderdetails_item, null);
        holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
        holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
        holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
        holder.tvQuality = (TextView) convertView.findViewById(R.id.tv_quality);
        holder.tvResources = (TextView) convertView.findViewById(R.id.tv_resources);
        holder.ivCertificate = (ImageView) convertView.findViewById(R.id.iv_capa);
        holder.ivCertificateSecond = (ImageView) convertView.findViewById(R.id.iv_capa1);
        holder.tvCount = (TextView) convertView.findViewById(R.id.tv_money_number);
        holder.tvPrice = (TextView) convertView.findViewById(R.id.price);
        holder.tvPartRemark = (TextView) convertView.findViewById(R.id.tv_partRemark);
        holder.tvQuoteRemark = (TextView) convertView.findViewById(R.id.tv_quoteRemark);
        holder.llQuoteRemark = (LinearLayout) convertView.findViewById(R.id.ll_quoteRemark);
        holder.llPartRemark = (LinearLayout) convertView.findViewById(R.id.ll_partRemark);
        holder.ivSelfTag = (ImageView) convertView.findViewById(R.id.selftag);
        convertView.setTag(holder);

        PartBean part = parts.get(position);
        String partName = part.getPartsName();
        String ptPartName = part.getPtPartsName();
        String counts = part.getCounts();
        String platformPrice = part.getPlatformPrice();
        String quality = part.getQuality();
        String qualityDes = part.getQualityDescription();
        // Quality falls back to empty text and its description to 暂无 (none). The name shown comes
        // from getPtPartsName.
        holder.tvQuality.setText(TextUtils.isEmpty(quality) ? "" : quality);
        holder.tvAddress.setText(TextUtils.isEmpty(qualityDes) ? "暂无" : qualityDes);
        holder.tvName.setText(TextUtils.isEmpty(ptPartName) ? "" : ptPartName);
        // tvNumber only carries the fixed 单价 (unit price) caption.
        holder.tvNumber.setText("单价：");
        // The formatted price replaces the raw value, and Float.valueOf parses this string below,
        // so a non-numeric result throws there.
        platformPrice = NumberUtils.formatPrice(platformPrice, 2);
        holder.tvCount.setText("*" + counts);
        // The line total is the unit price times the count. For example, "12.50" and "3" give 37.5
        // before formatAmount is applied with 2. The count must parse as an int. If either value
        // is empty, tvPrice keeps its layout text.
        if (!TextUtils.isEmpty(platformPrice) && !TextUtils.isEmpty(counts)) {
            Float proce = Float.valueOf(platformPrice);
            holder.tvPrice.setText("¥" + NumberUtils.formatAmount(proce * Integer.parseInt(counts), 2));
        }
        // Both certificate images start hidden. Only the first list entry is used, and only if it
        // is non-empty; it is passed to loadCertification along with both views.
        holder.ivCertificate.setVisibility(View.GONE);
        holder.ivCertificateSecond.setVisibility(View.GONE);
        List<String> certificates = part.getCertification();
        if (null != certificates && certificates.size() > 0) {
            String resource = certificates.get(0);
            if (!TextUtils.isEmpty(resource)) {
                CryptoUtil.loadCertification(resource, holder.ivCertificate, holder.ivCertificateSecond);
            }
        }
        //判断是否展示报价备注和配件备注
        String quoteRemark = part.getQuoteRemark();
        String partRemark = part.getPartsRemark();
        // Each remark block is shown with its text only when that text is non-empty, and is hidden
        // otherwise.
        if (!TextUtils.isEmpty(quoteRemark)) {
            holder.llQuoteRemark.setVisibility(View.VISIBLE);
            holder.tvQuoteRemark.setText(quoteRemark);
        } else {
            holder.llQuoteRemark.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(partRemark)) {
            holder.llPartRemark.setVisibility(View.VISIBLE);
            holder.tvPartRemark.setText(partRemark);
        } else {
            holder.llPartRemark.setVisibility(View.GONE);
        }
        String isStock = part.getIsNonSpot();
        // Only "0" (in stock) and "1" (not in stock) set text. Other values leave the layout
        // default, since the row is newly inflated.
        if ("0".equals(isStock)) {
            holder.tvResources.setText("现货");
        } else if ("1".equals(isStock)) {
            holder.tvResources.setText("非现货");
        }
        String businessType = part.getBusinessType();
        // The tag image is shown only for business type "2". The isEmpty check runs before equals,
        // so a null type is never dereferenced.
        if (!TextUtils.isEmpty(businessType) && businessType.equals("2")) {
            holder.ivSelfTag.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelfTag.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class PartViewHolder2 {
        public TextView tvName;
        public TextView tvAddress;
        public TextView tvNumber;
        public TextView tvQuality;
        public TextView tvResources;
        public ImageView ivCertificate;
        public ImageView ivCertificateSecond;
        public TextView tvCount;
        public TextView tvPrice;
        public TextView tvPartRemark;
        public TextView tvQuoteRemark;
        public LinearLayout llQuoteRemark;
        public LinearLayout llPartRemark;
        public ImageView ivSelfTag;
    }

}
