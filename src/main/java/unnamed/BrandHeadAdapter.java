/*
 * Supplies RecyclerView rows for brand items. onCreateVH inflates the brand item layout into a
 * data binding held by a BaseViewHolder. onBindVH sets that binding's position, listener and
 * brandInfo variables from the row index, the adapter's shared ItemPresenter and the list entry.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class BrandHeadAdapter extends BaseVMAdapter {

	public BrandHeadAdapter(Context context) {
		super(context);
	}

	public BaseViewHolder buildHolder(ViewGroup parent, int viewType) {
		// attachToParent is false because RecyclerView adds the row view to the parent itself.
		ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_brand_item_layout, parent, false);
		return new BaseViewHolder<>(binding);
	}

	public void bindHolder(BaseViewHolder target, int position) {
		ViewDataBinding binding = target.getBinding();
		binding.setVariable(BR.position,position);
		binding.setVariable(BR.listener,ItemPresenter);
		binding.setVariable(BR.brandInfo,mList.get(position));
		// Applies the three variables now, so a recycled row shows the new item before it is drawn
		// rather than on the next frame.
		binding.executePendingBindings();
	}

	@Override
	public void onBindVH(RecyclerView.ViewHolder holder, int position) {
		bindHolder((BaseViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
		return buildHolder(parent, viewType);
	}
}
