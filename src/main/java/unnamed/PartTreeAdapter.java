/*
 * RecyclerView adapter that shows one part per row. For each row it inflates a layout, builds the
 * part's list of operations, and fills the row's FlowLayout with one child binding per operation.
 * onCreateVH and onBindVH delegate to createMoreHolder and bindPartHolder. The response set by
 * setResponseData is handed to every operation child, so it should be set before rows are bound.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import androidx.databinding.DataBindingUtil;

public class PartTreeAdapter extends BaseVMAdapter {
    private ResponsePartAndRepairByStandardList responseData;
    /**
     * The session switch is read once, when the adapter is constructed, and the same value is
     * pushed into every row.
     */
    private boolean showFlag = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();

    public PartTreeAdapter(Context context){
        super(context);
    }

    public BaseViewHolder createMoreHolder(ViewGroup parent, int type) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void setResponseData(ResponsePartAndRepairByStandardList responseData){
        this.responseData = responseData;
    }

    public void bindPartHolder(BaseViewHolder holder, int position) {
        PartPopBinding binding = (PartPopBinding) holder.getBinding();
        PartInfo partInfo = (PartInfo) mList.get(position);
        List<OperateRepair> operateList = new ArrayList<>();
        // The fixed replace operation with code "00" is put first unless the part's own list
        // already contains an equal entry; equality follows OperateRepair.equals. Examples: a null
        // list becomes [fixed]; [A, B] with no match becomes [fixed, A, B]; [fixed, A] stays
        // [fixed, A].
        OperateRepair operateRepair = new OperateRepair();
        operateRepair.setOperateName("换件");
        operateRepair.setOperateCode("00");
        List<OperateRepair> operate = partInfo.getOperate();
        if (operate == null){
            operateList.add(operateRepair);
        }else {
            if (!operate.contains(operateRepair)){
                operateList.add(operateRepair);
            }
        }
        if (operate != null) {
            operateList.addAll(operate);
        }
        // The combined list replaces the part's own list, so a later bind of the same part starts
        // from this list.
        partInfo.setOperate(operateList);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position,position);
        binding.setVariable(BR.assessment, ItemPresenter);
        binding.setVariable(BR.showFlag,showFlag);

        binding.tagLayout.setVerticalSpacing(10.0F);
        binding.tagLayout.setHorizontalSpacing(5.0F);
        fillOperateViews(responseData, partInfo, operateList, binding);
        binding.executePendingBindings();
    }

    private void fillOperateViews(ResponsePartAndRepairByStandardList responseData, PartInfo partInfo, List<OperateRepair> tags,PartPopBinding binding) {
        // 清空已加载的视图实体
        binding.tagLayout.removeAllViews();
        View view;
        ViewDataBinding operateBinding;
        // The FlowLayout was emptied just above. Without that, a recycled holder would keep the
        // operation views of the part it showed before.
        for(OperateRepair operateRepair : tags){
            // Because the view is inflated with a null parent, the root layout parameters from its
            // XML are not applied; addView gives it default parameters.
            view = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, null);
            operateBinding = DataBindingUtil.bind(view);
            assert operateBinding != null;
            operateBinding.setVariable(BR.partRepairList, responseData);
            operateBinding.setVariable(BR.partInfo,partInfo);
            operateBinding.setVariable(BR.operateRepair,operateRepair);
            operateBinding.setVariable(BR.repairCallback, ItemPresenter);
            // Pending bindings are applied at once, so the child shows its values when it is added
            // instead of on a later frame.
            operateBinding.executePendingBindings();
            binding.tagLayout.addView(view);
        }
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateVH. viewType is ignored, so all rows
        // share one layout.
        bindPartHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createMoreHolder(parent, viewType);
    }
}
