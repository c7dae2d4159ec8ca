/*
 * Holds the views and variables of a part row in the repair order, to be filled by a concrete
 * subclass. The constructor takes the root view, a local field count and thirty-one views in a
 * fixed order, and stores each one in its matching field. The two bindable variables carry the
 * part data and the fragment. No setters or binding logic are declared here, so reading and
 * updating them is left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.table.model.PartInfo;

/**
 * Abstract binding for a part row in the repair order. Every view is public and final, assigned
 * once in the constructor.
 */
public abstract class EvalBdsAdapterRepairPartListItemBinding extends ViewDataBinding {
    /**
     * The first view parameter after localFieldCount lands here, and the fields follow the same
     * order as the constructor's parameters.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final LinearLayout partNumLayout;
    @NonNull
    public final LinearLayout remarkLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView codeTv;
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final TextView totalTv;
    /**
     * imageContainer is the only FrameLayout. priceLayout and quantityLayout are the two
     * RelativeLayouts, and the other containers are LinearLayouts.
     */
    @NonNull
    public final FrameLayout imageContainer;
    /**
     * imageIv is one of four ImageView fields, with deleteIv, arrowIv and moreIv.
     */
    @NonNull
    public final ImageView imageIv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final LinearLayout deleteLayout;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final RelativeLayout quantityLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout sideLayout;
    /**
     * remarkEt and priceEt are the only EditText fields, so they are the two views in this row
     * that take typed input.
     */
    @NonNull
    public final EditText remarkEt;
    @NonNull
    public final TextView amountLabelTv;
    @NonNull
    public final TextView nameLabelTv;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final TextView selectTv;
    @NonNull
    public final EditText priceEt;
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final TextView oldPriceTv;
    @NonNull
    public final TextView oldPriceTitleTv;
    @NonNull
    public final TextView remarkLabelTv;
    @NonNull
    public final TextView partNumLabelTv;
    @NonNull
    public final ImageView moreIv;
    @NonNull
    public final TextView moreTv;


    /**
     * Both bindable variables start null until a subclass sets them.
     */
    @Bindable
    public PartInfo mPartInfo;
    /**
     * Typed as RepairOrderPartFragment. Assigning either variable field directly runs no code
     * here, so nothing marks the binding dirty or schedules a rebind.
     */
    @Bindable
    public RepairOrderPartFragment mFragment;

    /**
     * Parameters are positional. Swapping two arguments of the same type compiles but wires the
     * wrong view to a field.
     */
    public EvalBdsAdapterRepairPartListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      LinearLayout rootLayout, TextView titleTv, RelativeLayout priceLayout, LinearLayout partNumLayout, LinearLayout remarkLayout, TextView nameTv, TextView codeTv, TextView amountTv, TextView totalTv, FrameLayout imageContainer, ImageView imageIv, TextView statusTv, LinearLayout deleteLayout, TextView unitTv, RelativeLayout quantityLayout, LinearLayout actionLayout, LinearLayout bottomLayout, LinearLayout sideLayout, EditText remarkEt, TextView amountLabelTv, TextView nameLabelTv, ImageView deleteIv, TextView selectTv, EditText priceEt, ImageView arrowIv, TextView oldPriceTv, TextView oldPriceTitleTv, TextView remarkLabelTv, TextView partNumLabelTv, ImageView moreIv, TextView moreTv) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
        // from it. Each view argument is then stored without a null check, so @NonNull is only an
        // annotation here.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTv = titleTv;
        this.priceLayout = priceLayout;
        this.partNumLayout = partNumLayout;
        this.remarkLayout = remarkLayout;
        this.nameTv = nameTv;
        this.codeTv = codeTv;
        this.amountTv = amountTv;
        this.totalTv = totalTv;
        this.imageContainer = imageContainer;
        this.imageIv = imageIv;
        this.statusTv = statusTv;
        this.deleteLayout = deleteLayout;
        this.unitTv = unitTv;
        this.quantityLayout = quantityLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.sideLayout = sideLayout;
        this.remarkEt = remarkEt;
        this.amountLabelTv = amountLabelTv;
        this.nameLabelTv = nameLabelTv;
        this.deleteIv = deleteIv;
        this.selectTv = selectTv;
        this.priceEt = priceEt;
        this.arrowIv = arrowIv;
        this.oldPriceTv = oldPriceTv;
        this.oldPriceTitleTv = oldPriceTitleTv;
        this.remarkLabelTv = remarkLabelTv;
        this.partNumLabelTv = partNumLabelTv;
        this.moreIv = moreIv;
        // moreTv is the last parameter. A subclass must pass all thirty-one views, since the
        // fields are final and set nowhere else.
        this.moreTv = moreTv;
    }
}
