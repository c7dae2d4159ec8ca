/*
 * Shows RepairInfo rows in a RecyclerView: onCreateVH and onBindVH delegate to createItemHolder
 * and bindItemHolder, which inflate the row and bind its data. Each bind looks up RepairManager
 * under the adapter's order number to show whether the item is already added.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * 机械采集项目的适配器，动态显示界面和数据的适配
 */
public class MechanicalItemAdapter extends BaseVMAdapter<RepairInfo, RecyclerView.ViewHolder> {

    /**
     * First key of every RepairManager lookup in bindItemHolder; set once at construction.
     */
    private String orderNo;

    public MechanicalItemAdapter(Context context, String orderNo) {
        super(context);
        this.orderNo = orderNo;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches row views itself.
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_mechanical_item_layout, parent, false);
        return new BaseViewHolder<>(bind);
    }

    public void bindItemHolder(BaseViewHolder holder, final int position) {
        // Assumes the inflated row layout's binding is a RepairInfoBinding; any other layout
        // throws ClassCastException here.
        RepairInfoBinding binding = (RepairInfoBinding) holder.getBinding();
        binding.setVariable(BR.repairInfo, mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.handler, ItemPresenter);
        RepairInfo info = mList.get(position);
        // 查询是否已经有了实体,决定view的颜色
        if (RepairManager.getInstance()
                .queryRepairInfo(orderNo, info.getRepairCode(), info.getRepairGroupCode(), info.getRepairDamageLevel())
                != null) {
            // Match found for order, code, group and damage level: the added color and icon are
            // shown.
            binding.textView.setTextColor(Color.parseColor("#3a62ff"));
            binding.imageView.setImageResource(R.drawable.eval_added);
        } else {
            // Both branches set both color and icon, so a recycled row never keeps the previous
            // row's state.
            binding.textView.setTextColor(Color.parseColor("#121314"));
            binding.imageView.setImageResource(R.drawable.eval_add);
        }
        // Applies the variables now instead of on the next frame, so a recycled row does not
        // briefly show old data.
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
