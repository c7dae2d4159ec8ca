/*
 * Abstract data binding for a filter tab layout. It holds a radio group with two buttons, two
 * frame layouts, a recycler view and a container, each assigned once by the constructor. It also
 * holds a bindable MaterialFragment field, which subclasses receive through setFilter.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FilterTabBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup rgFilter;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbOther;

    @NonNull
    public final FrameLayout flFirst;

    @NonNull
    public final FrameLayout flSecond;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * Bindable, so a subclass can notify bound views when it changes; nothing in this class writes
     * it.
     */
    @Bindable
    public MaterialFragment filterOption;

    /**
     * rbAll comes before rgFilter in the parameters, unlike the field order, so subclasses must
     * pass views in parameter order.
     */
    public FilterTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioButton rbAll, RadioGroup rgFilter, RadioButton rbOther, FrameLayout flFirst, FrameLayout flSecond, RecyclerView recyclerView, RelativeLayout rlContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rbAll = rbAll;
        this.rgFilter = rgFilter;
        this.rbOther = rbOther;
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
    }

    public abstract void setFilter(@Nullable MaterialFragment filterOption);
}
