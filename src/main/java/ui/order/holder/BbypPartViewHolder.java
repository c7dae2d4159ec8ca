/*
 * Abstract holder for an orderable part row. It binds its child views once and turns taps on the
 * row body, the minus button and the plus button into abstract callbacks. Quantity changes are
 * made in place: the count shown in numText is the source for the next value, and it is written
 * back to both the text and the bound BBYPPartBean before the subclass is told. The holder always
 * treats its bound item as a BBYPPartBean.
 */
package ui.order.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;
import com.dorlarex.jiaanpei.ordermodule.view.AmountViewNew;

import viewholder.BaseItemViewHolder;

public abstract class BbypPartViewHolder extends BaseItemViewHolder implements View.OnClickListener {

	public ImageView typeIcon;

	public ImageView promotionIcon;

	public TextView qualityText;

	public TextView partNameText;

	public TextView carTypeText;

	public TextView priceText;

	public ImageView capaIcon;

	public ImageView capaIcon1;

	public AmountViewNew amountView;

	public CheckBox checkBox;

	public LinearLayout itemLayout;

	public ImageView addButton;

	public ImageView reduceButton;

	public TextView numText;

	public BbypPartViewHolder(View itemView, int itemType) {
		super(itemView, itemType);
		typeIcon = (ImageView) itemView.findViewById(R.id.lv_type);
		promotionIcon = (ImageView) itemView.findViewById(R.id.lv_promotion);
		qualityText = (TextView) itemView.findViewById(R.id.tv_pinzhi);
		partNameText = (TextView) itemView.findViewById(R.id.tv_part_name);
		carTypeText = (TextView) itemView.findViewById(R.id.tv_carType);
		priceText = (TextView) itemView.findViewById(R.id.tv_order_price);
		capaIcon = (ImageView) itemView.findViewById(R.id.tv_capa);
		capaIcon1 = (ImageView) itemView.findViewById(R.id.tv_capa1);
		amountView = (AmountViewNew) itemView.findViewById(R.id.ss_num);
		checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
		itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
		addButton = (ImageView) itemView.findViewById(R.id.iv_add);
		reduceButton = (ImageView) itemView.findViewById(R.id.iv_reduce);
		numText = (TextView) itemView.findViewById(R.id.tv_num);
		// Only the row body and the two quantity buttons get listeners; checkBox and amountView
		// are looked up but not wired here.
		itemLayout.setOnClickListener(this);
		addButton.setOnClickListener(this);
		reduceButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.ll_item) {
			onItemClick((BBYPPartBean) item);
		} else if (view.getId() == R.id.iv_reduce) {
			// The current count is parsed from the displayed text, so numText must hold an
			// integer; otherwise Integer.valueOf throws NumberFormatException.
			int num = Integer.valueOf(numText.getText().toString());
			// Decrement stops at 1, so the buttons keep the count within 1..999. Example: 2
			// becomes 1, and a further tap does nothing.
			if (num > 1) {
				numText.setText(String.valueOf(--num));
				((BBYPPartBean) item).setGoodsNum(num);
				// Both quantity paths pass the fixed code -3, then hand the updated bean to
				// onGoodsUpdated, in that order.
				onQuantityChanged(-3);
				onGoodsUpdated((BBYPPartBean) item);
			}
		} else if (view.getId() == R.id.iv_add) {
			int num = Integer.valueOf(numText.getText().toString());
			// Increment stops at 999. Example: 998 becomes 999, and further taps do nothing.
			if (num < 999) {
				numText.setText(String.valueOf(++num));
				((BBYPPartBean) item).setGoodsNum(num);
				onQuantityChanged(-3);
				onGoodsUpdated((BBYPPartBean) item);
			}
		}
	}

	public abstract void onItemClick(BBYPPartBean partBean);

	public abstract void onQuantityChanged(int value);

	public abstract void onGoodsUpdated(BBYPPartBean partBean);

}
