/*
 * RecyclerView adapter that inflates one vehicle row per item and hands the position, the
 * ItemPresenter and the item to the row's data binding.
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

public  class VehicleAdapter extends BaseVMAdapter {
    public VehicleAdapter(Context context) {
        super(context);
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
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_vehicle_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    /**
     * Sets position, listener and info on the row binding, with the presenter passed as the
     * listener variable. It then executes pending bindings at once so the recycled row shows this
     * item before it is drawn.
     */
    public void bindItemViewHolder(BaseViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.listener, ItemPresenter);
        binding.setVariable(BR.info, mList.get(position));
        binding.executePendingBindings();
    }
}
