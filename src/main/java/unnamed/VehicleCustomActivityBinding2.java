package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

import k4.c;

import q1.k0;

/**
 * Base binding for an item with a single name text. Subclasses hold the activity, brand and
 * position variables, and position starts at 0.
 */
public abstract class VehicleCustomActivityBinding2 extends ViewDataBinding {
    @c
    public VehicleCustomActivity activity;
    @c
    public BrandInfo brandInfo;
    @k0
    public final TextView nameTv;
    @c
    public int position;

    public VehicleCustomActivityBinding2(k4.k bindingComponent, View root, int localFieldCount, TextView nameTv) {
        super(bindingComponent, root, localFieldCount);
        // nameTv is final and assigned only here.
        this.nameTv = nameTv;
    }
}
