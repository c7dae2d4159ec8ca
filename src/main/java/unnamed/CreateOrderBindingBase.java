/*
 * Abstract data-binding base for an order-creation screen. It keeps final references to the
 * screen's check box, custom keyboard, text inputs, formatted price and amount fields, icon, title
 * and label texts and three linear layouts, plus a bindable activity variable. A concrete binding
 * passes the views from its inflated layout to the constructor. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.FormattedEditText;
import com.jy.eval.utils.CustomKeyBoard;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class CreateOrderBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CustomKeyBoard keyboard;
    @NonNull
    public final EditText remarkEdit;
    @NonNull
    public final FormattedEditText priceEdit;
    @NonNull
    public final EditText countEdit;
    @NonNull
    public final FormattedEditText amountEdit;
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView licenseText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Assigned directly as a public field, so a change here raises no property notification or
     * rebind by itself.
     */
    @Bindable
    public CreateNewOrderActivity activity;


    /**
     * Parameters run in a different order from the field declarations, so a subclass must pass
     * views in exactly this order; titleText is taken here although its field is declared last.
     */
    public CreateOrderBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CustomKeyBoard keyboard,  LinearLayout leftLayout,  LinearLayout rightLayout, CheckBox checkBox, TextView titleText,
            TextView licenseText, LinearLayout contentLayout,
            TextView modelText, EditText remarkEdit, FormattedEditText priceEdit, EditText countEdit, FormattedEditText amountEdit,
            ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyboard = keyboard;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.licenseText = licenseText;
        this.contentLayout = contentLayout;
        this.modelText = modelText;
        this.remarkEdit = remarkEdit;
        this.priceEdit = priceEdit;
        this.countEdit = countEdit;
        this.amountEdit = amountEdit;
        this.iconView = iconView;
    }

    @NonNull
    public final TextView titleText;
}
