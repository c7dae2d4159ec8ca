package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

import k4.c;

import q1.k0;
import q1.l0;

/**
 * Holds view references for the out-repair order layout and the bound repairOrderFragment.
 * setFragment is left to the subclass that does the binding.
 */
public abstract class RepairOrderOutRepairBinding extends ViewDataBinding {
    @k0
    public final LinearLayout rootContainer;
    @k0
    public final TextView partNameView;
    @k0
    public final TextView priceView;
    @k0
    public final TextView countView;
    @k0
    public final View topDivider;
    @k0
    public final View bottomDivider;
    @k0
    public final LinearLayout emptyContainer;
    @k0
    public final SlideRecyclerView recordList;
    @k0
    public final TextView totalView;
    @k0
    public final TextView remarkView;
    @c
    public RepairOrderOutRepairFragment repairOrderFragment;

    public RepairOrderOutRepairBinding(k4.k _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootContainer
        , TextView partNameView
        , TextView priceView
        , TextView countView
        , View topDivider
        , View bottomDivider
        , LinearLayout emptyContainer
        , SlideRecyclerView recordList
        , TextView totalView
        , TextView remarkView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.partNameView = partNameView;
        this.priceView = priceView;
        this.countView = countView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.emptyContainer = emptyContainer;
        this.recordList = recordList;
        this.totalView = totalView;
        this.remarkView = remarkView;
    }
    public abstract void setFragment(@l0 RepairOrderOutRepairFragment fragment);
}
