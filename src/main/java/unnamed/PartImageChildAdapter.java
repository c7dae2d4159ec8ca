/*
 * RecyclerView adapter whose rows inflate eval_bds_adapter_part_image_child_layout through
 * DataBindingUtil and are wrapped in a BaseViewHolder. onCreateVH and onBindVH delegate to
 * createItemHolder and bindViewHolder. Those methods use the inflater, mList and ItemPresenter
 * that BaseVMAdapter provides.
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

public class PartImageChildAdapter extends BaseVMAdapter {

    public PartImageChildAdapter(Context context) {
        super(context);
    }

    //初始化
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_image_child_layout, parent, false);

        return new BaseViewHolder<>(binding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // mList.get throws if position is outside the list, so the item count must match mList.
        binding.setVariable(BR.partInfo, mList.get(position));
        binding.setVariable(BR.partPresenter, ItemPresenter);
        binding.setVariable(BR.index, position);
        // Runs the bindings at once so a recycled row shows the new item before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
