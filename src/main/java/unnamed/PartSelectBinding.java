/*
 * Abstract data-binding holder for a row with an icon, two containers and six text views, plus two
 * bindable flags. The view fields are final and filled in the constructor after the superclass is
 * set up. The two flag setters are abstract, so a concrete subclass decides how the values reach
 * the layout.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.Bindable;

import androidx.annotation.NonNull;

public abstract class PartSelectBinding extends ViewDataBinding {
    @Bindable
    public boolean selected;
    @Bindable
    public boolean editable;
    @NonNull

    public final ImageView icon;
    @NonNull

    public final LinearLayout leftContainer;
    @NonNull

    public final TextView nameText;
    @NonNull

    public final TextView valueText;
    @NonNull

    public final LinearLayout rightContainer;
    @NonNull

    public final TextView hintText;
    @NonNull

    public final TextView subText;
    @NonNull

    public final TextView priceText;
    @NonNull

    public final TextView countText;

    public PartSelectBinding(DataBindingComponent bindingComponent, View root, int fieldCount,
                             ImageView icon,
                             LinearLayout leftContainer,
                             TextView nameText,
                             TextView valueText,
                             LinearLayout rightContainer,
                             TextView hintText,
                             TextView subText,
                             TextView priceText,
                             TextView countText) {
        super(bindingComponent, root, fieldCount);
        this.icon = icon;
        this.leftContainer = leftContainer;
        this.nameText = nameText;
        this.valueText = valueText;
        this.rightContainer = rightContainer;
        this.hintText = hintText;
        this.subText = subText;
        this.priceText = priceText;
        this.countText = countText;
    }

    /**
     * Abstract, so how a new selected or editable value is applied to the views is defined in the
     * implementing subclass.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setEditable(boolean editable);
}
