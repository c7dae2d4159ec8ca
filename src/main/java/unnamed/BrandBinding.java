/*
 * Abstract data-binding base for one brand list item, holding a BrandBean, a BrandFragment and the
 * item position as bindable variables for a generated subclass to bind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.bean.BrandBean;

/**
 * 品牌列表.
 */

public abstract class BrandBinding extends ViewDataBinding{

    @Bindable
    public BrandBean brand;

    @Bindable
    public BrandFragment category;

    @Bindable
    public int position;

    public BrandBinding(DataBindingComponent component, View root, int numBindings){
        super(component, root, numBindings);
    }
}
