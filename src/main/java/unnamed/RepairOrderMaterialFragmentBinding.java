/*
 * Abstract binding for a material entry form, with final references to twenty-one views of the
 * layout and two @Bindable variables, the fragment and the material record. A concrete subclass
 * passes the inflated views to the constructor in parameter order, and each view is stored in the
 * field of the same name. The bindable variables stay null until something assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RepairOrderMaterialFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText valueEdit;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final EditText quantityEdit;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout layoutRow1;
    @NonNull
    public final LinearLayout layoutRow2;
    @NonNull
    public final LinearLayout layoutRow3;
    @NonNull
    public final LinearLayout layoutRow4;
    @NonNull
    public final TextView textLabel1;
    @NonNull
    public final TextView textLabel2;
    @NonNull
    public final TextView textLabel3;
    @NonNull
    public final TextView textLabel4;
    @NonNull
    public final TextView textLabel5;
    @Bindable
    public com.jy.eval.bds.order.view.RepairOrderMaterialFragment mFragment;
    /**
     * No setter is declared in this class, unlike MaterialsMechanicalActivityBinding's abstract
     * setActivity, so this field is assigned directly or by a subclass.
     */
    @Bindable
    public com.jy.eval.bds.table.model.MaterialInfo mMaterialInfo;

    /**
     * Twenty-one views follow the three ViewDataBinding arguments. Many share a type (nine
     * TextViews, five LinearLayouts, three EditTexts), so swapping two arguments of the same type
     * still compiles but binds the wrong view to a field.
     */
    public RepairOrderMaterialFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout, TextView titleText, RelativeLayout rootLayout
        , LinearLayout contentLayout, TextView labelText, EditText nameEdit, EditText valueEdit
        , TextView unitText, EditText quantityEdit, TextView priceText, LinearLayout iconLayout
        , ImageView iconImage, LinearLayout layoutRow1, LinearLayout layoutRow2
        , LinearLayout layoutRow3, LinearLayout layoutRow4, TextView textLabel1, TextView textLabel2
        , TextView textLabel3, TextView textLabel4, TextView textLabel5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.nameEdit = nameEdit;
        this.valueEdit = valueEdit;
        this.unitText = unitText;
        this.quantityEdit = quantityEdit;
        this.priceText = priceText;
        this.iconLayout = iconLayout;
        this.iconImage = iconImage;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.layoutRow3 = layoutRow3;
        this.layoutRow4 = layoutRow4;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
    }
}
