/*
 * Abstract binding base that holds an icon image view and a CarView, both passed in by a subclass
 * constructor. It forwards the binding component, root and local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.carsvg.CarView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class CarViewBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CarView carView;

    public CarViewBindingBase(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivIcon,
            CarView carView
    ) {
        super(
                bindingComponent,
                root,
                localFieldCount
        );

        this.ivIcon = ivIcon;

        this.carView = carView;
    }
}
