/*
 * Feeds an expandable list of supplier groups, where each group expands to the parts listed for
 * that supplier. Groups come from chatList in order. A group's children are looked up in
 * clearLossService by the group's supperId, so each supperId in chatList needs an entry in that
 * map. Group rows show the supplier name, an expired mark and a customer-service icon that opens a
 * chat with the supplier using the stored userId and token. Child rows show a part's name, OE
 * code, quality description, stock state, quantity and line total. Rows reuse recycled views
 * through holders kept in each view's tag.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.cart.CartListResponse;

import java.util.List;
import java.util.Map;

import app.chat3.Analytics;
import app.chat3.ChatLauncher;
import app.chat3.CryptoUtil;
import app.chat3.NumberUtils;
import app.chat3.OrderStatusUtils;

/**
 * 确认采购单列表适配
 */
public class CompensateOrderDetailsNewVoAdapter extends BaseExpandableListAdapter {

    /**
     * Group order here defines group positions for every adapter method.
     */
    private List<CartListResponse.DamageList.Group> chatList;
    private BaseActivity activity;
    /**
     * Keyed by a group's supperId; the list under that key supplies the group's children, in
     * order.
     */
    private Map<String,List<CartListResponse.DamageList.Group.Part>> clearLossService;
    /**
     * userId and token are used only when opening a supplier chat from a group row.
     */
    private String userId;
    private String token;

