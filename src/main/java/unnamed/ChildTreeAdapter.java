/*
 * Shows each list item as a data-bound child-tree row: onCreateVH inflates the row binding, and
 * onBindVH passes it to bindChildItem, which sets the row's position, the shared ItemPresenter and
 * the item taken from mList.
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

public class ChildTreeAdapter extends BaseVMAdapter {

    public ChildTreeAdapter(Context con) {
        super(con);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_part_child_tree_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindChildItem((BaseViewHolder) holder, position);
    }

    public void bindChildItem(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.presenter, ItemPresenter);
        binding.setVariable(BR.partChildTree, mList.get(position));
        // Runs the bindings now rather than on the next frame, so a recycled row never shows the
        // previous item's values.
        binding.executePendingBindings();
    }

}
