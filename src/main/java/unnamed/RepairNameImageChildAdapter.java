/*
 * RecyclerView adapter for a list of PartInfo items, in which each row holds its own horizontal
 * list of repair operations. createItemHolder inflates the row layout into a data binding.
 * bindItem sets the shared item presenter, the position and the part on that binding, then builds
 * a nested RepairOperateAdapter for the part's operations. The onCreateVH and onBindVH overrides
 * only delegate to these two methods.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class RepairNameImageChildAdapter extends BaseVMAdapter {

    public Context context;

    public RepairNameImageChildAdapter(
            Context context
    ) {
        super(context);

        this.context = context;

    }

    public BaseViewHolder createItemHolder(
            ViewGroup parent,
            int viewType
    ) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_name_image_child_layout, parent, false);

        return new BaseViewHolder<>(
                binding);
    }


    public void bindItem(
            BaseViewHolder holder,
            final int position
    ) {
        // The row layout must produce a PartInfoBinding, otherwise this cast throws
        // ClassCastException.
        final PartInfoBinding binding = (PartInfoBinding) holder.getBinding();
        binding.setVariable(
                BR.itemPresenter,
                ItemPresenter
        );
        binding.setVariable(
                BR.position,
                position
        );

        final PartInfo partInfo = (PartInfo) mList.get(position);
        binding.setVariable(BR.partInfo,
                partInfo
        );

        handleOperate(binding,
                position
        );

        // The pending bindings run now, so a recycled row shows its new part before it is drawn
        // and not one frame later.
        binding.executePendingBindings();
    }

    private void handleOperate(
            final PartInfoBinding binding,
            int groupPosition
    ) {
        PartInfo partInfo = (PartInfo) mList.get(groupPosition);
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the previous part's operations.
        RepairOperateAdapter repairOpsAdapter = new RepairOperateAdapter(context,
                (PartInfo) mList.get(groupPosition)
        );
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerOperate.setLayoutManager(manager);
        binding.recyclerOperate.setAdapter(repairOpsAdapter);
        repairOpsAdapter.setItemPresenter(ItemPresenter);
        repairOpsAdapter.refreshData(partInfo.getOperate());
    }

    @Override
    public void onBindVH(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(
            ViewGroup parent,
            int viewType
    ) {
        return createItemHolder(parent, viewType);
    }

}
