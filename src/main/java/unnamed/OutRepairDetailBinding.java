/*
 * Declares the abstract data-binding class for the outside-repair detail layout. It holds a final
 * public reference to each view with an id in that layout, plus two @Bindable variables: the
 * OutRepairInfo being shown and the OutRepairDetailActivity that handles events. The constructor
 * hands the binding component, the root view and the observed-field count to ViewDataBinding, then
 * stores each view it is given. A concrete subclass supplies the views and implements the two
 * abstract setters, which are how callers bind data.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.order.view.OutRepairDetailActivity;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OutRepairDetailBinding extends ViewDataBinding {

    @Bindable
    public OutRepairInfo outRepairInfo;
    @Bindable
    public OutRepairDetailActivity detailActivity;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText partInput;
    @NonNull
    public final EditText serialInput;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RecyclerView recyclerList;
    /**
     * A custom voice-input view from the iflylib package, held like any other view.
     */
    @NonNull
    public final EvalBdsMicWithIfly micInput;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    /**
     * A custom LinearLayout subclass from the order view package.
     */
    @NonNull
    public final NoTouchLinearLayout noTouchLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView nameText;

    /**
     * The concrete subclass passes the views in exactly this order. localFieldCount tells
     * ViewDataBinding how many observable fields that subclass tracks.
     */
    public OutRepairDetailBinding(DataBindingComponent bindingComponent,
        View root,
        int localFieldCount, CheckBox checkBox, TextView labelText, EditText partInput,
        EditText serialInput, TextView hintText, EditText noteInput, TextView statusText,
        TextView amountText, RecyclerView recyclerList, EvalBdsMicWithIfly micInput,
        RelativeLayout headerLayout, TextView titleText, TextView priceText, TextView totalText,
        NoTouchLinearLayout noTouchLayout, LinearLayout contentLayout, ScrollView scrollView,
        TextView unitText, TextView codeText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
        this.partInput = partInput;
        this.serialInput = serialInput;
        this.hintText = hintText;
        this.noteInput = noteInput;
        this.statusText = statusText;
        this.amountText = amountText;
        this.recyclerList = recyclerList;
        this.micInput = micInput;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.noTouchLayout = noTouchLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.unitText = unitText;
        this.codeText = codeText;
        this.nameText = nameText;
    }

    /**
     * Callers use this setter, not the public field, so the subclass can mark the binding dirty
     * and rebind; null is accepted.
     */
    public abstract void setOutRepairInfo(@Nullable OutRepairInfo outRepairInfo);

    /**
     * Binds the activity whose methods the layout calls; null is accepted as well.
     */
    public abstract void setDetailActivity(@Nullable OutRepairDetailActivity detailActivity);

}
