/*
 * Holds eight views of one inflated layout as public final fields, so code can bind or read them
 * directly. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one and hands the root and field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

/**
 * This class contains all the views being inflated using this layout.
 * The root Views are also stored with a quick lookup using getRoot.
 */
public abstract class EvalBdsPopAffirmRepairTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout actionContainer;
    @NonNull
    public final android.widget.ImageView arrowImage;
            @NonNull
    public final TextView countView;
    @NonNull
    public final android.widget.LinearLayout iconContainer;
            @NonNull
    public final android.widget.ImageView iconImage;
            @NonNull
    public final android.widget.TextView subtitleView;
            @NonNull
    public final android.widget.TextView titleView;
            @NonNull
    public final android.widget.TextView valueView;

    public EvalBdsPopAffirmRepairTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleView, android.widget.TextView subtitleView
            , android.widget.ImageView iconImage, android.widget.LinearLayout iconContainer
            , android.widget.TextView valueView, android.widget.ImageView arrowImage
            , android.widget.LinearLayout actionContainer, TextView countView) {
        // ViewDataBinding must be set up before any field is assigned, since Java requires super
        // first.
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.valueView = valueView;
        this.arrowImage = arrowImage;
        this.actionContainer = actionContainer;
        this.countView = countView;
    }
}
