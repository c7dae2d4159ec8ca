/*
 * Abstract data-binding base for an out-of-repair form layout. It holds the layout's header, body
 * and numbered rows (containers, labels, icons and two editable fields) as public final view
 * references. It also holds two bindable variables: an OutRepairInfo record and the
 * RepairOrderOutRepairFragment. A concrete subclass looks up the views in the inflated layout and
 * passes them to the constructor. The variables are not final and have no setter here, so
 * assigning them directly does not by itself refresh any view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.table.model.OutRepairInfo;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class OutRepairBinding extends ViewDataBinding {

    @Bindable
    public OutRepairInfo outRepairInfo;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final TextView textHeader;

    /**
     * A second bindable variable beside outRepairInfo; like it, this is null until set.
     */
    @Bindable
    public RepairOrderOutRepairFragment fragment;

    @NonNull
    public final RelativeLayout layoutBody;

    @NonNull
    public final TextView textBody;

    @NonNull
    public final LinearLayout layoutRow1;

    @NonNull
    public final LinearLayout layoutRow2;

    @NonNull
    public final TextView textRow2;

    @NonNull
    public final ImageView imageRow2;

    @NonNull
    public final TextView textRow3;

    @NonNull
    public final TextView textRow4;

    @NonNull
    public final TextView textRow5;

    @NonNull
    public final ImageView imageRow5;

    @NonNull
    public final LinearLayout layoutRow6;

    @NonNull
    public final LinearLayout layoutRow7;

    /**
     * Editable input; nothing in this class writes what the user types back into outRepairInfo.
     */
    @NonNull
    public final EditText editRow7;

    @NonNull
    public final TextView textRow8;

    /**
     * The second editable input; like editRow7, it is only held as a reference here.
     */
    @NonNull
    public final EditText editRow8;

    @NonNull
    public final LinearLayout layoutRow9;

    @NonNull
    public final LinearLayout layoutRow10;

    @NonNull
    public final TextView textRow10;

    @NonNull
    public final ImageView imageRow10;

    @NonNull
    public final TextView textRow11;

    @NonNull
    public final TextView textRow12;

    @NonNull
    public final TextView textRow13;

    @NonNull
    public final TextView textRow14;

    @NonNull
    public final TextView textRow15;

    /**
     * The views must be passed in exactly this order. Several neighbours share a type (TextView,
     * LinearLayout, EditText), so a swapped pair still compiles but wires the wrong view to each
     * field.
     */
    public OutRepairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutHeader
            , TextView textHeader
            , RelativeLayout layoutBody
            , TextView textBody
            , LinearLayout layoutRow1
            , LinearLayout layoutRow2
            , TextView textRow2
            , ImageView imageRow2
            , TextView textRow3
            , TextView textRow4
            , TextView textRow5
            , ImageView imageRow5
            , LinearLayout layoutRow6
            , LinearLayout layoutRow7
            , EditText editRow7
            , TextView textRow8
            , EditText editRow8
            , LinearLayout layoutRow9
            , LinearLayout layoutRow10
            , TextView textRow10
            , ImageView imageRow10
            , TextView textRow11
            , TextView textRow12
            , TextView textRow13
            , TextView textRow14
            , TextView textRow15
    ) {
        // _localFieldCount sizes the array of field observers that ViewDataBinding keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final view field is assigned exactly once, here, from the matching argument.
        this.layoutHeader = layoutHeader;
        this.textHeader = textHeader;
        this.layoutBody = layoutBody;
        this.textBody = textBody;
        this.layoutRow1 = layoutRow1;
        this.layoutRow2 = layoutRow2;
        this.textRow2 = textRow2;
        this.imageRow2 = imageRow2;
        this.textRow3 = textRow3;
        this.textRow4 = textRow4;
        this.textRow5 = textRow5;
        this.imageRow5 = imageRow5;
        this.layoutRow6 = layoutRow6;
        this.layoutRow7 = layoutRow7;
        this.editRow7 = editRow7;
        this.textRow8 = textRow8;
        this.editRow8 = editRow8;
        this.layoutRow9 = layoutRow9;
        this.layoutRow10 = layoutRow10;
        this.textRow10 = textRow10;
        this.imageRow10 = imageRow10;
        this.textRow11 = textRow11;
        this.textRow12 = textRow12;
        this.textRow13 = textRow13;
        this.textRow14 = textRow14;
        this.textRow15 = textRow15;
    }

}
