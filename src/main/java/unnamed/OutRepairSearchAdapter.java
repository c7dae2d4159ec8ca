/*
 * RecyclerView adapter for the outrepair search list. onCreateVH inflates one data-bound row
 * layout and wraps it in a BaseViewHolder. onBindVH then sets the row's item from mList, its
 * position and the shared ItemPresenter as binding variables.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class OutRepairSearchAdapter extends BaseVMAdapter {

    public OutRepairSearchAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches row views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_outrepair_search_list_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.item, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemPresenter, ItemPresenter);
        // Applying bindings immediately keeps a recycled row from briefly showing the previous
        // item's values.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH returns the BaseViewHolder built by inflateViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

}
