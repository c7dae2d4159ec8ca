/*
 * Abstract base for a row layout of seven views; the constructor hands the component, root and
 * field count to ViewDataBinding and stores each view in a final public field, so subclasses and
 * callers reach them directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

/**
 * Base binding for a repair row layout. It holds the row's views, assigned once by the
 * constructor; subclasses pass them in this parameter order.
 */
public abstract class EvalBdsPopupWindowAuditItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagText;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView statusText;

    /**
     * Typed as a plain View, so any view class can fill this slot.
     */
    @NonNull
    public final View divider;

    public EvalBdsPopupWindowAuditItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tagText
            , ImageView iconLeft
            , ImageView iconRight
            , TextView valueText
            , TextView subText
            , TextView statusText
            , View divider
    ) {
        // The root and field count go unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.tagText = tagText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.valueText = valueText;
        this.subText = subText;
        this.statusText = statusText;
        this.divider = divider;
    }
}
