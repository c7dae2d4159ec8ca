/*
 * Abstract binding base for a brand list item. It keeps the name TextView handed in by a subclass
 * and exposes three @Bindable variables for subclass setters to fill: the owning
 * VehicleCustomActivity, the BrandInfo and the int position.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class EvalBdsAdapterCustomBrandItemLayoutBinding extends ViewDataBinding {
    @Bindable
    public VehicleCustomActivity activity;
    @Bindable
    public BrandInfo brandInfo;
    @NonNull
    public final TextView nameTv;
    @Bindable
    public int position;

    public EvalBdsAdapterCustomBrandItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameTv) {
        super(bindingComponent, root, localFieldCount);
        this.nameTv = nameTv;
    }
}
