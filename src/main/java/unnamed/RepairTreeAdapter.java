/*
 * Binds each list item into the repair child tree item layout through data binding, passing in the
 * row position, the shared presenter and the item.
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

public class RepairTreeAdapter extends BaseVMAdapter {
    public RepairTreeAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_child_tree_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }


    public void bindHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // The position, presenter and item are set by their BR ids. executePendingBindings applies
        // them at once, so a recycled row does not show its old item for a frame.
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.treePresenter, ItemPresenter);
        binding.setVariable(BR.treeItem, mList.get(position));
        binding.executePendingBindings();
    }

    /**
     * RecyclerView's bind and create hooks forward to bindHolder and createHolder.
     */
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}
