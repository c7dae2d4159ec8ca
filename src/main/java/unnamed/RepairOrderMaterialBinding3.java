package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderMaterialFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Base binding for the repair order material list. Subclasses supply setFragment.
 */
public abstract class RepairOrderMaterialBinding3 extends ViewDataBinding {
    @k0
    public final LinearLayout bottomLayout;
    @k0
    public final TextView countTv;
    @k0
    public final View divider;

    @k0
    public final View divider2;
    @c
    public RepairOrderMaterialFragment fragment;

    @k0
    public final LinearLayout rootLayout;
    @k0
    public final SlideRecyclerView recyclerView;
    @k0
    public final TextView subtitleTv;
    @k0
    public final TextView titleTv;
    @k0
    public final TextView totalTv;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the order the
     * fields are declared in.
     */
    public RepairOrderMaterialBinding3(k4.k bindingComponent, View root, int localFieldCount,
                                       LinearLayout rootLayout,
                                       TextView titleTv, TextView subtitleTv, View divider, View divider2,
                                       SlideRecyclerView recyclerView,
                                       LinearLayout bottomLayout,
                                       TextView totalTv, TextView countTv) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.divider = divider;
        this.divider2 = divider2;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.totalTv = totalTv;
        this.countTv = countTv;
    }

    public abstract void setFragment(@l0 RepairOrderMaterialFragment fragment);
}
