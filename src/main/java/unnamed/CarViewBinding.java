/*
 * Holds the two views of a car layout, an ImageView and a CarView, as final fields set once in the
 * constructor, after ViewDataBinding has been set up with the root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.carsvg.CarView;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class CarViewBinding extends ViewDataBinding {

    @NonNull

    public final ImageView imageView;

    @NonNull

    public final CarView carView;

    public CarViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , CarView carView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.carView = carView;
    }

}
