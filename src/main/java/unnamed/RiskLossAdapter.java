/*
 * Lists risk entries, and each row contains its own nested RecyclerView of loss items built from
 * the entry's rule list.
 */
package unnamed;

import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.BR;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.LossItemBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class RiskLossAdapter extends BaseVMAdapter<RiskCommonBean, BaseViewHolder> {


    public RiskLossAdapter(Context context) {
        super(context);
    }

    /**
     * Inflates the row layout and attaches a binding to it, and the holder keeps that binding for
     * later binds.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_risk_loss_item_layout,
                        parent, false));
        return new BaseViewHolder(binding);
    }


    public void bindHolder(BaseViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.riskBean, mList.get(position));
        binding.setVariable(BR.riskActivity, ItemPresenter);
        View rootView = binding.getRoot();

        // A new LossItemAdapter is created on every bind, shares the outer item presenter and is
        // filled with this entry's rule list. This means scrolling rebuilds the nested list each
        // time.
        RecyclerView recyclerView = rootView.findViewById(R.id.risk_loss_item_recyclerview);
        BaseVMAdapter adapter = new LossItemAdapter(mContext);
        adapter.setItemPresenter(ItemPresenter);
        recyclerView.setAdapter(adapter);
        List<LossItemBean> items = mList.get(position).getRuleList();
        adapter.refreshData(items);

        // Applies the outer row's variables at once, so a recycled row does not briefly show the
        // previous entry.
        binding.executePendingBindings();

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
