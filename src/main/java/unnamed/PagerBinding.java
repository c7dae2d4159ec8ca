/*
 * Holds the views of a paging layout for data binding: two Buttons, an ImageView and a ViewPager.
 * The constructor stores them as final fields.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ViewPager viewPager;



    public PagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Button firstButton
, Button secondButton
, ImageView imageView
, ViewPager viewPager
) {
        // The base class receives the component, the root and the observed-field count first; the
        // view references are set after.
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.viewPager = viewPager;


                }

}
