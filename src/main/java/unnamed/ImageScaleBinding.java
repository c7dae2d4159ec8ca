/*
 * Holds the views of an image-scaling layout for data binding: an ImageView, a RelativeLayout
 * container, two Buttons and a ScaleView. A subclass passes these views in already found, and the
 * constructor only stores them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.view.ScaleView;

import androidx.annotation.NonNull;

public abstract class ImageScaleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ScaleView scaleView;



    public ImageScaleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ImageView imageView
, RelativeLayout containerLayout
, Button firstButton
, Button secondButton
, ScaleView scaleView
) {
        // The base class receives the binding component, the root view and the observed-field
        // count before any view field is set.
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scaleView = scaleView;


                }

}
