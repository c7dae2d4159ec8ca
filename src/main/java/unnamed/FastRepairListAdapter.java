/*
 * Shows a list of FastRepairListBean rows, each with a flow layout that holds one small bound view
 * per RepairInfo in the bean. The RecyclerView callbacks onCreateVH and onBindVH forward to
 * createItemHolder and bindItemHolder, which read the row's bean from the inherited mList by
 * position. Holders are reused, so every bind clears the flow layout before refilling it.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.integration.bean.FastRepairListBean;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class FastRepairListAdapter extends BaseVMAdapter<FastRepairListBean, RecyclerView.ViewHolder> {


    public FastRepairListAdapter(Context context) {
        super(context);
    }

    public void bindItemHolder(BaseViewHolder<?> holder, int position) {
        // The cast holds only while holders come from createItemHolder.
        FastRepairListBinding mBinding = (FastRepairListBinding) holder.getBinding();
        final FastRepairListBean bean = mList.get(position);
        mBinding.setVariable(BR.repairItem, bean);
        mBinding.flowLayout.removeAllViews();
        // A null or empty repair list leaves the flow layout empty after the clear above.
        if (bean.getRepairList() != null && bean.getRepairList().size() > 0) {
            addRepairViews(bean.getRepairList(), mBinding, bean);
        }
    }

    private void addRepairViews(List<RepairInfo> repairs, FastRepairListBinding mBinding, final FastRepairListBean bean) {
        mBinding.flowLayout.removeAllViews();
        for (RepairInfo repairInfo :
                repairs) {
            // The view is inflated without a parent, so the layout_ attributes on the XML root are
            // not applied. Spacing is set in code instead: 10 px on the right and 30 px at the
            // bottom.
            View layout = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_fast_operate_repair_layout, null);
            layout.setPadding(0,0,10,30);
            ViewDataBinding viewBinding = DataBindingUtil.bind(layout);
            viewBinding.setVariable(BR.repairInfo, repairInfo);
            viewBinding.setVariable(BR.bean, bean);
            // Each child gets its repair, the bean that owns it and the shared ItemPresenter under
            // separate BR ids.
            viewBinding.setVariable(BR.presenter, ItemPresenter);
            ImageView repairLevelLabel = viewBinding.getRoot().findViewById(R.id.item_adjacent_part_operate_repair_level_label);
            repairLevelLabel.setVisibility(View.GONE);
            // The bindings are applied now rather than on a later frame, so the child already
            // holds its final values when it is added to the flow layout.
            viewBinding.executePendingBindings();
            mBinding.flowLayout.addView(layout);
        }
    }


    public BaseViewHolder<?> createItemHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_list, parent, false);

        return new BaseViewHolder<>(viewDataBinding);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder<?>) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
