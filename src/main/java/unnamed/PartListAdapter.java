/*
 * Binds part items to data-bound rows and highlights the one row at selectedPosition. Whether rows
 * are editable is read from the session once, when the adapter is built, and passed to every row's
 * binding.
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

public class PartListAdapter extends BaseVMAdapter {
    private PartInfoItemBinding binding;
    /**
     * -1 matches no row, because bound positions start at 0.
     */
    private int selectedPosition = -1; // 选中的位置
    private boolean editable;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public PartListAdapter(Context context) {
        super(context);
        // Read only here, so a later change in the session takes effect only in a new adapter.
        editable = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_list_epc_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    // 设置选中的位置并刷新适配器
    public void setSelectedPosition(int position) {
        // Rebinding every row also resets the previously highlighted row to white.
        this.selectedPosition = position;
        notifyDataSetChanged(); // 通知数据集发生了变化
    }

    public void bindItemViewHolder(BaseViewHolder rawHolder, int position) {
        // Overwritten on each bind, so this field holds the most recently bound row.
        binding = (PartInfoItemBinding) rawHolder.getBinding();
        binding.setVariable(BR.partInfo, mList.get(position));
        binding.setVariable(BR.handler, ItemPresenter);
        binding.setVariable(BR.index, position);
        binding.setVariable(BR.editable, editable);
        if (selectedPosition == position) {
            // 为选中的项设置背景颜色
            binding.container.setBackgroundColor(mContext.getResources().getColor(R.color.eval_bds_color_4DE5E5E5)); // 选择颜色
        } else {
            // 为未选中的项恢复背景颜色
            binding.container.setBackgroundColor(mContext.getResources().getColor(R.color.core_white)); // 未选中颜色
        }
        // Applies the variables now rather than on the next frame, so a recycled row never shows
        // the previous item.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
