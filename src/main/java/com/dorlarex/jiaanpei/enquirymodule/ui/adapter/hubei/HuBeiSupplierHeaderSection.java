/*
 * Shows one row with the current supplier's name, city and a call icon. The owner sets the
 * supplier and the listener, and binding reads them. Tapping the icon hands that supplier's
 * contact list to the ContactsRequestListener.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.syririx.common.bean.GetDetailResponse;


import java.util.List;

import app.chat3.OrderStatusUtils;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class HuBeiSupplierHeaderSection extends Section {
    private Context context;
    private GetDetailResponse.Supplier supplier;

    private ContactsRequestListener listener;

    public HuBeiSupplierHeaderSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.inquiry_hubei_supplier_header)
                .build());
        this.context = context;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With no supplier set, nothing is written, and the row keeps whatever its views already
        // held.
        if (supplier == null) {
            return;
        }
        // The name and the blackGrayReasonDesc value both go to
        // OrderStatusUtils.setSupplierWarning, which fills tvSupplier.
        OrderStatusUtils.setSupplierWarning(context,itemViewHolder.tvSupplier,supplier.getSuppname(), supplier.getBlackGrayReasonDesc());
        itemViewHolder.tvCity.setText(supplier.getCityName() == null ? "" : supplier.getCityName());
        itemViewHolder.tvCity.setVisibility(TextUtils.isEmpty(supplier.getCityName()) ? View.GONE : View.VISIBLE);

        List<GetDetailResponse.ContactInfo> contacts = supplier.getSuppContactWay();
        // The icon is hidden when there are no contacts, so a hidden icon takes no taps and the
        // handler only sees a non-empty list.
        itemViewHolder.ivCall.setVisibility(contacts == null || contacts.isEmpty() ? View.GONE : View.VISIBLE);
        // The lambda captures the list read in this bind, so a tap reports the supplier from the
        // last bind, not one set later.
        itemViewHolder.ivCall.setOnClickListener(v -> {
            onCallClick(contacts, v);
        });
    }

    private void onCallClick(List contacts, View v) {
        if (listener != null) {
            listener.onContactsRequested(contacts);
        }
    }

    @Override
    public int getContentItemsTotal() {
        // Always exactly one row, even when no supplier is set.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    public void setListener(ContactsRequestListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect on the next bind of the row; the section does not redraw itself.
     */
    public void setSupplier(GetDetailResponse.Supplier supplier) {
        this.supplier = supplier;
    }

    public interface ContactsRequestListener {
        void onContactsRequested(List<GetDetailResponse.ContactInfo> contacts);
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(5367)
        public TextView tvSupplier;
        @BindView(4517)
        public ImageView ivCall;
        @BindView(5253)
        public TextView tvCity;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
