/*
 * RecyclerView adapter for search-history beans held in the base class's mList. historyList, given
 * at construction, marks which rows start checked. Each row's binding gets its bean, and its
 * checkbox and delete icon are synced against historyList. A checkbox tap writes the new state
 * into the bean and posts the bean and then a RepairEvent on the EventBus.
 */
package unnamed;

import com.jy.eval.BR;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.event.EventBus;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class SearchHistoryAdapter extends BaseVMAdapter<SearchHistoryBean, RecyclerView.ViewHolder> {

    private List<SearchHistoryBean> historyList;

    public SearchHistoryAdapter(Context context, List<SearchHistoryBean> historyList) {
        super(context);
        this.historyList = historyList;
    }

    /**
     * Inflates the history item layout without attaching it to parent and wraps its binding in a
     * BaseViewHolder, the type that onBindVH later casts back to.
     */
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_history_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }


    public void bindHolder(final BaseViewHolder holder, final int position) {

        // Assumes the layout's binding class is SearchHistoryItemBinding, so any other binding
        // type would throw ClassCastException.
        final SearchHistoryItemBinding binding = (SearchHistoryItemBinding) holder.getBinding();
        binding.setVariable(BR.historyBean, mList.get(position));
        // Matching uses equals on the history bean's supPartName, so a null name there throws
        // NullPointerException. The checked state is cleared first and set only on a match.
        binding.checkBox.setChecked(false);
        // Reset along with the checkbox so a recycled row does not keep the icon from a previous
        // bean.
        binding.deleteIcon.setVisibility(View.GONE);
        if (historyList != null && historyList.size() > 0) {
            for (SearchHistoryBean bean : historyList) {
                if (bean.getSupPartName().equals(mList.get(position).getSupPartName())) {
                    binding.checkBox.setChecked(true);
                    binding.deleteIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        // The position captured here is the one passed to this bind call. The checkbox state is
        // read after the tap has toggled it, then stored through setAdd and mirrored by the delete
        // icon.
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mList.get(position).setAdd(binding.checkBox.isChecked());
                if (binding.checkBox.isChecked()) {
                    binding.deleteIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteIcon.setVisibility(View.GONE);
                }
                EventBus.post(mList.get(position));
                EventBus.post(new RepairEvent());
            }
        });
        // Applies the bean to the views right away instead of waiting for the next frame, so the
        // row is complete before it is shown.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // onBindVH and onCreateVH only delegate to bindHolder and createHolder.
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}
