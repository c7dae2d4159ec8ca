/*
 * RecyclerView adapter showing the base list with one data-bound material row per item. onCreateVH
 * inflates the row layout into a BaseViewHolder, and onBindVH sets the item, its position and the
 * shared ItemPresenter as binding variables.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

public class MaterialListAdapter extends BaseVMAdapter {

    public MaterialListAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createMaterialHolder(ViewGroup parent, int viewType){
        ViewDataBinding binding  = DataBindingUtil.inflate(inflater,R.layout.eval_bds_adapter_material_list_item_layout,parent,false);
        return new BaseViewHolder(binding);
    }

    public void bindMaterialHolder(BaseViewHolder holder, int position){
        ViewDataBinding binding=holder.getBinding();
        binding.setVariable(BR.materialInfo,mList.get(position));
        binding.setVariable(BR.pos,position);
        binding.setVariable(BR.presenter,ItemPresenter);
        // Runs the bindings now so a recycled row shows the new item before it is drawn rather
        // than one frame later.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH always returns a BaseViewHolder.
        bindMaterialHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createMaterialHolder(parent,viewType);
    }
}
