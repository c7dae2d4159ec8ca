/*
 * RecyclerView adapter that shows each ResponsePartAndRepairByStandardList item as one recommend
 * row, with onCreateVH and onBindVH delegating to the recommend create and bind methods. Binding
 * sets the row variables from the item and its first part. When the item has at most one part, it
 * fills a flow layout with one view per repair operation. When the item is flagged to show more,
 * it attaches a nested adapter over all the parts.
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
 * 定损列表中部件树的适配器
 */

public class FastEvalTreeRecommendAdapter extends BaseVMAdapter {

    /**
     * Read once when the adapter is created; every row binds this stored value.
     */
    private boolean canEdit = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();

    public FastEvalTreeRecommendAdapter(Context context) {
        super(context);
    }

    /**
     * 为每个修理项加载一个视图并添加到流式布局中
     */
    private void bindRepairItems(ResponsePartAndRepairByStandardList list, PartInfo info, List<OperateRepair> repairs, PartRepairListBinding binding) {
        // Clearing first stops a recycled row from keeping the repair views of its earlier item.
        binding.flowLayout.removeAllViews();
        for (OperateRepair repair : repairs) {
            // Each repair gets its own view, inflated without a parent and added to the flow
            // layout at the end of the loop pass.
            View view = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout, null);
            ViewDataBinding itemBinding = DataBindingUtil.bind(view);
            assert itemBinding != null;
            itemBinding.setVariable(BR.partRepairList, list);
            itemBinding.setVariable(BR.partInfo, info);
            itemBinding.setVariable(BR.repair, repair);
            itemBinding.setVariable(BR.treeActivity, ItemPresenter);
            ImageView lavelIcon = itemBinding.getRoot().findViewById(R.id.item_part_operate_repair_level_label);
            // For the 钣金 operation, the icon depends on the damage level code. "01" gets the
            // deep_slight triangle, "02" the plain one and "03" the deep one. An empty or other
            // code leaves the background unset. Every other operation gets the plain triangle.
            if ("钣金".equals(repair.getOperateName())) {
                if (!TextUtils.isEmpty(repair.getRepairDamageLevelCode())) {
                    if ("01".equals(repair.getRepairDamageLevelCode())) {
                        lavelIcon.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_slight_layer_list);
                    } else if ("02".equals(repair.getRepairDamageLevelCode())) {
                        lavelIcon.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
                    } else if ("03".equals(repair.getRepairDamageLevelCode())) {
                        lavelIcon.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list);
                    }
                }
            } else {
                lavelIcon.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
            }
            // Applies the item bindings now, before the view joins the flow layout.
            itemBinding.executePendingBindings();
            binding.flowLayout.addView(view);
        }
    }

    public BaseViewHolder createRecommendHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_recommend_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindRecommendHolder(BaseViewHolder holder, int position) {
        // The recommend layout must yield a PartRepairListBinding, or this cast fails.
        PartRepairListBinding binding = (PartRepairListBinding) holder.getBinding();
        ResponsePartAndRepairByStandardList list = (ResponsePartAndRepairByStandardList) mList.get(position);
        // Only the first part feeds the row; an empty part list makes get(0) throw here.
        PartInfo info = list.getPartList().get(0);
        binding.setVariable(BR.standardList, list);
        binding.setVariable(BR.partInfo, info);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.assessment, ItemPresenter);
        binding.setVariable(BR.canEdit, canEdit);
        // Operations become views in the flow layout only when the item has a single part. The
        // spacing is set again on each bind.
        if (list.getPartList().size() <= 1) {
            binding.flowLayout.setVerticalSpacing(10.0F);
            binding.flowLayout.setHorizontalSpacing(5.0F);
            bindRepairItems(list, info, info.getOperate(), binding);
        }
        // 判断是否继续查看推荐项列表,如果继续查看推荐项,则显示rv列表
        if (list.isShowMore()) {
            // A new nested adapter is built on every bind of a show-more row, and it is given the
            // item and its whole part list.
            FastEvalTreeRecommendMoreAdapter repairAdapter = new FastEvalTreeRecommendMoreAdapter(mContext);
            repairAdapter.setItemPresenter(mContext);
            binding.repairRecycler.setAdapter(repairAdapter);
            repairAdapter.setStandardList(list);
            repairAdapter.refreshData(list.getPartList());
        }
        // Applies the row's variable changes immediately rather than on the next frame, so the row
        // shows its values when first laid out.
        binding.executePendingBindings();
    }
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindRecommendHolder((BaseViewHolder) holder, position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createRecommendHolder(parent, viewType);
    }
}
