/*
 * Abstract data-binding base for a picture zoom layout. It holds an ImageView, a title TextView
 * and a ViewPager as final fields, plus a bindable activity variable that subclasses set through
 * setActivity.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.order.view.PictureDisplayZoomActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PictureZoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @Bindable
    public PictureDisplayZoomActivity activity;

    @NonNull
    public final ViewPager pager;

    public PictureZoomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , TextView titleText
            , ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.pager = pager;
    }

    public abstract void setActivity(@Nullable PictureDisplayZoomActivity Activity);
}
