/*
 * Binds series rows for a RecyclerView through data binding, giving each row its position, the
 * shared ItemPresenter as listener, and the series item at that position. onCreateVH and onBindVH
 * only forward to createItemHolder and bindItem.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class SeriesAdapter extends BaseVMAdapter {
    public SeriesAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_series_item_layout, parent, false);
        return new BaseViewHolder(binding);
    }


    public void bindItem(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();

        // The position is bound as well, so layout handlers can report which row was used.
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.listener, ItemPresenter);
        binding.setVariable(BR.seriesInfo, mList.get(position));

        // Applies the bindings at once, so the recycled row shows the new item before it is drawn.
        binding.executePendingBindings();
    }


    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
