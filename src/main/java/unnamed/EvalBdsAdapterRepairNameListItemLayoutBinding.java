/*
 * Abstract base for a repair name row binding. It holds five views (icon, title, detail layout,
 * price and count), each set once by the constructor. It also holds three bindable values: the
 * position, a RepairSearchFragment in productInfo, and the RepairInfo.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.table.model.RepairInfo;

public abstract class EvalBdsAdapterRepairNameListItemLayoutBinding extends ViewDataBinding {
    @Bindable
    public int position;
    /**
     * Typed as the search fragment, so a subclass setter must cast its variable to
     * RepairSearchFragment.
     */
    @Bindable
    public RepairSearchFragment productInfo;
    @Bindable
    public RepairInfo repairInfo;

    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;

    /**
     * The argument order (icon, title, detail, price, count) differs from the field order, so
     * callers must follow the parameter list.
     */
    public EvalBdsAdapterRepairNameListItemLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final int n, final ImageView iconView, final TextView titleView, final LinearLayout detailLayout, final TextView priceView, final TextView countView) {
        // n goes to ViewDataBinding as the count of observable local fields the subclass tracks.
        super(dataBindingComponent, view, n);
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailLayout = detailLayout;
        this.priceView = priceView;
        this.countView = countView;
    }
}
