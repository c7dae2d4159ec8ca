/*
 * Holds final references to seven views of a picture display screen: two ImageViews, a
 * RecyclerView, a DragImageView, a Button, a RelativeLayout and a ViewPager. They are assigned
 * once, in constructor order, after ViewDataBinding is initialised with the root. The single
 * bindable variable, a PictureDisplayActivity, is set through the abstract setActivity.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jy.eval.bds.image.view.DragImageView;
import com.jy.eval.bds.image.view.PictureDisplayActivity;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PictureDisplayBinding extends ViewDataBinding {

    @NonNull

    public final ImageView imageFirst;

    @NonNull

    public final ImageView imageSecond;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final DragImageView dragImageView;

    @NonNull

    public final Button button;

    @NonNull

    public final RelativeLayout layoutContainer;

    @NonNull

    public final ViewPager viewPager;

    @Bindable
    public PictureDisplayActivity mActivity;

    /**
     * imageFirst and imageSecond share a type, so swapping those two arguments compiles but binds
     * each field to the other view.
     */
    public PictureDisplayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageFirst
        , ImageView imageSecond
        , RecyclerView recyclerView
        , DragImageView dragImageView
        , Button button
        , RelativeLayout layoutContainer
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.recyclerView = recyclerView;
        this.dragImageView = dragImageView;
        this.button = button;
        this.layoutContainer = layoutContainer;
        this.viewPager = viewPager;
    }

    /**
     * Null is allowed by the annotation; the concrete subclass decides how the activity reaches
     * the views.
     */
    public abstract void setActivity(@Nullable PictureDisplayActivity activity);

}
