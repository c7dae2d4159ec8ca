package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import q1.k0;

/**
 * Each view field is final and set once from the matching constructor argument. Callers must keep
 * the argument order: two buttons, then the image, then the pager.
 */
public abstract class PagerBinding extends ViewDataBinding {

    @k0
    public final Button firstButton;

    @k0
    public final Button secondButton;

    @k0
    public final ImageView imageView;

    @k0
    public final ViewPager viewPager;



    public PagerBinding(k4.k bindingComponent, View root, int localFieldCount
    , Button firstButton
, Button secondButton
, ImageView imageView
, ViewPager viewPager
) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.viewPager = viewPager;


                }

}
