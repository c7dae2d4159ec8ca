/*
 * Abstract data-binding base for the part pop-up row layout. It holds the bindable presenter,
 * standard repair group, selected part, row position and show-more flag, plus final references to
 * the row's views. PartPopAdapter casts each row binding to this type, sets its variables, fills
 * flowLayout with operation chips and gives moreListView a nested adapter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

public abstract class FastEvalTreePopFragmentBinding extends ViewDataBinding {

    @Bindable
    public FastEvalTreePartPopFragment viewModel;

    @Bindable
    public ResponsePartAndRepairByStandardList repairList;

    @Bindable
    public PartInfo partInfo;

    /**
     * Index of the row in the adapter list.
     */
    @Bindable
    public int position;

    /**
     * Whether extra sub-items should be shown; the adapter fills it from a session switch read
     * once.
     */
    @Bindable
    public boolean showMore;

    @NonNull
    public final TextView countView;

    @NonNull
    public final RecyclerView partListView;

    @NonNull
    public final RecyclerView moreListView;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Each view reference is set once here and, being final, never changes for the binding's
     * lifetime.
     */
    public FastEvalTreePopFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView countView, RecyclerView partListView, RecyclerView moreListView,
            FlowLayout flowLayout, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.partListView = partListView;
        this.moreListView = moreListView;
        this.flowLayout = flowLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

}
