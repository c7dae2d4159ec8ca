package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.image.view.ScaleView;

import q1.k0;

/**
 * Fields are assigned once in the constructor, in parameter order. Any code building this binding
 * must pass the five views in exactly that order.
 */
public abstract class ImageScaleBinding extends ViewDataBinding {

    @k0
    public final ImageView imageView;

    @k0
    public final RelativeLayout containerLayout;

    @k0
    public final Button firstButton;

    @k0
    public final Button secondButton;

    @k0
    public final ScaleView scaleView;



    public ImageScaleBinding(k4.k bindingComponent, View root, int localFieldCount
    , ImageView imageView
, RelativeLayout containerLayout
, Button firstButton
, Button secondButton
, ScaleView scaleView
) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scaleView = scaleView;


                }

}
