/*
 * Lists remark history entries in a RecyclerView. onCreateVH and onBindVH delegate to
 * createItemHolder, which inflates and binds the item layout, and to bindItemHolder, which fills
 * the row's four text views from the DefLossRemarkHistoryVo at that position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class LossHistoryAdapter extends BaseVMAdapter {
    public LossHistoryAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_bds_adapter_loss_history_item, parent, false));
        return new BaseViewHolder(binding);
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        ViewDataBinding bind = holder.getBinding();
        // Every item in mList must be a DefLossRemarkHistoryVo, or this cast throws.
        DefLossRemarkHistoryVo vo = (DefLossRemarkHistoryVo) mList.get(position);
        View view = bind.getRoot();
        TextView history_time = view.findViewById(R.id.history_time);
        TextView name = view.findViewById(R.id.name);
        TextView role = view.findViewById(R.id.role);
        TextView remark = view.findViewById(R.id.remark);
        // Current link "01" labels the author as repair shop; any other value, null included,
        // labels them as loss assessor.
        if ("01".equals(vo.getCurrentLink())) {
            role.setText("修理厂：");
        } else {
            role.setText("定损员：");
        }
        history_time.setText(vo.getUpdateTime());
        name.setText(vo.getWorkerName());
        remark.setText(vo.getRemark());
        // Applies the binding now instead of on the next frame, so the row is complete when it is
        // laid out.
        bind.executePendingBindings();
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
