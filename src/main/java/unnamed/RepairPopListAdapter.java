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

/**
 * Fills a list of repair entries, binding each entry, the shared presenter and its position into
 * one inflated row layout. The repair name text is then set directly: entries whose group code is
 * exactly G1 get a damage-level label appended after two dashes, and all others show the bare
 * repair name. The base adapter's onCreateVH and onBindVH hand off to createHolder and bindHolder.
 */
public class RepairPopListAdapter extends BaseVMAdapter<RepairInfo, RecyclerView.ViewHolder> {

    public RepairPopListAdapter(Context context) {
        super(context);
    }

    /**
     * Maps a two-digit damage or paint level code to its label, for example 02 becomes 一般 and 14
     * becomes 中度损伤喷漆. Any code not listed returns an empty string. A switch on a null string
     * throws NullPointerException, so callers check for null first.
     */
    private String getDamageLevelName(String level) {

        String damageName = "";
        switch (level) {

            case "01":
                damageName = "轻微";
                break;
            case "02":
                damageName = "一般";
                break;
            case "03":
                damageName = "较重";
                break;
//        01 轻微；02 一般；03 较重；
//        11 新件喷漆；12 划伤喷漆；13 轻度损伤喷漆；14 中度损伤喷漆；15 重度损伤喷漆；
            case "11":
                damageName = "新件喷漆";
                break;
            case "12":
                damageName = "划伤喷漆";
                break;
            case "13":
                damageName = "轻度损伤喷漆";
                break;
            case "14":
                damageName = "中度损伤喷漆";
                break;
            case "15":
                damageName = "重度损伤喷漆";
                break;
        }
        return damageName;
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        final ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_list_item_layout, parent, false);
        return new BaseViewHolder<>(bind);
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        final ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.repairInfo, mList.get(position));
        binding.setVariable(BR.repairPresenter, ItemPresenter);
        binding.setVariable(BR.position, position);

        TextView name = binding.getRoot().findViewById(R.id.repair_name_tv);
        RepairInfo info = mList.get(position);
        // An empty or null group code skips the level suffix entirely.
        if (!TextUtils.isEmpty(info.getBbGroupCode())) {
            if ("G1".equals(info.getBbGroupCode())) {
                // For a repair named A with level 13 the row shows A--轻度损伤喷漆. A null or unknown
                // level still keeps the dashes, giving A--.
                name.setText(info.getRepairName()
                        .concat("--")
                        .concat(info.getRepairDamageLevel() == null ? "" : getDamageLevelName(info.getRepairDamageLevel())));
            } else {
                name.setText(info.getRepairName());
            }
        } else {
            name.setText(info.getRepairName());
        }
        // Pushes the bound variables into the views immediately, so the recycled row is up to date
        // before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
