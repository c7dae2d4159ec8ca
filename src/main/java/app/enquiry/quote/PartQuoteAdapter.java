/*
 * Renders one supplier's quoted parts as a section of a sectioned RecyclerView: a header with
 * supplier, expiry date, service icon and group check icon, one row per part with purchase status,
 * price, loss-assessment price, profit, OE number and remark, and an empty footer. Check icons are
 * never stored in the views; each bind derives them again from the parts' partNum, number,
 * partsDamageFlag and isChecked. Header and row clicks do not change the parts. They work out the
 * requested state and pass it to PartActionListener, so the icons follow the change only after the
 * part data changes and the section is bound again. getCheckState is shared by header bind and
 * header click, and userClicked carries a row click over to the next row bind.
 */
package app.enquiry.quote;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.supplierGroup.PartChildViewHolder;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.supplierGroup.PartGroupViewHolder;
import com.syririx.common.bean.enquirymodule.PartBenByDetials;
import com.syririx.common.bean.ordermodule.PartBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.chat3.BitmapUrlUtils;
import app.chat3.CryptoUtil;
import app.chat3.OrderStatusUtils;
import app.chat3.ToastUtils;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

/**
 * Row clicks reach onClick through the listener registered on llItem in getItemViewHolder.
 */
public class PartQuoteAdapter extends Section implements
    View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    public final Context context;
    private PartActionListener listener;
    private String expiryDate;
    private String supplierName;
    private String supplierId;
    /**
     * The caller's list is stored as given, so any isChecked change made by the listener on these
     * same objects shows at the next bind.
     */
    public final List<PartBenByDetials> partList;
    /**
     * Passed unchanged to every listener callback so the receiver can tell which supplier section
     * fired it.
     */
    public int groupPosition;
    /**
     * Only the exact string "1" shows the profit row; null, empty or any other value hides it.
     */
    public String showProfit;
    /**
     * Set just before a flag-2 row click is forwarded, so the next bind of a flag-2 part shows the
     * "not a claim part" toast. That bind or a header click clears it.
     */
    private boolean userClicked = false;

    /**
     * Wires the item, header and footer layouts into the section, then keeps the values the header
     * and rows display.
     */
    public PartQuoteAdapter(Context context, List<PartBenByDetials> partList, int groupPosition, String supplierId, String expiryDate, String supplierName, String showProfit) {
        super(SectionParameters.builder()
            .itemResourceId(R.layout.enquiry_item_quote_completed_part)
            .headerResourceId(R.layout.enquiry_header_quote_completed_part)
            .footerResourceId(R.layout.inquiry_footer_quote_completed_part)
            .build());
        this.partList = partList;
        this.context = context;
        this.groupPosition = groupPosition;
        this.supplierId = supplierId;
        this.expiryDate = expiryDate;
        this.supplierName = supplierName;
        this.showProfit = showProfit;

    }

    public interface PartActionListener {
        /**
         * Hands over this section as well as both positions, so the receiver has the section
         * itself and not only its indexes.
         */
        void onCheckChanged(Section parentAdapter, int groupPosition, int childPosition, boolean isChecked);
        void onQuantityChanged(int groupPosition, int childPosition);
        void onServiceClick(int groupPosition);
        void onItemCheckToggled(int groupPosition, boolean isCheck);
    }

    // 定义分组选中状态的枚举
    public enum CheckState {
        ENABLE_CHECK,    // 可选中且已选中
        ENABLE_UNCHECK,  // 可选中但未选中
        DISABLE_CHECK,   // 不可选中且已选中
        DISABLE_UNCHECK  // 不可选中且未选中
    }

    @Override
    public int getContentItemsTotal() {
        // A null list yields zero rows, and getCheckState then reports DISABLE_UNCHECK for the
        // header.
        return partList == null ? 0 : partList.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new PartGroupViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        PartChildViewHolder holder = new PartChildViewHolder(view);
        // The bind step puts the row position in llItem's tag, and onClick reads it back from
        // there.
        holder.llItem.setOnClickListener(this);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the footer
        // view, which is never bound to data.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        PartGroupViewHolder groupViewHolder = (PartGroupViewHolder) holder;
        OrderStatusUtils.setSupplierWarning(context, groupViewHolder.tvSupplier, supplierId,supplierName);
        // The service icon appears only when a supplierId exists, so onServiceClick can fire only
        // for such sections.
        groupViewHolder.ivService.setVisibility(TextUtils.isEmpty(supplierId) ? View.GONE :View.VISIBLE);
        groupViewHolder.tvExpiryDate.setText(expiryDate == null ? "" : expiryDate);

        // The listener is created again on each bind and captures this bind's holder, so the icon
        // it changes belongs to the header currently on screen.
        groupViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag stops a rebind caused by the group toggle from showing the
                // flag-2 toast left over from an earlier row click.
                userClicked = false;
                CheckState state = getCheckState();
                // getCheckState returns only ENABLE_CHECK, ENABLE_UNCHECK or DISABLE_UNCHECK, so
                // this return is the only way out without calling the listener.
                if (state == CheckState.DISABLE_UNCHECK) {
                    return;
                }
                boolean isCheck = false; // true 为选中  false 为不选中
                if (state == CheckState.ENABLE_UNCHECK) {
                    // The icon flips at once for feedback, before the listener is told. The data
                    // may still override it on the next bind.
                    applyCheckIcon(groupViewHolder.ivCheckStatus, CheckState.ENABLE_CHECK);
                    isCheck = true;
                } else if (state == CheckState.ENABLE_CHECK) {
                    applyCheckIcon(groupViewHolder.ivCheckStatus, CheckState.ENABLE_UNCHECK);
                    isCheck = false;
                }
                if (listener != null) {
                    listener.onItemCheckToggled(groupPosition, isCheck);
                }
            }
        });
        groupViewHolder.ivService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onServiceClick(groupPosition);
                }
            }
        });

        // Draws the group icon from the current part data each time the header binds.
        applyCheckIcon(groupViewHolder.ivCheckStatus, getCheckState());
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartChildViewHolder viewHolder = (PartChildViewHolder) holder;

        viewHolder.llItem.setTag(position);
        // For the header, position must be below partList.size(); get throws otherwise.
        PartBenByDetials part = partList.get(position);
        // Only "1" shows the non-stock label. Any other value, including null, hides it.
        if ("1".equals(part.getSpotGoods())) {
            viewHolder.tvInStock.setText("非现货");
            viewHolder.tvInStock.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvInStock.setVisibility(View.GONE);
        }
        // 品牌
        String partMsg = part.getQualityDescription();
        viewHolder.tvBandName.setText(TextUtils.isEmpty(partMsg) ? "" : partMsg);
        viewHolder.tvBandName.setVisibility(TextUtils.isEmpty(partMsg) ? View.GONE : View.VISIBLE);
        // 配件名称
        String partsName = part.getPartsName();
        viewHolder.tvPartName.setText(TextUtils.isEmpty(partsName) ? "" : partsName);

        // 配件数量
        String partNum = part.getPartNum();
        // A partNum of "3" displays as "x3", and an empty one displays nothing.
        viewHolder.tvPartNumber.setText(TextUtils.isEmpty(partNum) ? "" : "x" + partNum);

        // A non-numeric partNum or number throws NumberFormatException here. It is caught, so the
        // status text, background and check icon of a reused holder keep whatever they showed
        // before.
        try {
            CheckState partCheckState = CheckState.ENABLE_UNCHECK;
            // partNum and number are compared as counts. Tracing: 0 gives "已采购" and a disabled
            // check; 2 against 5 gives "部分已采"; 5 against 5, or more, hides the label.
            int psum =  Integer.parseInt(TextUtils.isEmpty(partNum)?"0":partNum);
            int number =  Integer.parseInt(TextUtils.isEmpty(part.getNumber())?"0":part.getNumber());
            String statusText = "";
            if(psum == 0){
                partCheckState = CheckState.DISABLE_CHECK;
                // 区分  没有下过 ，部分下过， 全部下过
                statusText = "已采购";
                viewHolder.tvPurchaseStatus.setTextColor(context.getResources().getColor(R.color.textgray));
                viewHolder.tvPurchaseStatus.setVisibility(View.VISIBLE);
                viewHolder.cvContent.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));

            }else if(psum > 0 && psum < number){
                // 区分  没有下过 ，部分下过， 全部下过
                statusText = "部分已采";
                viewHolder.tvPurchaseStatus.setTextColor(context.getResources().getColor(R.color.main_color));
                viewHolder.tvPurchaseStatus.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvPurchaseStatus.setVisibility(View.GONE);
            }
            // Rows with zero partNum skip this block, so their purchased background and
            // DISABLE_CHECK icon stay.
            if(psum != 0){
                // 标记为 2 的配件不是理赔定损配件，不可选，不给下单
                String PartsDamageFlag = part.getPartsDamageFlag();
                // A flag of "2" disables the check even when isChecked is true. The toast fires
                // once for the bind that follows such a row click, and the flag is then cleared.
                if (!TextUtils.isEmpty(PartsDamageFlag) && PartsDamageFlag.equals("2")){
                    partCheckState = CheckState.DISABLE_CHECK;
                    // 判断是否是用户点击了，点击弹出
                    if(userClicked){
                        ToastUtils.show(context, "该配件不是理赔定损配件，不允许下单");
                        userClicked = false;
                    }
                }else {
                    if (part.isChecked()) {
                        partCheckState = CheckState.ENABLE_CHECK;
                    }
                }
                // The background follows isChecked for flag-2 parts as well, even though their
                // icon is disabled.
                if (part.isChecked()) {
                    viewHolder.cvContent.setBackground(context.getResources().getDrawable(R.drawable.shape_hubei_purchased));
                } else {
                    viewHolder.cvContent.setBackgroundResource(R.color.white);
                }
            }
            // When statusText is empty the label is still set, but it is already GONE in that
            // branch.
            viewHolder.tvPurchaseStatus.setText(statusText);
            applyCheckIcon(viewHolder.ivCheckStatus, partCheckState);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 配件类型

        String DirectQuality = part.getDirectQuality();
        OrderStatusUtils.setPartTypeTag(viewHolder.tvQuality, DirectQuality);

        // 报价状态（1，报价中；2，已报价；3，无法供货）
        // 报价描述 - 根据配件状态显示价格或状态文字
        String stute = part.getStute();
        // A stute other than "1", "2" or "3" leaves tvPartPrice with the text from the holder's
        // earlier binding.
        if ("1".equals(stute)) { // 报价中
            viewHolder.tvPartPrice.setText("报价中");
        } else if ("2".equals(stute)) { // 已报价
            String directPartPricePt = part.getDirectPartPricePt();
            if (!TextUtils.isEmpty(directPartPricePt)) {
                try {
                    // The pattern forces two decimals: "12.5" becomes "12.50" and "3" becomes
                    // "3.00". A parse failure drops to the "0.00" fallback in the catch.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    String price = df.format(Double.parseDouble(directPartPricePt));
                    viewHolder.tvPartPrice.setText(TextUtils.isEmpty(price) ? "" : CryptoUtil.formatPrice(context, price));
                } catch (Exception e) {
                    viewHolder.tvPartPrice.setText(CryptoUtil.formatPrice(context, "0.00"));
                }
            } else {
                viewHolder.tvPartPrice.setText(CryptoUtil.formatPrice(context, "0.00"));
            }
        } else if ("3".equals(stute)) { // 无法供货
            viewHolder.tvPartPrice.setText("无法供货");
        }

        // 利润仅在 showProfit 为 "1" 时显示
        if(!TextUtils.isEmpty(showProfit) && showProfit.equals("1")){
            viewHolder.ll_lirun.setVisibility(View.VISIBLE);
        }else {
            viewHolder.ll_lirun.setVisibility(View.GONE);
        }

        // This block and the profit block below use the same pattern: empty or unparsable input
        // falls back to a zero amount with the "定" or "利" prefix.
        String directPartPrice = part.getDirectPartPrice();
        if (!TextUtils.isEmpty(directPartPrice)) {
            try {
                DecimalFormat df = new DecimalFormat("######0.00");
                String price = df.format(Double.parseDouble(directPartPrice));
                viewHolder.dingsunjia.setText(TextUtils.isEmpty(price) ? "" : "定" + CryptoUtil.formatPrice(context, price));
            } catch (Exception e) {
                viewHolder.dingsunjia.setText(CryptoUtil.formatPrice(context, "定0.00"));
            }
        } else {
                viewHolder.dingsunjia.setText(CryptoUtil.formatPrice(context, "定0.00"));
        }
        // 利润部分
        String profit = part.getProfit();
        if (!TextUtils.isEmpty(profit)) {
            try {
                DecimalFormat df = new DecimalFormat("######0.00");
                String price = df.format(Double.parseDouble(profit));
                viewHolder.lirun.setText(TextUtils.isEmpty(price) ? "" : "利" + CryptoUtil.formatPrice(context, price));
            } catch (Exception e) {
                viewHolder.lirun.setText(CryptoUtil.formatPrice(context, "利0.00"));
            }
        } else {
            viewHolder.lirun.setText(CryptoUtil.formatPrice(context, "利0.00"));
        }

        // OE件号
        String partsOe = part.getPartsOe();
        // The "OE:" prefix always shows, with nothing after it when partsOe is empty.
        viewHolder.tvPartOe.setText(!TextUtils.isEmpty(partsOe) ? "OE:" +  partsOe : "OE:");

        // 配件备注
        String partsRemark = part.getPartsRemark();

        List<PartBean.PartImage> partImg = part.getPartImg();
        // imageList stays null when the part has no images, and setRemark receives it that way.
        List<String> imageList = null;
        if (partImg != null && !partImg.isEmpty()) {
            imageList = new ArrayList<>();
            for (PartBean.PartImage img : partImg) {
                // Photos of type "1" are turned into a token-bearing URL from their photo id. Any
                // other type adds the photo id string directly, and null results are dropped in
                // both branches.
                if ("1".equals(img.getPhotpType())) {
                    String imgPath = BitmapUrlUtils.buildAppFindingUrlWithToken(context, img.getPhotoId(), "4");
                    if (imgPath != null) {
                        imageList.add(imgPath);
                    }
                } else {
                    if (img.getPhotoId() != null) {
                        imageList.add(img.getPhotoId());
                    }
                }
            }
        }

        viewHolder.partRemarkView.setRemark(partsRemark, imageList);
    }

    /**
     * Example: three parts with partNum sum above 0, one flagged "2", two checked, gives count 2,
     * which equals 3 - 1, so ENABLE_CHECK. With only one checked it gives ENABLE_UNCHECK. count
     * also includes checked flag-2 parts.
     */
    private CheckState getCheckState() {
        CheckState state = CheckState.ENABLE_CHECK;

        if (partList != null) {
            int sum = 0;
            int count = 0;
            int damageFlagCount = 0; // 标记为 2 的配件（不是理赔定损配件）
            for (int i = 0; i < partList.size(); i++) {
                PartBenByDetials partBean = partList.get(i);
                // Unlike the row bind, this parse is not inside a try. A non-numeric partNum
                // throws out of header bind and header click.
                sum += Integer.parseInt(TextUtils.isEmpty(partBean.getPartNum()) ? "0" : partBean.getPartNum());
                String PartsDamageFlag = partBean.getPartsDamageFlag();
                if (!TextUtils.isEmpty(PartsDamageFlag) && PartsDamageFlag.equals("2")) {
                    damageFlagCount ++;
                }
                if (partBean.isChecked()) {
                    count++;
                }
            }
            // A zero total means no part has any quantity left, so the group can be neither
            // selected nor toggled.
            if (sum == 0) {
                state = CheckState.DISABLE_UNCHECK;
            } else if (partList.size() == damageFlagCount){
                // 配件里面没有符合要求的配件（都不是理赔定损配件）
                state = CheckState.DISABLE_UNCHECK;
            } else if (count == (partList.size() - damageFlagCount)) {
                state = CheckState.ENABLE_CHECK;
            } else {
                state = CheckState.ENABLE_UNCHECK;
            }
        } else {
            state = CheckState.DISABLE_UNCHECK;
        }

        return state;
    }

    /**
     * Maps each of the four states to its drawable. A null view is skipped so callers can pass
     * holder fields without checking them first.
     */
    private void applyCheckIcon(ImageView imageView, CheckState state) {
        if (imageView == null) return;
        int resId = 0;
        if (state == CheckState.ENABLE_CHECK) {
            resId = R.drawable.ic_checked_true;
        } else if (state == CheckState.ENABLE_UNCHECK) {
            resId = R.drawable.ic_checked_false;
        } else if (state == CheckState.DISABLE_CHECK) {
            resId = R.drawable.disable_check_icon;
        } else if (state == CheckState.DISABLE_UNCHECK) {
            resId = R.drawable.disable_uncheck_icon;
        }
        imageView.setImageDrawable(context.getResources().getDrawable(resId));
    }

    public PartActionListener getListener() {
        return listener;
    }

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards only when the new value differs from the part's isChecked, so setting a button back
     * to the model value causes no callback. The tag must hold an Integer position.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int tag = (int)buttonView.getTag();
        if (tag < partList.size() && partList.get(tag).isChecked() != isChecked) {
            if (listener != null) {
                listener.onCheckChanged(this, groupPosition, tag, isChecked);
            }
        }
    }

    @Override
    public void onClick(View v) {
            if (v.getId() == R.id.ll_item) {
                int tag = (int)v.getTag();
                // A tag at or past the list size, for example after the list shrank before a
                // rebind, is ignored.
                if (tag >= partList.size()) return;

                try {
                    PartBenByDetials partBean = partList.get(tag);
                    int psum = Integer.parseInt(TextUtils.isEmpty(partBean.getPartNum()) ? "0" : partBean.getPartNum()); // 配件数量
                    // Rows with zero quantity ignore clicks. Flag-2 rows are still forwarded so
                    // the rebind that follows can show the toast.
                    if (psum > 0) {
                        if (listener != null) {
                            // userClicked is set only when a listener exists, because without a
                            // listener no rebind is triggered to use it.
                            userClicked = "2".equals(partBean.getPartsDamageFlag()); // 标志是用户点击的
                            // Asks for the inverse of the part's current isChecked. The part
                            // itself is not modified here.
                            listener.onCheckChanged(this, groupPosition, tag, !partBean.isChecked());
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }
}
