package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.image.view.PartPicPreActivity;

import k4.c;

import q1.k0;

/**
 * 图片大图预览界面(图片查看器)
 */
public abstract class ActivityPartPicPreBinding extends ViewDataBinding {
    // views
    @k0
    public final Button prevButton;
    @k0
    public final Button nextButton;
    @k0
    public final ImageView imageView;
    @k0
    public final ViewPager viewPager;
    // variables
    @c
    public PartPicPreActivity activity;

    /**
     * The views arrive already resolved and are stored final. activity is not set here and stays
     * null until assigned.
     */
    public ActivityPartPicPreBinding(k4.k bindingComponent, View root,
        int localFieldCount, Button prevButton, Button nextButton, ImageView imageView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount
        );
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }
}
