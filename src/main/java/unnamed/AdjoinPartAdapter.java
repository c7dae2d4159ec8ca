/*
 * Binds a RecyclerView list of ResponseAdjoinPartInfo items, showing each with the first PartInfo
 * of its part list and a flow of chips, one per OperateRepair on that part. onCreateVH inflates a
 * data-binding row, and onBindVH hands it to bindItem, which sets the row variables and rebuilds
 * the chips through bindOperateRepairs. At most one row is highlighted at a time: selectedPosition
 * is shared by every bind, and changing it redraws the whole list. The editable flag is read from
 * the session only once, at construction, so later session changes don't reach an existing
 * adapter.
 */
package unnamed;

import com.jy.eval.BR;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class AdjoinPartAdapter extends BaseVMAdapter {

    /**
     * Index of the highlighted row; -1 means none, since no adapter position is negative.
     */
    private int selectedPosition = -1;

    private boolean isPartEditable;

    public AdjoinPartAdapter(Context con) {
        super(con);
        isPartEditable = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, not just the old and new selections, so both backgrounds are
        // repainted.
        this.notifyDataSetChanged();
    }

    public void bindItem(BaseViewHolder holder, int position) {
        FastEvalAdjacentPartBindingBase adjoinBinding = (FastEvalAdjacentPartBindingBase) holder.getBinding();
        ResponseAdjoinPartInfo adjoinPartInfo = (ResponseAdjoinPartInfo) mList.get(position);
        // Only the first part is shown; getPartList must hold at least one element or get(0)
        // throws.
        PartInfo partInfo = (PartInfo) adjoinPartInfo.getPartList().get(0);
        if (selectedPosition == position) {
            adjoinBinding.layoutContainer.setBackgroundColor(mContext.getResources().getColor(R.color.eval_bds_color_4DE5E5E5));
        } else {
            adjoinBinding.layoutContainer.setBackgroundColor(mContext.getResources().getColor(R.color.core_white));
        }
        adjoinBinding.setVariable(BR.adjoinInfo, adjoinPartInfo);
        adjoinBinding.setVariable(BR.partInfo, partInfo);
        adjoinBinding.setVariable(BR.position, position);
        adjoinBinding.setVariable(BR.assessment, ItemPresenter);
        adjoinBinding.setVariable(BR.editable, isPartEditable);
        adjoinBinding.flowLayout.setVerticalSpacing(10.0F);
        adjoinBinding.flowLayout.setHorizontalSpacing(5.0F);
        bindOperateRepairs(adjoinPartInfo, partInfo, partInfo.getOperate(), adjoinBinding, position);
        adjoinBinding.executePendingBindings();
    }

    private void bindOperateRepairs(ResponseAdjoinPartInfo adjoinInfo, PartInfo partInfo, List<OperateRepair> operateRepairs,
                                    FastEvalAdjacentPartBindingBase partBinding, int position) {
        // Cleared first because a recycled row's flow layout still holds the previous item's
        // chips, which would otherwise pile up under the new ones.
        partBinding.flowLayout.removeAllViews();
        for (OperateRepair operateRepair : operateRepairs) {
            // Inflated with no parent, so layout attributes on the chip's root that need a parent
            // are not applied; the flow layout supplies the params in addView.
            View operateRepairLayout = LayoutInflater.from(mContext).inflate(
                    R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout, null);
            ViewDataBinding operateRepairBinding = DataBindingUtil.bind(operateRepairLayout);
            assert operateRepairBinding != null;
            operateRepairBinding.setVariable(BR.response, adjoinInfo);
            operateRepairBinding.setVariable(BR.partInfo, partInfo);
            operateRepairBinding.setVariable(BR.repair, operateRepair);
            operateRepairBinding.setVariable(BR.activity, ItemPresenter);
            operateRepairBinding.setVariable(BR.position, position);

            ImageView repairLeveLabel = operateRepairBinding.getRoot().findViewById(R.id.item_adjacent_part_operate_repair_level_label);
            // Only an operation whose name equals this exact string gets a level-specific label:
            // codes 01, 02 and 03 each pick a different triangle drawable, and an empty or any
            // other code leaves the label as inflated. Every other operation gets the plain
            // layer-list drawable.
            if ("钣金".equals(operateRepair.getOperateName())) {
                if (!TextUtils.isEmpty(operateRepair.getRepairDamageLevelCode())) {
                    if ("01".equals(operateRepair.getRepairDamageLevelCode())) {
                        repairLeveLabel.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_slight_layer_list);
                    } else if ("02".equals(operateRepair.getRepairDamageLevelCode())) {
                        repairLeveLabel.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
                    } else if ("03".equals(operateRepair.getRepairDamageLevelCode())) {
                        repairLeveLabel.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list);
                    }
                }
            } else {
                repairLeveLabel.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
            }
            // Bindings run before the chip is attached, so it is added with its values already
            // filled in.
            operateRepairBinding.executePendingBindings();
            partBinding.flowLayout.addView(operateRepairLayout);
        }
    }

}
