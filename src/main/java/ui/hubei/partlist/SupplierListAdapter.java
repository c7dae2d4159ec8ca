/*
 * Section of a sectioned RecyclerView that lists suppliers with a quote-progress remark and a
 * single highlighted selection. The section listens for clicks on every row. Each row's position
 * is stored in its tag, read back in onClick and passed to selectItem, which stores the index and
 * notifies SupplierItemClickListener. Rows reuse the part holder and layout; the remark view is
 * switched on for every supplier row. selectedPosition is the only state, and the highlight
 * changes only when rows are rebound.
 */
package ui.hubei.partlist;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.enquirymodule.R;
import com.dorlarex.jiaanpei.enquirymodule.ui.adapter.hubei.PartViewHolder;
import com.syririx.common.bean.excel.SupplierBean;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class SupplierListAdapter extends Section implements View.OnClickListener {

	public final List<SupplierBean> suppliers;
	public final Context context;
	private int selectedPosition;
	private SupplierItemClickListener itemClickListener;

	public SupplierListAdapter(Context context, List<SupplierBean> suppliers, int selectedPosition) {
		super(SectionParameters.builder().itemResourceId(R.layout.inquiry_hubei_left_item).build());
		this.suppliers = suppliers;
		this.context = context;
		this.selectedPosition = selectedPosition;
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		PartViewHolder supplierViewHolder = (PartViewHolder) holder;
		SupplierBean supplierBean = suppliers.get(position);
		final String supplierName = supplierBean.getSuppname();
		supplierViewHolder.tvTitle.setText(TextUtils.isEmpty(supplierName) ? "" : supplierName);
		supplierViewHolder.rlRoot.setTag(Integer.valueOf(position));
		supplierViewHolder.tvRemark.setVisibility(View.VISIBLE);
		supplierViewHolder.updateSelection(context, position == selectedPosition);
		// The remark reads "报价<offered>/<total>". Its offered digits are green-or-black coded:
		// main_color when every part is quoted, textblack otherwise.
		long offerPartsNum = supplierBean.getOfferPartsNum();
		long totalParts = supplierBean.getTotalPartsNum();
		SpannableStringBuilder spanStr = new SpannableStringBuilder("报价" + offerPartsNum + "/" + totalParts);
		int color = offerPartsNum == totalParts ? context.getResources().getColor(R.color.main_color) : context.getResources().getColor(R.color.textblack);
		ForegroundColorSpan span = new ForegroundColorSpan(color);
		// The span starts at index 2, right after the two-character prefix, and covers exactly the
		// digits of the offered count. Example: offered 3, total 5 gives "报价3/5" with the span
		// over [2,3) in textblack. Offered 12 of 12 spans [2,4) in main_color.
		spanStr.setSpan(span, 2, 2 + (offerPartsNum + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		supplierViewHolder.tvRemark.setText(spanStr);
	}

	@Override
	public void onClick(View view) {
		final int position = (int) view.getTag();
		// A tap on the already selected row is ignored.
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

	public void setItemClickListener(SupplierItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void selectItem(int position) {
		// Negative positions are ignored entirely: the selection is not changed and the listener
		// is not called.
		if (position >= 0) {
			selectedPosition = position;
			if (itemClickListener != null) {
				itemClickListener.onItemClick(position);
			}
		}
	}

	@Override
	public int getContentItemsTotal() {
		return suppliers == null ? 0 : suppliers.size();
	}

	public interface SupplierItemClickListener {
		void onItemClick(int position);
	}


}
