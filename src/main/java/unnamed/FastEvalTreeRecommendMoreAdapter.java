/*
 * RecyclerView adapter that shows one row per PartInfo in the base list, with each row listing
 * that part's repair operations. onBindVH binds the part, its position, the shared ItemPresenter
 * and the repair-level switch. Then bindRepairItems rebuilds the row's flow layout with one
 * freshly inflated sub-view per OperateRepair. Each sub-view receives the standard list from
 * setStandardList, so that setter should be called before rows bind or the sub-views get null.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

public class FastEvalTreeRecommendMoreAdapter extends BaseVMAdapter<PartInfo, RecyclerView.ViewHolder> {

    private ResponsePartAndRepairByStandardList standardList;

    /**
     * Read once when the adapter is built; a later change to the session switch is not seen by
     * this instance.
     */
    private boolean showRepairLevel = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();

    public FastEvalTreeRecommendMoreAdapter(Context context) {
        super(context);
    }

    private void bindRepairItems(ResponsePartAndRepairByStandardList standardList,
            PartInfo part,
            List<OperateRepair> repairs,
            FastEvalTreeItemBinding binding){
        // Recycled holders still contain the previous part's repair views, so the layout is
        // emptied before refilling.
        binding.flowLayout.removeAllViews();
        for(OperateRepair repair:repairs){
            View operateRepairView= LayoutInflater.from(mContext)
                    .inflate(R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout,null);
            final ViewDataBinding repairBinding= DataBindingUtil.bind(operateRepairView);
            assert repairBinding != null;
            repairBinding.setVariable(BR.partRepairList, standardList);
            repairBinding.setVariable(BR.partInfo, part);
            repairBinding.setVariable(BR.repair,repair);
            repairBinding.setVariable(BR.treeActivity, ItemPresenter);
            ImageView operateRepairLevelIV = repairBinding.getRoot().findViewById(R.id.item_part_operate_repair_level_label);
            // Only repairs whose operate name equals this fixed label get a level-specific
            // triangle. Codes 01, 02 and 03 each pick their own drawable, while an empty or other
            // code keeps the freshly inflated view's default background. Every other operation
            // gets the code 02 drawable.
            if("钣金".equals(repair.getOperateName())){
                if(!TextUtils.isEmpty(repair.getRepairDamageLevelCode())){
                    if("01".equals(repair.getRepairDamageLevelCode())){
                        operateRepairLevelIV.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_slight_layer_list);
                    }else if("02".equals(repair.getRepairDamageLevelCode())){
                        operateRepairLevelIV.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
                    }else if("03".equals(repair.getRepairDamageLevelCode())){
                        operateRepairLevelIV.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list);
                    }
                }
            }else{
                operateRepairLevelIV.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
            }
            // Binding the sub-view immediately means it shows its values before being added,
            // instead of on the next frame.
            repairBinding.executePendingBindings();
            binding.flowLayout.addView(operateRepairView);
        }
    }

    public BaseViewHolder createPartHolder(ViewGroup parent, int viewType){
        final ViewDataBinding binding  = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout,parent,false);
        return new BaseViewHolder(binding);
    }


    public void setStandardList(ResponsePartAndRepairByStandardList standardList){
        this.standardList = standardList;
    }


    public void bindPartHolder(BaseViewHolder holder, int position){
        // The cast depends on createPartHolder having inflated a layout whose binding is a
        // FastEvalTreeItemBinding.
        FastEvalTreeItemBinding binding= (FastEvalTreeItemBinding)holder.getBinding();
        PartInfo part = mList.get(position);
        binding.setVariable(BR.data, part);
        binding.setVariable(BR.pos,position);
        binding.setVariable(BR.partPresenter, ItemPresenter);
        binding.setVariable(BR.showRepairLevel, showRepairLevel);
        binding.flowLayout.setVerticalSpacing(10);
        binding.flowLayout.setHorizontalSpacing(5);
        // The part's operate list must be non-null; an empty list leaves the flow layout empty.
        bindRepairItems(standardList,part,part.getOperate(),binding);
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindPartHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createPartHolder(parent,viewType);
    }
}
