/*
 * Lists the repair items under one part: onCreateVH and onBindVH delegate to createItemHolder and
 * bindItemHolder, which inflate the child row and bind the shared part, the item at the position
 * and the base class's ItemPresenter.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * 检修操作适配器，展示检修部位底下的检修项目
 */
public class RepairOperateAdapter extends BaseVMAdapter {
    /**
     * The same part object is bound to every row; replacing it affects only rows bound afterwards.
     */
    public PartInfo partInfo;
	public RepairOperateAdapter(Context context, PartInfo partInfo) {
		super(context);
		this.partInfo = partInfo;
	}

	public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
		ViewDataBinding bind = DataBindingUtil.inflate(inflater,
				R.layout.eval_bds_adapter_repair_operate_child_layout, parent, false);
		return new BaseViewHolder<>(bind);
	}

	public void bindItemHolder(BaseViewHolder holder, final int position) {
		ViewDataBinding binding = holder.getBinding();
		//设置holder采集的数据
		binding.setVariable(BR.partInfo, partInfo);
		// Position indexes straight into mList, so it must be within the list the adapter
		// currently holds.
		binding.setVariable(BR.repair, mList.get(position));
		binding.setVariable(BR.repairPresenter, ItemPresenter);
		// Forces the bindings now so a recycled row shows its new item at once.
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
