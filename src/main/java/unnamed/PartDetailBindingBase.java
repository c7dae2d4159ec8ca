/*
 * Abstract binding base that only holds six views of a part detail layout: the left, right, icon
 * and arrow images, a root RelativeLayout and a divider view. It has no bindable variables. A
 * subclass constructor looks up the views and passes them in along with the binding component,
 * root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

public abstract class PartDetailBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The divider is typed as a plain View, so the layout may use any view class for it.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final ImageView ivArrow;

    public PartDetailBindingBase(
            DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivLeft,
            ImageView ivRight,
            RelativeLayout layoutRoot,
            ImageView ivIcon,
            View viewDivider,
            ImageView ivArrow
    ) {
        super(
                bindingComponent,
                root,
                localFieldCount
        );

        this.ivLeft = ivLeft;

        this.ivRight = ivRight;

        this.layoutRoot = layoutRoot;

        this.ivIcon = ivIcon;

        this.viewDivider = viewDivider;

        this.ivArrow = ivArrow;
    }
}
