/*
 * Supplies the rows of a RecyclerView list of loss items. The base adapter's onCreateVH and
 * onBindVH hand off to createHolder and bindHolder. Each row inflates one layout through data
 * binding and receives its list element and the shared item presenter. Taps on the row's item
 * layout go to an optional click listener, which gets the whole list and the row position.
 */
package unnamed;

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

/**
 * 风险损失项目列表适配器
 */
public class LossItemAdapter extends BaseVMAdapter {

    /**
     * Read through getListener; while it is null, row taps do nothing.
     */
    private OnLossItemClickListener listener;

    public LossItemAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself; bind then
        // attaches a binding to the inflated view.
        final ViewDataBinding bind =
                DataBindingUtil.bind(inflater.
                        inflate(R.layout.eval_bds_adapter_risk_loss_item2_layout, parent,false));
        return new BaseViewHolder<>(bind);
    }

    public void bindHolder(BaseViewHolder holder, final int position) {
        final ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.lossItem, mList.get(position));
        // ItemPresenter is an inherited field, so every row binds the same presenter object.
        binding.setVariable(BR.activity, ItemPresenter);

        // The listener is looked up when the tap happens, so one set after binding still receives
        // clicks. The position passed is the one captured when this row was bound.
        binding.getRoot().findViewById(R.id.risk_loss_item_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(getListener(LossItemAdapter.this) != null){
                            getListener(LossItemAdapter.this)
                                    .onItemClick(mList,position);
                        }
                    }

                });
        // Applies the variables immediately rather than on the next frame, so a recycled row never
        // briefly shows its previous item.
        binding.executePendingBindings();
    }

    /**
     * Static accessor the click handler uses to read this adapter's listener.
     */
    public static OnLossItemClickListener getListener(LossItemAdapter adapter){
        return adapter.listener;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnLossItemClickListener{
        void onItemClick(List<LossItemBean> beans,int position);
    }

}
