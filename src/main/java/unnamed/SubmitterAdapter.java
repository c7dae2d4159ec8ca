/*
 * Binds submitter rows into a data-bound item layout, passing each item and the shared presenter
 * to it.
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

public class SubmitterAdapter extends BaseVMAdapter {

    public SubmitterAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createSubmitterHolder(ViewGroup parent, int viewType) {
        // The inflated binding must be a SubmitterItemBinding, since bindSubmitterHolder casts to
        // it.
        ViewDataBinding holderBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_submitter_item_view, parent, false);
        return new BaseViewHolder(holderBinding);
    }

    public void bindSubmitterHolder(BaseViewHolder holder, int position) {
        ViewDataBinding dataBinding = holder.getBinding();
        ((SubmitterItemBinding) dataBinding).setVariable(BR.item, mList.get(position));
        ((SubmitterItemBinding) dataBinding).setVariable(BR.presenter, ItemPresenter);
        // Applies the variables at once so the row shows current data when measured.
        dataBinding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, final int position) {
        bindSubmitterHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createSubmitterHolder(parent, viewType);
    }
}
