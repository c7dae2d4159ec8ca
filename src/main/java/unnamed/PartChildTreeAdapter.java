/*
 * Supplies rows to a RecyclerView: createItemHolder inflates the part-child-tree item layout
 * through data binding, and bindItemHolder sets the row's position, the shared item presenter and
 * the list element as the partTree variable. The onCreateVH and onBindVH overrides forward to
 * those two methods. It follows the same row pattern as CustomSeriesAdapter, with a different
 * layout and variable name.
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

public class PartChildTreeAdapter extends BaseVMAdapter{

    public PartChildTreeAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated unattached to the parent (false), because RecyclerView adds the row view
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_child_tree_item_layout,parent,false);
        BaseViewHolder<ViewDataBinding> holder = new BaseViewHolder<>(binding);

        return holder;
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.listener,ItemPresenter);
        // The position must be inside mList; the element is fetched with get and no bounds check.
        binding.setVariable(BR.partTree, mList.get(position));
        // Applying the bindings at once keeps a recycled row from showing its previous element for
        // a frame.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
