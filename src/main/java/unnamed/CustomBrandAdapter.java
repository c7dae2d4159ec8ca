/*
 * Data-binding RecyclerView adapter for custom brand rows. onCreateVH and onBindVH only cast and
 * delegate to createHolder and bindHolder, which inflate the row layout and set the row's
 * position, the shared ItemPresenter and the brand item taken from mList.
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

public class CustomBrandAdapter extends BaseVMAdapter {
    public CustomBrandAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.eval_bds_adapter_custom_brand_item_layout,viewGroup,false);
        return new BaseViewHolder(binding);
    }

    public void bindHolder(BaseViewHolder baseViewHolder, int position) {
        ViewDataBinding binding = baseViewHolder.getBinding();
        binding.setVariable(BR.position,position);
        binding.setVariable(BR.assessment,ItemPresenter);
        binding.setVariable(BR.brandInfo,mList.get(position));
        // Applies the three variables now rather than on the next frame, so a recycled row shows
        // this position's brand at once.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup group, int viewType) {
        return createHolder(group,viewType);
    }

}
