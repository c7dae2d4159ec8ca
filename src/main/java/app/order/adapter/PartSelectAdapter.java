/*
 * Renders PartBean rows with the same order-detail layout as the plain part list, but recycles
 * rows through a PartDetailViewHolder kept in the view tag. Because of that, each branch below
 * explicitly sets or clears its field. An activity icon appears for activity type "01", and its
 * click is forwarded to an optional ActivityClickListener that is looked up through getListener
 * when the click happens. Count, line total, stock state, quality, remarks, certification images
 * and a tag for business type "2" are rebound from the part at each position.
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
 * 配件列表的Adapter
 */
public class PartSelectAdapter extends BaseAdapter {

    public List<PartBean> parts;
    private Context context;
    /**
     * Optional; while it is null, clicks on the activity icon do nothing.
     */
    private ActivityClickListener listener;
    private boolean activityEnabled = true;

    public PartSelectAdapter(Context context, List<PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    /**
     * The click handler uses this accessor and reads the field at click time. A listener set after
     * rows are bound therefore still receives clicks.
     */
    public static ActivityClickListener getListener(PartSelectAdapter adapter) {
        return adapter.listener;
    }

    public boolean isActivityEnabled() {
        return activityEnabled;
    }

    public void setActivityEnabled(boolean activityEnabled) {
        this.activityEnabled = activityEnabled;
    }

    public void setListener(ActivityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list makes the adapter report no rows.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        PartDetailViewHolder holder = null;
        if (convertView == null) {
            holder = new PartDetailViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ordermodule_orderdetails_item, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            holder.tvQuality = (TextView) convertView.findViewById(R.id.tv_quality);
            holder.tvResources = (TextView) convertView.findViewById(R.id.tv_resources);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tv_money_number);
            holder.ivCertificate = (ImageView) convertView.findViewById(R.id.iv_capa);
            holder.ivCertificateSecond = (ImageView) convertView.findViewById(R.id.iv_capa1);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.price);
            holder.tvPartRemark = (TextView) convertView.findViewById(R.id.tv_partRemark);
            holder.tvQuoteRemark = (TextView) convertView.findViewById(R.id.tv_quoteRemark);
            holder.llQuoteRemark = (LinearLayout) convertView.findViewById(R.id.ll_quoteRemark);
            holder.llPartRemark = (LinearLayout) convertView.findViewById(R.id.ll_partRemark);
            holder.ivActivity = (ImageView) convertView.findViewById(R.id.cuxiao);
            holder.ivSelfTag = (ImageView) convertView.findViewById(R.id.selftag);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps the previous part's values until each field below is
            // overwritten or cleared.
            holder = (PartDetailViewHolder) convertView.getTag();
        }

        PartBean part = parts.get(position);
        String ptPartName = part.getPtPartsName();
        // This local holds the part count, and resource below holds the platform unit price.
        String price = part.getCounts();
        String address = part.getQualityDescription();
        String quality = part.getQuality();
        String resource = part.getPlatformPrice();
        String isStock = part.getIsNonSpot();
        // A non-empty count must be a number here, or Double.valueOf throws. An empty count or a
        // count of 0 or less clears tvCount.
        if (!TextUtils.isEmpty(price) && Double.valueOf(price) > 0) {
            holder.tvCount.setText("*" + price);
        } else {
            holder.tvCount.setText("");
        }
        List<String> certificates = part.getCertification();
        // Both certificate images are hidden first so a recycled row loses the previous part's
        // images. Only a non-empty first entry is then loaded into both views.
        holder.ivCertificate.setVisibility(View.GONE);
        holder.ivCertificateSecond.setVisibility(View.GONE);
        if (null != certificates && certificates.size() > 0) {
            String certificate = certificates.get(0);
            if (!TextUtils.isEmpty(certificate)) {
                CryptoUtil.loadCertification(certificate, holder.ivCertificate, holder.ivCertificateSecond);
            }
        }

        //判断是否展示报价备注和配件备注
        String quoteRemark = part.getQuoteRemark();
        String partRemark = part.getPartsRemark();
        // Both branches touch the remark block, so a recycled row never keeps the remark of an
        // earlier part.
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

        NumberUtils.formatPrice(resource, 2);

        // "0" means in stock and "1" means not in stock. Any other value clears tvResources.
        if ("0".equals(isStock)) {
            holder.tvResources.setText("现货");
        } else if ("1".equals(isStock)) {
            holder.tvResources.setText("非现货");
        } else {
            holder.tvResources.setText("");
        }


        // The name is set directly, so a null name leaves the view empty instead of falling back
        // to other text.
        holder.tvName.setText(ptPartName);
        holder.tvAddress.setText(TextUtils.isEmpty(address) ? "暂无" : address);
        // An empty quality is hidden rather than blanked, and the view is made visible again when
        // a later part has a quality.
        if (TextUtils.isEmpty(quality)) {
            holder.tvQuality.setVisibility(View.GONE);
        } else {
            holder.tvQuality.setVisibility(View.VISIBLE);
            holder.tvQuality.setText(quality);
        }
        // Line total is the unit price times the count: "9.90" and "2" give 19.8 before
        // formatting. The count must parse as an int, not just as a double, or parseInt throws. If
        // either is empty, tvPrice is cleared.
        if (!TextUtils.isEmpty(resource) && !TextUtils.isEmpty(price)) {
            Float pr = Float.valueOf(resource);
            holder.tvPrice.setText("¥" + NumberUtils.formatAmount(pr * Integer.parseInt(price), 2));
        } else {
            holder.tvPrice.setText("");
        }
        final String activityType = part.getActivityType();
        // Only activity type "01" shows the icon and attaches a click handler. The handler is
        // attached again on each bind that shows the icon.
        if (!TextUtils.isEmpty(activityType) && activityType.equals("01")) {
            holder.ivActivity.setVisibility(View.VISIBLE);
            holder.ivActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener has been set, the click is ignored.
                    if (getListener(PartSelectAdapter.this) != null) {
                        getListener(PartSelectAdapter.this).onActivityClick();
                    }
                }
            });
        } else {
            holder.ivActivity.setVisibility(View.GONE);
        }

        String businessType = part.getBusinessType();
        // Business type "2" shows the tag image; any other value, or an empty one, hides it.
        if (!TextUtils.isEmpty(businessType) && businessType.equals("2")) {
            holder.ivSelfTag.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelfTag.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Callback contract for row events; this adapter only ever calls onActivityClick.
     */
    public interface ActivityClickListener {
        void onItemClick(View view, int position);

        void onActivityClick();
    }

    /**
     * A non-static inner class with one instance per inflated row, found again through the view's
     * tag.
     */
    public class PartDetailViewHolder {
        public TextView tvName;
        public TextView tvAddress;
        public TextView tvNumber;
        public TextView tvQuality;
        public TextView tvResources;
        public TextView tvCount;
        public ImageView ivCertificate;
        public ImageView ivCertificateSecond;
        public TextView tvPrice;
        public TextView tvPartRemark;
        public TextView tvQuoteRemark;
        public LinearLayout llQuoteRemark;
        public LinearLayout llPartRemark;
        public ImageView ivActivity;
        public ImageView ivSelfTag;
    }


}
