/*
 * Section of a sectioned RecyclerView that lists parts by name, highlights one selected row and
 * tags each row with its purchase state. The section itself is the click listener for every row.
 * The clicked index travels through the row's tag to selectItem, which records the selection and
 * forwards it to PartItemClickListener. selectedPosition is the only mutable state; rows show a
 * new selection only when they are rebound.
 */
package ui.hubei.partlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei.PartViewHolder;
import com.syririx.common.bean.excel.PartBean;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class PartListAdapter extends Section implements View.OnClickListener {

	public final List<PartBean> parts;
	public final Context context;
	private int selectedPosition;
	private PartItemClickListener itemClickListener;

	public PartListAdapter(Context context, List<PartBean> parts, int selectedPosition) {
		super(SectionParameters.builder().itemResourceId(R.layout.inquiry_hubei_left_item).build());
		this.parts = parts;
		this.context = context;
		this.selectedPosition = selectedPosition;
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		PartViewHolder partHolder = (PartViewHolder) holder;

		PartBean partsBean = parts.get(position);
		final String partsName = partsBean.getPartsName();
		partHolder.tvTitle.setText(TextUtils.isEmpty(partsName) ? "" : partsName);
		// The position is boxed into the tag so the single shared onClick can tell which row was
		// tapped.
		partHolder.rlRoot.setTag(Integer.valueOf(position));
		partHolder.updateSelection(context, position == selectedPosition);

		// number==0 with ordered>0 shows the fully purchased label; number>0 with ordered>0 shows
		// the partial label; any case with ordered<=0 hides it. Example: number 3, ordered 2 gives
		// the partial label.
		if ((partsBean.getNumber() == 0) && partsBean.getOrderedNumber() > 0) {
			partHolder.tvPurchaseState.setVisibility(View.VISIBLE);
			partHolder.tvPurchaseState.setText("已采购");
		} else if (partsBean.getNumber() > 0 && partsBean.getOrderedNumber() > 0) {
			partHolder.tvPurchaseState.setVisibility(View.VISIBLE);
			partHolder.tvPurchaseState.setText("部分已采");
		} else {
			partHolder.tvPurchaseState.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		final int position = (int) view.getTag();
		// Tapping the row that is already selected does nothing.
		if (position != selectedPosition) {
			selectItem(position);
		}
	}

	@Override
	public RecyclerView.ViewHolder getItemViewHolder(final View rootView) {
		PartViewHolder holder = new PartViewHolder(rootView);
		holder.rlRoot.setOnClickListener(this);
		return holder;
	}

	public void setItemClickListener(PartItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Records the index and notifies the listener. No rows are redrawn here, so the caller must
	 * refresh for the highlight to move.
	 */
	public void selectItem(int position) {
		selectedPosition = position;
		if (itemClickListener != null) {
			itemClickListener.onItemClick(position);
		}
	}

	@Override
	public int getContentItemsTotal() {
		return parts == null ? 0 : parts.size();
	}

	public interface PartItemClickListener {
		void onItemClick(int position);
	}


}
