/*
 * Holds the views of one left-list row and draws it as selected or not. A selected row shows the
 * viewSelect marker on the selector_blue_bg background. Any other row hides the marker and uses a
 * plain white background.
 */
package com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.enquirymodule.R;

import androidx.annotation.NonNull;

public class PartViewHolder extends RecyclerView.ViewHolder {
    @BindView(5429)
    public View viewSelect;
    @BindView(5371)
    public TextView tvTitle;
    @BindView(5346)
    public TextView tvPurchaseState;
    @BindView(5251)
    public TextView tvCheck;
    @BindView(5357)
    public TextView tvRemark;
    @BindView(4969)
    public RelativeLayout rlRoot;

    public PartViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void updateSelection(Context context,boolean selected){
        // With a null context, the row keeps its previous selection styling.
        if (context==null)return;

        viewSelect.setVisibility(selected?View.VISIBLE:View.GONE);
        if (selected){
            rlRoot.setBackground(context.getResources().getDrawable(R.drawable.selector_blue_bg));
        }else {
            rlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
