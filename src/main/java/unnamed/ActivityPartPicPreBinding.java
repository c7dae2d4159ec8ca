/*
 * Abstract data-binding class for the picture preview screen. It holds final references to two
 * buttons, an image view and a view pager, plus a bindable PartPicPreActivity variable that
 * concrete subclasses set through setActivity.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.image.view.PartPicPreActivity;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

/**
 * 图片大图预览界面(图片查看器)
 */
public abstract class ActivityPartPicPreBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button prevButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    public PartPicPreActivity activity;

    /**
     * Only stores the views passed in. The base class receives the binding component, the root
     * view and localFieldCount, the number of observable fields the binding tracks.
     */
    public ActivityPartPicPreBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, Button prevButton, Button nextButton, ImageView imageView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount
        );
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(@Nullable PartPicPreActivity activity);
}
