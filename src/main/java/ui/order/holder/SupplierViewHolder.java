/*
 * Abstract holder for a supplier header row that shows the supplier text and forwards taps on the
 * customer-service label to onKefuClick, with the bound item cast to SupplierHeader.
 */
package ui.order.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;

import supplier.SupplierHeader;
import viewholder.BaseItemViewHolder;

public abstract class SupplierViewHolder extends BaseItemViewHolder implements View.OnClickListener {

	public TextView supplierText;

	public LinearLayout customerServiceLayout;

	public TextView kefuText;

	public SupplierViewHolder(View itemView) {
		super(itemView);
		supplierText = (TextView) itemView.findViewById(R.id.tv_supplier);
		customerServiceLayout = (LinearLayout) itemView.findViewById(R.id.ll_customer_service);
		kefuText = (TextView) itemView.findViewById(R.id.tv_kefu);
		// Only kefuText gets this listener; customerServiceLayout and supplierText are not
		// clickable through this holder.
		kefuText.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.tv_kefu) {
			onKefuClick((SupplierHeader) item);
		}
	}

	public abstract void onKefuClick(SupplierHeader supplierBean);

}
