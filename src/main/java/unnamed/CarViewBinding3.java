/*
 * Abstract data-binding base that exposes an ImageView and a CarView from an inflated layout as
 * public final fields; a concrete subclass supplies both views, and the binding component, root
 * and observed-field count go on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.integration.carsvg.CarView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class CarViewBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final CarView carView;

    public CarViewBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , CarView carView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.carView = carView;
    }
}
