/*
 * Declares the 30 views of a part detail screen as public final fields, plus the two bindable
 * variables partInfo and activity. The constructor passes the first three arguments to
 * ViewDataBinding and stores the 30 views in the order the fields are declared. The abstract
 * setters leave flag handling and rebinding to the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.order.view.PartDetailActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the part detail layout as final fields, plus two bindable variables set by a
 * subclass.
 */
public abstract class EvalBdsActivityPartDetailLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    public PartInfo partInfo;

    /**
     * The screen whose handlers the layout calls. It may be null.
     */
    @Bindable
    public PartDetailActivity activity;

    /**
     * Implemented by the concrete binding. Null is allowed.
     */
    public abstract void setPartInfo(
           @Nullable PartInfo partInfo);

    /**
     * Both bindable fields are public, so either can be assigned directly without going through
     * its setter.
     */
    public abstract void setActivity(
           @Nullable PartDetailActivity activity);

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText codeInput;

    /**
     * The only CheckBox in this binding.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView subtitleText;

    /**
     * Must be an EvalBdsMicWithIfly, a separate field from the ImageView micIcon further down.
     */
    @NonNull
    public final EvalBdsMicWithIfly micInput;

    /**
     * NoTouchLinearLayout, a separate type from the LinearLayout fields linearContainer and
     * bottomBar.
     */
    @NonNull
    public final NoTouchLinearLayout touchLayout;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final RecyclerView partList;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView totalText;

    /**
     * quantityInput and priceInput are adjacent EditText arguments, so swapping them still
     * compiles and each field gets the other's view.
     */
    @NonNull
    public final EditText quantityInput;

    @NonNull
    public final EditText priceInput;

    @NonNull
    public final TextView sumText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView unitText;

    /**
     * Fifth of the five EditTexts, after nameInput, codeInput, quantityInput and priceInput.
     */
    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final ImageView micIcon;

    /**
     * labelCode through labelRemark are five TextView arguments in a row, so the compiler cannot
     * catch an ordering mistake among them.
     */
    @NonNull
    public final TextView labelCode;

    @NonNull
    public final TextView labelName;

    @NonNull
    public final TextView labelPrice;

    @NonNull
    public final TextView labelQuantity;

    @NonNull
    public final TextView labelRemark;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView saveText;

    /**
     * Last of the 30 views.
     */
    @NonNull
    public final TextView cancelText;

    /**
     * Each view is stored as passed. The argument order must match the order the concrete binding
     * supplies. localFieldCount is the number of observable fields it tracks.
     */
    public EvalBdsActivityPartDetailLayoutBinding(final DataBindingComponent databindingComponent, final View root, final int localFieldCount, final EditText nameInput, final FrameLayout frameContainer, final LinearLayout linearContainer, final TextView titleText, final EditText codeInput, final CheckBox checkBox, final TextView subtitleText, final EvalBdsMicWithIfly micInput, final NoTouchLinearLayout touchLayout, final RelativeLayout relativeContainer, final RecyclerView partList, final ImageView clearIcon, final TextView totalText, final EditText quantityInput, final EditText priceInput, final TextView sumText, final TextView hintText, final TextView unitText, final EditText remarkInput, final ImageView cameraIcon, final ImageView micIcon, final TextView labelCode, final TextView labelName, final TextView labelPrice, final TextView labelQuantity, final TextView labelRemark, final LinearLayout bottomBar, final ScrollView scrollContainer, final TextView saveText, final TextView cancelText) {
        // The parameters are final only inside this constructor. The ViewDataBinding constructor
        // runs first, so every view field is still null while it runs.
        super(databindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.titleText = titleText;
        this.codeInput = codeInput;
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.micInput = micInput;
        this.touchLayout = touchLayout;
        this.relativeContainer = relativeContainer;
        this.partList = partList;
        this.clearIcon = clearIcon;
        this.totalText = totalText;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.sumText = sumText;
        this.hintText = hintText;
        this.unitText = unitText;
        this.remarkInput = remarkInput;
        this.cameraIcon = cameraIcon;
        this.micIcon = micIcon;
        this.labelCode = labelCode;
        this.labelName = labelName;
        this.labelPrice = labelPrice;
        this.labelQuantity = labelQuantity;
        this.labelRemark = labelRemark;
        this.bottomBar = bottomBar;
        this.scrollContainer = scrollContainer;
        this.saveText = saveText;
        // The constructor only stores references; it sets no listener, tag or text on any view.
        this.cancelText = cancelText;
    }

}
