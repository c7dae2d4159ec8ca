/*
 * Abstract data binding base for the outside-repair order page, exposing ten views as final
 * fields. They are the root and empty-state containers, the part name, price and count text views,
 * two dividers, a SlideRecyclerView of records, and the total and remark text views. It also
 * declares the bindable repairOrderFragment variable. The constructor hands the component, root
 * and local field count to ViewDataBinding, then stores the views it is given.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.order.view.SlideRecyclerView;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RepairOrderOutRepairBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView partNameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final SlideRecyclerView recordList;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView remarkView;
    @Bindable
    public RepairOrderOutRepairFragment repairOrderFragment;

    public RepairOrderOutRepairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    /**
     * Abstract here, so how the fragment is stored and reaches the views is left to the concrete
     * subclass.
     */
    public abstract void setFragment(@Nullable RepairOrderOutRepairFragment fragment);
}
