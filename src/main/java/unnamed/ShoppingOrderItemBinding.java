/*
 * Binds one shopping-list order row: a TextView shows the order's name in a colour chosen by its
 * hand-add flag, and an ImageView, when tapped, asks the ShoppingListFragment handler to remove
 * this order at the stored position. The three setters store their value, set a dirty bit and
 * request a rebind. executeBindings clears the bits and redraws the title when the order or a full
 * invalidation is pending. It attaches the icon listener only on a full invalidation, which the
 * constructor triggers.
 */
package unnamed;

import com.jy.eval.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShoppingOrderItemBinding extends ShoppingListItemBinding implements OnItemClickWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;

    /**
     * Bits are 0x1 for order, 0x2 for handler, 0x4 for position and 0x8 for a full rebind. It
     * starts with all bits set until the constructor's invalidateAll sets it to 8.
     */
    private long dirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener clickListener;

    public ShoppingOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the title text and 2 the icon image. With no id
        // map, all three are found by their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShoppingOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.iconImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnItemClickWrapper(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. Known ones are cast without checks, so a null position fails
        // when it is unboxed into setPosition(int).
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((ShoppingListOrderBean) variable);
        } else if (BR.handler == variableId) {
            setHandler((ShoppingListFragment) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // position
        int position = this.position;
        // viewModel
        ShoppingListFragment viewModel = this.itemViewModel;
        // shoppingOrder
        ShoppingListOrderBean shoppingOrder = this.shoppingOrder;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);




        if (viewModelJavaLangObjectNull) {


            // The order and position passed are the ones bound at click time. The order may be
            // null, and a null handler makes the click do nothing.
            viewModel.removeItem(shoppingOrder, position);
        }
    }

    /**
     * Sets bit 0x4, which executeBindings never tests: no view shows the position, and it is read
     * only when the icon is clicked.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setOrder(@Nullable ShoppingListOrderBean Order) {
        this.shoppingOrder = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    public void setHandler(@Nullable ShoppingListFragment Handler) {
        this.itemViewModel = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // shoppingOrder
        ShoppingListOrderBean shoppingOrder = this.shoppingOrder;
        // shoppingOrderHandAddFlag
        String shoppingOrderHandAddFlag = null;
        // title text color, highlighted when the item was added by hand
        int TitleTextAndroidColorColorCompositCommaShoppingOrderHandAddFlagIsLabelCommaEvalBdsColorE46b00CommaEvalBdsTextColor121314 = 0;
        // shoppingOrderHandAddFlag equals is
        boolean shoppingOrderHandAddFlagTitleTextGetResourcesGetLabelBooleanTrueMacrodefEvalBdsIsShoppingOrderHandAddFlagEqualsIgnoreCaseTitleTextGetResourcesGetStringRIdEvalBdsIs = false;
        // shoppingOrderName
        String shoppingOrderName = null;
        // shoppingOrder != null
        boolean shoppingOrderJavaLangObjectNull = (shoppingOrder) != (null);

        if ((dirtyFlags & 0x9L) != 0) {

            // With a null order both strings stay null, so the title text is set to null and the
            // flag test below stays false.
            if (shoppingOrderJavaLangObjectNull) {
                // read shoppingOrder.handAddFlag
                shoppingOrderHandAddFlag = shoppingOrder.getHandAddFlag();
                // read shoppingOrder.name
                shoppingOrderName = shoppingOrder.getName();
            }

            // Case-insensitive match against the eval_bds_is string resource; a null flag counts
            // as no match.
            if (shoppingOrderHandAddFlag != null) {
                shoppingOrderHandAddFlagTitleTextGetResourcesGetLabelBooleanTrueMacrodefEvalBdsIsShoppingOrderHandAddFlagEqualsIgnoreCaseTitleTextGetResourcesGetStringRIdEvalBdsIs = shoppingOrderHandAddFlag.equalsIgnoreCase(titleText.getResources().getString(R.string.eval_bds_is));
            }

            if ((dirtyFlags & 0x9L) != 0) {
                // Records the chosen branch in the local copy of the flags: 0x20 for a match, 0x10
                // otherwise.
                dirtyFlags |= shoppingOrderHandAddFlagTitleTextGetResourcesGetLabelBooleanTrueMacrodefEvalBdsIsShoppingOrderHandAddFlagEqualsIgnoreCaseTitleTextGetResourcesGetStringRIdEvalBdsIs ? 0x20L : 0x10L;
            }

            // Example: a flag equal to the resource text, in any letter case, gives
            // eval_bds_color_E46B00; a different or null flag gives eval_bds_text_color_121314.
            TitleTextAndroidColorColorCompositCommaShoppingOrderHandAddFlagIsLabelCommaEvalBdsColorE46b00CommaEvalBdsTextColor121314 = ViewDataBinding.getColorFromResource(titleText, shoppingOrderHandAddFlagTitleTextGetResourcesGetLabelBooleanTrueMacrodefEvalBdsIsShoppingOrderHandAddFlagEqualsIgnoreCaseTitleTextGetResourcesGetStringRIdEvalBdsIs ? R.color.eval_bds_color_E46B00 : R.color.eval_bds_text_color_121314);
        }
        // Only a full invalidation wires the icon. onItemClick reads the current fields when the
        // click happens, so later setter calls need not rewire it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, shoppingOrderName);
            this.titleText.setTextColor(TitleTextAndroidColorColorCompositCommaShoppingOrderHandAddFlagIsLabelCommaEvalBdsColorE46b00CommaEvalBdsTextColor121314);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
