/*
 * RecyclerView adapter for the pop-up list of standard part and repair groups. Each row binds a
 * ResponsePartAndRepairByStandardList and its first part to FastEvalTreePopFragmentBinding, after
 * rebuilding that part's operation list so a replace operation with code "00" comes first. A group
 * with at most one part gets one bound chip per operation in the flow layout. A group flagged to
 * show more gets a nested PartTreeAdapter over all its parts. ItemPresenter is passed to rows,
 * chips and nested adapters as their callback.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PartPopAdapter extends BaseVMAdapter {

    /**
     * Read once when the adapter is built, so later changes to the session switch do not reach
     * existing rows.
     */
    private boolean showSubItems = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();

    public PartPopAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindHolder(BaseViewHolder holder, final int position) {
        final FastEvalTreePopFragmentBinding binding = (FastEvalTreePopFragmentBinding) holder.getBinding();
        // Only the first part of each group drives the row and its chips, so every group needs at
        // least one part.
        ResponsePartAndRepairByStandardList repairList = (ResponsePartAndRepairByStandardList) mList.get(position);
        final PartInfo partInfo = repairList.getPartList().get(0);
        // The replace entry heads the new list unless the part's own list already holds an equal
        // entry; the part's operations then follow, and the rebuilt list replaces the part's list.
        List<OperateRepair> operateRepairs = new ArrayList<>();
        OperateRepair operate00 = new OperateRepair();
        operate00.setOperateName("换件");
        operate00.setOperateCode("00");
        List<OperateRepair> repairs = partInfo.getOperate();
        if (repairs == null) {
            operateRepairs.add(operate00);
        } else if (!repairs.contains(operate00)) {
            operateRepairs.add(operate00);
        }
        assert repairs != null;
        operateRepairs.addAll(repairs);
        partInfo.setOperate(operateRepairs);
        binding.setVariable(BR.item, repairList);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.viewModel, ItemPresenter);
        binding.setVariable(BR.showMore, showSubItems);
        // Chips are built only for single-part groups, with 10 vertical and 5 horizontal spacing.
        if (repairList.getPartList().size() <= 1) {
            binding.flowLayout.setVerticalSpacing(10);
            binding.flowLayout.setHorizontalSpacing(5);
            bindRepairs(repairList, partInfo, partInfo.getOperate(), binding);
        }
        // A new nested adapter is created on each bind of a show-more row, fed the whole group and
        // its part list.
        if (repairList.isShowMore()) {
            PartTreeAdapter adapter = new PartTreeAdapter(mContext);
            adapter.setItemPresenter(ItemPresenter);
            binding.moreListView.setAdapter(adapter);
            adapter.setResponseData(repairList);
            adapter.refreshData(repairList.getPartList());
        }
        // Applies the variables at once so the row shows this position's data before layout, not
        // on the next frame.
        binding.executePendingBindings();
    }

    private void bindRepairs(final ResponsePartAndRepairByStandardList repairList, final PartInfo partInfo, final List<OperateRepair> repairs, final FastEvalTreePopFragmentBinding binding) {
        // Recycled holders keep the chips of their previous row, so the flow is cleared before
        // adding this row's chips.
        binding.flowLayout.removeAllViews();
        for (OperateRepair repair :
                repairs) {
            // Each chip binds the group, the part, its own operation and the presenter callback,
            // and is bound immediately before being added.
            View child = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, null);
            ViewDataBinding dataBinding = DataBindingUtil.bind(child);
            assert dataBinding != null;
            dataBinding.setVariable(BR.partRepairList, repairList);
            dataBinding.setVariable(BR.partInfo, partInfo);
            dataBinding.setVariable(BR.operateRepair, repair);
            dataBinding.setVariable(BR.repairCallback, ItemPresenter);
            dataBinding.executePendingBindings();
            binding.flowLayout.addView(child);
        }
    }

}
