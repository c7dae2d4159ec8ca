/*
 * RecyclerView adapter that inflates a part row per item through data binding. onCreateVH and
 * onBindVH delegate to createHolder and bindHolder, which bind the item from mList, the shared
 * ItemPresenter, the position and a permission flag.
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

public class PartAdapter extends BaseVMAdapter {

    private boolean hasPermission;

    public PartAdapter(Context context) {
        super(context);
        // Read once from the session when the adapter is built; a later change of the switch is
        // not seen until a new adapter is created.
        hasPermission = EvalOrderSession.getInstance().isSupExhibitionPriceSwitchOn();
    }

    public BaseViewHolder createHolder(ViewGroup viewGroup, int type) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.eval_bds_adapter_part_layout,viewGroup,false);
        return new BaseViewHolder(binding);
    }

    public void bindHolder(BaseViewHolder baseViewHolder, int position) {
        ViewDataBinding binding = baseViewHolder.getBinding();
        binding.setVariable(BR.item, mList.get(position));
        binding.setVariable(BR.presenter, ItemPresenter);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.hasPermission, hasPermission);
        // Applies the variables now so a recycled row never shows the previous item for a frame.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((BaseViewHolder)viewHolder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup group, int viewType) {
        return createHolder(group,viewType);
    }
}
