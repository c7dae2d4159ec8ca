/*
 * Binds each list item to a part list row through data binding, passing the item, the shared item
 * presenter, its position and a price-display flag. RecyclerView's create and bind callbacks
 * forward to createItemHolder and bindItemHolder.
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

public class PartListItemAdapter extends BaseVMAdapter {

    /**
     * Read once from EvalOrderSession when the adapter is built, so a later change to the session
     * switch reaches rows only through a new adapter.
     */
    private boolean showStatus = false;

    public PartListItemAdapter(Context context) {
        super(context);
        showStatus = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_list_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.partItem, mList.get(position));
        binding.setVariable(BR.itemPresenter, ItemPresenter);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.showStatus, showStatus);
        // Applies the variables at once so a recycled row shows this item's values before layout
        // rather than the previous item's.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int pos) {
        bindItemHolder((BaseViewHolder)holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
