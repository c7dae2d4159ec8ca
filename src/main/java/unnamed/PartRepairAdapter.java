/*
 * RecyclerView adapter that shows the PartInfo items in the base adapter's mList, each row
 * inflated as a data-bound layout and used as a PartSearchBinding. For each row it binds the part,
 * its position, the shared ItemPresenter and the edit switch. It then rebuilds a flow layout with
 * one child view per OperateRepair of that part, each child also bound to the standard list given
 * by setStandardList. onCreateVH and onBindVH pass through to createHolder and bindHolder.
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
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

import androidx.databinding.DataBindingUtil;

/**
 * Part Repair adapter
 *
 */
public class PartRepairAdapter extends BaseVMAdapter {

    private ResponsePartAndRepairByStandardList standardList;

    /**
     * Read once when the adapter is built, so a later change to the session switch does not reach
     * existing adapters.
     */
    private boolean enableEdit = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();

    public PartRepairAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =  DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_search_recommend_more_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void setStandardList(ResponsePartAndRepairByStandardList standardList) {
        this.standardList = standardList;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        // Throws ClassCastException unless the row binding is a PartSearchBinding and each mList
        // item is a PartInfo.
        PartSearchBinding binding = (PartSearchBinding) holder.getBinding();
        PartInfo partInfo = (PartInfo) mList.get(position);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.assessment, ItemPresenter);
        binding.setVariable(BR.enableEdit, enableEdit);

        // 部件包含的操作项
        binding.flowLayout.setVerticalSpacing(10f);
        binding.flowLayout.setHorizontalSpacing(5f);
        // standardList is passed on as it is, null if setStandardList has not been called yet.
        bindRepairViews(standardList, partInfo, partInfo.getOperate(), binding);
        // Runs the pending bindings now, so the row shows its data before it is drawn instead of
        // on a later frame.
        binding.executePendingBindings();
    }

    private void bindRepairViews(ResponsePartAndRepairByStandardList standardList, PartInfo partInfo, List<OperateRepair> operates, PartSearchBinding binding) {
        // Rows are reused, so the previous part's operation views must be removed first, or they
        // would pile up.
        binding.flowLayout.removeAllViews();
        // A null operation list throws NullPointerException here; an empty one leaves the flow
        // layout empty.
        for (OperateRepair operateRepair : operates) {
            // Inflated with a null parent, so layout attributes on the item's root are ignored and
            // addView supplies default params.
            View item = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_search_part_operate_repair_layout, null);
            ViewDataBinding itemBinding = DataBindingUtil.bind(item);
            assert itemBinding != null;
            itemBinding.setVariable(BR.response, standardList);
            itemBinding.setVariable(BR.partInfo, partInfo);
            itemBinding.setVariable(BR.repair, operateRepair);
            itemBinding.setVariable(BR.activity, ItemPresenter);
            ImageView operateLevelType = itemBinding.getRoot().findViewById(R.id.item_part_operate_repair_level_label);
            String operateName = operateRepair.getOperateName();
            // For sheet-metal work ("钣金") the damage code picks the badge: 01, 02 and 03 each set
            // their own drawable, while an empty or other code keeps the layout's default. Every
            // other operation gets the same drawable as code 02.
            if ("钣金".equals(operateName)) {
                // 损伤程度
                String repairDamageLevelCode = operateRepair.getRepairDamageLevelCode();
                if (!TextUtils.isEmpty(repairDamageLevelCode)) {
                    if ("01".equals(repairDamageLevelCode)) {
                        operateLevelType.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_slight_layer_list);
                    } else if("02".equals(repairDamageLevelCode)) {
                        operateLevelType.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
                    } else if("03".equals(repairDamageLevelCode)) {
                        operateLevelType.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list);
                    }
                }
            } else {
                // 其他工种
                operateLevelType.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
            }
            itemBinding.executePendingBindings();
            binding.flowLayout.addView(item);
        }
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}
