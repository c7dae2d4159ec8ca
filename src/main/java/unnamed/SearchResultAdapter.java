/*
 * Adapter for search results in which each row is a ResponsePartAndRepairByStandardList bound to
 * one item layout through data binding variables. A row whose part list has a single entry gets
 * one chip per operate repair of that part, inflated into the row's FlowLayout with a damage-level
 * label. A row flagged to show more gets a new PartRepairAdapter listing all its parts. onCreateVH
 * and onBindVH only forward to createItemHolder and bindItem, and every holder is a
 * BaseViewHolder.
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

public class SearchResultAdapter extends BaseVMAdapter<ResponsePartAndRepairByStandardList, RecyclerView.ViewHolder> {
    public SearchResultAdapter(Context context) {
        super(context);
    }

    /**
     * Read from EvalOrderSession once, when the adapter is built, and the same value is bound to
     * every row.
     */
    private boolean showMore = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_search_result_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    /**
     * The row's part list must be non-empty: its first entry is cast to PartInfo and bound as
     * part, and get(0) throws on an empty list.
     */
    public void bindItem(BaseViewHolder holder, int position) {
        EvalBdsItemSearchResultLayoutBinding itemBinding = (EvalBdsItemSearchResultLayoutBinding) holder.getBinding();
        ResponsePartAndRepairByStandardList standardBean = mList.get(position);
        PartInfo bean = (PartInfo) standardBean.getPartList().get(0);
        itemBinding.setVariable(BR.standardList, standardBean);
        itemBinding.setVariable(BR.part, bean);
        itemBinding.setVariable(BR.position, position);
        // ItemPresenter is bound here as the presenter and again as activity on each chip.
        itemBinding.setVariable(BR.presenter, ItemPresenter);
        itemBinding.setVariable(BR.showMore, showMore);
        //获取标准列表信息
        if (standardBean.getPartList().size() <= 1) {
            //标准零件
            itemBinding.flowLayout.setVerticalSpacing(10);
            itemBinding.flowLayout.setHorizontalSpacing(5);
            bindOperateRepairs(standardBean, bean, bean.getOperate(), itemBinding);
        }
        //展开显示
        if (standardBean.isShowMore()) {
            // A new PartRepairAdapter is created on every bind of a show-more row and given the
            // row and its full part list.
            PartRepairAdapter partRepairAdapter = new PartRepairAdapter(mContext);
            partRepairAdapter.setItemPresenter(mContext);
            itemBinding.operateRecyclerView.setAdapter(partRepairAdapter);
            partRepairAdapter.setStandardList(standardBean);
            partRepairAdapter.refreshData(standardBean.getPartList());
        }
        // Applies the variables immediately rather than on the next frame, so a recycled row is
        // not drawn with the previous item's values.
        itemBinding.executePendingBindings();
    }

    private void bindOperateRepairs(final ResponsePartAndRepairByStandardList standardBean, final PartInfo partBean, final List<OperateRepair> operateRepairs, final EvalBdsItemSearchResultLayoutBinding itemBinding) {
        // Clearing first stops chips from the row's previous item from piling up when the holder
        // is recycled.
        itemBinding.flowLayout.removeAllViews();

        for (final OperateRepair operateRepair : operateRepairs) {
            // Each chip is inflated without a parent, then bound to the row, the part, its repair
            // and ItemPresenter.
            final View operateRepairView = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_search_part_operate_repair_layout, null);
            ViewDataBinding operateRepairBinding = DataBindingUtil.bind(operateRepairView);
            assert operateRepairBinding != null;

            operateRepairBinding.setVariable(BR.response, standardBean);
            operateRepairBinding.setVariable(BR.partInfo, partBean);
            operateRepairBinding.setVariable(BR.repair, operateRepair);
            operateRepairBinding.setVariable(BR.activity, ItemPresenter);

            //处理损伤程度label显示
            ImageView label = operateRepairBinding.getRoot().findViewById(R.id.item_part_operate_repair_level_label);
            // Only for the operate name equal to this fixed constant does the damage level code
            // pick the label: "01", "02" and "03" each map to their own drawable. An empty or
            // other code leaves the background as the layout defines it. Any other name gets the
            // same drawable as code "02".
            if ("\u94a3\u91d1".equals(operateRepair.getOperateName())) {
                if (!TextUtils.isEmpty(operateRepair.getRepairDamageLevelCode())) {
                    if ("01".equals(operateRepair.getRepairDamageLevelCode())) {
                        label.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_slight_layer_list);
                    } else if ("02".equals(operateRepair.getRepairDamageLevelCode())) {
                        label.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
                    } else if ("03".equals(operateRepair.getRepairDamageLevelCode())) {
                        label.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list);
                    }
                }
            } else {
                label.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
            }

            // The chip's bindings are flushed before it is added to the FlowLayout.
            operateRepairBinding.executePendingBindings();
            itemBinding.flowLayout.addView(operateRepairView);
        }
    }
}
