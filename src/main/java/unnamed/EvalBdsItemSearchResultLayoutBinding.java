/*
 * Abstract base that holds a part row's six views and five bindable variables; the constructor
 * hands the component, root and field count to ViewDataBinding and assigns each view once, and
 * subclass setters write the variables directly.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

/**
 * Holds the views of a part-list layout together with the variables its bindings read.
 */
public abstract class EvalBdsItemSearchResultLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView partRecyclerView;

    @NonNull
    public final RecyclerView operateRecyclerView;

    @NonNull
    public final LinearLayout partLayout;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Public and not final, so subclass setters assign these directly before marking their dirty
     * bit.
     */
    @Bindable
    public int position;

    @Bindable
    public boolean isChecked;

    /**
     * Null until the presenter setter runs; the subclass's click listeners check for that.
     */
    @Bindable
    public FastSearchActivity activity;

    /**
     * When null the subclass shows the single-part layout and hides the operate list.
     */
    @Bindable
    public ResponsePartAndRepairByStandardList standardPartList;

    @Bindable
    public PartInfo partInfo;

    /**
     * Each view reference is final and assigned only here. The component, root and localFieldCount
     * go unchanged to ViewDataBinding.
     */
    public EvalBdsItemSearchResultLayoutBinding(DataBindingComponent component, View root, int localFieldCount,
                            TextView titleView, RecyclerView partRecyclerView,
                            RecyclerView operateRecyclerView, LinearLayout partLayout,
                            FlowLayout flowLayout, LinearLayout footerLayout) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.partRecyclerView = partRecyclerView;
        this.operateRecyclerView = operateRecyclerView;
        this.partLayout = partLayout;
        this.flowLayout = flowLayout;
        this.footerLayout = footerLayout;
    }
}
