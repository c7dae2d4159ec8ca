/*
 * Abstract RecyclerView adapter for a flat list of tree nodes, where shop headers (type 1) and
 * part rows (type 2) share one list and each node carries its own checked flag. The adapter owns
 * that list. Binding copies each node's flag into the holder's selectBox and installs a
 * CheckClickListener that reports clicks to the SelectionListener. Bulk operations (check all,
 * uncheck by goods id, remove checked) change the nodes first, then notify the RecyclerView, then
 * the listener. Subclasses supply the layouts and holder factories for both row types.
 */
package ui.bbyp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;
import com.syririx.common.bean.shop.ShopBean;

import java.util.List;

import list.select.SelectionListener;
import treeview.treeViewModel;
import viewholder.BaseItemViewHolder;

public abstract class CheckableItemAdapter<VH extends BaseItemViewHolder> extends RecyclerView.Adapter<VH> {

	/**
	 * View type of shop header rows; part rows use the literal 2 throughout the class.
	 */
	public static final int TYPE_SHOP = 1;
	public SelectionListener checkChangeListener;
	public List<treeViewModel> items;
	public Context context;

	public CheckableItemAdapter(Context context, List<treeViewModel> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Only nodes whose flag differs are changed. The refresh and the listener call with position
	 * -2 happen only if at least one node changed, so calling this twice with the same value
	 * notifies once.
	 */
	public void setAllChecked(boolean checked) {
		boolean isSame = true;
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isChecked() != checked) {
				items.get(i).setChecked(checked);
				isSame = false;
			}
		}
		if (!isSame) {
			notifyDataSetChanged();
			if (checkChangeListener != null) {
				checkChangeListener.onItemChanged(null, -2);
			}
		}
	}


	/**
	 * 数据源
	 */
	public List<treeViewModel> getData() {
		return items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).getItemType();
	}

	/**
	 * Walks every part row and clears its flag if its supGoodsId equals any of the given ids;
	 * headers are left alone. The whole list is redrawn even when nothing matched or the list is
	 * empty.
	 */
	public void uncheckSupGoodsIds(List<String> supGoodsIds) {
		if (items != null && items.size() > 0) {
			for (int i = items.size() - 1; i >= 0; i--) {
				if (items.get(i).getItemType() == 2) {
					BBYPPartBean entity = (BBYPPartBean) items.get(i);
					for (String id : supGoodsIds) {
						if (entity.getSupGoodsId().equals(id)) {
							entity.setChecked(false);
						}
					}
				}
			}
		}
		notifyDataSetChanged();
	}

	@CallSuper
	@Override
	public void onBindViewHolder(@NonNull final VH holder, final int position) {
		// Binding the data comes first so the holder is populated before the checkbox is synced.
		holder.bind(items.get(position), position);

		if (holder.selectBox != null) {
			// The listener captures the position at bind time, so a click reports the index the
			// row had when it was last bound.
			holder.selectBox.setOnClickListener(new CheckClickListener(position, items.get(position).getItemType()));

			// setChecked is called only on a mismatch, so a recycled checkbox is corrected without
			// a redundant state change.
			if (holder.selectBox.isChecked() != items.get(position).isChecked()) {
				holder.selectBox.setChecked(items.get(position).isChecked());
			}

		}



	}

	@Override
	public void onBindViewHolder(@NonNull final VH holder, final int position, @NonNull List<Object> payloads) {
		// An empty payload list means a full bind. Otherwise only the first payload is read: it
		// must be an Integer, and the value 1 syncs just the checkbox.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position);
		} else {
			if (holder.selectBox != null) {
				int payload = (int) payloads.get(0);
				// 更新check状态
				if (1 == payload && holder.selectBox.isChecked() != items.get(position).isChecked()) {
					holder.selectBox.setChecked(items.get(position).isChecked());
				}
			}
		}

	}



	@NonNull
	@Override
	public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView;
		LayoutInflater inflater = LayoutInflater.from(context);

		// Type 1 inflates the header layout and type 2 the item layout; any other type falls
		// through to createEmptyHolder, which subclasses may override.
		switch (viewType) {
		case TYPE_SHOP:
			itemView = inflater.inflate(getHeaderLayoutId(), parent, false);
			return createHeaderHolder(itemView);

		case 2:
			itemView = inflater.inflate(getItemLayoutId(), parent, false);
			return createPartHolder(itemView);

		}
		return createEmptyHolder();
	}
	public abstract VH createPartHolder(View itemView);

	public abstract VH createHeaderHolder(View itemView);

	public VH createEmptyHolder() {
		return null;
	}

	@LayoutRes

	public abstract int getHeaderLayoutId();

	@LayoutRes
	public abstract int getItemLayoutId();

	/**
	 * 从头部删除 没有子品也删除头部
	 */
	public void removeChecked() {
		// First pass, bottom to top, so removing index i does not shift the indexes still to be
		// visited. Each removal notifies that slot and the range after it.
		for (int i = items.size() - 1; i >= 0; i--) {
			if (items.get(i).isChecked()) {
				items.remove(i);
				notifyItemRemoved(i);
				notifyItemRangeChanged(i, items.size());
			}
		}

		if (items != null && items.size() > 0) {
			String supName = "";
			// Second pass, also bottom to top: supName holds the supplier name of the nearest part
			// row below. A header survives only if its shop name equals that name. Example:
			// [header A, part A, header B] becomes [header A, part A].
			for (int i = items.size() - 1; i >= 0; i--) {
				if (items.get(i).getItemType() == 1) {
					if (!((ShopBean) items.get(i)).getShop_name().equals(supName)) {
						items.remove(i);
						notifyItemRemoved(i);
						notifyItemRangeChanged(i, items.size());
					}
				} else if (items.get(i).getItemType() == 2) {
					supName = ((BBYPPartBean) items.get(i)).getSuppName();
				}
			}
		}

		// The last-flags are recomputed after removals, and only then is the listener told with
		// position -1.
		updateLastFlags();
		if (checkChangeListener != null) {
			checkChangeListener.onItemChanged(null, -1);
		}
	}

	/**
	 * Scanning upward, the bottom-most part of each run of rows with the same supplier name gets
	 * last=true and the others get false. Example: parts A, A, B get false, true, true.
	 */
	private void updateLastFlags() {
		if (items != null && items.size() > 0) {
			String supName = "";
			for (int i = items.size() - 1; i >= 0; i--) {
				if (items.get(i).getItemType() == 2) {
					if (!supName.equals(((BBYPPartBean) items.get(i)).getSuppName())) {
						supName = ((BBYPPartBean) items.get(i)).getSuppName();
						((BBYPPartBean) items.get(i)).setLast(true);
					} else {
						((BBYPPartBean) items.get(i)).setLast(false);
					}
				}
			}
		}
	}

	public void setOnCheckChangeListener(SelectionListener checkChangeListener) {
		this.checkChangeListener = checkChangeListener;
		// Registering fires one onItemChanged(null, -1) at once, so the listener can compute its
		// initial state.
		if (checkChangeListener != null) {
			checkChangeListener.onItemChanged(null, -1);
		}
	}


	public class CheckClickListener implements View.OnClickListener {
		public int position;
		public int itemType;

		private CheckClickListener(int position, int itmeType) {
			this.position = position;
			this.itemType = itmeType;
		}

		@Override
		public void onClick(View v) {
			if (checkChangeListener != null) {
				// The checkbox has already toggled when onClick runs, so isChecked() is the new
				// state. The node itself is not updated here; that is left to the listener.
				checkChangeListener.onCheckedChanged(items, position, ((CheckBox) v).isChecked(), itemType);
				checkChangeListener.onItemChanged(items.get(position), position);
			}
		}
	}
}
