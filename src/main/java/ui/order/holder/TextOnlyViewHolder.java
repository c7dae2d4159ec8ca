/*
 * Holder for rows that show a single text view, created with an explicit item type.
 */
package ui.order.holder;

import android.view.View;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;

import viewholder.BaseItemViewHolder;

public class TextOnlyViewHolder extends BaseItemViewHolder {

	public TextView textView;

	public TextOnlyViewHolder(View itemView, int itemType) {
		super(itemView, itemType);
		textView = (TextView) itemView.findViewById(R.id.tv);
	}

}