    public CompensateOrderDetailsNewVoAdapter(List<CartListResponse.DamageList.Group> chatList
            , Map<String,List<CartListResponse.DamageList.Group.Part>> clearLossService,BaseActivity activty, String userId, String token) {
        this.chatList = chatList;
        this.clearLossService=clearLossService;
        this.activity = activty;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public int getGroupCount() {
        return chatList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count is the size of the map list stored under this group's supperId.
        String supperId = chatList.get(groupPosition).supperId;
        return clearLossService.get(supperId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chatList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return clearLossService.get(chatList.get(groupPosition).supperId).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id repeats across groups; hasStableIds therefore
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final GroupViewHolder viewHolder;
        // A row is inflated only when there is no recycled view; its holder is stored in the tag
        // and read back on reuse.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.ordermodule_wait_buy_part_item_group, null);
            viewHolder = new GroupViewHolder(convertView);
            viewHolder.supplierText = (TextView) convertView.findViewById(R.id.tv_supplier);
            viewHolder.serviceIcon = (ImageView) convertView.findViewById(R.id.iv_customer_service);
            viewHolder.expiredIcon = (ImageView) convertView.findViewById(R.id.iv_expired);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        final CartListResponse.DamageList.Group group= (CartListResponse.DamageList.Group) getGroup(groupPosition);
        final String supplierName = group.supplierName;
        // Visibility is set in both branches because a recycled row may still show the previous
        // group's state.
        if (!TextUtils.isEmpty(supplierName)) {
            viewHolder.supplierText.setText(supplierName);
            viewHolder.supplierText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.supplierText.setVisibility(View.GONE);
        }
        boolean isExpired = group.isExpired();
        viewHolder.expiredIcon.setVisibility(isExpired?View.VISIBLE:View.GONE);
        final String supperId=group.supperId;
        // Without a supplier id the icon is hidden, since the chat call needs that id; the
        // listener is still attached.
        if (TextUtils.isEmpty(supperId)) {
            viewHolder.serviceIcon.setVisibility(View.GONE);
        } else {
            viewHolder.serviceIcon.setVisibility(View.VISIBLE);
        }

        // 点击在线客服
        viewHolder.serviceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.Tracker.TrackerEntry.trackEvent(activity, "确认订单", "点击联系客服",
                        "XLC_确认订单详情", "");
                // The listener is replaced on each bind, so the captured supperId and supplierName
                // always match the group currently shown.
                ChatLauncher.startChatByUserId(activity
                        , "r2v", supperId,
                        userId, token, 1, "没有获取到供应商相关信息", supplierName);
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView==null){
            convertView= View.inflate(activity, R.layout.ordermodule_wait_buy_part_child, null);
            viewHolder=new ChildViewHolder(convertView);
            viewHolder.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_address= (TextView) convertView.findViewById(R.id.tv_address);
            viewHolder.oe= (TextView) convertView.findViewById(R.id.oe);
            viewHolder.tv_resources= (TextView) convertView.findViewById(R.id.tv_resources);
            viewHolder.tv_money_number= (TextView) convertView.findViewById(R.id.tv_money_number);
            viewHolder.tv_referenceType = (TextView) convertView.findViewById(R.id.tv_referenceType);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ChildViewHolder) convertView.getTag();
        }
        final CartListResponse.DamageList.Group.Part childBean = (CartListResponse.DamageList.Group.Part) getChild(groupPosition, childPosition);
        final String directQuality = childBean.directQuality;
        // The quality tag is styled by OrderStatusUtils and shown only when directQuality has
        // text; otherwise it is hidden for recycled rows.
        if (!TextUtils.isEmpty(directQuality)) {
            viewHolder.tv_referenceType.setVisibility(View.VISIBLE);
            OrderStatusUtils.setPartTypeTag(viewHolder.tv_referenceType, directQuality);
            viewHolder.tv_referenceType.setText(TextUtils.isEmpty(directQuality) ?  "":directQuality);
        } else {
            viewHolder.tv_referenceType.setVisibility(View.GONE);
        }

        final String partsName =childBean.partsName;
        final String partsOe =childBean.partsOe;
        final String number = childBean.number;
        final String address = childBean.qualityDescription;
        final String price = childBean.ptPrice;
        final String needCustomized = childBean.needCustomized;
        // Quantity is displayed with an "x" prefix, so number "3" shows as "x3".
        String moneyNumber = "x"+number;
        viewHolder.tv_money_number.setText(moneyNumber);

        //单价*数量
        if (!TextUtils.isEmpty(price)&&!TextUtils.isEmpty(number)){
            // Line total is unit price times quantity, rounded to two places. For example, price
            // "12.5" and number "3" give 37.5, shown as "37.50". This requires price to parse as a
            // decimal and number as an integer.
            Float priceValue = Float.valueOf(price);
            Double round = NumberUtils.round(priceValue * Integer.parseInt(number), 2);
            String s = String.format("%.2f", round);
            final SpannableStringBuilder priceText = CryptoUtil.formatPriceText(activity, s);
            viewHolder.price.setText(priceText);
        } else {
            // The text is cleared so a recycled row never keeps another part's total.
            viewHolder.price.setText("");
        }

        //申请配件订单中的 是否现货0 是现货 1 不是现货
        if ("0".equals(needCustomized)) {
            // Any value other than "0" or "1", including null, clears the text rather than leaving
            // a recycled row's label.
            viewHolder.tv_resources.setText("现货");
        } else if ("1".equals(needCustomized)) {
            viewHolder.tv_resources.setText("非现货");
        } else {
            viewHolder.tv_resources.setText("");
        }

        viewHolder.tv_name.setText(TextUtils.isEmpty(partsName) ? "" : partsName);
        final String oeValue = "OE:";
        // The OE code is shown with its prefix, for example "OE:" followed by the code, or left
        // empty when absent.
        viewHolder.oe.setText(TextUtils.isEmpty(partsOe) ? "" : oeValue+partsOe);
        final String defAddress="暂无";
        // A missing quality description shows the placeholder 暂无 instead of blank space.
        viewHolder.tv_address.setText(TextUtils.isEmpty(address) ? defAddress : address);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Part rows cannot be selected or clicked as list items.
        return false;
    }

    /**
     * Holder for a supplier row; getGroupView fills these fields by findViewById after
     * construction.
     */
    public static class GroupViewHolder {
        public TextView supplierText;
        public ImageView serviceIcon;
        public ImageView expiredIcon;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a part row; its fields carry binder annotations and are also assigned directly in
     * getChildView.
     */
    public static class ChildViewHolder {
        @BindView(R2.id.tv_name)
        public TextView tv_name;//配件name
        @BindView(R2.id.tv_address)
        public TextView tv_address;//质量描述
        @BindView(R2.id.oe)
        public TextView oe;//oe码
        @BindView(R2.id.tv_resources)
        public TextView tv_resources;//资源
        @BindView(R2.id.tv_money_number)
        public TextView tv_money_number;//数量
        @BindView(R2.id.tv_referenceType)
        public TextView tv_referenceType;
        @BindView(R2.id.price)
        public TextView price;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
