/*
 * Abstract binding for the repair order material list. It holds nine views that a subclass
 * resolves and passes to the constructor, along with one bindable variable, fragment. The views
 * are final and fixed at construction, so fragment is the only value that can change afterwards.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderMaterialFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding for the repair order material list. Subclasses supply setFragment.
 */
public abstract class EvalBdsFragmentRepairMaterialListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;
    /**
     * This is the only non-final field, so it can be assigned directly or through setFragment.
     */
    @Bindable
    public RepairOrderMaterialFragment fragment;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SlideRecyclerView recyclerView;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView totalTv;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the order the
     * fields are declared in.
     */
    public EvalBdsFragmentRepairMaterialListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       LinearLayout rootLayout,
                                       TextView titleTv, TextView subtitleTv, View divider, View divider2,
                                       SlideRecyclerView recyclerView,
                                       LinearLayout bottomLayout,
                                       TextView totalTv, TextView countTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        // divider and divider2 are both plain Views, and the TextViews and the two LinearLayouts
        // also share types among themselves. A call that swaps two of them still compiles, and the
        // mistake only shows as the wrong view at run time.
        this.divider = divider;
        this.divider2 = divider2;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.totalTv = totalTv;
        this.countTv = countTv;
    }

    /**
     * The annotation marks null as an accepted argument, and each subclass decides which views a
     * new fragment refreshes.
     */
    public abstract void setFragment(@Nullable RepairOrderMaterialFragment fragment);
}
