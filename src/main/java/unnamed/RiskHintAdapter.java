/*
 * Adapter for the risk hint list. Each holder inflates one item layout and binds the item and the
 * shared ItemPresenter by their BR ids, and taps on the item layout go to an
 * OnRiskHintClickListener. The base class's onCreateVH and onBindVH hooks delegate to createHolder
 * and bindHolder.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.RiskCommonBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.util.List;

import androidx.databinding.DataBindingUtil;

/**
 * <pre>
 * desc   : 风险提示适配器
 * </pre>
 */
public class RiskHintAdapter extends BaseVMAdapter{

    private OnRiskHintClickListener listener;

    public RiskHintAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, which only supplies layout params;
        // DataBindingUtil.bind then attaches the binding to the new view.
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_risk_hint_item_layout, parent, false));
        return new BaseViewHolder<>(binding);
    }

    public void bindHolder(BaseViewHolder holder, final int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable( BR.item, mList.get(position));
        binding.setVariable( BR.itemPresenter, ItemPresenter);
        // A new click listener is set on every bind. It captures the position at bind time, passes
        // the adapter's whole list, and does nothing when no listener is set.
        binding.getRoot().findViewById(R.id.risk_hint_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHintClick(RiskHintAdapter.this.mList, position);
                }
            }
        });
        // Pushes the two variables into the views at once, so the row shows this item before it is
        // drawn.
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

    public interface OnRiskHintClickListener {
        void onHintClick(List<RiskCommonBean> list, int position);
    }

}
