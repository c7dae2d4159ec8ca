/*
 * Holds the views of a supplier group header row. ButterKnife binds them from itemView in the
 * constructor so an adapter can fill the header directly, and construction throws if any bound id
 * is missing from the layout.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.supplierGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PartGroupViewHolder extends BaseViewHolder {

    @BindView(R2.id.iv_check_status)
    public ImageView ivCheckStatus;
    @BindView(R2.id.tv_supplier)
    public TextView tvSupplier;
    @BindView(R2.id.iv_service)
    public ImageView ivService;
    @BindView(R2.id.tv_expiry_date)
    public TextView tvExpiryDate;

    public PartGroupViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
