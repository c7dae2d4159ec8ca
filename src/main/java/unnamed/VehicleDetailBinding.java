/*
 * Abstract data-binding base for a vehicle detail layout that exposes its text views and two
 * linear layouts as public final fields. The constructor passes the binding component, root and
 * local field count up to ViewDataBinding and stores each view. A subclass supplies the views and
 * implements the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VehicleDetailBinding extends ViewDataBinding {



    /**
     * Each view field is marked non-null, so a subclass must pass a real view for every parameter.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView defLossView;
    @NonNull
    public final TextView brandView;
    @NonNull
    public final TextView seriesView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView modelYearView;
    @NonNull
    public final TextView modelNameView;
    @NonNull
    public final TextView licenseView;
    @NonNull
    public final TextView vinView;
    @NonNull
    public final TextView registView;
    @NonNull
    public final TextView lossView;
    @NonNull
    public final TextView engineView;
    @NonNull
    public final TextView mileageView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView colorView;
    @NonNull
    public final TextView gearboxView;
    @NonNull
    public final TextView fuelView;
    /**
     * The container views are kept alongside the text views and are reachable by the subclass and
     * by callers.
     */
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * Seventeen parameters share the type TextView, so arguments must follow the declared order
     * exactly; a swapped pair still compiles and silently exchanges the two fields.
     */
    public VehicleDetailBinding(final DataBindingComponent bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView titleView,
            final TextView defLossView,
            final TextView brandView,
            final TextView seriesView,
            final TextView priceView,
            final TextView modelYearView,
            final TextView modelNameView,
            final TextView licenseView,
            final TextView vinView,
            final TextView registView,
            final TextView lossView,
            final TextView engineView,
            final TextView mileageView,
            final TextView dateView,
            final TextView colorView,
            final TextView gearboxView,
            final TextView fuelView,
            final LinearLayout topLayout,
            final LinearLayout bottomLayout) {
        // localFieldCount is the number of observable fields the subclass tracks, which
        // ViewDataBinding uses to size its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.defLossView = defLossView;
        this.brandView = brandView;
        this.seriesView = seriesView;
        this.priceView = priceView;
        this.modelYearView = modelYearView;
        this.modelNameView = modelNameView;
        this.licenseView = licenseView;
        this.vinView = vinView;
        this.registView = registView;
        this.lossView = lossView;
        this.engineView = engineView;
        this.mileageView = mileageView;
        this.dateView = dateView;
        this.colorView = colorView;
        this.gearboxView = gearboxView;
        this.fuelView = fuelView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }


}
