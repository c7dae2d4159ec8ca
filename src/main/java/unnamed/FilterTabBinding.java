package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import k4.c;

import q1.k0;
import q1.l0;

public abstract class FilterTabBinding extends ViewDataBinding {

    @k0
    public final RadioGroup rgFilter;

    @k0
    public final RadioButton rbAll;

    @k0
    public final RadioButton rbOther;

    @k0
    public final FrameLayout flFirst;

    @k0
    public final FrameLayout flSecond;

    @k0
    public final RecyclerView recyclerView;

    @k0
    public final RelativeLayout rlContainer;

    @c
    public MaterialFragment filterOption;

    /**
     * The constructor takes rbAll before rgFilter, unlike the field order. A subclass must pass
     * views in parameter order, not in declaration order.
     */
    public FilterTabBinding(k4.k bindingComponent, View root, int localFieldCount, RadioButton rbAll, RadioGroup rgFilter, RadioButton rbOther, FrameLayout flFirst, FrameLayout flSecond, RecyclerView recyclerView, RelativeLayout rlContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rbAll = rbAll;
        this.rgFilter = rgFilter;
        this.rbOther = rbOther;
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
    }

    /**
     * Sets filterOption.
     */
    public abstract void setFilter(@l0 MaterialFragment filterOption);
}
