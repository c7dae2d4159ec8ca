package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import k4.c;

import q1.k0;

/**
 * Data-binding holder for a part selection row. The view fields are fixed at construction, and the
 * selected and editable flags are changed only through the abstract setters.
 */
public abstract class PartSelectBinding extends ViewDataBinding {
    @c
    public boolean selected;
    @c
    public boolean editable;
    @k0

    public final ImageView icon;
    @k0

    public final LinearLayout leftContainer;
    @k0

    public final TextView nameText;
    @k0

    public final TextView valueText;
    @k0

    public final LinearLayout rightContainer;
    @k0

    public final TextView hintText;
    @k0

    public final TextView subText;
    @k0

    public final TextView priceText;
    @k0

    public final TextView countText;

    /**
     * Each view argument is stored unchanged in the same-named final field. Six TextViews arrive
     * in a row, so swapping two of them still compiles but wires the wrong view.
     */
    public PartSelectBinding(k4.k bindingComponent, View root, int fieldCount,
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

    public abstract void setSelected(boolean selected);

    public abstract void setEditable(boolean editable);
}
