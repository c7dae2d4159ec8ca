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

/**
 * Row adapter for outsourced repair items bound through data binding.
 */
public class OutRepairListAdapter extends BaseVMAdapter {
    public OutRepairListAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder<ViewDataBinding> createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_outrepair_list_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItem(BaseViewHolder<ViewDataBinding > holder, int position) {

        ViewDataBinding binding = holder.getBinding();

        // Each row gets its list element, its index and the adapter-wide ItemPresenter. position
        // must be a valid index into mList.
        binding.setVariable(BR.item, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemPresenter, ItemPresenter);
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateVH always returns the BaseViewHolder built by
        // createItemHolder.
        bindItem((BaseViewHolder<ViewDataBinding>) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
