/*
 * RecyclerView adapter that inflates one item layout per row and binds the row's position, the
 * shared presenter and the list item. onCreateVH and onBindVH delegate to createItemHolder and
 * bindItemHolder.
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

public class ShoppingListAdapter extends BaseVMAdapter {

    public ShoppingListAdapter(Context context){
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int type) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_shopping_list_item, parent,false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // The position variable comes from holder.getAdapterPosition(), while the order comes from
        // the position argument; the two can differ while changes are still pending.
        binding.setVariable(BR.position,holder.getAdapterPosition());
        binding.setVariable(BR.handler,ItemPresenter);
        binding.setVariable(BR.order,mList.get(position));
        // Bindings are applied at once so the recycled row shows the new item before it is drawn.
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
