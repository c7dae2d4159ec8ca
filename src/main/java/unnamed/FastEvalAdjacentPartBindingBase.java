/*
 * Abstract binding base for a layout with a RecyclerView, a FlowLayout and a LinearLayout
 * container, plus five bindable variables: position, a selection flag, the owning activity, adjoin
 * info and part info. A subclass constructor passes in the views, which are kept in public final
 * fields. The variables are public fields that a subclass fills from its setters and reads when it
 * binds.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class FastEvalAdjacentPartBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final LinearLayout layoutContainer;

    // variables
    @Bindable
    public int position;

    @Bindable
    public boolean isSelected;

    @Bindable
    public FastEvalTreeAdjacentPartActivity activity;

    @Bindable
    public ResponseAdjoinPartInfo adjoinInfo;

    @Bindable
    public PartInfo partInfo;

    public FastEvalAdjacentPartBindingBase(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView,
            FlowLayout flowLayout,
            LinearLayout layoutContainer
    ) {
        super(
                bindingComponent,
                root,
                localFieldCount
        );

        this.recyclerView = recyclerView;

        this.flowLayout = flowLayout;

        this.layoutContainer = layoutContainer;
    }
}
