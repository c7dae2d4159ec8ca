/*
 * Holds the views of the custom vehicle entry screen as public final fields, plus a @Bindable
 * activity reference. The constructor takes each view from a subclass and passes localFieldCount
 * on to ViewDataBinding, and the activity setter is left abstract for the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

public abstract class VehicleCustomActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText carNameEt;
    @NonNull
    public final TextView carNameTv;
    @NonNull
    public final TextView carBrandTv;
    @NonNull
    public final TextView carSeriesTv;
    @NonNull
    public final EditText carPlateEt;
    @NonNull
    public final TextView carSaveTv;

    @Bindable
    public VehicleCustomActivity mActivity;

    /**
     * Two EditTexts and four TextViews are taken positionally. The TextView parameters share a
     * type, so swapping them still compiles but binds the wrong view.
     */
    public VehicleCustomActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           EditText carNameEt, TextView carNameTv, TextView carBrandTv, TextView carSeriesTv, EditText carPlateEt, TextView carSaveTv) {
        super(bindingComponent, root, localFieldCount);
        this.carNameEt = carNameEt;
        this.carNameTv = carNameTv;
        this.carBrandTv = carBrandTv;
        this.carSeriesTv = carSeriesTv;
        this.carPlateEt = carPlateEt;
        this.carSaveTv = carSaveTv;
    }

    public abstract void setActivity(@Nullable VehicleCustomActivity activity);
}
