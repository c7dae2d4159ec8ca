/*
 * Fills a RecyclerView with RepairInfo rows. Each row is inflated from a data-binding layout and
 * given its item, the shared ItemPresenter listener and its position. Its repair-name text is then
 * set in code. onCreateVH and onBindVH only forward to createBindingViewHolder and bindViewHolder,
 * so every holder that gets bound is a BaseViewHolder created here. Rows whose group code is "G1"
 * also get "--" and a damage-level label, which getRepairDamageLevelName looks up from a two-digit
 * code.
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

public class RepairListTreeAdapter extends BaseVMAdapter<RepairInfo, RecyclerView.ViewHolder> {
    public RepairListTreeAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToParent leaves adding the row view to the RecyclerView itself;
        // the inflater comes from the base adapter.
        ViewDataBinding layoutBinding = DataBindingUtil.inflate(this.inflater, R.layout.eval_bds_adapter_repair_list_tree_item_layout, parent, false);
        return new BaseViewHolder<>(layoutBinding);
    }

    public void bindViewHolder(BaseViewHolder baseViewHolder, int position) {
        ViewDataBinding binding = baseViewHolder.getBinding();
        // The same mList entry is read again below as node, so the bound variables and the
        // hand-set text always describe the same item.
        binding.setVariable(BR.repairInfo, this.mList.get(position));
        binding.setVariable(BR.listener, ItemPresenter);
        binding.setVariable(BR.position, position);
        TextView tv = binding.getRoot().findViewById(R.id.repair_name_tv);
        RepairInfo node = this.mList.get(position);
        // An empty or null group code, or any code other than "G1", falls through to the plain
        // repair name.
        if (!TextUtils.isEmpty(node.getBbGroupCode())) {
            if ("G1".equals(node.getBbGroupCode())) {
                // The repair name may not be null here. Example: level "02" gives name + "--" +
                // its label, and an unknown or missing level gives name + "--".
                tv.setText(node.getRepairName().concat("--").concat(node.getRepairDamageLevel() == null ? "" : getRepairDamageLevelName(node.getRepairDamageLevel())));
            } else {
                tv.setText(node.getRepairName());
            }
        } else {
            tv.setText(node.getRepairName());
        }
        // Applies the variables set above at once rather than on the next frame, so a recycled row
        // does not briefly show the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return createBindingViewHolder(viewGroup, viewType);
    }

    /**
     * Returns the label for level codes "01" to "03" and "11" to "15", and an empty string for any
     * other code. A null level throws at hashCode, which is why the caller checks for null first.
     */
    private String getRepairDamageLevelName(String level) {
        String type = "";
        // 65535 matches no case in the second switch, so a level that hits no hash case, or hits
        // one but fails equals, reaches the default branch.
        char c = 65535;
        // Each case constant is the String hash of the code it then tests with equals, e.g. "01"
        // gives 48*31+49 = 1537. The equals check keeps another string with the same hash from
        // being taken as that code.
        switch (level.hashCode()) {
            case 1537:
                if (level.equals("01")) {
                    c = 0;
                    break;
                }
                break;
            case 1538:
                if (level.equals("02")) {
                    c = 1;
                    break;
                }
                break;
            case 1539:
                if (level.equals("03")) {
                    c = 2;
                    break;
                }
                break;
            case 1568:
                if (level.equals("11")) {
                    c = 3;
                    break;
                }
                break;
            case 1569:
                if (level.equals("12")) {
                    c = 4;
                    break;
                }
                break;
            case 1570:
                if (level.equals("13")) {
                    c = 5;
                    break;
                }
                break;
            case 1571:
                if (level.equals("14")) {
                    c = 6;
                    break;
                }
                break;
            case 1572:
                if (level.equals("15")) {
                    c = 7;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return "轻微";
            case 1:
                return "一般";
            case 2:
                return "较重";
            case 3:
                return "新件喷漆";
            case 4:
                return "划伤喷漆";
            case 5:
                return "轻度损伤喷漆";
            case 6:
                return "中度损伤喷漆";
            case 7:
                return "重度损伤喷漆";
            default:
                return type;
        }
    }
}
