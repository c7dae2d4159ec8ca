/*
 * Passive holder for a part detail row. Its constructor looks up the text, icon and container
 * views once so binding code can fill them without repeated searches. Nothing here sets listeners
 * or reads the bound item, and it uses the single-argument base constructor, so no item type is
 * passed.
 */
package ui.order.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;

import viewholder.BaseItemViewHolder;

public class PartDetailViewHolder extends BaseItemViewHolder {

	/**
	 * Text fields for the part's identity and descriptive attributes, filled by whoever binds this
	 * holder.
	 */
	public TextView partName;
	public TextView partOE;
	public TextView factoryNo;
	public TextView carType;
	public TextView orderSpecifications;
	public TextView code;
	public TextView quality;

	/**
	 * Order section: the list container plus the price, number and total money texts and the
	 * remark.
	 */
	public LinearLayout orderListLayout;
	public TextView orderPrice;
	public TextView orderNumber;
	public TextView orderAllMoney;
	public TextView remark;

	public ImageView typeIcon;
	public ImageView capaIcon1;
	public ImageView capaIcon;

	/**
	 * Wrapper layouts around the code, OE and factory-number texts, kept separately from the text
	 * views they contain.
	 */
	public LinearLayout codeLayout;
	public LinearLayout partOELayout;
	public LinearLayout factoryNoLayout;

	public LinearLayout remarkLayout;

	public ImageView promotionIcon;

	public LinearLayout itemLayout;


	public PartDetailViewHolder(View itemView) {
		super(itemView);
		// Each lookup returns null if the inflated layout lacks that id, and the casts assume each
		// id has the matching widget type.
		partName = (TextView) itemView.findViewById(R.id.tv_part_name);
		partOE = (TextView) itemView.findViewById(R.id.tv_partOE);
		factoryNo = (TextView) itemView.findViewById(R.id.tv_factoryNo);
		carType = (TextView) itemView.findViewById(R.id.tv_carType);
		orderSpecifications = (TextView) itemView.findViewById(R.id.tv_orderSpecifications);
		code = (TextView) itemView.findViewById(R.id.tv_code);
		quality = (TextView) itemView.findViewById(R.id.tv_pinzhi);

		orderListLayout = (LinearLayout) itemView.findViewById(R.id.ll_order_list);
		orderPrice = (TextView) itemView.findViewById(R.id.tv_order_price);
		orderNumber = (TextView) itemView.findViewById(R.id.tv_order_number);
		orderAllMoney = (TextView) itemView.findViewById(R.id.tv_order_allmoney);
		remark = (TextView) itemView.findViewById(R.id.tv_remark);
		typeIcon = (ImageView) itemView.findViewById(R.id.lv_type);
		capaIcon = (ImageView) itemView.findViewById(R.id.tv_capa);
		capaIcon1 = (ImageView) itemView.findViewById(R.id.tv_capa1);

		codeLayout = (LinearLayout) itemView.findViewById(R.id.ll_code);
		partOELayout = (LinearLayout) itemView.findViewById(R.id.ll_partOE);
		factoryNoLayout = (LinearLayout) itemView.findViewById(R.id.ll_factoryNo);

		remarkLayout = (LinearLayout) itemView.findViewById(R.id.ll_remark);
		promotionIcon = (ImageView) itemView.findViewById(R.id.lv_promotion);
		itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
	}
}
