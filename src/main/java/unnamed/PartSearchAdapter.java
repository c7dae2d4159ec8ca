/*
 * RecyclerView adapter that inflates one part-search row per item and passes the item, the
 * ItemPresenter, the position and a price switch flag to the row's binding.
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

public  class PartSearchAdapter extends BaseVMAdapter {
    /**
     * Read once in the constructor from the session's exhibition-price switch and bound as
     * priceSwitchOn, so a later switch change needs a new adapter.
     */
    private boolean exactMatch=false;

    public PartSearchAdapter(Context context) {
        super(context);
        exactMatch=EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_search_list_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, mList.get(position));
        binding.setVariable(BR.presenter, ItemPresenter);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.priceSwitchOn, exactMatch);
        // Applies the variables at once so the recycled row shows this item before it is drawn.
        binding.executePendingBindings();
    }
}
