/*
 * Holds references to the views of one part row in the supplier-group list, so an adapter can fill
 * them without looking each one up again. The constructor binds every annotated field from
 * itemView through ButterKnife, which uses the matching PartChildViewHolder_ViewBinding class.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.supplierGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R2;
import com.syririx.common.view.PartRemarkView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PartChildViewHolder extends BaseViewHolder {

    /**
     * The ids come from R2 rather than R because annotation values must be compile-time constants.
     * The binding class uses the matching R ids.
     */
    @BindView(R2.id.cv_content)
    public CardView cvContent;

    @BindView(R2.id.ll_item)
    public LinearLayout llItem;

    @BindView(R2.id.iv_check_status)
    public ImageView ivCheckStatus;

    @BindView(R2.id.tv_part_name)
    public TextView tvPartName;

    @BindView(R2.id.tv_quality)
    public TextView tvQuality;

    @BindView(R2.id.tv_in_stock)
    public TextView tvInStock;

    @BindView(R2.id.tv_part_price)
    public TextView tvPartPrice;

    @BindView(R2.id.tv_part_oe)
    public TextView tvPartOe;

    @BindView(R2.id.tv_purchase_status)
    public TextView tvPurchaseStatus;

    @BindView( R2.id.tv_part_number)
    public TextView tvPartNumber;

    @BindView(R2.id.tv_band_name)
    public TextView tvBandName;

    @BindView(R2.id.dingsunjia)
    public TextView dingsunjia;

    @BindView(R2.id.lirun)
    public TextView lirun;

    @BindView(R2.id.ll_lirun)
    public LinearLayout ll_lirun;

    @BindView(R2.id.part_remark_view)
    public PartRemarkView partRemarkView;

    public PartChildViewHolder(View itemView) {
        super(itemView);
        // Every field stays null until this call returns, and it throws if the layout lacks any of
        // these ids.
        ButterKnife.bind(this, itemView);
    }
}
