/*
 * Shows material items in a RecyclerView and marks those already chosen under queryKey. onCreateVH
 * inflates the item layout through data binding. onBindVH hands each row to bindItemViewHolder,
 * which sets the material, position and presenter variables and then asks MaterialManager for a
 * stored selection that matches the item's supplier code and name. A match shows the status icon,
 * a highlight color and an amount, and no match hides them.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import java.text.MessageFormat;

import androidx.databinding.DataBindingUtil;

public class MaterialAdapter extends BaseVMAdapter {

  /**
   * Scopes every MaterialManager lookup; it is set once in the constructor.
   */
  private String queryKey;

  public MaterialAdapter(Context mContext, String queryKey) {
    super(mContext);
    this.queryKey = queryKey;
  }

  public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_material_item_layout,
        parent, false);
    return new BaseViewHolder<>(binding);
  }

  public void bindItemViewHolder(BaseViewHolder holder, int position) {
    EvalBdsAdapterMaterialItemLayoutBinding binding =
            (EvalBdsAdapterMaterialItemLayoutBinding) holder.getBinding();
    binding.setVariable(BR.material, mList.get(position));
    binding.setVariable(BR.position, position);
    binding.setVariable(BR.viewModel, ItemPresenter);
    // Each item in mList is cast to MaterialInfo, so any other item type throws ClassCastException
    // here.
    MaterialInfo materialInfo = (MaterialInfo)mList.get(position);
    MaterialInfo selectMaterialInfo = MaterialManager.getInstance().queryMaterialInfo(queryKey,
        materialInfo.getSupMaterialCode(),
        materialInfo.getSupMaterialName());
    if (null != selectMaterialInfo) {
      binding.statusImg.setVisibility(View.VISIBLE);
      binding.nameTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_3A62FF));
      binding.priceTv.setVisibility(View.VISIBLE);
      // A positive amount is shown as is and any other amount plus one, so 3 shows 3 and 0 shows
      // 1. MessageFormat uses the default locale's number format, so 1234 shows as 1,234 in an
      // English locale.
      if (selectMaterialInfo.getAssMateAmount() > 0)
        binding.priceTv.setText(MessageFormat.format("{0}",selectMaterialInfo.getAssMateAmount()));
      else binding.priceTv.setText(MessageFormat.format("{0}",selectMaterialInfo.getAssMateAmount()+1));
    } else {
      binding.statusImg.setVisibility(View.GONE);
      binding.priceTv.setVisibility(View.GONE);
      binding.nameTv.setTextColor(mContext.getResources().getColor(R.color.eval_bds_color_121314));
      // Resets the hidden text so a recycled row does not carry the previous item's amount.
      binding.priceTv.setText(MessageFormat.format("{0}",0));
    }
    // Applies the variables at once rather than on the next frame, so the row is complete when it
    // is drawn.
    binding.executePendingBindings();
  }

  @Override
  public void onBindVH(RecyclerView.ViewHolder holder, int position) {
    bindItemViewHolder((BaseViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }
}
