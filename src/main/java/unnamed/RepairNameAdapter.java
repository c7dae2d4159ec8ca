/*
 * Binds RepairInfo rows into a data-bound list item and fills the damage-level label. Holders are
 * created in createRepairHolder and bound in bindRepairHolder, which the base adapter reaches
 * through onCreateVH and onBindVH; the inflater, mList and ItemPresenter used there come from
 * BaseVMAdapter.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

import androidx.databinding.DataBindingUtil;

public class RepairNameAdapter extends BaseVMAdapter<RepairInfo, RecyclerView.ViewHolder> {

    public RepairNameAdapter(Context context) {
        super(context);
    }


    public BaseViewHolder createRepairHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row view itself.
        ViewDataBinding holderBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_name_list_item_layout, parent, false);
        return new BaseViewHolder(holderBinding);
    }

    public void bindRepairHolder(BaseViewHolder holder, final int position) {
        ViewDataBinding dataBinding = holder.getBinding();
        // The row's position, item and presenter are pushed into the layout's binding variables
        // below.
        RepairInfo repairInfo = mList.get(position);
        (dataBinding).setVariable(BR.position, position);
        (dataBinding).setVariable(BR.repairInfo, repairInfo);
        (dataBinding).setVariable(BR.itemPresenter, ItemPresenter);
        TextView levelNameTv = dataBinding.getRoot().findViewById(R.id.level_name_tv);
        // Only group code G1 with a damage level shows text; every other path sets an empty string
        // so a recycled row drops its old label.
        if(!TextUtils.isEmpty(repairInfo.getBbGroupCode())){
            if("G1".equals(repairInfo.getBbGroupCode())){
                String name = repairInfo.getRepairDamageLevel() == null ? "" : damageLevelName(repairInfo.getRepairDamageLevel());
                levelNameTv.setText(name);
            }else{
                levelNameTv.setText("");
            }
        }else{
            levelNameTv.setText("");
        }
        // Applies the variables now instead of on the next frame, so the row is measured with
        // current data.
        dataBinding.executePendingBindings();
    }

    /**
     * Known codes 01 to 03 and 11 to 15 each map to a fixed label; any other code gives an empty
     * string.
     */
    private String damageLevelName(String code){
        String name = "";
        switch (code){
            case "01":
                name = "轻微";
                break;
            case "02":
                name = "一般";
                break;
            case "03":
                name = "较重";
                break;
            case "11":
                name = "新件喷漆";
                break;
            case "12":
                name = "划伤喷漆";
                break;
            case "13":
                name = "轻度损伤喷漆";
                break;
            case "14":
                name = "中度损伤喷漆";
                break;
            case "15":
                name = "重度损伤喷漆";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, final int position) {
        bindRepairHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createRepairHolder(parent, viewType);
    }
}
